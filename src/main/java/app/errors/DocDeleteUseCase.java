package app.errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payer's address cannot be added to the payer name field (the name leaves no room for it);
 * the message says so to the user.
 */
public final class DocDeleteUseCase extends RuntimeException {
    public DocDeleteUseCase(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
