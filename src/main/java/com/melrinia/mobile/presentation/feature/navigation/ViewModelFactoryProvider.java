/*
 * Supplies CreationExtras to ViewModelLazy. If a provider was given and its result is not null,
 * that result wins. Otherwise the activity's default view-model creation extras are used.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 val$factoryProvider;
    final ComponentActivity val$activity;

    @Override
    public final CreationExtras invoke() {
        Function0 provider = this.val$factoryProvider;
        CreationExtras extras;

        // NavigationActivity passes null as the provider, so there this always returns
        // getDefaultViewModelCreationExtras(). A provider that returns null also falls through to
        // the defaults.
        if(provider != null) {

            extras = (CreationExtras)provider.invoke();

            if(extras != null) {

                return extras;
            }
        }

        extras = this.val$activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    public ViewModelFactoryProvider(Function0 factoryProvider, ComponentActivity activity) {

        super(0);
        this.val$factoryProvider = factoryProvider;
        this.val$activity = activity;
    }
}
