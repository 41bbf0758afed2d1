/*
 * Fixed set of three document content kinds, each carrying a string value equal to its constant
 * name, such as PATTERN with value "PATTERN".
 */
package api.request;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentContentType {
    DOCUMENT("DOCUMENT"),
    PATTERN("PATTERN"),
    DRAFT("DRAFT");
    
    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<DocumentContentType> getEntries() {
        return $ENTRIES;
    }

    private DocumentContentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
