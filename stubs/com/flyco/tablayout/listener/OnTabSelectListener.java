// Stand-in for the tab-bar library's listener: a on a reselect, b on a select.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void a(int position);

    void b(int position);
}
