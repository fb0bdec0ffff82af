// Stand-in for the tab-bar library's listener: a(position) on a tap of the selected tab, b(position) on another.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void a(int position);

    void b(int position);
}
