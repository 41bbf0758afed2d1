/*
 * Kotlin property reference to ValueChange.newValue. SwapButtonPresenter uses it as a Function1
 * that turns PAYER_ACCOUNT change events into the new text.
 */
package app.payment2;

import app.field.ValueChange;
import kotlin.jvm.internal.PropertyReference1Impl;

final class PayerNewValueAccessor extends PropertyReference1Impl {
    public static final PayerNewValueAccessor INSTANCE = new PayerNewValueAccessor();

    PayerNewValueAccessor() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
