/*
 * Immutable value holding the outcome of preparing QR content: a map of string key-value pairs and
 * an optional error string resource id. Equality compares both fields with null-safe checks, and
 * hashCode combines them.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.model;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrContentPrepareResult {
    private final HashMap<String, String> content;
    private final Integer errorResId;

    public QrContentPrepareResult(HashMap<String, String> content, Integer errorResId) {
        this.content = content;
        this.errorResId = errorResId;
    }

    // Bit 2 of the mask means errorResId was not given
    public QrContentPrepareResult(HashMap content, Integer errorResId, int mask, DefaultConstructorMarker marker) {
        this(content, (mask & 2) != 0 ? null : errorResId);
    }

    public final HashMap<String, String> getContent() {
        return content;
    }

    public final Integer getErrorResId() {
        return errorResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrContentPrepareResult)) {
            return false;
        }
        QrContentPrepareResult other = (QrContentPrepareResult) o;
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorResId, other.errorResId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Content must be non-null here, while a null errorResId adds 0. For example, an empty map
        // (hash 0) with errorResId 5 gives 0 * 31 + 5 = 5.
        int result = content.hashCode() * 31;
        Integer errorResId = this.errorResId;
        return result + (errorResId == null ? 0 : errorResId.hashCode());
    }

    @Override
    public String toString() {
        return "QrContentPrepareResult(content=" + content + ", errorResId=" + errorResId + ")";
    }
}
