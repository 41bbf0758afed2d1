package com.melrinia.mobile.presentation.feature.navigation;

import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transaction body for openNotifications. It replaces the container's content with the given
 * fragment and always tags it with StdNotificationsListFragment's simple name, whatever the fragment's
 * real type.
 */
public final class ReplaceWithNotificationsFragment implements Function1<FragmentTransaction, FragmentTransaction> {
    final int val$containerId;
    final Fragment val$fragment;

    public ReplaceWithNotificationsFragment(int containerId, Fragment fragment) {

        this.val$containerId = containerId;
        this.val$fragment = fragment;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction fragmentTransaction) {

        Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransactionAllowingStateLoss");
        FragmentTransaction replaced = fragmentTransaction.replace(this.val$containerId, this.val$fragment, StdNotificationsListFragment.class.getSimpleName());

        Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");

        return replaced;
    }
}
