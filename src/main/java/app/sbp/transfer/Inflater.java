/*
 * Supplies the binding-inflation step as a Kotlin Function1. The shared INSTANCE calls
 * SbpTransferBinding.inflate with the given LayoutInflater, and SbpTransferFragment passes it to
 * its base class.
 */
package app.sbp.transfer;

import app.binding.SbpTransferBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

final class Inflater implements Function1<LayoutInflater, SbpTransferBinding> {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
    }

    @Override
    public final SbpTransferBinding invoke(LayoutInflater p0) {
        return SbpTransferBinding.inflate(p0);
    }
}
