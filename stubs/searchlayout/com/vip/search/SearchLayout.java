// Stand-in for com.vip.search.SearchLayout: a plain LinearLayout, so layouts holding it inflate.
package com.vip.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchLayout extends LinearLayout {
    public SearchLayout(Context context) {
        super(context);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
