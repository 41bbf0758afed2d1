package ui.item;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the list item models: each item carries the key a list tells its items apart by.
 */
public abstract class BaseItemModel {
    private final String key;

    public BaseItemModel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
