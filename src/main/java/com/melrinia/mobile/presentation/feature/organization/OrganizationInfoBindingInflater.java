package com.melrinia.mobile.presentation.feature.organization;

import android.view.LayoutInflater;

import databinding.ActivityOrganizationInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to ActivityOrganizationInfoBinding.inflate
final class OrganizationInfoBindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, ActivityOrganizationInfoBinding> {
    /**
     * A single shared instance with no state, reused by every activity instance.
     */
    public static final OrganizationInfoBindingInflater INSTANCE = new OrganizationInfoBindingInflater();

    OrganizationInfoBindingInflater() {
        // Arity, owner class, name and JVM signature describe
        // ActivityOrganizationInfoBinding.inflate for Kotlin reflection. The signature must match
        // that method.
        super(1, ActivityOrganizationInfoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOrganizationInfoBinding;",
                0);
    }

    @Override
    public final ActivityOrganizationInfoBinding invoke(LayoutInflater inflater) {
        return ActivityOrganizationInfoBinding.inflate(inflater);
    }
}
