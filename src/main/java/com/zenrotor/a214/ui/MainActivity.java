/*
 * Start screen: the explore and find pages share one container, and a two-tab bar shows one and
 * hides the other; after the first layout pass it posts whether a cached user name exists.
 */
package com.zenrotor.a214.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hcsc.jjdt.R;
import com.zenrotor.a214.net.CacheUtils;
import com.zenrotor.a214.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores no fragments: a new pair is added below.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // The index order matches the tab titles: 0 is 探索 (explore), 1 is 发现 (find).
        Fragment[] pages = {ExploreFragment.newInstance(0), FindFragment1.newInstance()};
        // commitNow adds both pages synchronously, with find hidden from the start.
        getSupportFragmentManager().beginTransaction().add(R.id.container, pages[0]).add(R.id.container, pages[1]).hide(pages[1]).commitNow();
        SegmentTabLayout tabs = findViewById(R.id.main_tabs);
        tabs.setTabData(new String[]{"探索", "发现"});
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // 1 - position picks the other page, so tab 0 hides page 1 and tab 1 hides page 0.
                getSupportFragmentManager().beginTransaction().show(pages[position]).hide(pages[1 - position]).commit();
            }
        });
        // Signs the cached user in again once FindFragment1 listens.
        tabs.post(() -> EventBus.getDefault().post(new AutoLoginEvent(!TextUtils.isEmpty(CacheUtils.getLoginData().getUserName()))));
    }
}
