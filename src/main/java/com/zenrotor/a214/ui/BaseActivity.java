/*
 * Base screen: sets the layout from initContentView, fills the binding, optionally makes an
 * AdControl, then calls init.
 */
package com.zenrotor.a214.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import lib.core.app.ad.AdControl;

public abstract class BaseActivity<VB> extends FragmentActivity {
    public VB viewBinding;
    public AdControl adControl;

    public abstract int initContentView(Bundle state);

    public abstract void init();

    public boolean isUserADControl() { return false; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        // Reads the binding class from the direct subclass's type argument, so subclasses must
        // extend BaseActivity<SomeBinding> directly.
        viewBinding = BaseFragment.bind(this, findViewById(android.R.id.content));
        adControl = isUserADControl() ? new AdControl() : null;
        init();
    }

    public void setCustomTitle(String title) { setTitle(title); }
}
