/*
 * Holds the find page's account, entry, list and empty-view widgets; bind fills each through
 * ViewBindings, so collectEmptyView needs an id named collect_empty_view in the layout.
 */
package com.zenrotor.a214.databinding;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFind1Binding {
    public TextView tvUserName, mineEntry, collectEntry, browseEntry, clearCollect, collectEmptyView, favoriteEmptyView;
    public LinearLayout accountLayout;
    public RecyclerView rvCollect, rvFavorites;
    public FrameLayout favoriteLayout, adContainer;

    public static FragmentFind1Binding bind(View root) { return ViewBindings.bind(root, new FragmentFind1Binding()); }
}
