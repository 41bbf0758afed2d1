package app.field;

/**
 * A field change event read under its other names: the value and whether the user made it.
 */
public interface FieldChange extends ValueChange {
    default String getValue() {
        return getNewValue();
    }

    default boolean isChangedByUser() {
        return getChangedFromView();
    }
}
