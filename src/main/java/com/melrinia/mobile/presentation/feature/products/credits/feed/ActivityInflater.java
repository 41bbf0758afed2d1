package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.view.LayoutInflater;

import databinding.ActivityProductFeedViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivityProductFeedViewBinding.inflate, handed to BindingActivity so the
 * base class can inflate this screen's binding from a LayoutInflater.
 */
final class ActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityProductFeedViewBinding> {
    public static final ActivityInflater INSTANCE = new ActivityInflater();

    ActivityInflater() {
        super(1, ActivityProductFeedViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityProductFeedViewBinding;", 0);
    }

    @Override
    public final ActivityProductFeedViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityProductFeedViewBinding.inflate(p0);
    }

}
