package com.melrinia.mobile.presentation.feature.templates.list;

import android.view.LayoutInflater;

import databinding.FragmentTemplateListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object that BindingFragment uses to inflate this screen's binding. The name and
 * signature strings only describe the reference. invoke calls inflate directly.
 */
final class FragmentBindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentTemplateListBinding> {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
        super(1, FragmentTemplateListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTemplateListBinding;", 0);
    }

    @Override
    public final FragmentTemplateListBinding invoke(LayoutInflater p0) {
        return FragmentTemplateListBinding.inflate(p0);
    }
}
