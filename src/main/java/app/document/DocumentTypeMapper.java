package app.document;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps the app's document type names (e.g. "letter", "cash_request") to the server's document
 * type paths ("doc/letter", "doc/cash_request"), the names the rights strings and the document
 * requests use. A path that already starts with "doc/" stays as it is, and so does
 * "not_document", the pseudo type the rights check lets through.
 */
public final class DocumentTypeMapper {
    public static final DocumentTypeMapper INSTANCE = new DocumentTypeMapper();
    private static final String DOC_PREFIX = "doc/";
    private static final String NOT_DOCUMENT = "not_document";

    private DocumentTypeMapper() {
    }

    public final String map(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        if (Intrinsics.areEqual(docType, NOT_DOCUMENT) || StringsKt.startsWith(docType, DOC_PREFIX, false)) {
            return docType;
        }
        return DOC_PREFIX + docType;
    }

    public final String mapDocType(String docType) {
        return map(docType);
    }

    /** The key prefix of a document type's settings (e.g. default accounts): its server path. */
    public final String getPrefix(String docType) {
        return map(docType);
    }

    /**
     * The document types an events request asks for when the caller names none: no type filter
     * (an empty list sends no docTypes parameter), so the feed holds events of every type, as
     * EventCategory.ALL does for categories.
     */
    public static final List<String> defaultDocTypes() {
        return CollectionsKt.emptyList();
    }
}
