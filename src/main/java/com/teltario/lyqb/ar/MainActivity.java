/*
 * Hosts five tab fragments in the FrameLayout and, at startup, checks whether a newer app version
 * exists. The RadioGroup drives onCheckedChanged, which hides every existing tab fragment and then
 * shows or lazily adds the chosen one. initDatas sends the installed version name through the
 * VersionPresenter that initUi creates, and onVersionSucceed reacts to the answer. When an update
 * is accepted or forced, downLoad starts DownloadService and shows a progress dialog from the
 * shared builder. Progress broadcasts reach broadcastReceiver through LocalBroadcastManager, which
 * updates that dialog and, at 100, opens the package installer on the downloaded APK.
 */
package com.teltario.lyqb.ar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.teltario.lyqb.ar.activity.BaseActivity;
import com.teltario.lyqb.ar.activity.SetActivity;
import com.teltario.lyqb.ar.bean.Download;
import com.teltario.lyqb.ar.bean.Version;
import com.teltario.lyqb.ar.fragment.FragmentHome;
import com.teltario.lyqb.ar.fragment.FragmentLife;
import com.teltario.lyqb.ar.fragment.FragmentOrder;
import com.teltario.lyqb.ar.fragment.FragmentOwn;
import com.teltario.lyqb.ar.fragment.FragmentQu;
import com.teltario.lyqb.ar.presenter.VersionPresenter;
import com.teltario.lyqb.ar.service.DownloadService;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.VersionView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.TextParams;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, VersionView {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.nihao)
    View nihao;
    @BindView(R.id.rd_analysis)
    RadioButton rdAnalysis;
    @BindView(R.id.rd_educationadmin)
    RadioButton rdEducationadmin;
    @BindView(R.id.rd_daily)
    RadioButton rdDaily;
    @BindView(R.id.rd_finance)
    RadioButton rdFinance;
    @BindView(R.id.rd_me)
    RadioButton rdMe;
    @BindView(R.id.rg_oper)
    RadioGroup rgOper;
    @BindView(R.id.img_protruding)
    ImageView imgProtruding;

    /**
     * Tab fragments stay null until a tab first needs them or until initUi finds one already
     * restored under its tag.
     */
    private FragmentHome mFragmentHome;
    private FragmentLife mFragmentLife;
    private FragmentOrder mFragmentOrder;
    private FragmentOwn mFragmentOwn;
    private FragmentQu mFragmentQu;
    public FragmentManager manager;
    FragmentTransaction transaction;
    private FragmentTransaction transaction1;
    /**
     * Same tag for the home fragment in initUi lookups and in onCheckedChanged adds, so a restored
     * home fragment is found again.
     */
    private static String homepage = "mFragmentHome";
    /**
     * Set by the first back press and cleared 2000 ms later by a Timer thread, which opens the
     * window for a second press.
     */
    private Boolean isExit = false;
    private VersionPresenter versionPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bManager stays null if initUi never reached registerReceiver, so nothing is unregistered
        // in that case.
        if (bManager != null) {
            bManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initUi() {
        setSystemBarTransparent();

        rgOper.setOnCheckedChangeListener(this);
        //fragment存取
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        // After the activity is recreated, the fragment manager restores its fragments with their
        // tags, so they are looked up and reused rather than added again.
        mFragmentHome = (FragmentHome) manager.findFragmentByTag(homepage);
        mFragmentLife = (FragmentLife) manager.findFragmentByTag("mFragmentLife");
        mFragmentOrder = (FragmentOrder) manager.findFragmentByTag("mFragmentOrder");
        mFragmentOwn = (FragmentOwn) manager.findFragmentByTag("mFragmentOwn");
        mFragmentQu = (FragmentQu) manager.findFragmentByTag("mFragmentQu");
        // Only home is created eagerly, and replace clears anything else in the container; the
        // other tabs are created on first selection.
        if (mFragmentHome == null) {
            FragmentManager fm = getSupportFragmentManager();
            mFragmentHome = new FragmentHome();
            fm.beginTransaction().replace(R.id.fl, mFragmentHome, homepage).commit();
        }

        if (versionPresenter == null) {
            versionPresenter = new VersionPresenter(this, this);
        }
        registerReceiver();
        // The builder is shared so that downLoad and the receiver both configure the same progress
        // dialog.
        builder = new CircleDialog.Builder(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {

        // The request carries the installed version name and a fixed type of 2.
        Map<String, Object> map = new HashMap<>();

        String name = SetActivity.getAppVersionName(this);

        map.put("version", name);
        map.put("type", 2);
        versionPresenter.appVersion(map);
    }

    @Override
    public void onFail(int msg, String str) {

    }
private CircleDialog.Builder builder;
    @Override
    public void onVersionSucceed(Version data) {
        //不是最新版本
        if (data.getIsNew() == 0) {
            //强制更新
            if (data.getIsforce() == 1) {
                // A forced update starts downloading at once, with no dialog the user could
                // decline.
                downLoad(data.getPath());
                //不是强制更新
            } else {
                // A fresh builder is used here, so this confirmation dialog does not share
                // settings with the progress dialog kept in builder.
                new CircleDialog.Builder(MainActivity.this)
                        .setTitle("更新")
                        .setText("是否下载旅游趣吧 v" + data.getVersion() + "？")
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                //内容居左显示
                                params.gravity = Gravity.LEFT;
                                //设置内边距
                                params.padding = new int[]{50, 50, 50, 50};
                            }
                        })
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downLoad(data.getPath());
                            }
                        })
                        .show();
            }
            //已经是最新版本
        } else {
            ToastUtils.show(this, "当前已是最新版");
        }
    }
    /**
     * Starts DownloadService with the APK url under the "url" extra, then shows a dialog that
     * can't be dismissed by back or outside touch. Its progress is filled in later by
     * broadcastReceiver.
     */
    private void downLoad(String path) {
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("url", path);
        startService(intent);
        builder.setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("下载")
                .setProgressText("已经下载")
                .setNegative("确定", null)
                .show();
    }
    private LocalBroadcastManager bManager;
    /**
     * Handles progress broadcasts from the download. Anything below 100 only moves the bar: for
     * example, progress 57 becomes setProgress(100, 57), a maximum of 100 with 57 filled. At
     * exactly 100 it marks the dialog done and launches the installer.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("message_progress")) {
                Download download = intent.getParcelableExtra("download");
               if(download.getProgress()==100){
                   Log.e("appdebug1","onReceive: " );
                builder.setProgressText("下载完成").create();
                builder.setProgress(100, download.getProgress()).create();

                   // The installer is pointed at a fixed name in the public Downloads directory,
                   // so the download has to be saved there under this name for installation to
                   // find it.
                   File file = new File(   Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "旅游趣吧.apk");
                   Intent intent1 = new Intent(Intent.ACTION_VIEW);
                   intent1.addCategory(Intent.CATEGORY_DEFAULT);
                   // NEW_TASK lets the installer run as its own task, apart from this activity's
                   // back stack.
                   intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                       intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                       Uri contentUri = FileProvider.getUriForFile(MainActivity.this, "com.example.cameraalbumtest.fileprovider", file);
                       intent1.setDataAndType(contentUri, "application/vnd.android.package-archive");
                   } else {
                       // Before N, a plain file URI is still accepted by the installer.
                       intent1.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                   }
                   startActivity(intent1);
               }else{
                builder.setProgress(100, download.getProgress()).create();
               }
            }
        }
    };
    /**
     * Local broadcasts stay inside this process, and only the "message_progress" action is let
     * through. onDestroy undoes this registration.
     */
    private void registerReceiver() {
        Log.e("appdebug1","registerReceiver: " );
        bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_progress");
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A new transaction is started on every tab change. Every non-null fragment is hidden
        // first, so exactly one tab ends up visible after commit.
        transaction1 = manager.beginTransaction();
        if (mFragmentHome != null) {
            transaction1.hide(mFragmentHome);
        }
        if (mFragmentOwn != null) {
            transaction1.hide(mFragmentOwn);
        }
        if (mFragmentOrder != null) {
            transaction1.hide(mFragmentOrder);
        }
        if (mFragmentLife != null) {
            transaction1.hide(mFragmentLife);
        }
        if (mFragmentQu != null) {
            transaction1.hide(mFragmentQu);
        }
        // Each tab's fragment is added with its tag the first time and shown afterwards, so
        // restoration in initUi can find it by that tag.
        if (checkedId == R.id.rd_analysis) {
            if (mFragmentHome == null) {
                mFragmentHome = new FragmentHome();
                transaction1.add(R.id.fl, mFragmentHome, homepage);
            } else {
                transaction1.show(mFragmentHome);
            }
            imgProtruding.setImageResource(R.mipmap.day_protruding_false);
        } else if (checkedId == R.id.rd_educationadmin) {
            if (mFragmentQu == null) {
                mFragmentQu = new FragmentQu();
                transaction1.add(R.id.fl, mFragmentQu, "mFragmentQu");
            } else {
                transaction1.show(mFragmentQu);
            }
            imgProtruding.setImageResource(R.mipmap.day_protruding_false);
        } else if (checkedId == R.id.rd_daily) {
            if (mFragmentLife == null) {
                mFragmentLife = new FragmentLife();
                transaction1.add(R.id.fl, mFragmentLife, "mFragmentLife");
            } else {
                transaction1.show(mFragmentLife);
            }
            // Only the daily tab switches the protruding image to its true state.
            imgProtruding.setImageResource(R.mipmap.day_protruding_true);
        } else if (checkedId == R.id.rd_finance) {
            if (mFragmentOrder == null) {
                mFragmentOrder = new FragmentOrder();
                transaction1.add(R.id.fl, mFragmentOrder, "mFragmentOrder");
            } else {
                transaction1.show(mFragmentOrder);
            }
            imgProtruding.setImageResource(R.mipmap.day_protruding_false);
        } else if (checkedId == R.id.rd_me) {
            if (mFragmentOwn == null) {
                mFragmentOwn = new FragmentOwn();
                transaction1.add(R.id.fl, mFragmentOwn, "mFragmentOwn");
            } else {
                transaction1.show(mFragmentOwn);
            }
            imgProtruding.setImageResource(R.mipmap.day_protruding_false);
        }
        transaction1.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitBy2Click();
                break;
        }
        return false;
    }

    /**
     * The first back press sets isExit and shows a toast; a second press within 2000 ms finishes
     * and ends the process. For example, presses at 0 s and 1.5 s exit, while a second press at
     * 2.5 s only shows the toast again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // Cancelling after the single run lets the Timer's background thread end.
                    timer.cancel();
                }
            };
            timer.schedule(task, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    private void setSystemBarTransparent() {
        // setStatusBarColor exists only from API 21, so older versions keep the default bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        //透明状态栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets the same when bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without DRAWS_SYSTEM_BAR_BACKGROUNDS the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }


}
