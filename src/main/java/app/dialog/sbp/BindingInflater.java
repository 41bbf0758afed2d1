/*
 * Singleton function that inflates the SBP B2B transfer wait dialog's view binding from a
 * LayoutInflater. The dialog passes INSTANCE to its base class constructor so the base can create
 * the binding; a null inflater throws before inflation.
 */
package app.dialog.sbp;

import app.binding.DialogSbpB2bTransferWaitBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Ссылка на функцию создания разметки диалога */
final class BindingInflater implements
        Function1<LayoutInflater, DialogSbpB2bTransferWaitBinding> {

    /** Инстанс класса */
    static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    /** @inheritDoc */
    @Override
    public final DialogSbpB2bTransferWaitBinding invoke(final LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogSbpB2bTransferWaitBinding.inflate(p0);
    }
}
