/*
 * Default-value factory for the fallback LifecycleOwner local. It runs only when the local is read
 * with no owner provided, and then throws IllegalStateException instead of returning an owner. One
 * shared instance serves every use.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MissingLocalLifecycleOwner extends Lambda<LifecycleOwner> implements Function0<LifecycleOwner> {
    public static final MissingLocalLifecycleOwner INSTANCE = new MissingLocalLifecycleOwner();

    MissingLocalLifecycleOwner() {
        super(0);
    }

    @Override // Function0
    public final LifecycleOwner invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
