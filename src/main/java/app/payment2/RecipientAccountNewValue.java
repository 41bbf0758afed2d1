/*
 * Kotlin property reference to ValueChange.newValue; get casts its receiver to ValueChange and
 * returns the new value, mapping ABSTRACT_RCPT_ACCOUNT change events to strings in the presenter's
 * reload stream.
 */
package app.payment2;

import app.field.ValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RecipientAccountNewValue extends PropertyReference1Impl {
    public static final RecipientAccountNewValue INSTANCE = new RecipientAccountNewValue();

    RecipientAccountNewValue() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ValueChange)receiver).getNewValue();
    }
}
