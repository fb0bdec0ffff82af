package com.zenrotor.a214.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hcsc.jjdt.R;

public final class FragmentFind1Binding {
    public final TextView tvUserName;
    public final LinearLayout accountLayout;
    public final TextView mineEntry;
    public final TextView collectEntry;
    public final TextView browseEntry;
    public final TextView clearCollect;
    public final RecyclerView rvCollect;
    public final TextView collectEmptyView;
    public final RecyclerView rvFavorites;
    public final FrameLayout favoriteLayout;
    public final TextView favoriteEmptyView;
    public final FrameLayout adContainer;

    private FragmentFind1Binding(View root) {
        tvUserName = root.findViewById(R.id.tv_user_name);
        accountLayout = root.findViewById(R.id.account_layout);
        mineEntry = root.findViewById(R.id.mine_entry);
        collectEntry = root.findViewById(R.id.collect_entry);
        browseEntry = root.findViewById(R.id.browse_entry);
        clearCollect = root.findViewById(R.id.clear_collect);
        rvCollect = root.findViewById(R.id.rv_collect);
        collectEmptyView = root.findViewById(R.id.collect_empty_view);
        rvFavorites = root.findViewById(R.id.rv_favorites);
        favoriteLayout = root.findViewById(R.id.favorite_layout);
        favoriteEmptyView = root.findViewById(R.id.favorite_empty_view);
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static FragmentFind1Binding bind(View root) {
        return new FragmentFind1Binding(root);
    }
}
