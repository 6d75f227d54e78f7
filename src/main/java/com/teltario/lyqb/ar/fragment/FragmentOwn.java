/*
 * Shows the account page: profile header, member level, point balances and a grid of entries to
 * other screens. Login state comes from the "id" shared preference, where "0" means logged out;
 * onResume and the logout handler switch the header through setLogin, and the logged-in branch
 * fetches user info, which the presenter returns through onSucceed or onFailed. Most entries go
 * through jumpActivity, which sends a logged-out user to the login screen instead. An avatar
 * change runs from a permission check through the camera (request 10) or gallery (request 20) to a
 * file path that is uploaded as multipart; onHeadSucceed stores the returned path and reloads the
 * image.
 */
package com.teltario.lyqb.ar.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AboutActivity;
import com.teltario.lyqb.ar.activity.AcconutActivity;
import com.teltario.lyqb.ar.activity.AccountRechargeActivity;
import com.teltario.lyqb.ar.activity.AllProductOrderActivity;
import com.teltario.lyqb.ar.activity.CollectionActivity;
import com.teltario.lyqb.ar.activity.IntegralActivity;
import com.teltario.lyqb.ar.activity.LoginActivity;
import com.teltario.lyqb.ar.activity.MembersActivity;
import com.teltario.lyqb.ar.activity.PtMembersActivity;
import com.teltario.lyqb.ar.activity.SetActivity;
import com.teltario.lyqb.ar.activity.ShopCarActivity;
import com.teltario.lyqb.ar.activity.TcActivity;
import com.teltario.lyqb.ar.activity.TralvelOrderActivity;
import com.teltario.lyqb.ar.activity.TravelActivity;
import com.teltario.lyqb.ar.activity.UserInfoActivity;
import com.teltario.lyqb.ar.bean.Head;
import com.teltario.lyqb.ar.bean.UserInfo;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.teltario.lyqb.ar.presenter.HeadPresenter;
import com.teltario.lyqb.ar.presenter.UserInfoPresenter;
import com.teltario.lyqb.ar.utils.BitmpUtils;
import com.teltario.lyqb.ar.utils.CamerUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.TimeUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.HeadView;
import com.teltario.lyqb.ar.view.UserInfoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FragmentOwn extends Fragment implements UserInfoView, HeadView {

    @BindView(R.id.f_m_tv_name)
    TextView fMTvName;
    @BindView(R.id.f_m_tv_sign)
    TextView fMTvSign;
    @BindView(R.id.f_m_tv_out)
    TextView fMTvOut;
    @BindView(R.id.f_m_tv_pthy)
    TextView fMTvPthy;
    @BindView(R.id.f_m_tv_login)
    TextView fMTvLogin;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_qy)
    RadioButton rbQy;
    @BindView(R.id.rb_qt)
    RadioButton rbQt;
    @BindView(R.id.rb_tc)
    RadioButton rbTc;
    @BindView(R.id.rb_zxdd)
    RadioButton rbZxdd;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView, so the
     * bound views must not be touched after that.
     */
    Unbinder unbinder;
    @BindView(R.id.f_m_tv_lyjf)
    TextView fMTvLyjf;
    @BindView(R.id.f_m_tv_fcjf)
    TextView fMTvFcjf;
    @BindView(R.id.f_m_tv_xjb)
    TextView fMTvXjb;
    @BindView(R.id.f_m_tv_fccz)
    TextView fMTvFccz;
    @BindView(R.id.f_m_tv_xjdyq)
    TextView fMTvXjdyq;
    @BindView(R.id.f_m_tv_zhxx)
    TextView fMTvZhxx;
    @BindView(R.id.f_m_tv_sc)
    TextView fMTvSc;
    @BindView(R.id.f_m_tv_hyxx)
    TextView fMTvHyxx;
    @BindView(R.id.f_m_tv_cz)
    TextView fMTvCz;
    @BindView(R.id.f_m_tv_khgl)
    TextView fMTvKhgl;
    @BindView(R.id.f_m_tv_gwc)
    TextView fMTvGwc;
    @BindView(R.id.f_m_tv_grxx)
    TextView fMTvGrxx;
    @BindView(R.id.f_m_tv_jifen_zengsong)
    TextView fMTvJifenZengsong;
    @BindView(R.id.f_o_toolbar)
    RelativeLayout fOToolbar;
    @BindView(R.id.f_m_tv_about)
    TextView fMTvAbout;
    @BindView(R.id.f_m_fx)
    TextView fMFx;
    @BindView(R.id.f_m_cxgl)
    TextView fMCxgl;
    @BindView(R.id.f_m_set)
    TextView fMSet;
    @BindView(R.id.f_m_rlb)
    RelativeLayout fMRlb;
    @BindView(R.id.f_m_ll)
    LinearLayout fMLl;

    @BindView(R.id.f_m_civ_head)
    RoundImageView fMCivHead;

    /**
     * Timestamp-based file name set by photo or phono; it is both the name of the saved camera
     * image and the file name sent in the multipart upload.
     */
    public String imgName = "";//用于存储头像名称

    private View view;
    /**
     * Status bar height in pixels, used as the toolbar's top margin; it stays 0 if the system
     * dimension cannot be found.
     */
    private int result = 0;

    /**
     * Reused by the order entries so that the bundle can be attached before starting the activity.
     */
    private Intent intent;
    // 头像相关
    private Bitmap bitmap = null;
    private Bitmap bitmap2 = null;
    // 头像更改接口
    private HeadPresenter headPresenter;
    // 用户信息接口
    private UserInfoPresenter userInfoPresenter;

    /**
     * Path of the processed camera image written in onActivityResult and read by uploadFile.
     */
    public String url = "";
    /**
     * Attached as extras when opening the travel-order and product-order screens.
     */
    Bundle bundle = new Bundle();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resolves the status bar height so the toolbar clears it; dyeing lets content draw under
        // the status bar, so without this margin the toolbar would sit beneath it.
        view = inflater.inflate(R.layout.fragment_owner, null);
        unbinder = ButterKnife.bind(this, view);
        // 设置状态栏颜色
        dyeing();

        /*
         * 动态设置Toolbar的marginTop
         */
        int resourceId = this.getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("OwnPage", "result = " + result);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(fOToolbar.getLayoutParams());
        lp.setMargins(0,result,0,0);
        fOToolbar.setLayoutParams(lp);

        // Presenters are created only once per fragment instance, so when the view is recreated
        // the existing presenters, with this fragment as their view, are kept.
        if (userInfoPresenter == null) {
            userInfoPresenter = new UserInfoPresenter(getActivity(), this);
        }
        if (headPresenter == null) {
            headPresenter = new HeadPresenter(getActivity(), this);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An "id" value of 0 (read back as the string "0") is the logged-out state that every
        // login check in this class tests.
        if (SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")) {
            fMTvSign.setVisibility(View.GONE);
            fMTvOut.setVisibility(View.GONE);
        } else {
            // Logged in: loads the avatar and name and requests fresh balances on each resume, so
            // values changed on other screens show up when the user comes back.
            setLogin(true);
        }

    }

    /**
     * 设置状态栏颜色
     */
    private void dyeing() {
        // Window flags and status bar color need API 21; on older systems the bar keeps its
        // default look.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend under the status bar,
            // which is why onCreateView pushes the toolbar down by the bar height.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加 flag 把状态栏设为可绘制模式
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));//设置状态栏的颜色
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife views; callbacks that arrive after this, such as presenter
        // results, would reach unbound fields.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar color belongs to the activity's window, so it is applied again whenever
        // this fragment is shown or hidden.
        dyeing();
    }

    /**
     * Dispatches on the clicked view's id. Some entries check login themselves: the
     * customer-management, travel-order and product-order entries open the login screen for a
     * result with request code 1, while the others use jumpActivity.
     */
    @OnClick({2131231185, 2131231179, 2131231163, 2131231562, 2131231561, 2131231563, 2131231173, 2131231188,
            2131231175, 2131231174, 2131231177, 2131231178, 2131231170, 2131231171, 2131231184, 2131231165, 2131231164,
            2131231169, 2131231168, 2131231182})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_m_tv_khgl://客户->登录->客户管理
                if (SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")) {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
                } else {
                    startActivity(new Intent(getActivity(), PtMembersActivity.class));
                }
                break;
            case R.id.f_m_tv_sc://我的收藏（仅当登录时有效）
                jumpActivity(CollectionActivity.class);
                break;
            case R.id.f_m_tv_zhxx://账户信息（仅当登录时有效）
                jumpActivity(AcconutActivity.class);
                break;
            case R.id.f_m_tv_hyxx://会员信息（仅当登录时有效）
                jumpActivity(MembersActivity.class);
                break;
            case R.id.f_m_tv_grxx://个人信息列表（仅当登录时有效）点击个人信息进入个人信息界面
                jumpActivity(UserInfoActivity.class);
                break;
            case R.id.f_m_tv_cz://个人信息列表（仅当登录时有效）点击充值进入充值界面
                jumpActivity(AccountRechargeActivity.class);
                break;
            case R.id.f_m_tv_gwc://进入购物车
                jumpActivity(ShopCarActivity.class);
                break;
            case R.id.rb_qy:
                //判断用户是否登录
                if (SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")) {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
                } else {
                    intent = new Intent(getActivity(), TralvelOrderActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.rb_qt:
                if (SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")) {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
                } else {
                    intent = new Intent(getActivity(), AllProductOrderActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.rb_tc:
                jumpActivity(TcActivity.class);
                break;
            case R.id.f_m_set://设置界面
                jumpActivity(SetActivity.class);
                break;
            case R.id.f_m_tv_about://关于界面
                jumpActivity(AboutActivity.class);
                break;
            case R.id.f_m_tv_login://登陆按钮
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.f_m_tv_out:
                // Logout resets "id" to 0, which is what all login checks test, and clears the
                // cached profile, balance and session values before the header is switched back to
                // the logged-out state.
                SharedPreferencesUtils.setParam(getActivity(), "id", 0);
                SharedPreferencesUtils.setParam(getActivity(), "phone", "");
                SharedPreferencesUtils.setParam(getActivity(), "truename", "");
                SharedPreferencesUtils.setParam(getActivity(), "member", "");
                SharedPreferencesUtils.setParam(getActivity(), "travelpoint", 0);
                SharedPreferencesUtils.setParam(getActivity(), "username", "");
                SharedPreferencesUtils.setParam(getActivity(), "userhead", "");
                SharedPreferencesUtils.setParam(getActivity(), "ewm", "");
                SharedPreferencesUtils.setParam(getActivity(), "nickname", "");
                SharedPreferencesUtils.setParam(getActivity(), "idCard", "");
                SharedPreferencesUtils.setParam(getActivity(), "carpoint", 0);
                SharedPreferencesUtils.setParam(getActivity(), "cashmoney", "");
                SharedPreferencesUtils.setParam(getActivity(), "cashvote", "");
                SharedPreferencesUtils.setParam(getActivity(), "sid", "");
                
                ToastUtils.show(getActivity(), "退出登录成功");
                setLogin(false);
                break;
            case R.id.f_m_cxgl://促销管理
                jumpActivity(TravelActivity.class);
                break;
            case R.id.f_m_fx://分销写真
                jumpActivity(MyShareActivity.class);
                break;
            // Builds a two-option bottom dialog for taking a photo or picking from the gallery;
            // the listener set here only dismisses the dialog.
            case R.id.f_m_civ_head:
                // 点击头像弹出更换头像选项
                List<String> optionData = new ArrayList<>();
                optionData.add("拍照");
                optionData.add("从相册选择");
                final OptionBottomDialog optionBottomDialog = new OptionBottomDialog(getActivity(), optionData, null, null, this, null, null);
                optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        optionBottomDialog.dismiss();
                    }
                });
                break;
            case R.id.f_m_tv_jifen_zengsong:
                jumpActivity(IntegralActivity.class);
                break;
        }
    }

    /**
     * Switches the header between the two states: logged in shows the avatar, the nickname from
     * preferences, the logout button and the info block, and fetches user info; logged out hides
     * those and shows the login button.
     */
    private void setLogin(boolean isLogin) {
        if (isLogin) {
            setHead();
            fMTvName.setText(SharedPreferencesUtils.getParam(getActivity(), "nickname", "").toString());
            fMTvOut.setVisibility(View.VISIBLE);
            fMRlb.setVisibility(View.VISIBLE);
            fMTvLogin.setVisibility(View.GONE);
            getUserInfo();
        } else {
            fMTvSign.setVisibility(View.GONE);
            fMTvOut.setVisibility(View.GONE);
            fMRlb.setVisibility(View.GONE);
            fMTvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the avatar URL stored under "userhead" into the round image with a placeholder and
     * full disk caching; onHeadSucceed calls this again after updating the preference.
     */
    private void setHead() {
        Glide.with(getActivity()).load(SharedPreferencesUtils.getParam(getActivity(), "userhead", "").toString())
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.icon_head)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fMCivHead);
    }


    /*----------------------后台接口部分--------------------------------*/


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The request carries only the stored user id; the result arrives asynchronously in
        // onSucceed or onFailed.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        Log.e("OwnPage7", "getUserInfo: ");
        userInfoPresenter.userInfo(map);
    }

    /**
     * Fills the member level and the travel point, RV point, cash coin and cash voucher labels
     * from the fetched profile.
     */
    @Override
    public void onSucceed(UserInfo t) {
        fMTvPthy.setText(t.getMember());
        fMTvLyjf.setText("旅游积分 :" + t.getTravelpoint());
        fMTvFcjf.setText("房车积分 :" + t.getCarpoint());
        fMTvXjb.setText("现金币 :" + t.getCashmoney());
        Log.e("OwnPage7", "现金币为：" + t.getCashmoney());
        fMTvXjdyq.setText("现金抵用券 :" + t.getCashvote());
    }

    /**
     * Any user-info failure just shows the server message as a toast.
     */
    @Override
    public void onFailed(int code, String msg) {
        ToastUtils.show(getActivity(), msg);
    }


    /*----------------------头像更改部分--------------------------------*/

    // 点击更改头像,检测授予的权限
    public void changeHead() {
        // 获得相机权限和内存读写权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Both camera and storage permission are already granted, so the camera opens right
            // away; otherwise the request uses code 2, and onRequestPermissionsResult continues
            // from there.
            photo();

        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Gallery path: needs only storage permission; a missing grant is requested with code 1, and
     * the picker opens in onRequestPermissionsResult.
     */
    public void changeHead2() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            phono();
        }
    }

    // 打开相机获取图片
    private void photo() {
        imgName = TimeUtils.getTime() + ".jpg";//设置图片名字
        // CamerUtils builds the capture intent for imgName; the result is read back later from
        // CamerUtils.imageUri, not from the returned intent.
        Intent intent = CamerUtils.jumpCam(imgName, getActivity());//跳转相机
        startActivityForResult(intent, 10);
    }

    // 打开相册获取图片
    private void phono() {
        imgName = TimeUtils.getTime() + ".jpg";//设置图片名字
        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
        getAlbum.setType("image/*");
        startActivityForResult(getAlbum, 20);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("OwnPage", "onRequestPermissionsResult: ");
        // Code 1 comes from changeHead2 (storage only) and code 2 from changeHead (camera then
        // storage), so for code 2 grantResults holds two entries in that order.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    phono();
                } else {
                    ToastUtils.show(getActivity(), "请授权使用相册");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    photo();
                } else {
                    ToastUtils.show(getActivity(), "请授权使用相机");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the camera capture started in photo; code 20 is the gallery pick from phono.
        // Code 1, used to start the login screen, is not handled here.
        if (requestCode == 10) {
            // A cancelled camera or picker does nothing.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (CamerUtils.imageUri != null) {
                        // The full photo is decoded, rotated by the angle BitmpUtils reads, saved,
                        // then reloaded through getSmallBitmap with 450 by 450 and saved again
                        // under the same imgName; url points to that second file for the upload.
                        bitmap = BitmpUtils.decodeUri(getActivity(), CamerUtils.imageUri);

                        bitmap = BitmpUtils.rotaingImageView(BitmpUtils.readPictureDegree(), bitmap);
                        url = BitmpUtils.saveBitmap(bitmap, imgName);
                        bitmap = BitmpUtils.getSmallBitmap(url, 450, 450);
                        url = BitmpUtils.saveBitmap(bitmap, imgName);

                        //上传图片
                        uploadFile();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.show(getActivity(), "获取图片失败");
                }

            }
        } else if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                // From API 19 the picker can return document URIs that need DocumentsContract to
                // map them to a file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    handleImageOnKitKat(data);
                } else {
                    handleImageBeforeKitKat(data);
                }
            }
        }
    }

    /**
     * android4.4以上改版了图片选择器返回的是URI不是真实路径
     **/
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Document URIs carry a provider-specific id instead of a path, so each known provider is
        // handled by its own branch.
        if (DocumentsContract.isDocumentUri(getActivity(), uri)) {
            //如果document类型的URI,则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form "type:number"; for example "image:1234" splits
                // to "1234", giving the selection "_id=1234" against the external images table.
                String id = docId.split(":")[1];//解析出数字格式的ID
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a long. A non-numeric id leaves imagePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的URI,则使用普通的方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的URI,直接获取图片路径即可
            imagePath = uri.getPath();

        }
        //根据图片路径上传头像
        displayImage(imagePath);
    }

    /**
     * Before API 19 the picker returns a plain content URI that can be queried directly.
     */
    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * 通过Uri和selection来获取图片真实路径
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // Reads the DATA column of the first matching row; with no cursor or no rows the result is
        // null, which displayImage reports as a failed image load.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }

    /**
     * 根据图片路径上传头像
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            // The multipart form has two parts: the user id as a text field and the image file
            // under the field "userhead", named imgName.
            RequestBody member = RequestBody.create(MediaType.parse("multipart/form-data"), SharedPreferencesUtils.getParam(getActivity(), "id", 0) + "");
            File file = new File(imagePath);
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part userhead = MultipartBody.Part.createFormData("userhead", imgName, photo);
            // The server response arrives in onHeadSucceed or onHeadFail.
            headPresenter.updateUserHead(member, userhead);

        } else {
            ToastUtils.show(getActivity(), "获取图片失败");
        }
    }

    // 单图片上传
    private void uploadFile() {
        // Camera-path upload; it builds the same two-part form as displayImage, but from the file
        // saved in onActivityResult.
        if (url == null) {
            ToastUtils.show(getActivity(), "获取图片失败");
            return;
        }
        RequestBody member = RequestBody.create(MediaType.parse("multipart/form-data"), SharedPreferencesUtils.getParam(getActivity(), "id", 0) + "");
        File file = new File(url);
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part userhead = MultipartBody.Part.createFormData("userhead", imgName, photo);
        headPresenter.updateUserHead(member, userhead);
    }

    @Override
    public void onHeadSucceed(Head t) {
        // Storing the returned path keeps the new avatar across later onResume calls, which load
        // it from this preference through setHead.
        SharedPreferencesUtils.setParam(getActivity(), "userhead", t.getPath());
        setHead();
    }

    @Override
    public void onHeadFail(int code, String msg) {
        // The server message is appended to the upload failure prefix.
        ToastUtils.show(getActivity(), "上传失败："+msg);
    }


    /*----------------------辅助部分--------------------------------*/

    /**
     * 决定跳转页面是否需要用户登陆
     */
    private void jumpActivity(Class targetClass) {
        // Login gate shared by most entries: while "id" is 0 the login screen opens without a
        // result code; otherwise the target screen opens with no extras.
        if (SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), targetClass));
        }
    }

}
