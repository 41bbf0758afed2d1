package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;

public final class DisabledAlphaKt {
    /**
     * Always 0.12; the receiver is null-checked but never read.
     */
    public static final float disabledAlpha(j0.m_2 contentAlpha) {
        Intrinsics.checkNotNullParameter(contentAlpha, "<this>");
        return 0.12f;
    }
}
