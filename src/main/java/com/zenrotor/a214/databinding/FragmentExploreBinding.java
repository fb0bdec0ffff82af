package com.zenrotor.a214.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.hcsc.jjdt.R;

public final class FragmentExploreBinding {
    public final ImageView ivLand;
    public final ImageView ivMoon;
    public final FrameLayout moonEntry;
    public final SegmentTabLayout tabLayout;
    public final RecyclerView rvHometownSpots;
    public final RecyclerView rvGlobalSpots;
    public final FrameLayout adContainer;

    private FragmentExploreBinding(View root) {
        ivLand = root.findViewById(R.id.iv_land);
        ivMoon = root.findViewById(R.id.iv_moon);
        moonEntry = root.findViewById(R.id.moon_entry);
        tabLayout = root.findViewById(R.id.tab_layout);
        rvHometownSpots = root.findViewById(R.id.rv_hometown_spots);
        rvGlobalSpots = root.findViewById(R.id.rv_global_spots);
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static FragmentExploreBinding bind(View root) {
        return new FragmentExploreBinding(root);
    }
}
