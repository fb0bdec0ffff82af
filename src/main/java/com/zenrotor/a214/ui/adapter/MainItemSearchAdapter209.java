/*
 * Spot list that shows each ScenicSpotVO by name and hands the tapped spot to
 * OnScenicSpotClickListener; it stays empty until setData.
 */
package com.zenrotor.a214.ui.adapter;

import com.zenrotor.a214.net.common.vo.ScenicSpotVO;

public class MainItemSearchAdapter209 extends BaseRecyclerAdapter<ScenicSpotVO> {
    private final OnScenicSpotClickListener listener;

    public interface OnScenicSpotClickListener { void onItemClick(ScenicSpotVO item); }

    public MainItemSearchAdapter209(OnScenicSpotClickListener listener) { this.listener = listener; }

    @Override
    protected void onItemClick(int position) { listener.onItemClick(items.get(position)); }
}
