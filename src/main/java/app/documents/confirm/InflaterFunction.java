/*
 * Stateless singleton function that turns a LayoutInflater into a
 * FragmentVskDocumentConfirmBinding by calling its inflate method. DocumentConfirmFragment passes
 * INSTANCE to its BindingFragment constructor.
 */
package app.documents.confirm;

import app.binding.FragmentVskDocumentConfirmBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class InflaterFunction implements Function1<LayoutInflater, FragmentVskDocumentConfirmBinding> {
    public static final InflaterFunction INSTANCE = new InflaterFunction();

    InflaterFunction() {
    }

    @Override
    public final FragmentVskDocumentConfirmBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentVskDocumentConfirmBinding.inflate(layoutInflater);
    }
}
