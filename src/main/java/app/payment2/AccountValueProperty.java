/*
 * Kotlin property reference that reads newValue from a ValueChange; its single INSTANCE is the
 * Function1 used to map account change events.
 */
package app.payment2;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.field.ValueChange;

final class AccountValueProperty extends PropertyReference1Impl {
    public static final AccountValueProperty INSTANCE = new AccountValueProperty();

    AccountValueProperty() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
