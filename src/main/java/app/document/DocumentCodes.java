package app.document;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Document type codes for which the payment form's document number field is focused (needs
 * input), besides the fixed codes the form checks itself. The list is the bank's configuration:
 * it is empty until whoever loads the bank's settings sets it.
 */
public final class DocumentCodes {
    public static final DocumentCodes INSTANCE = new DocumentCodes();

    private volatile Set<String> codes = Collections.emptySet();

    private DocumentCodes() {
    }

    public final Set<String> getCodes() {
        return this.codes;
    }

    public final void setCodes(Set<String> codes) {
        Intrinsics.checkNotNullParameter(codes, "codes");
        this.codes = Collections.unmodifiableSet(new LinkedHashSet<>(codes));
    }
}
