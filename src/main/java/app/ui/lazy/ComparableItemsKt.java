package app.ui.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list rows for a list of items: one row per item, each row's content type the item's class, and the
 * row composed by itemContent(scope, item). Rows recompose when their item is no longer equal to the old one.
 */
public final class ComparableItemsKt {
    private ComparableItemsKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void comparableItems(LazyListScope scope, List<?> items, Function4 itemContent) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        Function1<Integer, Object> contentType = index -> items.get(index).getClass().getName();
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> row = (itemScope, index, composer, changed) -> {
            itemContent.invoke(itemScope, items.get(index), composer, changed & 0xE);
            return Unit.INSTANCE;
        };
        scope.items(items.size(), null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1180537418, true, row));
    }
}
