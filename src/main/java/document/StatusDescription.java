package document;

import android.content.Context;

import app.document.DocStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * The description of a document status shown in a feed row: the status's own display name.
 * find gives none for no status.
 */
public final class StatusDescription {
    private final DocStatus status;

    public StatusDescription(DocStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public static final StatusDescription find(DocStatus status) {
        return status != null ? new StatusDescription(status) : null;
    }

    public final DocStatus getStatus() {
        return this.status;
    }

    public final String getStatusDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.status.getDisplayName(context);
    }
}
