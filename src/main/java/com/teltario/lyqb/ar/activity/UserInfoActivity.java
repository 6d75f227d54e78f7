/*
 * Shows the signed-in user's profile and lets each part of it be edited. Data comes in from two
 * sources: the preferences, read directly on resume, and UserInfoPresenter, whose onSucceed fills
 * the remaining rows and keeps the record for the name and ID-card editor. Changing the avatar
 * runs a permission check, then the camera (request 10) or the content picker (request 20).
 * onActivityResult then turns the result into a file path, and uploadFile sends it through
 * HeadPresenter; onHeadSucceed writes the returned path to the preferences and redraws the avatar.
 * imgName is set when the camera or picker is launched and read again when the file is saved and
 * uploaded, so those steps share it.
 */
package com.teltario.lyqb.ar.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Head;
import com.teltario.lyqb.ar.bean.UserInfo;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.teltario.lyqb.ar.presenter.HeadPresenter;
import com.teltario.lyqb.ar.presenter.UserInfoPresenter;
import com.teltario.lyqb.ar.utils.BitmpUtils;
import com.teltario.lyqb.ar.utils.CamerUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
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

/**
 * Personal info, opened from the profile tab. Avatar and nickname come from the preferences, the
 * rest from UserInfoPresenter on every resume, because the edit screens store their result in the
 * preferences or on the server and then finish. The avatar is changed through OptionBottomDialog,
 * whose ChangeUserIconAdapter calls changeHead() (camera) or changeHead2() (gallery), and is
 * uploaded with HeadPresenter as the profile tab does.
 */
