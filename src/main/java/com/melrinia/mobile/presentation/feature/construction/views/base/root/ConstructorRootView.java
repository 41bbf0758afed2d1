/*
 * Hosts an inflated constructor-root layout inside a FrameLayout. Children added with the
 * one-argument addView go into that layout's container rather than into the frame itself, so
 * callers fill the container without knowing the layout.
 */
package com.melrinia.mobile.presentation.feature.construction.views.base.root;

import binding.ConstructorRootBinding;

import app.resource.ids.LayoutIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConstructorRootView extends FrameLayout {

    private final ConstructorRootBinding binding;

    public ConstructorRootView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkNotNullParameter(ctx, "context");
        // Passing this with attachToRoot true puts the layout root directly into this frame; the
        // binding is kept for its container reference.
        final ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                LayoutIds.CONSTRUCTOR_ROOT, this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = (ConstructorRootBinding) b;
    }

    public final ConstructorRootBinding getBinding() {
        return binding;
    }

    @Override
    public void addView(View child) {
        Intrinsics.checkNotNullParameter(child, "view");
        // Only this one-argument overload is rerouted; the other addView overloads still add to
        // the frame itself.
        binding.container.addView(child);
    }
}
