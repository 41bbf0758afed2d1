/*
 * Kotlin property reference to ValueChange.newValue; get casts its receiver to ValueChange and
 * returns the new value, which the presenter uses to turn INVESTMENT_ID change events into
 * strings.
 */
package app.payment2;

import app.field.ValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

final class InvestmentIdNewValue extends PropertyReference1Impl {
    public static final InvestmentIdNewValue INSTANCE = new InvestmentIdNewValue();

    InvestmentIdNewValue() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ValueChange)receiver).getNewValue();
    }
}
