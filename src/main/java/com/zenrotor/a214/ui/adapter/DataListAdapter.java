/*
 * MainItemSearchAdapter209 under another name, with the same spot click listener.
 */
package com.zenrotor.a214.ui.adapter;

public class DataListAdapter extends MainItemSearchAdapter209 {
    public DataListAdapter(OnScenicSpotClickListener listener) { super(listener); }
}
