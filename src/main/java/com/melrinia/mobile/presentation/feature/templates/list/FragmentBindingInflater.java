/*
 * Supplies one shared, stateless function object that turns a LayoutInflater into the
 * template-list binding by calling the binding's own inflate method.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import android.view.LayoutInflater;

import databinding.FragmentTemplateListBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function object that BindingFragment uses to inflate this screen's binding.
 */
final class FragmentBindingInflater implements Function1<LayoutInflater, FragmentTemplateListBinding> {
    /**
     * A single instance can serve every fragment because the object holds no state.
     */
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
    }

    @Override
    public final FragmentTemplateListBinding invoke(LayoutInflater p0) {
        return FragmentTemplateListBinding.inflate(p0);
    }
}
