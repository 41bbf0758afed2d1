/*
 * Holds the theme's extended colour set as twenty-two immutable long fields, each assigned once in
 * the constructor and never changed after. A caller builds an instance through the public
 * constructor, which forwards every value unchanged to the private one. Screens then read
 * individual colours through the final getters, each of which returns its field as stored, with no
 * conversion or fallback.
 */
package app.ui.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The theme's colours beyond material Colors, one per design-system role (ColorsKt reads them
 * from LocalExtendedColors; createExtendedColors fills them from the theme's colour resources).
 * Each is a packed androidx.compose.ui.graphics.Color value.
 */
public final class ExtendedColors {
    public static final int $stable = 0;
    /**
     * Fields are declared in the same order as the constructor parameters; adding a colour means
     * adding a field, a parameter in both constructors at the matching position, and an
     * assignment.
     */
    private final long backgroundPrimary;
    private final long backgroundSecondary;
    private final long surfaceSecondary;
    private final long success;
    private final long errorContainer;
    private final long successContainer;
    private final long warningContainer;
    private final long warningAccent;
    private final long infoContainer;
    private final long infoAccent;
    private final long contentColor;
    private final long statusColor;
    private final long outline;
    private final long outlineTyping;
    private final long textLink;
    private final long iconsLow;
    private final long iconsNormal;
    private final long iconsHigh;
    private final long divider;
    private final long rippleColor;
    private final long overlay;
    private final long shimmer;

    /**
     * All twenty-two parameters share the type long, so arguments passed in the wrong position
     * still compile and silently swap colours. Keep call sites in exactly this order.
     */
    private ExtendedColors(long backgroundPrimary, long backgroundSecondary, long surfaceSecondary, long success, long errorContainer, long successContainer, long warningContainer, long warningAccent, long infoContainer, long infoAccent, long contentColor, long statusColor, long outline, long outlineTyping, long textLink, long iconsLow, long iconsNormal, long iconsHigh, long divider, long rippleColor, long overlay, long shimmer) {
        this.backgroundPrimary = backgroundPrimary;
        this.backgroundSecondary = backgroundSecondary;
        this.surfaceSecondary = surfaceSecondary;
        this.success = success;
        this.errorContainer = errorContainer;
        this.successContainer = successContainer;
        this.warningContainer = warningContainer;
        this.warningAccent = warningAccent;
        this.infoContainer = infoContainer;
        this.infoAccent = infoAccent;
        this.contentColor = contentColor;
        this.statusColor = statusColor;
        this.outline = outline;
        this.outlineTyping = outlineTyping;
        this.textLink = textLink;
        this.iconsLow = iconsLow;
        this.iconsNormal = iconsNormal;
        this.iconsHigh = iconsHigh;
        this.divider = divider;
        this.rippleColor = rippleColor;
        this.overlay = overlay;
        this.shimmer = shimmer;
    }

    /**
     * The trailing DefaultConstructorMarker is never read; any value, including null, reaches the
     * private constructor with the same effect, and the colour arguments pass through in identical
     * order.
     */
    public /* synthetic */ ExtendedColors(long backgroundPrimary, long backgroundSecondary, long surfaceSecondary, long success, long errorContainer, long successContainer, long warningContainer, long warningAccent, long infoContainer, long infoAccent, long contentColor, long statusColor, long outline, long outlineTyping, long textLink, long iconsLow, long iconsNormal, long iconsHigh, long divider, long rippleColor, long overlay, long shimmer, DefaultConstructorMarker $constructor_marker) {
        this(backgroundPrimary, backgroundSecondary, surfaceSecondary, success, errorContainer, successContainer, warningContainer, warningAccent, infoContainer, infoAccent, contentColor, statusColor, outline, outlineTyping, textLink, iconsLow, iconsNormal, iconsHigh, divider, rippleColor, overlay, shimmer);
    }

    /**
     * Returns the raw packed value; Java callers get a long and must treat it as a Compose Color
     * value, not an ARGB int.
     */
    public final long getSurfaceSecondary() {
        return this.surfaceSecondary;
    }

    public final long getSuccess() {
        return this.success;
    }

    public final long getErrorContainer() {
        return this.errorContainer;
    }

    public final long getWarningContainer() {
        return this.warningContainer;
    }

    public final long getWarningAccent() {
        return this.warningAccent;
    }

    public final long getContentColor() {
        return this.contentColor;
    }

    public final long getStatusColor() {
        return this.statusColor;
    }

    /**
     * Distinct from the plain outline colour held in the outline field; only this typing variant
     * has a getter here.
     */
    public final long getOutlineTyping() {
        return this.outlineTyping;
    }

    public final long getTextLink() {
        return this.textLink;
    }

    public final long getIconsNormal() {
        return this.iconsNormal;
    }

    public final long getIconsHigh() {
        return this.iconsHigh;
    }

    /**
     * Returned as stored, so whatever alpha the packed value carries reaches the ripple unchanged.
     */
    public final long getRippleColor() {
        return this.rippleColor;
    }
}
