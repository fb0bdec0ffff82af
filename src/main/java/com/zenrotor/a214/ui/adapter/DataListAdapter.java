package com.zenrotor.a214.ui.adapter;

/**
 * The global grid's cells, shown as the hometown list's rows are.
 */
public class DataListAdapter extends MainItemSearchAdapter209 {
    public DataListAdapter(OnScenicSpotClickListener listener) {
        super(listener);
    }
}
