package registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Field key aliases per document type: for a document type whose content names a field under
 * another key than the one the app uses, its table maps the app's key to that document key
 * (PaymentDocument resolves every field key through the table of its current type). A type with
 * no registered table uses the app's keys as they are.
 */
public final class DocumentTypeRegistry {
    public static final DocumentTypeRegistry INSTANCE = new DocumentTypeRegistry();
    private final Map<String, Map<String, String>> aliases = new ConcurrentHashMap<>();

    private DocumentTypeRegistry() {
    }

    /**
     * Sets the alias table (app key -> document key) of a document type, replacing an earlier one.
     */
    public final void register(String docType, Map<String, String> keyAliases) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(keyAliases, "keyAliases");
        this.aliases.put(docType, new LinkedHashMap<>(keyAliases));
    }

    /**
     * The alias table of the document type; empty when none is registered.
     */
    public final Map<String, String> aliasesFor(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Map<String, String> table = this.aliases.get(docType);
        return table != null ? table : MapsKt.emptyMap();
    }
}
