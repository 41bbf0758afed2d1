package app.ui.list;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list helpers: adds one lazy item per element of a list, each drawn by the given item content.
 */
public final class LazyItemsKt {
    private LazyItemsKt() {
    }

    public static final <T> void items(LazyListScope scope, final List<? extends T> items, final Function4<? super LazyItemScope, ? super T, ? super Composer, ? super Integer, Unit> itemContent) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        scope.items(items.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4<LazyItemScope, Integer, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(LazyItemScope itemScope, Integer index, Composer composer, Integer changed) {
                // The item scope's change flags (bits 1-3) are handed on; the element is read afresh.
                itemContent.invoke(itemScope, items.get(index.intValue()), composer, Integer.valueOf(changed.intValue() & 14));
                return Unit.INSTANCE;
            }
        }));
    }
}
