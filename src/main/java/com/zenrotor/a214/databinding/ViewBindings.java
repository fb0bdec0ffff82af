/*
 * Fills a binding's public view fields by reflection, looking each one up under root by the R.id
 * that matches its name.
 */
package com.zenrotor.a214.databinding;

import android.view.View;

import com.hcsc.jjdt.R;

import java.lang.reflect.Field;

// Field names are the ids in camel case.
final class ViewBindings {
    static <T> T bind(View root, T binding) {
        try {
            for (Field field : binding.getClass().getFields()) {
                // tvCount becomes tv_count: an underscore goes before each capital, then
                // everything is lowercased.
                String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                field.set(binding, root.findViewById(R.id.class.getField(id).getInt(null)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding;
    }
}
