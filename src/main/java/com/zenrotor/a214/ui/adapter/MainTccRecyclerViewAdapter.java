/*
 * Place list that reports the tapped row's position, not the item, to a listener set later through
 * setOnItemClickListener.
 */
package com.zenrotor.a214.ui.adapter;

import android.app.Activity;

import com.zenrotor.a214.entity.PoiBean;

import java.util.List;

public class MainTccRecyclerViewAdapter extends BaseRecyclerAdapter<PoiBean> {
    private OnItemClickListener listener;

    public interface OnItemClickListener { void onItemClick(int position); }

    public MainTccRecyclerViewAdapter(Activity activity, List<PoiBean> list) { setData(list); }

    public void setOnItemClickListener(OnItemClickListener listener) { this.listener = listener; }

    /**
     * A click before setOnItemClickListener finds listener null and throws NullPointerException.
     */
    @Override
    protected void onItemClick(int position) { listener.onItemClick(position); }
}
