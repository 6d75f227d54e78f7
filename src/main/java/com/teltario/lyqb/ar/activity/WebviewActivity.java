/*
 * Opens one web page in a WebView, chosen from the extras of the starting intent. initUi colours
 * the status bar, sets the title and hides the share button. initDatas configures the WebView,
 * installs a URL interceptor and native JavaScript dialogs, and then picks a URL: first by the
 * "tc" extra, then by a fixed-order chain of other extras. Many of the URLs carry the user's phone
 * number, id, name or sid, read from SharedPreferencesUtils. The Java object is also exposed to
 * page scripts under the name "android".
 */
package com.teltario.lyqb.ar.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.CustomProgress;
import com.teltario.lyqb.ar.utils.Constants;
import com.teltario.lyqb.ar.utils.MD5Util;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.mylhyl.circledialog.CircleDialog;

import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网页加载
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebviewActivity extends BaseActivity {
    /**
     * Set to the share icon only in the news-detail branch and the key 20 branch; on every other
     * path it stays null.
     */
    private Bitmap bmp;
    /**
     * The news id from the "xwxq" extra is appended directly after "id=".
     */
    private String xwxq = Constants.BASE_URL + "newsWebDetail?id=";//新闻详情
    private String yiKaTong = "https://card.example/list.html";//一卡通
    private String zjf = Constants.BASE_URL + "userPointHelper";//赚积分
    /**
     * tc and tc3 already contain a query string, so the parameters added in initDatas begin with
     * "&".
     */
    private String tc = "https://m.ly.com/kylinretail/cindex?refid=YOUR_REF_ID";//特产
    private String jiFen = "http://portal.example/h5/index.html#/pages/myPoint/myPoint?id=";//我的积分
    private String qianDao = "http://portal.example/h5/index.html#/pages/qiandao/qiandao?id=";//签到
    /**
     * Ends in "?", so the parameters appended for tc values 100 and 6 begin without "&".
     */
    private String tc2 = "http://portal.example/app/tcint/main?";//同程
    private String tc3 = "https://m.ly.com/iflight/?refid=YOUR_FLIGHT_REF_ID";//机票
    private String tc4 = "http://wx.17u.cn/cooperators/webapp/train/index.html?refid=YOUR_REF_ID";//火车票
    /**
     * Mixed into the MD5 token built in the last branch of initDatas; it is never sent itself.
     */
    private String key = "YOUR_TOKEN_KEY";//token
    private String url = "http://members.example/";//网址公共部分
    private String car = "http://portal.example/app/eWeb/carLease";//租车
    private String zxsh = "http://portal.example/app/wap/index?userid=";//智旅商会
    /**
     * Indexed by the "key" extra in the final fallback branch, so that extra must be between 0 and
     * 12; for example, 2 selects "gold_vip.asp".
     */
    private String[] url_next = {"card_chg.asp",
            "czjl.asp",
            "gold_vip.asp",
            "hdly_list.asp",
            "income.asp",
            "nor_vip.asp",
            "sqyj.asp",
            "upgrade.asp",
            "vip.asp",
            "xjqjl.asp",
            "daili_vip.asp",
            "fangche_vip.asp",
            "guwen_vip.asp"};//网址页面部分
    @BindView(R.id.webView)
    WebView webView;//网页加载
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;//标题
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;//分享

    /**
     * 初始化控件
     */

    @Override
    protected void initUi() {
        // Adjusts the status bar before the title is filled in; on API levels below 21 it does
        // nothing.
        dyeing();
        iATvTitle.setText(getIntent().getStringExtra("title"));
        // The share button stays hidden on every path; nothing in this class shows it again.
        tLRightTv.setVisibility(View.GONE);
    }


    /**
     * 解析拦截掉部分
     */
    private boolean shouldOverrideUrlLoadingByApp(WebView view, String url) {
        // Web schemes return false, so the WebView loads them itself; the "https" test is already
        // covered by the "http" prefix.
        if (url.startsWith("http")||url.startsWith("https")||url.startsWith("ftp")){
            return false;
        }
        //处理intent协议
        Intent intent;
        try {
            // For intent: URIs this rebuilds the encoded Intent; any other scheme becomes a VIEW
            // intent with the URI as its data. A URI that cannot be parsed returns false.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return false;
        }
        // Adding the BROWSABLE category and clearing the component and selector means the page
        // cannot name a particular app component; only activities that accept browsable links can
        // receive it.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        try{
            // Returning true tells the WebView that the link was handled; if no app can take it,
            // false lets the WebView try to load the URL itself.
            startActivity(intent);
            return true;
        }catch (ActivityNotFoundException e){
            return false;
        }
    }

    /**
     * 加载网页及部分操作
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initDatas() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置与js交互的权限
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置允许JS弹窗
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setDomStorageEnabled(true);//缓存文件
        webSettings.setUseWideViewPort(false);//扩大比例的缩放
        webSettings.setAppCacheEnabled(true);//启用应用缓存
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setLoadWithOverviewMode(true);
        // Geolocation data is stored in an app-private "database" directory, which must be set for
        // geolocation to keep its state.
        String dir = this.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        // Page scripts can reach this activity as window.android; only methods it marks for
        // JavaScript are callable.
        webView.addJavascriptInterface(this, "android");
        webView.requestFocus();//允许获取焦点
        setChrome();
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes go to shouldOverrideUrlLoadingByApp first; everything else falls
                // back to the default, which returns false and loads the URL in this view.
                if (shouldOverrideUrlLoadingByApp(view,url))return true;
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        //加载网址
        if (getIntent().getIntExtra("tc", 0) == 4) {//特产
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookies can only be enabled per WebView from API 21, which is why
                // each branch has this check.
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            webSettings.setUseWideViewPort(true);
            // Builds, for example, tc + "&phone=<phone>&userid=<id>&username=<encoded
            // name>&type=4"; only the username is URL-encoded, and a missing id is sent as 0.
            webView.loadUrl(tc + "&phone=" + SharedPreferencesUtils.getParam(this, "phone", "").toString() + "&userid=" + SharedPreferencesUtils.getParam(this, "id", 0) + "&username=" + URLEncoder.encode(SharedPreferencesUtils.getParam(this, "username", "").toString()) + "&type=" + getIntent().getIntExtra("tc", 0));
        } else if (getIntent().getIntExtra("tc", 0) == 3) {//机票
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            webSettings.setUseWideViewPort(true);
            webView.loadUrl(tc3 + "&phone=" + SharedPreferencesUtils.getParam(this, "phone", "").toString() + "&userid=" + SharedPreferencesUtils.getParam(this, "id", 0) + "&username=" + URLEncoder.encode(SharedPreferencesUtils.getParam(this, "username", "").toString()) + "&type=" + getIntent().getIntExtra("tc", 0));
        } else if (getIntent().getIntExtra("tc", 0) == 5) {//火车
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            // The stored user id is sent under the parameter name token.
            webView.loadUrl(tc4 + "&token=" + SharedPreferencesUtils.getParam(this, "id", 0));
        } else if (getIntent().getIntExtra("tc", 0) == 100) {//同程
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            // The tc 100 and tc 6 branches load the same base URL and differ only in type=1 or
            // type=2.
            webView.loadUrl(tc2 + "phone=" + SharedPreferencesUtils.getParam(this, "phone", "").toString() + "&userid=" + SharedPreferencesUtils.getParam(this, "id", 0) + "&username=" + URLEncoder.encode(SharedPreferencesUtils.getParam(this, "username", "").toString()) + "&type=1");
        } else if (getIntent().getIntExtra("tc", 0) == 6) {//周边
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            webView.loadUrl(tc2 + "phone=" + SharedPreferencesUtils.getParam(this, "phone", "").toString() + "&userid=" + SharedPreferencesUtils.getParam(this, "id", 0) + "&username=" + URLEncoder.encode(SharedPreferencesUtils.getParam(this, "username", "").toString()) + "&type=2");
        } else if (getIntent().getIntExtra("tc", 0) == 7) {//一卡通
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                // Mixed content is allowed only here, so a secure page can load insecure
                // resources.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // A progress dialog is shown, and the page loads after a fixed 2000 ms delay; in this
            // branch the load is scheduled only when the dialog exists and is not yet showing.
            CustomProgress dialog = CustomProgress.create(this, "数据请求中", false, null);
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            dialog.dismiss();
                            // The wide viewport is enabled inside the delayed task, just before
                            // loadUrl, so it applies to this page.
                            webSettings.setUseWideViewPort(true);
                            webView.loadUrl(yiKaTong);
                        }
                    }, 2000);
                }
            }
        } else if (getIntent().getIntExtra("tc", 0) == 8) {//积分
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            CustomProgress dialog = CustomProgress.create(this, "数据请求中", false, null);
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            // Unlike tc 7, the delayed load here and in tc 9 is scheduled whatever state the
            // dialog is in.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog.dismiss();
                    webSettings.setUseWideViewPort(true);
                    // The stored id is appended after "id="; with nothing stored, the URL ends in
                    // "id=0".
                    webView.loadUrl(jiFen + SharedPreferencesUtils.getParam(WebviewActivity.this, "id", 0));
                }
            }, 2000);
        } else if (getIntent().getIntExtra("tc", 0) == 9) {//签到
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            CustomProgress dialog = CustomProgress.create(this, "数据请求中", false, null);
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog.dismiss();
                    webSettings.setUseWideViewPort(true);
                    webView.loadUrl(qianDao + SharedPreferencesUtils.getParam(WebviewActivity.this, "id", 0));
                }
            }, 2000);
        } else {
            // The first extra that matches wins, in this order: xwxq, zjf, ht, linkpath,
            // interestcar, zxsh, key 20, and then the url_next fallback.
            if (getIntent().getIntExtra("xwxq", 0) != 0) {//新闻详情
                webView.loadUrl(xwxq + getIntent().getIntExtra("xwxq", 0));
                bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share1);
            } else if (getIntent().getIntExtra("zjf", 0) != 0) {//赚积分
                webView.loadUrl(zjf);
            } else if (getIntent().getIntExtra("ht", 2) != 2) {//合同
                webSettings.setSupportZoom(true);//设置可以支持缩放
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置默认缩放方式尺寸是far
                // Contract pages are bundled HTML assets, laid out in narrow columns with zoom
                // enabled so the long text can be read.
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
                webSettings.setUseWideViewPort(true);//扩大比例的缩放
                if (getIntent().getIntExtra("ht", 0) == 0) {//境内合同
                    iATvTitle.setText("境内旅游合同");
                    webView.loadUrl("file:///android_asset/in.htm");
                } else {//境外合同
                    iATvTitle.setText("境外旅游合同");
                    webView.loadUrl("file:///android_asset/out.htm");
                }
            } else if (!TextUtils.isEmpty(getIntent().getStringExtra("linkpath"))) {//广告
                // The linkpath extra is loaded exactly as given.
                webView.loadUrl(getIntent().getStringExtra("linkpath"));
            } else if (getIntent().getIntExtra("interestcar", 0) != 0) {//精选好车
                webView.loadUrl(car);
            } else if (getIntent().getIntExtra("zxsh", 0) != 0) {//智慧商会
                webView.loadUrl(zxsh + SharedPreferencesUtils.getParam(this, "id", 0).toString());
            } else if (getIntent().getIntExtra("key", 0) == 20) {//掌上创客
                bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share1);
                // The stored id is appended after "userId="; with nothing stored it becomes 0.
                webView.loadUrl("http://portal.example/app/wap/advPage?userId=" + SharedPreferencesUtils.getParam(this, "id", 0).toString());
            } else {
                String path = "my_popular_id=" + SharedPreferencesUtils.getParam(this, "sid", "");
                // The 14-digit timestamp uses "hh", so the hour is on a 12-hour clock; the same
                // string is sent as intime and hashed into the token.
                String simleTime = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
                // The token is MD5(sid + timestamp + key); the server can only check it if it
                // builds the string in exactly this order.
                String token = MD5Util.encrypt(SharedPreferencesUtils.getParam(this, "sid", "") + simleTime + key);
                String url_last = path + "&intime=" + simleTime + "&token=" + token;
                // The result is url + url_next[key] +
                // "?my_popular_id=<sid>&intime=<time>&token=<md5>".
                webView.loadUrl(url + url_next[getIntent().getIntExtra("key", 0)] + "?" + url_last);
            }
        }

    }

    /**
     * Replaces the WebView's default JavaScript alert, confirm and prompt handling with
     * CircleDialog windows.
     */
    private void setChrome() {
        WebChromeClient mWebChromeClient = new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                //	触发alert（）执行此方法的回调
                new CircleDialog.Builder(WebviewActivity.this)
                        .setTitle("提示")
                        .setText(message)
                        .setPositive("确定", null)
                        .show();
                // The alert is confirmed at once, so the script carries on without waiting for the
                // dialog to close.
                result.confirm();
                return true;
            }


            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       final JsResult result) {
                //	触发confirm（）提示框之后执行此方法的回调
                new CircleDialog.Builder(WebviewActivity.this)
                        .setTitle("提示")
                        .setText(message)
                        .setCancelable(false)
                        .setPositive("确定", new View.OnClickListener() {
                            // The confirm dialog cannot be dismissed, so the script stays blocked
                            // until the user presses OK or Cancel, which then resolves the result.
                            @Override
                            public void onClick(View v) {
                                result.confirm();
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                result.cancel();
                            }
                        })
                        .show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, final JsPromptResult result) {
                //	触发prompt（）提示框后执行此方法
                new CircleDialog.Builder(WebviewActivity.this)
                        .setTitle("提示")
                        .setText(message)
                        .setPositive("确定", null)
                        .show();
                // The prompt shows only the message and is confirmed at once with no text entered;
                // defaultValue is neither shown nor returned.
                result.confirm();
                return true;
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                // Only calls the default behaviour; the icon is not used.
                super.onReceivedIcon(view, icon);
            }

        };
        webView.setWebChromeClient(mWebChromeClient);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int initContentView() {
        // The layout must contain webView, i_a_tv_title, t_l_right_tv and iv_back, or binding
        // fails.
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout from initContentView has to be set by
        // then for the bound views to be found.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes the activity directly; it never steps back through the WebView's history.
        finish();
    }

    /**
     * 设置状态栏颜色
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lays content out under the status bar and paints the bar shouziye_yellow; this runs
            // only on API 21 and later.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }
}
