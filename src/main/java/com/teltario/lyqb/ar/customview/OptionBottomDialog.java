/*
 * Shows a full-screen bottom popup listing the given strings and dims the host activity while it
 * is open. The constructor inflates the layout and makes the background area and the cancel text
 * dismiss the popup. It then picks one list adapter according to which caller arguments are
 * non-null, shows the popup at the bottom of the activity's decor view, and dims the window to
 * 0.65. Dismissal restores full opacity after a short delay. Item clicks are attached afterwards
 * through setItemClickListener, and each adapter also receives this popup.
 */
package com.teltario.lyqb.ar.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AddCommentActivity;
import com.teltario.lyqb.ar.activity.AddTravelActivity;
import com.teltario.lyqb.ar.activity.OrderActivity;
import com.teltario.lyqb.ar.activity.UserInfoActivity;
import com.teltario.lyqb.ar.adapter.BottomPopuAdapter;
import com.teltario.lyqb.ar.adapter.ChangeUserIconAdapter;
import com.teltario.lyqb.ar.adapter.CommentAdapter;
import com.teltario.lyqb.ar.adapter.GenderAdapter;
import com.teltario.lyqb.ar.adapter.OrderPhotoAdapter;
import com.teltario.lyqb.ar.fragment.FragmentOwn;

import java.util.List;

/**
 * 底部popupwindow
 */
public class OptionBottomDialog extends PopupWindow {

    /**
     * Assigned in the constructor; setItemClickListener relies on it already being set.
     */
    private final ListView listView;
    private Fragment fragment;
    private AddTravelActivity addTravelActivity;
    private OrderActivity orderActivity;

    /**
     * context is cast to Activity and used to show the popup and dim its window, so it must be an
     * Activity or the cast throws.
     */
    public OptionBottomDialog(final Context context, List<String> data, AddTravelActivity addTravelActivity, final OrderActivity orderActivity, FragmentOwn fragment, AddCommentActivity commentActivity, UserInfoActivity userInfoActivity) {
        super(context);
        final Activity activity = (Activity) context;
        this.fragment = fragment;
        this.addTravelActivity = addTravelActivity;
        this.orderActivity = orderActivity;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pupview, null);
        setContentView(contentView);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Tapping the area around the list dismisses the popup, as does the cancel text below.
        RelativeLayout review = (RelativeLayout) contentView.findViewById(R.id.review);
        review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionBottomDialog.this.dismiss();
            }
        });
        TextView quxiao = (TextView) contentView.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionBottomDialog.this.dismiss();
            }
        });
        listView = (ListView) contentView.findViewById(R.id.list);
        BottomPopuAdapter adapter = new BottomPopuAdapter(context, data, this,activity,fragment);
        GenderAdapter genderAdapter = new GenderAdapter(context, data, this,addTravelActivity);
        OrderPhotoAdapter orderPhotoAdapter = new OrderPhotoAdapter(context, data, this,orderActivity);
        CommentAdapter commentAdapter = new CommentAdapter(context, data, this,commentActivity);
        ChangeUserIconAdapter changeUserIconAdapter = new ChangeUserIconAdapter(context, data, this,userInfoActivity);
        // Each check overwrites the previous adapter, so the order sets priority: userInfoActivity
        // beats commentActivity, which beats orderActivity, then addTravelActivity, then fragment.
        // If all are null the list has no adapter.
        if(fragment!=null)   listView.setAdapter(adapter);
        if(addTravelActivity!=null)   listView.setAdapter(genderAdapter);
        if(orderActivity!=null)listView.setAdapter(orderPhotoAdapter);
        if(commentActivity!=null)  listView.setAdapter(commentAdapter);
        if(userInfoActivity!=null) listView.setAdapter(changeUserIconAdapter);



        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //点击窗体外部可关闭
        this.setOutsideTouchable(true);
        // A background drawable is set so PopupWindow handles touches outside its content and can
        // dismiss on them; an empty BitmapDrawable draws nothing.
        BitmapDrawable dw=new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.dialogWindowAnim);
        // Showing happens inside the constructor, so creating the object displays it at once, and
        // the activity window must already be attached.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole activity window; the popup is a separate window, so it stays fully
        // opaque.
        backgroundAlpha(0.65f,activity);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 延迟以显示透明变换后动画
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        backgroundAlpha(1.0f, activity);
                    }
                }, 290);

            }
        });

    }

    /**
     * Call after construction; positions refer to the adapter chosen in the constructor.
     */
    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Writes the alpha of the activity window's attributes, from 0 (transparent) to 1 (opaque):
     * 0.65 while shown, 1.0 after dismissal.
     */
    public void backgroundAlpha(float bgAlpha,Activity activity) {
        //设置透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha=bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
