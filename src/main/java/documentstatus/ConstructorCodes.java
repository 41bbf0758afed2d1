package documentstatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Codes of the documents constructor: a constructor document's type code is "constr_" followed by
 * its component code (the form the constructor screens open).
 */
public final class ConstructorCodes {
    public static final ConstructorCodes INSTANCE = new ConstructorCodes();

    public static final String PREFIX = "constr_";

    private ConstructorCodes() {
    }

    /** The component code of a constructor document type ("constr_abc" gives "abc"). */
    public final String fromDocumentType(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        return StringsKt.removePrefix(docType, (CharSequence) PREFIX);
    }

    /** The document type code of a component code. */
    public final String toDocumentType(String componentCode) {
        Intrinsics.checkNotNullParameter(componentCode, "componentCode");
        return PREFIX + componentCode;
    }
}
