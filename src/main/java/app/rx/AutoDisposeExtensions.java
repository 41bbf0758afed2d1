package app.rx;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * AutoDispose over an Android Lifecycle: the subscription ends at the given event, or (none given)
 * at the event that mirrors the one it was made in (ON_PAUSE for ON_RESUME, and so on).
 */
public final class AutoDisposeExtensions {
    private AutoDisposeExtensions() {
    }

    public static <T> ObservableSubscribeProxy<T> autoDisposable(Observable<T> source, Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        AndroidLifecycleScopeProvider provider = untilEvent == null ? AndroidLifecycleScopeProvider.from(lifecycle)
                : AndroidLifecycleScopeProvider.from(lifecycle, untilEvent);
        return source.as(AutoDispose.autoDisposable(provider));
    }

    /** Kotlin's default-argument form: bit 2 of mask leaves untilEvent unset. */
    public static <T> ObservableSubscribeProxy<T> autoDisposable$default(Observable<T> source, Lifecycle lifecycle, Lifecycle.Event untilEvent,
                                                                        int mask, Object marker) {
        return autoDisposable(source, lifecycle, (mask & 2) != 0 ? null : untilEvent);
    }
}
