package doc;

/**
 * Importance of a letter as the server stores it in the letter's IMPORTANCE field.
 */
public enum Importance {
    IMPORTANCE_HIGH("HIGH");

    private final String value;

    Importance(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
