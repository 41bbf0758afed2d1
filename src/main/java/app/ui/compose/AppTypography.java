/*
 * Holds sixteen TextStyles for the app's text: h1 to h6, two each of subtitle, body, caption and
 * tabs, plus button and overline. One constructor takes all of them ready-made. The other derives
 * each style from a style of a Material Typography and gives every one the shared fontFamily, plus
 * its own sp sizes and FontWeight. The fields are final and have only getters, so a built instance
 * never changes. Besides one getter per style, further getters return the same styles under the
 * names the screens use.
 */
package app.ui.compose;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppTypography {
    /**
     * Empty holder with no members; it is created once when the class loads and carries no state.
     */
    public static final Companion Companion = new Companion(null);
    private final TextStyle body1Style;
    private final TextStyle body2Style;
    private final TextStyle buttonStyle;
    private final TextStyle caption1Style;
    private final TextStyle caption2Style;
    private final TextStyle h1Style;
    private final TextStyle h2Style;
    private final TextStyle h3Style;
    private final TextStyle h4Style;
    private final TextStyle h5Style;
    private final TextStyle h6Style;
    private final TextStyle overlineStyle;
    private final TextStyle subtitle1Style;
    private final TextStyle subtitle2Style;
    private final TextStyle tabs1Style;
    private final TextStyle tabs2Style;

    /**
     * Every argument is null-checked before any field is set, so a null in any of the sixteen
     * throws from Intrinsics with that parameter's name and leaves nothing half-built.
     */
    public AppTypography(TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle h6, TextStyle subtitle1, TextStyle subtitle2, TextStyle body1, TextStyle body2, TextStyle caption1, TextStyle caption2, TextStyle tabs1, TextStyle tabs2, TextStyle button, TextStyle overline) {
        Intrinsics.checkNotNullParameter(h1, "h1");
        Intrinsics.checkNotNullParameter(h2, "h2");
        Intrinsics.checkNotNullParameter(h3, "h3");
        Intrinsics.checkNotNullParameter(h4, "h4");
        Intrinsics.checkNotNullParameter(h5, "h5");
        Intrinsics.checkNotNullParameter(h6, "h6");
        Intrinsics.checkNotNullParameter(subtitle1, "subtitle1");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(body1, "body1");
        Intrinsics.checkNotNullParameter(body2, "body2");
        Intrinsics.checkNotNullParameter(caption1, "caption1");
        Intrinsics.checkNotNullParameter(caption2, "caption2");
        Intrinsics.checkNotNullParameter(tabs1, "tabs1");
        Intrinsics.checkNotNullParameter(tabs2, "tabs2");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(overline, "overline");
        // The assignments follow the parameter list, which is ordered differently from the field
        // declarations; each argument reaches its getter by field name, not by position.
        this.h1Style = h1;
        this.h2Style = h2;
        this.h3Style = h3;
        this.h4Style = h4;
        this.h5Style = h5;
        this.h6Style = h6;
        this.subtitle1Style = subtitle1;
        this.subtitle2Style = subtitle2;
        this.body1Style = body1;
        this.body2Style = body2;
        this.caption1Style = caption1;
        this.caption2Style = caption2;
        this.tabs1Style = tabs1;
        this.tabs2Style = tabs2;
        this.buttonStyle = button;
        this.overlineStyle = overline;
    }

    /**
     * Arguments follow the primary order: h1–h6, subtitle1, subtitle2, body1, body2, caption1,
     * caption2, tabs1, tabs2, button, overline. Reordering them swaps styles silently. Caption1,
     * caption2, tabs1 and tabs2 all start from defaults.getCaption(). Most TextUnitKt.d values are 1.171875
     * times the TextUnitKt.f beside them (34 → 39.84, 16 → 18.75); h5, h6, body1 and caption1 use
     * whole numbers instead.
     */
    public AppTypography(Typography defaults) {
        // requireDefaults wraps only the first read because Java allows no statement before
        // this(...). Arguments are evaluated left to right, so the null check finishes before
        // getH2 and the later reads touch defaults. The weight picked per style decides which font
        // of fontFamily it uses: SemiBold for h1, h2, h4, h6, both subtitles and tabs2, and Normal
        // for the rest.
        this(ComposeInterop.textStyleCopy(requireDefaults(defaults).getH1(), 0L, TextUnitKt.getSp(34), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, TextUnitKt.getSp(0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(39.84d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getH2(), 0L, TextUnitKt.getSp(32), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(37.5d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getH3(), 0L, TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(28.13d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getH4(), 0L, TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(23.44d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getH5(), 0L, TextUnitKt.getSp(20), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(26), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getH6(), 0L, TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, TextUnitKt.getSp(0.15d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getSubtitle1(), 0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(18.75d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getSubtitle2(), 0L, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(16.41d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getBody1(), 0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0.16d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(19), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getBody2(), 0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0.18d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(16.41d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getCaption(), 0L, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(14), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getCaption(), 0L, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(11.72d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getCaption(), 0L, TextUnitKt.getSp(13), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(16.41d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getCaption(), 0L, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(14.06d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getButton(), 0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(18.75d), null, null, null, 0, 0, null, 16645977), ComposeInterop.textStyleCopy(defaults.getOverline(), 0L, TextUnitKt.getSp(9), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnitKt.getSp(0.3d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(10.55d), null, null, null, 0, 0, null, 16645977));
    }

    // Null check on the defaults, done before any of its styles is read
    private static Typography requireDefaults(Typography defaults) {
        // On null, Intrinsics throws with the name "default", so the this(...) call stops before
        // any TextStyle copy is made.
        Intrinsics.checkNotNullParameter(defaults, "default");
        return defaults;
    }

    /**
     * Static, so it is built once when the class is initialised and is ready before any
     * constructor runs, even though it is declared below them. It pairs baseFont with Normal and
     * headingFont with SemiBold, and Compose picks a font by the weight of each style: Normal
     * styles draw with baseFont and SemiBold styles with headingFont.
     */
    private static final FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeInterop.font(FontResources.baseFont, FontWeight.Companion.getNormal()), ComposeInterop.font(FontResources.headingFont, FontWeight.Companion.getSemiBold()));

    /**
     * Each getter returns the stored style object itself; with no setters, repeated calls give the
     * same object.
     */
    public final TextStyle getBody1() {
        return this.body1Style;
    }

    public final TextStyle getBody2() {
        return this.body2Style;
    }

    public final TextStyle getButton() {
        return this.buttonStyle;
    }

    public final TextStyle getCaption1() {
        return this.caption1Style;
    }

    public final TextStyle getCaption2() {
        return this.caption2Style;
    }

    public final TextStyle getH1() {
        return this.h1Style;
    }

    public final TextStyle getH2() {
        return this.h2Style;
    }

    public final TextStyle getH3() {
        return this.h3Style;
    }

    public final TextStyle getH4() {
        return this.h4Style;
    }

    public final TextStyle getH5() {
        return this.h5Style;
    }

    public final TextStyle getH6() {
        return this.h6Style;
    }

    public final TextStyle getOverline() {
        return this.overlineStyle;
    }

    public final TextStyle getSubtitle1() {
        return this.subtitle1Style;
    }

    public final TextStyle getSubtitle2() {
        return this.subtitle2Style;
    }

    public final TextStyle getTabs1() {
        return this.tabs1Style;
    }

    public final TextStyle getTabs2() {
        return this.tabs2Style;
    }

    // The screens' names for the styles above: body text, captions, titles and headers.
    public final TextStyle getBody() {
        // getBody and getDocumentValue both return body1Style, so a change to body1 in the
        // constructor reaches both.
        return this.body1Style;
    }

    public final TextStyle getDocumentValue() {
        return this.body1Style;
    }

    public final TextStyle getMessageStyle() {
        return this.body2Style;
    }

    public final TextStyle getCaption() {
        return this.caption1Style;
    }

    public final TextStyle getTitle() {
        // getTitle and getHeader return the same h6 style.
        return this.h6Style;
    }

    public final TextStyle getHeader() {
        return this.h6Style;
    }

    public final TextStyle getHeaderTitle() {
        // Header title and header icon use the two subtitles: subtitle2 at 14 sp for the title and
        // subtitle1 at 16 sp for the icon, both SemiBold when built from Typography defaults.
        return this.subtitle2Style;
    }

    public final TextStyle getHeaderIcon() {
        return this.subtitle1Style;
    }

    // A list section's header line
    public final TextStyle asTextStyle() {
        // Returns the same subtitle2Style as getHeaderTitle.
        return this.subtitle2Style;
    }

    /**
     * Has no fields or methods; the public constructor taking a DefaultConstructorMarker only
     * forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
