package app.idcard;

import app.field.InputFormat;

/**
 * What a document form knows about its fields' values.
 */
public final class FieldValues {
    private FieldValues() {
    }

    /**
     * How one field of the document takes its value: its longest length and the kind of text it
     * allows (a field the document has; a field without one is hidden).
     */
    public interface Value extends InputFormat.Param {
    }
}
