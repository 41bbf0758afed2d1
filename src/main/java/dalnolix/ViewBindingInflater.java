/*
 * Stateless function object that makes a DocumentBindingBase by calling its static inflate with
 * the given LayoutInflater. PririBexFragment passes the single INSTANCE to its base class.
 */
package dalnolix;

import app.binding.DocumentBindingBase;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ViewBindingInflater implements Function1<LayoutInflater, DocumentBindingBase> {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
    }

    @Override
    public final DocumentBindingBase invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DocumentBindingBase.inflate(p0);
    }
}
