/*
 * A stateless singleton that LetterViewActivity passes to its base class to create
 * ActivityLetterViewBinding from a LayoutInflater. invoke rejects a null inflater and inflates the
 * layout with no parent.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.databinding.ActivityLetterViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ActivityInflater implements Function1<LayoutInflater, ActivityLetterViewBinding> {
   public static final ActivityInflater INSTANCE = new ActivityInflater();

   ActivityInflater() {
   }

   @Override
   public final ActivityLetterViewBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivityLetterViewBinding.inflate(inflater);
   }
}
