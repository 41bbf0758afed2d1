/*
 * Exposes ItemOverdraftFeedBinding.inflate as a three-argument Kotlin function value, shared
 * through the INSTANCE singleton, so a binding adapter can inflate overdraft feed rows through a
 * plain function. The untyped invoke casts and unboxes its arguments, then calls the typed invoke,
 * which delegates to the generated inflate.
 */
package app.feed;

import app.binding.ItemOverdraftFeedBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class OverdraftFeedInflater
extends FunctionReferenceImpl
implements Function3 {
    /**
     * Holds no per-call state, so this one instance serves every caller.
     */
    public static final OverdraftFeedInflater INSTANCE =
            new OverdraftFeedInflater();

    OverdraftFeedInflater() {
        super(
                3,
                ItemOverdraftFeedBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)" +
                        "Lcom/melrinia/mobile/databinding/ItemOverdraftFeedBinding;",
                0);
    }

    @NotNull
    public final ItemOverdraftFeedBinding invoke(
            @NotNull final LayoutInflater p0,
            @Nullable final ViewGroup p1,
            final boolean p2) {
        // Only the inflater is required; the parent ViewGroup may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");

        return ItemOverdraftFeedBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(final Object p0, final Object p1, final Object p2) {
        // A null third argument throws on unboxing, and a non-Boolean one on the cast.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
