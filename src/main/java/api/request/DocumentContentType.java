package api.request;

/**
 * Each value string matches its constant name. Callers send getValue(), so renaming a constant
 * alone keeps the wire string.
 */
public enum DocumentContentType {
    DOCUMENT("DOCUMENT"),
    PATTERN("PATTERN"),
    DRAFT("DRAFT");
    
    private static final du.a_2 $ENTRIES = du.b_2.a(values());
    private final String value;

    public static du.a_2<DocumentContentType> getEntries() {
        return $ENTRIES;
    }

    private DocumentContentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
