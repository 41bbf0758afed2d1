/*
 * Gives ViewModelLazy the activity's ViewModelStore, read fresh on each invoke. The product list
 * view model is therefore kept in, and cleared with, that activity's store.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity val$activity;

    @Override
    public final ViewModelStore invoke() {
        return this.val$activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity activity) {

        super(0);
        this.val$activity = activity;
    }
}
