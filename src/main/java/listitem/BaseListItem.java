package listitem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the rows of a lazy list: each row carries the id the list keys it by.
 */
public abstract class BaseListItem {
    private final String id;

    public BaseListItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
