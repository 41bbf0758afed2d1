/*
 * Immutable code and name pair usable as a list item, identified by its code.
 */
package synevex.models;

import kotlin.jvm.internal.Intrinsics;
import items.ListItem;
public final class CodeName implements ListItem {
    private final String code;
    private final String name;

    public CodeName(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    @Override // app.ui.list.ListItem
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    public final String getName() {
        return this.name;
    }

    @Override // app.ui.list.ListItem
    public Object id() {
        return this.code;
    }

    public final String getCode() {
        return this.code;
    }
}
