/*
 * Base for the screens. onCreate sets the layout from initContentView, hides any support action
 * bar, binds views with ButterKnife, and then calls initUi, initListener and initDatas in that
 * order, so all three can use bound views. onDestroy releases the binding.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    Unbinder unbinder;

    public abstract int initContentView();

    protected abstract void initUi();

    protected abstract void initListener();

    protected abstract void initDatas();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(initContentView());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Binding has to follow setContentView so the ids can be found in the inflated layout.
        unbinder = ButterKnife.bind(this);

        initUi();
        initListener();
        initDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
