/*
 * Kotlin property reference that reads newValue from a FieldChange, usable as a mapping function.
 */
package app.payment2;

import app.field.FieldChange;
import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to FieldChange.newValue
final class NewValueProperty extends PropertyReference1Impl {
    public static final NewValueProperty INSTANCE = new NewValueProperty();

    NewValueProperty() {
        // The name and JVM signature describe FieldChange.getNewValue and must stay in step with
        // it.
        super(FieldChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object change) {
        return ((FieldChange) change).getNewValue();
    }
}
