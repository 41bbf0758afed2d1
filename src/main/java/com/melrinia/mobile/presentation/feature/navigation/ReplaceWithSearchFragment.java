/*
 * Transaction body for openSearch, which openReport also goes through. It replaces the given
 * container's content with the given fragment and tags it with AllAccountsEventListFragment's
 * simple name, whatever the fragment's real type.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import app.accounts.events.AllAccountsEventListFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceWithSearchFragment implements Function1<FragmentTransaction, FragmentTransaction> {
    final int val$containerId;
    final Fragment val$fragment;

    public ReplaceWithSearchFragment(int containerId, Fragment fragment) {

        this.val$containerId = containerId;
        this.val$fragment = fragment;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction fragmentTransaction) {

        Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransactionAllowingStateLoss");
        // A null transaction has already failed at the check above with NullPointerException. The
        // value returned is the transaction that replace gives back, which still has to be
        // committed by the caller.
        FragmentTransaction replaced = fragmentTransaction.replace(this.val$containerId, this.val$fragment, AllAccountsEventListFragment.class.getSimpleName());

        Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");

        return replaced;
    }
}
