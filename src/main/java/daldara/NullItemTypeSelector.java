package daldara;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Content type selector for the rate list: every item has no content type.
public final class NullItemTypeSelector extends Lambda implements Function1 {
    public static final NullItemTypeSelector INSTANCE = new NullItemTypeSelector();

    public NullItemTypeSelector() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        // Returning null for every item puts all rows in one content type, so rows can reuse each
        // other's compositions.
        return null;
    }
}
