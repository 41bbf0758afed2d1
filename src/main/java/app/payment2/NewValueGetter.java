/*
 * Kotlin property reference to ValueChange.newValue; get casts its argument to ValueChange and
 * returns the new value string.
 */
package app.payment2;

import app.field.ValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
