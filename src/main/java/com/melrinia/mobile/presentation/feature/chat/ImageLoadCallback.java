/*
 * Picasso callback for the image preview in a file quote. On success and on error alike it shows
 * the icon view and hides the progress spinner, so the quote never stays in its loading state. It
 * holds the binding it was created with, even after clearQuote has removed that quote from the
 * screen.
 */
package com.melrinia.mobile.presentation.feature.chat;

import databinding.QuoteFileBinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Callback;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.ViewExtensions;

public final class ImageLoadCallback implements Callback {

    final QuoteFileBinding binding;

    ImageLoadCallback(QuoteFileBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onError(Exception e) {
        // On failure, the icon shows whatever Picasso placed in it for the failed request.
        Intrinsics.checkNotNullParameter(e, "e");
        AppCompatImageView ivFileIcon = binding.ivFileIcon;
        Intrinsics.checkNotNullExpressionValue(ivFileIcon, "ivFileIcon");
        ViewExtensions.setVisible(ivFileIcon, true);
        ProgressBar imageProgress = binding.imageProgress;
        Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
        ViewExtensions.setVisible(imageProgress, false);
    }

    @Override
    public void onSuccess() {
        AppCompatImageView ivFileIcon = binding.ivFileIcon;
        Intrinsics.checkNotNullExpressionValue(ivFileIcon, "ivFileIcon");
        ViewExtensions.setVisible(ivFileIcon, true);
        ProgressBar imageProgress = binding.imageProgress;
        Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
        ViewExtensions.setVisible(imageProgress, false);
    }
}
