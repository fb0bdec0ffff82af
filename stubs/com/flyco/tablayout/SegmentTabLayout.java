// Stand-in for the tab-bar library's segment bar: a row of tab labels, the selected one filled.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    private OnTabSelectListener listener;
    private int current;

    public SegmentTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setTabData(String[] titles) {
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setOnClickListener(v -> select(indexOfChild(v)));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        paint();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) { this.listener = listener; }

    private void select(int position) {
        if (position == current) {
            listener.a(position);
        } else {
            current = position;
            paint();
            listener.b(position);
        }
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == current ? 0xFF90CAF9 : 0xFFE3F2FD);
        }
    }
}
