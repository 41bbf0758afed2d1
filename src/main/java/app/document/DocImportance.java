package app.document;

import doc.Importance;

/** Importance of a letter as the server stores it (the same values as doc.Importance). */
public enum DocImportance {
    IMPORTANCE_HIGH(Importance.IMPORTANCE_HIGH.getValue());

    private final String value;

    DocImportance(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
