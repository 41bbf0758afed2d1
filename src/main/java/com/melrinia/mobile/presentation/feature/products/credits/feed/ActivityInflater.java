/*
 * Gives CreditFeedViewActivity's base class a function that inflates
 * ActivityProductFeedViewBinding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.view.LayoutInflater;

import databinding.ActivityProductFeedViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActivityInflater implements Function1<LayoutInflater, ActivityProductFeedViewBinding> {
    /**
     * The class holds no state, so the activity constructor shares this single instance.
     */
    public static final ActivityInflater INSTANCE = new ActivityInflater();

    ActivityInflater() {
    }

    @Override
    public final ActivityProductFeedViewBinding invoke(LayoutInflater p0) {
        // A null inflater fails here, before inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityProductFeedViewBinding.inflate(p0);
    }

}
