/*
 * Abstract ListItem base for employee rows, storing the id that the key and order subclasses pass
 * up.
 */
package app.employee;

import kotlin.jvm.internal.DefaultConstructorMarker;

import items.ListItem;

public abstract class EmployeeItem implements ListItem {
    private final String itemId;

    private EmployeeItem(String id) {
        this.itemId = id;
    }

    public EmployeeItem(String id, DefaultConstructorMarker defaultConstructorMarker) {
        this(id);
    }
}
