/*
 * Feeds a city picker list whose first four rows are fixed blocks and whose later rows are cities:
 * row 0 shows the located city, row 1 a grid of recent cities, row 2 a grid of hot cities, row 3 a
 * static heading, and each row from 4 on shows one city from the same list. The constructor builds
 * a first-letter index over that list and registers a location listener on the application's
 * shared client. getView starts location when needed and keeps references to row 0's views, which
 * the listener later fills in. Tapping the located city or a city row records it as a recent visit
 * and returns it to LocationActivity.
 */
package com.teltario.lyqb.ar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LocationActivity;
import com.teltario.lyqb.ar.application.AppApplication;
import com.teltario.lyqb.ar.bean.City;
import com.teltario.lyqb.ar.customview.MyGridView;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class CityListAdapter extends BaseAdapter {

    /** 区分不同类型的item */
    private final int VIEW_TYPE = 5;

    private Context mContext;

    private List<City> mAllCityList;
    private List<City> mHotCityList;
    private List<String> mRecentCityList;

    public HashMap<String, Integer> alphaIndexer;//存放存在的汉语拼音首字母和与之对应的列表位置
    private String[] sections; //存放存在的汉语拼音首字母

    public CityListAdapter(Context mContext, List<City> mAllCityList, List<City> mHotCityList, List<String> mRecentCityList) {
        this.mContext = mContext;
        this.mAllCityList = mAllCityList;
        this.mHotCityList = mHotCityList;
        this.mRecentCityList = mRecentCityList;

        alphaIndexer = new HashMap<String, Integer>();
        // One slot per list position; only positions where a new letter starts are filled and the
        // rest stay null, so indexes line up with list positions.
        sections = new String[mAllCityList.size()];

        // Compares each row's letter with the one before; the first row always counts as new,
        // since " " never equals a getAlpha result. Example: letters A, A, B give alphaIndexer
        // {A=0, B=2} and sections [A, null, B]. If a letter came back later in an unsorted list,
        // put would overwrite it with the later index.
        for (int i = 0; i < mAllCityList.size(); i++) {
            //                当前汉语拼音首字母
            String currentAlpha = getAlpha(mAllCityList.get(i).getFirstC());
            //                上一个汉语拼音首字母，如果不存在为" "
            String previousAlpha = (i - 1) >= 0 ? getAlpha(mAllCityList.get(i - 1).getFirstC()) : " ";
            //                 if 条件只有当前首字母与上一个首字母不同时才会成立，因此列表必须是排好序的
            if (!previousAlpha.equals(currentAlpha)) {
                String name = getAlpha(mAllCityList.get(i).getFirstC());
                alphaIndexer.put(name, i);
                sections[i] = name;
            }
        }


        // The listener writes into tvLocate, tvCurrentLocateCity and pbLocate, which are only
        // assigned when row 0 is bound in getView; isNeedRefresh starts true so that first binding
        // starts a location request.
        AppApplication.getApplication().mLocationClient.setLocationListener(mLocationListener);
        isNeedRefresh = true;
    }

    @Override
    public int getCount() {
        return mAllCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAllCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 map to types 0 to 3 and everything from 4 up maps to type 4; with five
        // types, ListView only hands case 4 a convertView that was built for type 4.
        return position < 4 ? position : 4;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    private TextView tvLocate, tvCurrentLocateCity;
    private ProgressBar pbLocate;
    /**
     * Stays true until the listener gets a fix with error code 0; after that, rebinding row 0
     * shows currentCity instead of starting a new request.
     */
    private boolean isNeedRefresh;
    /**
     * The located city name with its last character removed, set by the listener.
     */
    private String currentCity;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        int type = getItemViewType(position);
        View view;
        switch (type) {
            // Rows 0 to 3 ignore convertView and inflate a new view on each call, so their
            // contents are rebuilt whenever they scroll back in.
            case 0:
                view = View.inflate(mContext, R.layout.item_location_city, null);
                tvLocate = view.findViewById(R.id.tv_locate);
                tvCurrentLocateCity = view.findViewById(R.id.tv_current_locate_city);
                pbLocate = view.findViewById(R.id.pb_loacte);

                // Once a fix has arrived, the saved city is shown directly and the view is
                // disabled so its click listener does not fire; otherwise the view stays enabled
                // and a new request fills it through the listener.
                if (!isNeedRefresh) {
                    tvLocate.setText("当前定位城市");
                    tvCurrentLocateCity.setVisibility(View.VISIBLE);
                    tvCurrentLocateCity.setText(currentCity);

                    pbLocate.setVisibility(View.GONE);
                    tvCurrentLocateCity.setEnabled(false);
                } else {
                    tvCurrentLocateCity.setEnabled(true);
                    AppApplication.getApplication().mLocationClient.startLocation();
                }

                tvCurrentLocateCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry text is what the listener sets when a fix has no city, and
                        // tapping it requests location again. Any other text is a city name, which
                        // is saved as a recent visit and returned to the caller with result code 1
                        // under the extra "city" before the activity finishes.
                        if (tvCurrentLocateCity.getText().equals("重新定位")) {
                            AppApplication.getApplication().mLocationClient.startLocation();
                        } else {
                            /**
                             * 更改最近访问城市数据集
                             * */

                            if (mContext instanceof Activity) {
                                // The cast requires the adapter to be created with a
                                // LocationActivity; any other Activity context throws
                                // ClassCastException here.
                                Activity mActivity = (LocationActivity) mContext;

                                Intent data = new Intent();
                                data.putExtra("city", tvCurrentLocateCity.getText().toString());
                                ((LocationActivity) mActivity).initRecentVisitCityData(tvCurrentLocateCity.getText().toString());
                                mActivity.setResult(1, data);
                                mActivity.finish();
                            }
                        }
                    }
                });

                break;
            case 1:
                view = View.inflate(mContext, R.layout.item_recent_visit_city, null);
                TextView tvRecentVisitCity = view.findViewById(R.id.tv_recent_visit_city);
                tvRecentVisitCity.setText("最近访问城市");
                MyGridView gvRecentVisitCity = view.findViewById(R.id.gv_recent_visit_city);
                // The recent and hot city grids share one layout and differ only in heading text
                // and adapter; a new adapter is made on each bind.
                gvRecentVisitCity.setAdapter(new RecentVisitCityAdapter(mContext, mRecentCityList));

                break;
            case 2:
                view = View.inflate(mContext, R.layout.item_recent_visit_city, null);
                ((TextView) view.findViewById(R.id.tv_recent_visit_city)).setText("热门城市");
                ((MyGridView) view.findViewById(R.id.gv_recent_visit_city)).setAdapter(new HotCityAdapter(mContext, mHotCityList));

                break;

            case 3:
                view = View.inflate(mContext, R.layout.item_all_city_textview, null);
                break;

            case 4:
                // Only type 4 recycles views, keeping its child lookups in a ViewHolder stored as
                // the view's tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    view = View.inflate(mContext, R.layout.item_city_list, null);
                    holder.tvAlpha = view.findViewById(R.id.tv_alpha);
                    holder.tvCityName = view.findViewById(R.id.tv_city_name);
                    holder.llMain = view.findViewById(R.id.ll_main);

                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (ViewHolder) view.getTag();
                }

                if (position >= 4) {
                    holder.tvCityName.setText(mAllCityList.get(position).getName());
                    // A new listener is set on each bind because it captures this call's position;
                    // a recycled view would otherwise open the city it showed earlier.
                    holder.llMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mContext instanceof Activity) {
                                Activity mActivity = (LocationActivity) mContext;

                                Intent data = new Intent();
                                data.putExtra("city", "" + mAllCityList.get(position).getName());
                                ((LocationActivity) mActivity).initRecentVisitCityData("" + mAllCityList.get(position).getName());
                                mActivity.setResult(1, data);
                                mActivity.finish();
                            }
                        }
                    });

                    //                    当前汉语拼音首字母
                    String currentAlpha = getAlpha(mAllCityList.get(position).getFirstC());
                    //                    上一个汉语拼音首字母，如果不存在为" "
                    String previousAlpha = (position - 1) >= 0 ? getAlpha(mAllCityList.get(position - 1).getFirstC()) : " ";
                    // A letter heading shows only on the first row of each letter run. Example: if
                    // rows 4, 5 and 6 have letters A, A and B, row 5 hides its heading, row 6
                    // shows B, and row 4 shows A only if row 3's letter differs.
                    if (!previousAlpha.equals(currentAlpha)) {
                        holder.tvAlpha.setVisibility(View.VISIBLE);
                        holder.tvAlpha.setText(currentAlpha);
                    } else {
                        holder.tvAlpha.setVisibility(View.GONE);
                    }
                }

                break;

            default:
                view = null;
                break;
        }

        return view;
    }

    /**
     * Holds the child views of a type 4 row so a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView tvAlpha;
        TextView tvCityName;
        LinearLayout llMain;
    }


    // 定位回调监听
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location or a non-zero error code leaves row 0's views as they are; errors
            // are only logged.
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Set on any successful fix, including one without a city, so later rebinds of
                    // row 0 stop requesting location.
                    isNeedRefresh = false;

                    // With no city name, the row offers the retry text, which row 0's click
                    // listener recognises and uses to start a new request.
                    if (aMapLocation.getCity() == null || aMapLocation.getCity().equals("")) {
                        tvLocate.setText("未定位到城市,请选择");
                        tvCurrentLocateCity.setVisibility(View.VISIBLE);
                        tvCurrentLocateCity.setText("重新定位");
                        pbLocate.setVisibility(View.GONE);
                    } else {
//                定位成功回调信息，设置相关消息
                        currentCity = aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1);

                        tvLocate.setText("当前定位城市");
                        tvCurrentLocateCity.setVisibility(View.VISIBLE);
                        tvCurrentLocateCity.setText(currentCity);
                        // Location is stopped only once a city is found; on the no-city path the
                        // client is left running.
                        AppApplication.getApplication().mLocationClient.stopLocation();
                        AppApplication.getApplication().isGps = true;

                        pbLocate.setVisibility(View.GONE);
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    // 获得汉语拼音首字母
    private String getAlpha(String str) {
        // Maps a first-letter field to a section key. Null or blank gives "#", and a leading Latin
        // letter gives that letter in upper case (" b" gives "B"). The exact strings "0" to "3"
        // give four fixed labels, and anything else, such as "12", gives "#".
        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }
        char c = str.trim().substring(0, 1).charAt(0);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else if (str.equals("0")) {
            return "定位";
        } else if (str.equals("1")) {
            return "最近";
        } else if (str.equals("2")) {
            return "热门";
        } else if (str.equals("3")) {
            return "全部";
        } else {
            return "#";
        }
    }

}
