// Stand-in for com.andview.refreshview.XScrollView (XRefreshView library, not served here): the scroll view XRefreshView can hold.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A plain ScrollView. Placed in an XRefreshView, it is pulled down to refresh at its top and up to
 * load more at its end.
 */
public class XScrollView extends ScrollView {

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
