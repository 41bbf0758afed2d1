/*
 * Supplies the binding factory for the clients filter screen, turning a LayoutInflater into an
 * inflated FragmentClientsFilterBinding.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentClientsFilterBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object for FragmentClientsFilterBinding.inflate, handed to the base fragment to build
 * its binding.
 */
final class ClientsFilterBindingInflater implements Function1<LayoutInflater, FragmentClientsFilterBinding> {
    /**
     * One stateless instance is shared; ClientsFilterFragment passes it to its base class in the
     * constructor.
     */
    public static final ClientsFilterBindingInflater INSTANCE = new ClientsFilterBindingInflater();

    ClientsFilterBindingInflater() {
    }

    /**
     * A null inflater is rejected before inflation is attempted.
     */
    public final FragmentClientsFilterBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentClientsFilterBinding.inflate(p0);
    }
}
