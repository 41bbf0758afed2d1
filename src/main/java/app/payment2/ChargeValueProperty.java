/*
 * Kotlin property reference that reads newValue from a ValueChange; its single INSTANCE is the
 * Function1 used to map charge change events.
 */
package app.payment2;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.field.ValueChange;

final class ChargeValueProperty extends PropertyReference1Impl {
    public static final ChargeValueProperty INSTANCE = new ChargeValueProperty();

    ChargeValueProperty() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
