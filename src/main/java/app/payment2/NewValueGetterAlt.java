/*
 * Kotlin property reference to ValueChange.newValue, identical to NewValueGetter; get casts to
 * ValueChange and returns the new value.
 */
package app.payment2;

import app.field.ValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

final class NewValueGetterAlt extends PropertyReference1Impl {
    public static final NewValueGetterAlt INSTANCE = new NewValueGetterAlt();

    NewValueGetterAlt() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
