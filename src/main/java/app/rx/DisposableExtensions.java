package app.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Disposable.addTo(composite) (RxKotlin's addTo): puts the subscription into the composite, which
 * disposes of it together with the others, and returns it.
 */
public final class DisposableExtensions {
    private DisposableExtensions() {
    }

    public static <D extends Disposable> D addTo(D disposable, CompositeDisposable composite) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        Intrinsics.checkNotNullParameter(composite, "compositeDisposable");
        composite.add(disposable);
        return disposable;
    }
}
