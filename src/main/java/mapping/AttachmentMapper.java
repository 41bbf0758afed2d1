package mapping;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import warning.DocumentWarning;

/**
 * Turns one entry of a document check's warnings (warning code to its message) into the warning
 * the document form lists before sending.
 */
public final class AttachmentMapper {
    public static final AttachmentMapper INSTANCE = new AttachmentMapper();

    private AttachmentMapper() {
    }

    public final DocumentWarning map(Map.Entry<String, String> entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        return new DocumentWarning(entry.getKey(), entry.getValue());
    }
}
