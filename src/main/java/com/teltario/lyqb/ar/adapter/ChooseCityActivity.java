/*
 * Lets the user pick a departure city from a comma-separated list passed in the "city" extra and
 * returns the choice to the caller. initDatas splits the extra into the city array. The list
 * adapter and the item-click handler both index that array. A tap sends the chosen city back with
 * result code 1 and closes the screen.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.BaseActivity;
import com.teltario.lyqb.ar.utils.StatusBarUtils;

public class ChooseCityActivity extends BaseActivity {

    @BindView(R.id.a_cc_listview)
    ListView aCcListview;
    @Override
    protected void initUi() {
        StatusBarUtils statusBarUtils=new StatusBarUtils(this);
        statusBarUtils.dyeing();
        iATvTitle.setText("选择出发城市");
        tLRightTv.setVisibility(View.GONE);
    }
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    private String[] city;
    @Override
    protected void initDatas() {
        // An empty or missing extra leaves the list without an adapter, so no rows appear. An
        // extra of "A,B" gives two rows.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))){
            city=getIntent().getStringExtra("city").split(",");
            aCcListview.setAdapter(new ChooseCityAdapter(this,city));
        }
    }

    @Override
    protected void initListener() {
        aCcListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent();
                // Index i of the tapped row matches its index in city, because the adapter shows
                // the same array in order.
                intent.putExtra("city",city[i]);
                // The caller reads the chosen city from the "city" extra of this result intent.
                setResult(1,intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields, and the back-button click, to this activity's layout.
        ButterKnife.bind(ChooseCityActivity.this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_choose_city;
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
