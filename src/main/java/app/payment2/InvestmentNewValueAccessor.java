/*
 * Kotlin property reference to ValueChange.newValue. SwapButtonPresenter uses it as a Function1
 * that turns INVESTMENT_ID change events into the new text.
 */
package app.payment2;

import app.field.ValueChange;
import kotlin.jvm.internal.PropertyReference1Impl;

final class InvestmentNewValueAccessor extends PropertyReference1Impl {
    public static final InvestmentNewValueAccessor INSTANCE = new InvestmentNewValueAccessor();

    InvestmentNewValueAccessor() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
