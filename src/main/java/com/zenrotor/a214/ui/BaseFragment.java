/*
 * Base page: inflates its layout, fills a binding chosen by its type argument and may create an
 * AdControl; when useEventBus is true it registers with EventBus before initData and unregisters
 * when the view is destroyed.
 */
package com.zenrotor.a214.ui;

import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

import lib.core.app.ad.AdControl;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB> extends Fragment {
    public VB viewBinding;
    public AdControl adControl;

    /**
     * Calls the static bind(View) of the first type argument of owner's direct superclass; a
     * superclass without type arguments throws ClassCastException.
     */
    static <VB> VB bind(Object owner, View root) {
        try {
            Object type = ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (VB) ((Class<?>) type).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initData() {
    }

    public boolean useEventBus() { return false; }

    public boolean isUserADControl() { return false; }

    /**
     * True only while the fragment is added to an activity.
     */
    public boolean isPermiss() { return isAdded(); }

    // No screen here shows a load dialog.
    public void hideLoadDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager itself adds the returned view to
        // container.
        View root = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
        viewBinding = bind(this, root);
        adControl = isUserADControl() ? new AdControl() : null;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // useEventBus must give the same answer here and in onDestroyView, so that register and
        // unregister pair up.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
