/*
 * Drives WebviewActivity under Robolectric with the intent extras each opening screen puts, and
 * checks which page the WebView loads for each. For some extras it also checks the title that ends
 * up shown, and for the members link it checks a signed URL whose timestamp is read back out of
 * the URL itself. open builds and sets up the activity, then idles the main looper so posted
 * loading work runs before loaded reads the shadow WebView's last URL. The JS dialog checks drive
 * the installed WebChromeClient and find the dialogs' text by walking their view trees with the
 * two helpers at the end. The second test feeds URLs straight to the installed WebViewClient and
 * checks which ones start another activity.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The web page host, with the extras each of its senders puts. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {
    private final BackendServer server = Backend.server();

    /**
     * Each call builds a fresh activity from the intent and runs it through setup (create, start,
     * resume). It then idles the main looper for three seconds of virtual time, so delayed work
     * posted during startup runs before the loaded URL is read.
     */
    private static WebviewActivity open(Intent extras) {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, extras).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return web;
    }

    /**
     * Reads the URL that Robolectric's shadow records as the last one handed to the WebView with
     * id webView.
     */
    private static String loaded(WebviewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void webPages_loadTheBranchOfEachSender_andShowJsDialogs() {
        // A logged-in user is needed because most branches below put the user's id, phone or sid
        // into the URL.
        Store.User user = newUser("A", 0, 0);
        Accounts.logIn(user);
        String id = String.valueOf(user.id);
        // This query tail is shared by the branches that identify the user, and it sends the phone
        // both as phone and as username. For example, phone 13800000009 and id 7 give
        // phone=13800000009&userid=7&username=13800000009.
        String who = "phone=" + user.phone + "&userid=" + id + "&username=" + user.phone;
        // The tc extra selects the branch. With tc 3, the flight page gets the user tail followed
        // by type=3.
        assertEquals("https://m.ly.com/iflight/?refid=YOUR_FLIGHT_REF_ID&" + who + "&type=3",
                loaded(open(new Intent().putExtra("tc", 3).putExtra("title", "国内机票"))));
        assertEquals("http://wx.17u.cn/cooperators/webapp/train/index.html?refid=YOUR_REF_ID&token=" + id,
                loaded(open(new Intent().putExtra("tc", 5))));
        // tc 100 uses the same user tail as tc 3, but with a different base and type=1.
        assertEquals("http://portal.example/app/tcint/main?" + who + "&type=1",
                loaded(open(new Intent().putExtra("tc", 100))));
        // tc 7 loads a fixed card list that carries no user data at all.
        assertEquals("https://card.example/list.html", loaded(open(new Intent().putExtra("tc", 7))));
        // tc 8 and tc 9 differ only in the fragment path, and both carry the user id as id.
        assertEquals("http://portal.example/h5/index.html#/pages/myPoint/myPoint?id=" + id,
                loaded(open(new Intent().putExtra("tc", 8))));
        assertEquals("http://portal.example/h5/index.html#/pages/qiandao/qiandao?id=" + id,
                loaded(open(new Intent().putExtra("tc", 9))));
        // Only the suffix is checked for the zjf branch, so the host in front of it is not pinned
        // down.
        assertTrue(loaded(open(new Intent().putExtra("zjf", 1))).endsWith("msx/api/userPointHelper"));
        // The ht extra switches to a bundled asset page, and the title bar then shows its own text
        // instead of the title extra passed in.
        WebviewActivity contract = open(new Intent().putExtra("title", "合同").putExtra("ht", 1));
        assertEquals("file:///android_asset/out.htm", loaded(contract));
        assertEquals("境外旅游合同", text(contract, R.id.i_a_tv_title));
        // key 20 sends the user id under the name userId.
        assertEquals("http://portal.example/app/wap/advPage?userId=" + id,
                loaded(open(new Intent().putExtra("key", 20))));

        // The VIP link carries a timestamp that the test cannot predict. So the test pulls intime
        // out of the loaded URL and rebuilds the expected URL around it.
        WebviewActivity members = open(new Intent().putExtra("title", "VIP会员").putExtra("key", 8));
        String url = loaded(members);
        // Captures the digits between &intime= and the next &. If the pattern does not match,
        // replaceFirst returns the whole URL, and the equality check below then fails.
        String time = url.replaceFirst(".*&intime=(\\d+)&.*", "$1");
        // The token is the MD5 of the sid, then the time, then the key, joined as one string. For
        // example, sid ab and time 123 hash ab123 followed by the key.
        assertEquals("http://members.example/vip.asp?my_popular_id=" + user.sid + "&intime=" + time
                + "&token=" + MD5Util.encrypt(user.sid + time + "YOUR_TOKEN_KEY"), url);
        assertEquals("VIP会员", text(members, R.id.i_a_tv_title));

        // The remaining checks call the WebChromeClient the activity installed, the way the page's
        // JavaScript would.
        WebView view = members.findViewById(R.id.webView);
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // Every JsResult below is built with answered::add as its receiver, so each one that
        // completes is appended here.
        List<JsResult> answered = new ArrayList<>();
        // A true return tells the WebView that the client handles the alert itself, here by
        // showing a dialog.
        assertTrue(chrome.onJsAlert(view, url, "已签到", new JsResult(answered::add)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is found anywhere in the dialog by joining the text of every TextView in its
        // decor view.
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).contains("已签到"));
        JsResult confirm = new JsResult(answered::add);
        assertTrue(chrome.onJsConfirm(view, url, "确定退出？", confirm));
        // One of the results has already completed before any dialog button is clicked.
        assertEquals(1, answered.size());
        // shown returns the first TextView, in depth-first order, whose text is exactly the cancel
        // label.
        click(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        // The shadow records that cancel was called on the confirm's result.
        assertTrue(shadowOf(confirm).wasCancelled());
        assertTrue(chrome.onJsPrompt(view, url, "输入", "", new JsPromptResult(answered::add)));
        assertEquals(2, answered.size());
    }

    @Test
    public void links_ofTheWebStayInThePage_otherSchemesOpenTheirApp() {
        // Only the WebViewClient installed for this key 6 page is examined here; the page's own
        // content plays no part.
        WebviewActivity web = open(new Intent().putExtra("title", "提现").putExtra("key", 6));
        WebView view = web.findViewById(R.id.webView);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // An https link returns false, so the WebView keeps loading it itself and no activity is
        // started.
        assertTrue(!client.shouldOverrideUrlLoading(view, "https://members.example/sqyj.asp?x=1"));
        assertEquals(null, started(web));
        // A tel: link is handed off: the client returns true and starts an intent whose data is
        // that same URI.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:4000000000"));
        assertEquals("tel:4000000000", started(web).getDataString());
        assertTrue(client.shouldOverrideUrlLoading(view, "intent://pay#Intent;scheme=alipays;package=com.eg.android.AlipayGphone;end"));
        Intent app = started(web);
        assertEquals("alipays://pay", app.getDataString());
        // The component stays unset, so the target is resolved from the data URI rather than from
        // a named class.
        assertEquals(null, app.getComponent());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; this
     * includes buttons, since Button extends TextView. Returns null when nothing matches.
     */
    private static View shown(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView in the tree, one child per line, so contains can find a
     * message wherever it sits. A leaf that is not a TextView adds an empty string.
     */
    private static String shownTexts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(shownTexts(group.getChildAt(i))).append('\n');
            }
        }
        return texts.toString();
    }
}
