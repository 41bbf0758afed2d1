/*
 * Inflates the requisites step's view binding from a LayoutInflater; the base fragment receives
 * the single shared INSTANCE as its inflater.
 */
package app.cashrequest.wizard;

import app.binding.RequisitesStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class RequisitesInflater implements Function1<LayoutInflater, RequisitesStepBinding> {
    public static final RequisitesInflater INSTANCE = new RequisitesInflater();

    RequisitesInflater() {
    }

    @Override
    public final RequisitesStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return RequisitesStepBinding.inflate(p0);
    }
}
