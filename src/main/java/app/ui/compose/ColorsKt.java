/*
 * Builds the theme's colour sets: createColorScheme makes Material Colors from the context's theme
 * attributes, and createExtendedColors makes an ExtendedColors from colour resources.
 * localExtendedColors carries an ExtendedColors down the composition. The getters extend Colors:
 * some return a field of the ExtendedColors provided through localExtendedColors, others compute a
 * colour from the Colors receiver. Reading any of the former with no provider above the caller
 * throws IllegalStateException, so a value such as one from createExtendedColors must be provided
 * before they run.
 */
package app.ui.compose;

import android.content.Context;

import com.melrinia.mobile.R;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material.Colors;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;

import com.google.android.material.color.MaterialColors;
import androidx.compose.material.ContentAlpha;

/**
 * There are two kinds of getter. Those reading localExtendedColors only null-check the colors
 * receiver and take the value from the composer. The rest derive the value from colors with an
 * alpha, inside a composer.startReplaceGroup/composer.endReplaceGroup pair.
 */
public final class ColorsKt {
    /**
     * A static composition local: changing the provided value recomposes everything below the
     * provider instead of tracking single readers, which suits a palette that rarely changes. Its
     * default factory throws, so there is no fallback palette.
     */
    private static final ProvidableCompositionLocal<ExtendedColors> localExtendedColors = CompositionLocalKt.staticCompositionLocalOf(() ->
            missingExtendedColors()
    );

    /**
     * Called only when localExtendedColors is read with nothing provided. Its ExtendedColors
     * return type lets it act as the default factory, but it always throws.
     */
    private static final ExtendedColors missingExtendedColors() {
        throw new IllegalStateException("CompositionLocal LocalExtendedColors not present." +
                " You need to wrap the top composable function in a CorporateTheme");
    }

