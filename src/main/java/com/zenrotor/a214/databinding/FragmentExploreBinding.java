/*
 * Holds the explore page's views; bind fills every public field by reflection from the id made of
 * its name, so rvGlobalSpots reads R.id.rv_global_spots.
 */
package com.zenrotor.a214.databinding;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

public final class FragmentExploreBinding {
    public ImageView ivLand, ivMoon;
    public FrameLayout moonEntry, adContainer;
    public SegmentTabLayout tabLayout;
    public RecyclerView rvHometownSpots, rvGlobalSpots;

    public static FragmentExploreBinding bind(View root) { return ViewBindings.bind(root, new FragmentExploreBinding()); }
}
