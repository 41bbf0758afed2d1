/*
 * A singleton one-argument function that inflates FragmentAttachmentsBinding from a
 * LayoutInflater. The fragment passes it to its superclass constructor, and invoke rejects a null
 * inflater.
 */
package app.attachments;

import app.binding.FragmentAttachmentsBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, FragmentAttachmentsBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final FragmentAttachmentsBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentAttachmentsBinding.inflate(p0);
    }
}