    /**
     * Reads from the nearest ExtendedColors provided above the caller, so the result follows that
     * provider rather than the Colors value passed in. It throws IllegalStateException when
     * nothing is provided; the other consume-based getters behave the same way.
     */
    public static final long getErrorContainer(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(905283927, changed, -1, "com.melrinia.mobile.ui.compose.<get-errorContainer> (Colors.kt:149)");
        }
        long errorContainer = composer.consume(localExtendedColors).getErrorContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return errorContainer;
    }

    public static final long getIconsHigh(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(71855211, changed, -1, "com.melrinia.mobile.ui.compose.<get-iconsHigh> (Colors.kt:214)");
        }
        long iconsHigh = composer.consume(localExtendedColors).getIconsHigh();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return iconsHigh;
    }

    public static final long getIconsNormal(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(917302049, changed, -1, "com.melrinia.mobile.ui.compose.<get-iconsNormal> (Colors.kt:209)");
        }
        long iconsNormal = composer.consume(localExtendedColors).getIconsNormal();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return iconsNormal;
    }

    /**
     * Exposes the composition local so a theme composable can provide an ExtendedColors, for
     * example one from createExtendedColors. Every getter here that calls composer.consume reads
     * from it.
     */
    public static final ProvidableCompositionLocal<ExtendedColors> getLocalExtendedColors() {
        return localExtendedColors;
    }

    /**
     * Needs no ExtendedColors provider, because the result depends only on the receiver's
     * onSecondary and the fixed 0.25 alpha.
     */
    public static final long getOnSecondaryExtraButton(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composer.startReplaceGroup(-547902761);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-547902761, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSecondaryExtraButton> (Colors.kt:268)");
        }
        // Fixed 0.25 alpha, not read from ContentAlpha, so it ignores the emphasis levels.
        long onSecondary = ComposeInterop.colorCopy(ComposeInterop.onSecondary(colors), 0.25f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return onSecondary;
    }

    /**
     * The alpha comes from ContentAlpha's disabled level, read through composer.
     * getSecondaryDisabled applies the same level to secondary, while
     * getOnSurfaceDisabledBackground uses a fixed alpha instead.
     */
    public static final long getOnSurfaceDisabled(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composer.startReplaceGroup(1801221967);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1801221967, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceDisabled> (Colors.kt:253)");
        }
        long onSurface = ComposeInterop.onSurface(colors);
        long disabled = ComposeInterop.colorCopy(onSurface, ContentAlpha.INSTANCE.getDisabled(composer, ContentAlpha.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return disabled;
    }

    public static final long getOnSurfaceDisabledBackground(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composer.startReplaceGroup(-1687462733);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1687462733, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceDisabledBackground> (Colors.kt:258)");
        }
        long onSurface = ComposeInterop.onSurface(colors);
        // Uses the fixed 0.12 from disabledAlpha, not the ContentAlpha.INSTANCE.b that getOnSurfaceDisabled
        // uses, so it stays 0.12 whatever b returns.
        long disabledBackground = ComposeInterop.colorCopy(onSurface, DisabledAlphaKt.disabledAlpha(ContentAlpha.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return disabledBackground;
    }

    /**
     * The four onSurface getters differ only in the alpha they apply: ContentAlpha high here,
     * medium and disabled in the getters around it, and the fixed 0.12 in
     * getOnSurfaceDisabledBackground.
     */
    public static final long getOnSurfaceHighEmphasis(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composer.startReplaceGroup(-1449846837);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1449846837, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceHighEmphasis> (Colors.kt:243)");
        }
        long onSurface = ComposeInterop.onSurface(colors);
        long highEmphasis = ComposeInterop.colorCopy(onSurface, ContentAlpha.INSTANCE.getHigh(composer, ContentAlpha.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return highEmphasis;
    }

    public static final long getOnSurfaceMediumEmphasis(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composer.startReplaceGroup(-632262811);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632262811, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceMediumEmphasis> (Colors.kt:248)");
        }
        long onSurface = ComposeInterop.onSurface(colors);
        long mediumEmphasis = ComposeInterop.colorCopy(onSurface, ContentAlpha.INSTANCE.getMedium(composer, ContentAlpha.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return mediumEmphasis;
    }

    public static final long getOutlineTyping(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1098295537, changed, -1, "com.melrinia.mobile.ui.compose.<get-outlineTyping> (Colors.kt:194)");
        }
        long outlineTyping = composer.consume(localExtendedColors).getOutlineTyping();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return outlineTyping;
    }

    /**
     * Same as getOnSurfaceDisabled, applied to the receiver's secondary colour instead of
     * onSurface.
     */
    public static final long getSecondaryDisabled(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composer.startReplaceGroup(1126515715);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1126515715, changed, -1, "com.melrinia.mobile.ui.compose.<get-secondaryDisabled> (Colors.kt:263)");
        }
        long disabled = ComposeInterop.colorCopy(ComposeInterop.secondary(colors), ContentAlpha.INSTANCE.getDisabled(composer, ContentAlpha.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return disabled;
    }

    public static final long getSuccess(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1720786781, changed, -1, "com.melrinia.mobile.ui.compose.<get-success> (Colors.kt:144)");
        }
        long success = composer.consume(localExtendedColors).getSuccess();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return success;
    }

    public static final long getSurfaceSecondary(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1461575337, changed, -1, "com.melrinia.mobile.ui.compose.<get-surfaceSecondary> (Colors.kt:139)");
        }
        long surfaceSecondary = composer.consume(localExtendedColors).getSurfaceSecondary();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return surfaceSecondary;
    }

    public static final long getTextLink(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-387413929, changed, -1, "com.melrinia.mobile.ui.compose.<get-textLink> (Colors.kt:199)");
        }
        long textLink = composer.consume(localExtendedColors).getTextLink();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textLink;
    }

    public static final long getWarningAccent(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(7118871, changed, -1, "com.melrinia.mobile.ui.compose.<get-warningAccent> (Colors.kt:164)");
        }
        long warningAccent = composer.consume(localExtendedColors).getWarningAccent();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return warningAccent;
    }

    public static final long getWarningContainer(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-80506473, changed, -1, "com.melrinia.mobile.ui.compose.<get-warningContainer> (Colors.kt:159)");
        }
        long warningContainer = composer.consume(localExtendedColors).getWarningContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return warningContainer;
    }

    /**
     * Arguments are positional, so the order of the 22 colour ids must match the ExtendedColors
     * constructor. An unknown id makes Context.getColor throw Resources.NotFoundException.
     */
    public static final ExtendedColors createExtendedColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Context.getColor resolves each id against the context's current configuration and theme.
        // So a night-mode context yields the night values, and the returned object is a snapshot
        // that does not follow later configuration changes.
        return new ExtendedColors(getColorResource(context, R.color.theme_background_primary), getColorResource(context, R.color.theme_background_secondary),
                getColorResource(context, R.color.theme_surface_secondary), getColorResource(context, R.color.theme_success),
                getColorResource(context, R.color.theme_error_container), getColorResource(context, R.color.theme_success_container),
                getColorResource(context, R.color.theme_warning_container), getColorResource(context, R.color.theme_warning_accent),
                getColorResource(context, R.color.theme_info_container), getColorResource(context, R.color.theme_info_accent),
                getColorResource(context, R.color.theme_content_color), getColorResource(context, R.color.theme_status_color),
                getColorResource(context, R.color.theme_outline), getColorResource(context, R.color.theme_outline_typing),
                getColorResource(context, R.color.theme_text_link), getColorResource(context, R.color.theme_icons_low),
                getColorResource(context, R.color.theme_icons_normal), getColorResource(context, R.color.theme_icons_high),
                getColorResource(context, R.color.theme_divider), getColorResource(context, R.color.theme_ripple_color),
                getColorResource(context, R.color.theme_overlay), getColorResource(context, R.color.theme_shimmer),
                null);
    }

    /**
     * Context.getColor returns an ARGB int, which ColorKt.Color packs into a Compose Color. It is
     * returned in its raw long form, as every colour in this file is.
     */
    private static final long getColorResource(Context context, int i) {
        return ColorKt.Color(context.getColor(i));
    }

    /**
     * Resolves twelve theme attributes in the order the scheme takes them. colorBackground is read
     * from the platform attribute, the rest from ThemeAttrs. The first attribute not set in the
     * context's theme ends the call with the exception from MaterialColors.getColor.
     */
    public static final Colors createColorScheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ComposeInterop.materialColors(resolveThemeColor(context, ThemeAttrs.colorPrimary, "colorPrimary"),
                resolveThemeColor(context, ThemeAttrs.colorPrimaryVariant, "colorPrimaryVariant"),
                resolveThemeColor(context, ThemeAttrs.colorSecondary, "colorSecondary"),
                resolveThemeColor(context, ThemeAttrs.colorSecondaryVariant, "colorSecondaryVariant"),
                resolveThemeColor(context, android.R.attr.colorBackground, "colorBackground"),
                resolveThemeColor(context, ThemeAttrs.colorSurface, "colorSurface"),
                resolveThemeColor(context, ThemeAttrs.colorError, "colorError"),
                resolveThemeColor(context, ThemeAttrs.colorOnPrimary, "colorOnPrimary"),
                resolveThemeColor(context, ThemeAttrs.colorOnSecondary, "colorOnSecondary"),
                resolveThemeColor(context, ThemeAttrs.colorOnBackground, "colorOnBackground"),
                resolveThemeColor(context, ThemeAttrs.colorOnSurface, "colorOnSurface"),
                resolveThemeColor(context, ThemeAttrs.colorOnError, "colorOnError"), true);
    }

    /**
     * str serves only to build the error text handed to MaterialColors.getColor.
     */
    private static final long resolveThemeColor(Context context, int i, String str) {
        // MaterialColors.getColor resolves the attribute in the context's theme and throws
        // IllegalArgumentException carrying this message when it is not set. The message string is
        // built on every call, even when the lookup succeeds.
        return ColorKt.Color(MaterialColors.getColor(context, i, "Ошибка чтения цвета " + str + " из темы"));
    }

    /**
     * Returns the receiver's onSurface directly, with no group, trace or composition read, so the
     * result depends only on the receiver.
     */
    public static final long getOnSurface(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return ComposeInterop.onSurface(colors);
    }

    /**
     * Unlike the other consume getters, this one and the two after it emit no trace events, but
     * they still need a provided ExtendedColors.
     */
    public static final long getContentColor(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return composer.consume(localExtendedColors).getContentColor();
    }

    public static final long getStatusColor(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return composer.consume(localExtendedColors).getStatusColor();
    }

    public static final long getRippleColor(Colors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return composer.consume(localExtendedColors).getRippleColor();
    }
}
