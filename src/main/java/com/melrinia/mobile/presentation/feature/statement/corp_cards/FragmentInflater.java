/*
 * Supplies the base fragment with one stateless function that inflates the statement screen's view
 * binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import android.view.LayoutInflater;

import app.binding.FragmentObdeDexStatementBinding;

import kotlin.jvm.functions.Function1;


// Reference to the binding's inflate method, handed to the base fragment
final class FragmentInflater implements Function1<LayoutInflater, FragmentObdeDexStatementBinding> {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final FragmentInflater INSTANCE = new FragmentInflater();

    FragmentInflater() {
    }

    @Override
    public final FragmentObdeDexStatementBinding invoke(LayoutInflater inflater) {
        return FragmentObdeDexStatementBinding.inflate(inflater);
    }
}
