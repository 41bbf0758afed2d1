package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import app.binding.ActivityBinding;

import android.view.LayoutInflater;

import ju.l_2;

import ku.m_2;
import ku.p_2;

// Reference to ActivityBinding.inflate, handed to the base activity to create the view binding.
final class BindingInflater
    extends m_2
    implements l_2<LayoutInflater, ActivityBinding> {
    /**
     * One shared, stateless instance is enough. The base activity calls invoke with its
     * LayoutInflater to build the binding.
     */
    public static final BindingInflater INSTANCE;

    BindingInflater() {
        // Arity 1 matches invoke, which takes only the LayoutInflater.
        super(1, ActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeThirdBinding;", 0);
    }

    @Override
    public final ActivityBinding invoke(final LayoutInflater p0) {
        p_2.f(p0, "p0");
        return ActivityBinding.inflate(p0);
    }

    static {
        INSTANCE = new BindingInflater();
    }
}