public class UserInfoActivity extends BaseActivity implements UserInfoView, HeadView {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_ui_civ_head)
    RoundImageView aUiCivHead;
    @BindView(R.id.a_ui_tv_nickname)
    TextView aUiTvNickname;
    @BindView(R.id.a_ui_tv_name)
    TextView aUiTvName;
    @BindView(R.id.a_ui_tv_idcard)
    TextView aUiTvIdcard;
    @BindView(R.id.a_ui_tv_phone)
    TextView aUiTvPhone;
    @BindView(R.id.a_ui_tv_email)
    TextView aUiTvEmail;
    @BindView(R.id.a_ui_tv_address)
    TextView aUiTvAddress;

    /**
     * Given a fresh time-based name by photo() and phono(), then reused as the saved file's name
     * and as the upload's multipart file name, so it must stay unchanged between launch and
     * upload.
     */
    public String imgName = "";//头像图片名称
    /**
     * Path returned by the latest saveBitmap call in the camera branch, and the file that is then
     * uploaded.
     */
    private String url = "";
    /**
     * Holds the decoded, then rotated, then shrunk camera image in turn during onActivityResult.
     */
    private Bitmap bitmap = null;
    private UserInfoPresenter userInfoPresenter;
    private HeadPresenter headPresenter;
    /**
     * The last loaded user; ChangeIdNameActivity needs it as "user".
     */
    private UserInfo user;

    @Override
    public int initContentView() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initUi() {
        iATvTitle.setText("个人信息");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        // Both presenters report back to this activity through the UserInfoView and HeadView
        // callbacks below.
        userInfoPresenter = new UserInfoPresenter(this, this);
        headPresenter = new HeadPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes a path stored while this screen was hidden show up on
        // return.
        setHead();
        aUiTvNickname.setText(SharedPreferencesUtils.getParam(this, "nickname", "").toString());
        Map<String, Object> map = new HashMap<>();
        // The id is read with a default of 0, so with no stored id the request is sent with userId
        // 0.
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        // The answer arrives in onSucceed or onFailed.
        userInfoPresenter.userInfo(map);
    }

    private void setHead() {
        // skipMemoryCache(false) keeps Glide's memory cache in use, and the placeholder is shown
        // until the load completes.
        Glide.with(this).load(SharedPreferencesUtils.getParam(this, "userhead", "").toString())
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.icon_head)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(aUiCivHead);
    }

    @OnClick({R.id.iv_back, R.id.a_ui_rl_head, R.id.a_ui_rl_nickname, R.id.a_ui_rl_name, R.id.a_ui_rl_idcard,
            R.id.a_ui_rl_phone, R.id.a_ui_rl_email, R.id.a_ui_rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_ui_rl_head:
                // 弹出更换头像选项; the dialog shows itself and its adapter calls changeHead/changeHead2
                List<String> optionData = new ArrayList<>();
                optionData.add("拍照");
                optionData.add("从相册选择");
                new OptionBottomDialog(this, optionData, null, null, null, null, this);
                break;
            case R.id.a_ui_rl_nickname:
                startActivity(new Intent(this, ChangeNicknameActivity.class));
                break;
            case R.id.a_ui_rl_name:
            // Name and ID card share one case, so both rows open the same editor.
            case R.id.a_ui_rl_idcard:
                // Usable once the user info has loaded.
                if (user != null) {
                    Intent intent = new Intent(this, ChangeIdNameActivity.class);
                    // Passing UserInfo as an extra requires it to be Serializable or Parcelable,
                    // since those are the object types putExtra accepts.
                    intent.putExtra("user", user);
                    startActivity(intent);
                }
                break;
            case R.id.a_ui_rl_phone:
                startActivity(new Intent(this, ChangeMobileActivity.class));
                break;
            case R.id.a_ui_rl_email:
                startActivity(new Intent(this, ChangeEmailActivity.class));
                break;
            case R.id.a_ui_rl_address:
                startActivity(new Intent(this, AddressActivity.class));
                break;
        }
    }

    @Override
    public void onSucceed(UserInfo data) {
        // Each successful load replaces the stored record, so the editor is always given the most
        // recent fetch.
        user = data;
        aUiTvName.setText(data.getTruename());
        aUiTvIdcard.setText(data.getIdCard());
        aUiTvPhone.setText(data.getPhone());
        aUiTvEmail.setText(data.getEmail());
        aUiTvAddress.setText(data.getAddress());
    }

    @Override
    public void onFailed(int code, String msg) {
        // A failed load only shows the message; the rows keep whatever text they had before.
        ToastUtils.show(this, msg);
    }

    /*----------------------头像更改部分--------------------------------*/

    /**
     * Camera: needs camera and storage permission, requested under code 2.
     */
    public void changeHead() {
        // Both permissions must be granted; if either one is missing, both are requested again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            photo();
        } else {
            // The answer comes back in onRequestPermissionsResult under code 2.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Gallery: needs storage permission, requested under code 1.
     */
    public void changeHead2() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            phono();
        }
    }

    // 打开相机获取图片
    private void photo() {
        // The name is fixed before the capture because onActivityResult saves and uploads the
        // image under this same name.
        imgName = TimeUtils.getTime() + ".jpg";
        Intent intent = CamerUtils.jumpCam(imgName, this);
        startActivityForResult(intent, 10);
    }

    // 打开相册获取图片
    private void phono() {
        // The picker's image keeps its own file, but imgName still needs a fresh value because
        // uploadFile sends it as the multipart file name.
        imgName = TimeUtils.getTime() + ".jpg";
        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
        getAlbum.setType("image/*");
        // The chosen image comes back in onActivityResult under request code 20.
        startActivityForResult(getAlbum, 20);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, as after an interrupted request, is treated as a denial
                // and only shows a toast, so the user must tap the option again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    phono();
                } else {
                    ToastUtils.show(this, "请授权使用相册");
                }
                break;
            case 2:
                // Two permissions were requested, so both results must be present and granted; for
                // example, camera granted and storage denied gives GRANTED, DENIED and falls
                // through to the toast.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    photo();
                } else {
                    ToastUtils.show(this, "请授权使用相机");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // The captured image is read from the static CamerUtils.imageUri; a cancelled capture
            // or a null Uri leaves the avatar as it was.
            if (resultCode == RESULT_OK && CamerUtils.imageUri != null) {
                try {
                    // Rotate upright, save, shrink to about 450x450 and save again under imgName.
                    bitmap = BitmpUtils.decodeUri(this, CamerUtils.imageUri);
                    bitmap = BitmpUtils.rotaingImageView(BitmpUtils.readPictureDegree(), bitmap);
                    url = BitmpUtils.saveBitmap(bitmap, imgName);
                    bitmap = BitmpUtils.getSmallBitmap(url, 450, 450);
                    url = BitmpUtils.saveBitmap(bitmap, imgName);
                    // url now points to the second, shrunken save, and that file is uploaded.
                    uploadFile(url);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Only a missing file is caught here, and it is reported with the same toast
                    // uploadFile shows for an unresolved path.
                    ToastUtils.show(this, "获取图片失败");
                }
            }
        } else if (requestCode == 20) {
            if (resultCode == RESULT_OK && data != null) {
                // data.getData() is the picked content Uri; if getImagePath cannot resolve it, it
                // returns null and uploadFile shows the failure toast.
                uploadFile(getImagePath(data.getData()));
            }
        }
    }

    /**
     * The picked image's file path: media and download documents through their row, other content
     * Uris through a query, file Uris directly. null when it cannot be resolved.
     */
    private String getImagePath(Uri uri) {
        // A document Uri has to be mapped to a provider row before a path can be queried; the SDK
        // check comes first because DocumentsContract exists only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number; for example, image:42 becomes the
                // selection _id=42 against the external images table.
                String selection = MediaStore.Images.Media._ID + "=" + docId.split(":")[1];
                return getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    return getImagePath(ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)), null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // Documents from any other provider are not resolved, so the caller gets null.
            return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path, so no query is needed.
            return uri.getPath();
        }
        return null;
    }

    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // With a null selection the Uri itself names the row; with the media selection, the row is
        // picked by its _id.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read; an empty cursor leaves path null.
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }

    /**
     * Uploads the image as the multipart field "userhead" (file name imgName) with the user id.
     */
    private void uploadFile(String imagePath) {
        if (imagePath == null) {
            ToastUtils.show(this, "获取图片失败");
            return;
        }
        // The id becomes text by string concatenation; for example, a stored 25 is sent as "25",
        // and with no stored id "0" is sent.
        RequestBody member = RequestBody.create(MediaType.parse("multipart/form-data"), SharedPreferencesUtils.getParam(this, "id", 0) + "");
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath));
        // The server receives the file under imgName, not under the name of the file on disk at
        // imagePath.
        MultipartBody.Part userhead = MultipartBody.Part.createFormData("userhead", imgName, photo);
        // The outcome is reported to onHeadSucceed or onHeadFail.
        headPresenter.updateUserHead(member, userhead);
    }

    @Override
    public void onHeadSucceed(Head data) {
        // Storing the returned path first lets setHead, and every later onResume, load the new
        // avatar from the preferences.
        SharedPreferencesUtils.setParam(this, "userhead", data.getPath());
        setHead();
    }

    @Override
    public void onHeadFail(int code, String msg) {
        ToastUtils.show(this, "上传失败：" + msg);
    }
}
