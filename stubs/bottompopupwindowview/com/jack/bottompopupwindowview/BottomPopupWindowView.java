// Stand-in for com.jack.bottompopupwindowview.BottomPopupWindowView (BottomPopupWindowView library, not served here): an overlay that shows a content view at the bottom of the screen.
package com.jack.bottompopupwindowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Placed over the page (e.g. as the last child of a FrameLayout or RelativeLayout filling the
 * screen). It is hidden until showPopouView(); then it dims the page and shows the view given to
 * setContextView at the bottom. A tap on the dimmed part, or dismssPopupView(), hides it again.
 * (The method names are spelled as the code calls them.)
 */
public class BottomPopupWindowView extends FrameLayout {

    private final FrameLayout mContentHolder;

    public BottomPopupWindowView(Context context) {
        this(context, null);
    }

    public BottomPopupWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x80000000);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismssPopupView();
            }
        });
        mContentHolder = new FrameLayout(context);
        // Taps on the content stay there and do not close the popup.
        mContentHolder.setClickable(true);
        addView(mContentHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The view shown at the bottom; it replaces the previous one. */
    public void setContextView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContentHolder.removeAllViews();
        mContentHolder.addView(view);
    }

    public void showPopouView() {
        setVisibility(VISIBLE);
    }

    public void dismssPopupView() {
        setVisibility(GONE);
    }
}
