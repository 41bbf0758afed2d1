package app.payment2;

import app.events.ValueChange;

import ku.A_2;

final class NewValueGetter extends A_2 {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ValueChange) receiver).getNewValue();
    }
}
