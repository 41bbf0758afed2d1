/*
 * Turns a lazy-list index into that item's content type by applying the captured selector to the
 * list element. With NullItemTypeSelector, every row's type is null.
 */
package daldara;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeLambda extends Lambda implements Function1 {
    final Function1 $typeSelector;
    final List $list;

    public ItemTypeLambda(Function1 function1, List list) {
        super(1);
        this.$typeSelector = function1;
        this.$list = list;
    }

    public final Object invoke(int i) {
        return this.$typeSelector.invoke(this.$list.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
