/*
 * Place list that hands the tapped PoiBean to its listener; the constructor loads the first list
 * at once.
 */
package com.zenrotor.a214.ui.adapter;

import android.app.Activity;

import com.zenrotor.a214.entity.PoiBean;

import java.util.List;

public class CollectAdapter extends BaseRecyclerAdapter<PoiBean> {
    private final OnPoiClickListener listener;

    public interface OnPoiClickListener { void onPoiClick(PoiBean poi); }

    public CollectAdapter(Activity activity, List<PoiBean> list, OnPoiClickListener listener) {
        this.listener = listener;
        setData(list);
    }

    @Override
    protected void onItemClick(int position) { listener.onPoiClick(items.get(position)); }
}
