/*
 * Supplies the inflate step for the corporate card screen's binding as one shared function object,
 * which the fragment passes to its binding base class.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import android.view.LayoutInflater;

import app.binding.FragmentCorporateCardBinding;

import kotlin.jvm.functions.Function1;

final class Inflater implements Function1<LayoutInflater, FragmentCorporateCardBinding> {
    public static final Inflater INSTANCE;

    Inflater() {
    }

    @Override
    public final FragmentCorporateCardBinding invoke(LayoutInflater p1) {
        return FragmentCorporateCardBinding.inflate(p1);
    }

    static {
        INSTANCE = new Inflater();
    }
}
