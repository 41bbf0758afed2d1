/*
 * Binds the splash layout's two views under a FrameLayout root. Both inflate overloads end in
 * bind, which requires both views and throws, naming the id, for the first one missing.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.melrinia.mobile.R;

/**
 * View binding for the splash screen: the custom Lottie animation and the logo shown without it.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LottieAnimationView lavSplashAnimation;
    @NonNull
    public final ImageView ivSplashLogo;

    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavSplashAnimation, @NonNull ImageView ivSplashLogo) {
        this.rootView = rootView;
        this.lavSplashAnimation = lavSplashAnimation;
        this.ivSplashLogo = ivSplashLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the layout root itself; addView attaches it only
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so that the failure path names it.
        int id;
        missing: {
            // Checked first, so if both views are absent the error names lav_splash_animation.
            id = R.id.lav_splash_animation;
            LottieAnimationView lavSplashAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lavSplashAnimation == null) {
                break missing;
            }
            id = R.id.iv_splash_logo;
            ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo == null) {
                break missing;
            }
            // The root must be a FrameLayout; any other type fails this cast.
            return new ActivitySplashBinding((FrameLayout) rootView, lavSplashAnimation, ivSplashLogo);
        }
        // Example: a layout with the animation but no iv_splash_logo leaves id at
        // R.id.iv_splash_logo, and the message ends in package:id/iv_splash_logo.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
