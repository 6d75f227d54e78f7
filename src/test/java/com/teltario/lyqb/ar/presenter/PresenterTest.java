package com.teltario.lyqb.ar.presenter;

import android.app.Activity;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.view.PayView;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** What the presenter tests share: the backend, an activity for the presenters' context, a view that records their answers. */
abstract class PresenterTest<V extends PresenterTest.Answers> {
    /** The last answer of the views the presenters report to; each test's recorder adds what its views get. */
    static class Answers {
        String ok;
        int okCode;
        String fail;

        void ok(int code, String msg) {
            okCode = code;
            ok = msg;
        }
    }

    /** Answers of the pay screens' view, which more than one recorder takes. */
    static class PayAnswers extends Answers implements PayView {
        @Override
        public void onUserCashLoadSucceed(Cash data) {
        }

        @Override
        public void onUserCashOKSucceed(int code, String msg) {
            ok(code, msg);
        }

        @Override
        public void onCashPointOKSucceed(int data) {
        }

        @Override
        public void onAlipayLoadSucceed(AlipayBean data) {
        }

        @Override
        public void onWxpayLoadSuccessd(WxpayBean data) {
        }

        @Override
        public void onPayFail(int code, String msg) {
            fail = msg;
        }
    }

    final BackendServer server = Backend.server();
    final V view;
    Activity activity;

    PresenterTest(V view) {
        this.view = view;
    }

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Makes the call and waits for the presenter's answer, ok or failed. */
    void answer(Runnable call) {
        view.ok = null;
        view.okCode = 0;
        view.fail = null;
        call.run();
        Backend.waitFor(() -> view.ok != null || view.fail != null);
    }
}
