/*
 * Shows the user's travellers in a single-column list and runs in one of two modes, chosen by the
 * "isChoose" intent extra: plain management, or picking travellers to hand back to the caller.
 * initUi sets the title and buttons for the mode, and initDatas builds the adapter. Each onResume
 * clears the adapter and asks TravelPresenter for the list, which lands in onTravelLoadSucceed.
 * Deletes go from the adapter's del callback to the presenter. The confirm button returns the
 * checked entries with result code 2.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.TravelAdapter;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.presenter.TravelPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.TravelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelActivity extends BaseActivity implements TravelAdapter.MyDelListener,TravelView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_t_lv)
    RecyclerView aTLv;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.a_t_tv_add)
    TextView aTTvAdd;
    @BindView(R.id.a_t_tv_ok)
    TextView aTTvOk;
    /**
     * Created in initDatas and cleared in onResume, so initDatas must have run before the first
     * resume.
     */
    TravelAdapter travelAdapter;
    /**
     * True when the caller wants travellers picked; it is read once in initUi and also passed to
     * the adapter.
     */
    private boolean isChoose;
    /**
     * Created lazily on the first onResume and reused afterwards; del relies on it already
     * existing.
     */
    private TravelPresenter travelPresenter;
    private List<Travel> mData;

    @Override
    public int initContentView() {
        return R.layout.activity_travel;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUi() {
        dyeing();
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        // Without the extra, isChoose defaults to false and the confirm button is gone, so this
        // mode never returns a result.
        if(isChoose != true){
            iATvTitle.setText("出行管理");
            aTTvOk.setVisibility(View.GONE);
        }else{
            iATvTitle.setText("选择出行人");
            aTTvOk.setVisibility(View.VISIBLE);
        }
        // The right-side title text is hidden in both modes.
        tLRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void initDatas() {
        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(TravelActivity.this, 1);
        aTLv.setLayoutManager(manager);
        // The adapter gets the mode and the peopleNum extra, which is 0 when the caller did not
        // supply it.
        travelAdapter = new TravelAdapter(this, isChoose, getIntent().getIntExtra("peopleNum", 0),this);
        aTLv.setAdapter(travelAdapter);
    }

    @Override
    public void onTravelListLoadSucceed(BaseList<List<TravelList>> travelList) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(travelPresenter == null){
            travelPresenter = new TravelPresenter(TravelActivity.this,this);
        }

        // Clearing first removes the entries from an earlier visit, for example before a traveller
        // was added, while the fresh list loads.
        travelAdapter.clear();

        Map<String, Object> map = new HashMap<>();
        // The user id comes from shared preferences under "id", falling back to 0 when nothing is
        // stored.
        map.put("userId", SharedPreferencesUtils.getParam(TravelActivity.this, "id", 0));

        mData = new ArrayList<>();
        // The presenter answers through this activity's TravelView callbacks rather than by
        // returning a value here.
        travelPresenter.getTouristList(map);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.a_t_tv_add, R.id.a_t_tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No result is requested here, because returning to this screen triggers onResume,
            // which refetches the list.
            case R.id.a_t_tv_add: //增加
                Intent intent1 = new Intent(TravelActivity.this,AddTravelActivity.class);
                startActivity(intent1);
                break;
            case R.id.a_t_tv_ok: //确定
                // Confirm finishes only when at least one traveller is checked; otherwise a toast
                // asks for a choice and the screen stays open.
                if(travelAdapter.getChecked().size() > 0) {
                    Intent intent = new Intent();
                    // The cast is needed to pass the list as an extra, and it throws if the list
                    // returned by getChecked is not Serializable.
                    intent.putExtra("mData", (Serializable) travelAdapter.getChecked());
                    // Callers read result code 2 and the "mData" extra to get the picked
                    // travellers.
                    setResult(2, intent);
                    finish();
                }else{
                    ToastUtils.show(TravelActivity.this, "请选择出行人");
                }
                break;
        }
    }

    private void dyeing() {
        // These window calls need API 21 or newer; older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The layout flags let content sit behind the status bar, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    @Override
    public void del(int touristId) {
        Map<String, Object> map = new HashMap<>();
        map.put("touristId", touristId);
        travelPresenter.delTouristList(map);
    }

    @Override
    public void onTravelLoadSucceed(List<Travel> list) {
        // Replaces the adapter's contents with the freshly loaded list.
        travelAdapter.setData(list);
    }

    @Override
    public void onTravelOKSucceed(int code, String message) {
        ToastUtils.show(this,message);
        // Only redraws the current adapter data; the list is not fetched again here.
        travelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(int code, String message) {
        // A failure only shows the message, and the list stays as it was.
        ToastUtils.show(this,message);
    }
}
