/*
 * Turns a lazy-list index into that item's key by applying the captured selector to the list
 * element. Here the selector returns the item's id().
 */
package daldara;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyLambda extends Lambda implements Function1 {
    final Function1 $keySelector;
    final List $list;

    public ItemKeyLambda(Function1 function1, List list) {
        super(1);
        this.$keySelector = function1;
        this.$list = list;
    }

    public final Object invoke(int i) {
        return this.$keySelector.invoke(this.$list.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
