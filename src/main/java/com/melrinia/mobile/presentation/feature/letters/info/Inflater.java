/*
 * A stateless singleton that LetterViewFragment passes to its base class to create
 * FragmentLetterViewBinding. invoke rejects a null inflater, then inflates the layout with no
 * parent.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.databinding.FragmentLetterViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class Inflater implements Function1<LayoutInflater, FragmentLetterViewBinding> {
   public static final Inflater INSTANCE = new Inflater();

   Inflater() {
   }

   @Override
   public final FragmentLetterViewBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return FragmentLetterViewBinding.inflate(inflater);
   }
}
