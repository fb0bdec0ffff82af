// Stand-in for the tab-bar library's segment bar: a row of tab labels, the selected one filled.
package com.flyco.tablayout;

import android.content.Context;
import android.view.Gravity;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    private OnTabSelectListener listener;
    private int current;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            int position = i;
            tab.setOnClickListener(v -> select(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        paint();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        boolean reselected = position == current;
        current = position;
        paint();
        if (listener != null && reselected) {
            listener.a(position);
        } else if (listener != null) {
            listener.b(position);
        }
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == current ? 0xFF1E6FD9 : 0xFFE3EEFB);
            tab.setTextColor(i == current ? 0xFFFFFFFF : 0xFF1E6FD9);
        }
    }
}
