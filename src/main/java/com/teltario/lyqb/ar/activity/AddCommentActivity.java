/*
 * Screen for writing a comment with a score, text and photos, which it sends as a multipart map
 * through TravelPresenter. A non-zero goodId extra switches it to product mode, which changes the
 * hint and routes the submit to the product upload; otherwise the order upload is used. Photos
 * come from the camera (request 10) or a content picker (request 20), each behind a runtime
 * permission check, and every resolved path is appended to both mData and the grid adapter. A
 * successful save returns result code 9 with isChange set and closes the screen; a failure only
 * shows the message.
 */
package com.teltario.lyqb.ar.activity;

import android.Manifest;
import android.annotation.TargetApi;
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.GridViewZjzAdapter;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.presenter.TravelPresenter;
import com.teltario.lyqb.ar.utils.BitmpUtils;
import com.teltario.lyqb.ar.utils.CamerUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.TimeUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.TravelView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCommentActivity extends BaseActivity implements TravelView, RadioGroup.OnCheckedChangeListener {
  /**
   * The view fields are filled by ButterKnife.bind in onCreate and stay null before that call.
   */
  @BindView(R.id.i_a_tv_title)
  TextView iATvTitle;
  @BindView(R.id.t_l_right_tv)
  TextView tLRightTv;
  @BindView(R.id.a_ac_tv_title)
  TextView aAcTvTitle;
  @BindView(R.id.a_ac_rb_hp)
  RadioButton aAcRbHp;
  @BindView(R.id.a_ac_rb_zp)
  RadioButton aAcRbZp;
  @BindView(R.id.a_ac_rb_cp)
  RadioButton aAcRbCp;
  @BindView(R.id.a_ac_rg)
  RadioGroup aAcRg;
  @BindView(R.id.a_ac_edt_content)
  EditText aAcEdtContent;
  @BindView(R.id.i_c_gv)
  MyGridView iCGv;
  /**
   * File paths of the chosen photos in pick order; on submit, each path becomes one image part.
   */
  public List<String> mData = new ArrayList<>();
  private Uri uri;
  private Bitmap bitmap = null;
  public String imgName = "";//图片的名字
  public String url = "";//图片所在路径
  /**
   * Score sent with the comment; it starts at 1, and onCheckedChanged sets it to 1, 2 or 3.
   */
  private int level = 1;
  private GridViewZjzAdapter adapter;
  private TravelPresenter travelPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int initContentView() {
    return R.layout.activity_add_comment;
  }

  @Override
  protected void initUi() {
    iATvTitle.setText("发表评论");
    tLRightTv.setVisibility(View.GONE);
    dyeing();
    // The title comes from the intent extra; if the extra is missing, the text is set to null.
    aAcTvTitle.setText(getIntent().getStringExtra("title"));
    // A goodId of 0, which is also the default when the extra is absent, means an order comment;
    // any other value marks a product comment. onViewClicked uses the same test to choose the
    // upload.
    if(getIntent().getIntExtra("goodId",0) != 0){
      aAcEdtContent.setHint("说说您对本产品的意见或建议吧！");
    }
  }

  @Override
  protected void initDatas() {
    travelPresenter = new TravelPresenter(this, this);
    // The adapter receives the same list object that is used on submit, and each new path is also
    // passed to it through addListOne.
    adapter = new GridViewZjzAdapter(this, 2);
    iCGv.setAdapter(adapter);
    adapter.addList(mData);
  }

  @Override
  protected void initListener() {
    aAcRg.setOnCheckedChangeListener(this);
  }

  @OnClick({R.id.iv_back, R.id.a_ac_ok})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.a_ac_ok:
        if(getIntent().getIntExtra("goodId",0) == 0){
          uploadFile();
        }else{
          uploadFileProduct();
        }
        break;
    }
  }

  @Override
  public void onTravelListLoadSucceed(BaseList<List<TravelList>> listBaseList) {

  }

  @Override
  public void onTravelLoadSucceed(List<Travel> travels) {

  }

  /**
   * 沉浸式
   */
  private void dyeing() {
    // Below API 21 the window is left unchanged, because setStatusBarColor does not exist there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

      Window window = this.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // The layout extends under the status bar, and the status bar background is then drawn in
      // the app color.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
    }
  }

  /**
   * The camera needs both permissions; if either is missing, both are requested with code 2 and
   * onRequestPermissionsResult resumes the flow.
   */
  public void changeHead() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      photo();
    } else {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
    }
  }

  private void photo() {
    // The name is kept in imgName because onActivityResult saves the captured photo under it.
    imgName = TimeUtils.getTime() + ".jpg";
    // onActivityResult later reads CamerUtils.imageUri for the captured picture, so it must refer
    // to the capture started here.
    Intent intent = CamerUtils.jumpCam(imgName, this);
    startActivityForResult(intent, 10);
  }

  private void phono() {
    imgName = TimeUtils.getTime() + ".jpg";
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    // Any image type may be picked; the choice comes back to onActivityResult as request 20.
    intent.setType("image/*");
    startActivityForResult(intent, 20);
  }

  public void changeHead2() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    } else {
      phono();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    Log.e("AddComment", "onRequestPermissionsResult: ");
    switch (requestCode) {
      case 1:
        // Code 1 is the gallery request, which asks only for storage; an empty result counts as
        // refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          phono();
        } else {
          ToastUtils.show(this, "请授权使用相册");
        }
        break;
      case 2:
        // Code 2 continues to the camera only when both camera and storage are granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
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
      if (resultCode == RESULT_OK) {
        try {
          // The captured image is decoded, rotated by the stored degree and saved. It is then
          // reloaded downscaled toward 450 by 450 and saved again under the same name, so the
          // final path points at the smaller image.
          bitmap = BitmpUtils.decodeUri(this, CamerUtils.imageUri);
          bitmap = BitmpUtils.rotaingImageView(BitmpUtils.readPictureDegree(), bitmap);//解决头像反向
          url = BitmpUtils.saveBitmap(bitmap, imgName);//保存图片，并返回路径
          bitmap = BitmpUtils.getSmallBitmap(url, 450, 450);//读取缩小了图像大小的bitmap
          url = BitmpUtils.saveBitmap(bitmap, imgName);//保存新图片，并返回路径
          // A null path leaves both lists unchanged.
          if (url != null) {
            mData.add(url);
            adapter.addListOne(url);
          }
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
      }
    } else if (requestCode == 20) {
      // A cancelled pick or an intent without data adds nothing.
      if (resultCode == RESULT_OK && data != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//判断系统版本是4.4还是4.4以下的用不同的方法处理图片
          handleImageOnKitKat(data);
        } else {
          handleImageBeforeKitKat(data);
        }
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void handleImageOnKitKat(Intent data) {
    Uri mUri = data.getData();
    // Reset here so that a URI matching none of the branches leaves url null and adds nothing.
    url = null;
    if (DocumentsContract.isDocumentUri(this, mUri)) {
      String docId = DocumentsContract.getDocumentId(mUri);
      if ("com.android.providers.media.documents".equals(mUri.getAuthority())) {
        // Media document ids have the form type:number; for example, image:42 gives id 42 and the
        // selection _id=42 against external images.
        String id = docId.split(":")[1];
        String selection = MediaStore.Images.Media._ID + "=" + id;

        url = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
      } else if ("com.android.providers.downloads.documents".equals(mUri.getAuthority())) {
        try {
          // Download ids must be numeric; a non-numeric id throws NumberFormatException, which is
          // caught and leaves url null.
          Uri contentUsi = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
          url = getImagePath(contentUsi, null);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
      }
    } else if ("content".equalsIgnoreCase(mUri.getScheme())) {
      // Plain content URIs are queried directly, while file URIs already carry the path.
      url = getImagePath(mUri, null);
    } else if ("file".equalsIgnoreCase(mUri.getScheme())) {
      url = mUri.getPath();
    }
    if (url != null) {
      mData.add(url);
      adapter.addListOne(url);
    }
  }

  private void handleImageBeforeKitKat(Intent data) {
    Uri mUri = data.getData();
    // Before API 19 the returned URI is queried as it is, with no document handling.
    url = getImagePath(mUri, null);
    if (url != null) {
      mData.add(url);
      adapter.addListOne(url);
    }
  }

  private String getImagePath(Uri uri, String selection) {
    String path = null;
    // Reads the DATA column of the first row; a null cursor or an empty result gives null, and the
    // cursor is closed before returning.
    Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
      }
      cursor.close();
    }
    return path;
  }

  @Override
  public void onTravelOKSucceed(int code, String msg) {
    ToastUtils.show(this, msg);
    // Tells the caller that a comment was saved, using result code 9 with isChange set to true.
    Intent intentt = new Intent();
    intentt.putExtra("isChange", true);
    setResult(9, intentt);
    finish();
  }

  @Override
  public void onFail(int code, String msg) {
    ToastUtils.show(this, msg);
  }

  private void uploadFile() {
    // Each photo becomes a part keyed imgs"; filename="name". The quotes close the part name, so a
    // header written as name="key" also carries a filename. Keys depend on the file name, so two
    // paths with the same name leave only the later entry.
    Map<String, RequestBody> map = new HashMap<>();
    for (int i = 0; i < mData.size(); i++) {
      RequestBody image = RequestBody.create(MediaType.parse("image/*"), new File(mData.get(i)));
      map.put("imgs\"; filename=\"" + new File(mData.get(i)).getName() + "\"", image);
      Log.e("AddComment", "我想看到的是： " + "imgs\"; filename=\"" + new File(mData.get(i)).getName() + "\"");
    }
    // The user id is read from preferences, with 0 as the default.
    RequestBody userId = RequestBody.create(MediaType.parse("text/plain"),
        SharedPreferencesUtils.getParam(this, "id", 0).toString());
    RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"),
        "" + getIntent().getIntExtra("orderId", 0));
    RequestBody score = RequestBody.create(MediaType.parse("text/plain"),
        "" + level);
    // The content is trimmed, so blank text is sent as an empty string.
    RequestBody content = RequestBody.create(MediaType.parse("text/plain"),
        "" + aAcEdtContent.getText().toString().trim());
    map.put("userId", userId);
    map.put("orderId", orderId);
    map.put("score", score);
    map.put("content", content);
    travelPresenter.saveTravelOrderComment(map);
  }

  /**
   * Sends the same image, score and content parts as uploadFile, plus goodId and orderItemId; any
   * missing extra is sent as 0.
   */
  private void uploadFileProduct() {
    Map<String, RequestBody> map = new HashMap<>();
    for (int i = 0; i < mData.size(); i++) {
      RequestBody image = RequestBody.create(MediaType.parse("image/*"), new File(mData.get(i)));
      map.put("imgs\"; filename=\"" + new File(mData.get(i)).getName() + "\"", image);
    }
    RequestBody userId = RequestBody.create(MediaType.parse("text/plain"),
        SharedPreferencesUtils.getParam(this, "id", 0).toString());
    RequestBody score = RequestBody.create(MediaType.parse("text/plain"),
        "" + level);
    RequestBody content = RequestBody.create(MediaType.parse("text/plain"),
        "" + aAcEdtContent.getText().toString().trim());
    RequestBody goodId = RequestBody.create(MediaType.parse("text/plain"),
        "" + getIntent().getIntExtra("goodId", 0));
    RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"),
        "" + getIntent().getIntExtra("orderId", 0));
    RequestBody orderItemId = RequestBody.create(MediaType.parse("text/plain"),
        "" + getIntent().getIntExtra("orderItemId", 0));
    map.put("userId", userId);
    map.put("goodId", goodId);
    map.put("orderItemId", orderItemId);
    map.put("orderId", orderId);
    map.put("score", score);
    map.put("content", content);
    travelPresenter.saveGoodOrderComment(map);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.a_ac_rb_hp:
        level = 1;
        break;
      case R.id.a_ac_rb_zp:
        level = 2;
        break;
      case R.id.a_ac_rb_cp:
        level = 3;
        break;
    }
  }
}
