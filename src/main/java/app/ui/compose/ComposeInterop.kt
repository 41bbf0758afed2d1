/*
 * Wraps Compose API so Java callers can reach it: layout and drawing modifiers, measuring, popup
 * positioning, colours, shapes, text styles and material composables. The file JvmName makes every
 * top-level function here a static method of ComposeInterop, and each takes the caller's raw JVM
 * values, hands them to the Compose call unchanged and returns its result. In place of Kotlin
 * default arguments, the copy helpers (constraintsCopy, typographyCopy, textStyleCopy,
 * outlinedTextFieldPadding) take a trailing defaults bit mask: a set bit keeps the existing or
 * default value and a clear bit takes the one passed. The box helpers (boxIntOffset, boxRole,
 * boxTextAlign, unboxColor) convert a value class between its raw and boxed JVM forms, which is
 * the form nullable parameters take. PopupPositionProviderAdapter is the one type: Java subclasses
 * override its long-based calculatePosition, and the final override packs and unpacks around it.
 */
@file:JvmName("ComposeInterop")

package app.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.material.Card as MaterialCard
import androidx.compose.material.CircularProgressIndicator as MaterialCircularProgressIndicator
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText
import androidx.compose.foundation.layout.PaddingValues as paddingValuesOf
import androidx.compose.foundation.shape.RoundedCornerShape as roundedCornerShapeOf
import androidx.compose.ui.text.font.Font as fontOf
import androidx.compose.material.Colors as MaterialColors

/*
 * Compose calls the Java sources cannot write. Kotlin gives every function that takes or returns
 * a value class (Color, Dp, TextUnit, TextAlign, IntSize, Constraints, Role ...) a JVM name with
 * a '-' in it, and default-argument bridges and marker constructors are synthetic; javac can name
 * neither. Each function here has a plain JVM name and the same parameters, with the value
 * classes as their JVM types (Color, TextUnit as long; Dp as float; TextAlign, Role as int), and
 * delegates to the real one. The @Composable ones keep the real parameter list and defaults, so
 * the Composer and the changed/default ints the Java callers pass mean what they meant for the
 * real function.
 */

// ---- runtime ----

/** Updater.set: stores value in the node being emitted when it is new or has changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// ---- layout modifiers ----

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * All three padding overloads share the JVM name padding, so Java picks one by argument count;
 * each Dp arrives as a float.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * Start and end are relative to layout direction, so they swap sides in right-to-left layouts.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start, top, end, bottom)

/**
 * Each value applies to both sides of its axis: horizontal to start and end, vertical to top and
 * bottom.
 */
@JvmName("paddingValues")
fun paddingValues(horizontal: Dp, vertical: Dp): PaddingValues = paddingValuesOf(horizontal, vertical)

/**
 * Relative PaddingValues: start and end follow the layout direction, unlike absolutePaddingValues
 * below.
 */
@JvmName("paddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = paddingValuesOf(start, top, end, bottom)

/**
 * Left and right stay on the same physical sides whatever the layout direction.
 */
@JvmName("absolutePaddingValues")
fun absolutePaddingValues(left: Dp, top: Dp, right: Dp, bottom: Dp): PaddingValues.Absolute =
    PaddingValues.Absolute(left, top, right, bottom)

/**
 * Fixed gap between children; the HorizontalOrVertical result fits both a Row and a Column.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/**
 * Square size: the same Dp for width and height.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Width and height set separately, both still bounded by the incoming constraints.
 */
@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/**
 * Fixes only the width; the height stays free within the constraints.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/**
 * Fixes only the height; the width stays free within the constraints.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** Modifier.defaultMinSize; Dp.Unspecified (Float.NaN) leaves that side free. */
@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier = modifier.defaultMinSize(minWidth, minHeight)

/**
 * Fills the element's bounds behind its content with a rectangle of the colour.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

/**
 * Fills the shape's outline instead of the full rectangle.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Border stroke of the given width drawn along the shape.
 */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/**
 * Animates the element's size whenever its measured content size changes, with the default
 * animation spec.
 */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/**
 * The modifier exists only inside LazyItemScope, so Java passes the item scope it got and the call
 * runs with it as receiver.
 */
@OptIn(ExperimentalFoundationApi::class)
fun animateItemPlacement(scope: LazyItemScope, modifier: Modifier): Modifier =
    with(scope) { @Suppress("DEPRECATION") modifier.animateItemPlacement() }

/**
 * Clickable with the default interaction source and indication, always enabled.
 */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/**
 * A null indication draws no press feedback; supplying the interaction source lets the caller
 * observe presses.
 */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, onClick = onClick)

/**
 * Role arrives boxed because it is nullable here; Java gets it from boxRole, as radioButtonRole
 * returns the raw int.
 */
@JvmName("selectable")
fun selectable(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role, onClick)

/**
 * Returns the raw int form of Role.RadioButton; pass it through boxRole before handing it to
 * selectable.
 */
@JvmName("radioButtonRole")
fun radioButtonRole(): Role = Role.RadioButton

/**
 * An identity in Kotlin, but on the JVM it takes the raw int and returns a boxed Role, the form a
 * Role? parameter needs.
 */
@JvmName("boxRole")
fun boxRole(role: Role): Role? = role

/** The material ripple with the default radius and colour. */
fun ripple(bounded: Boolean): IndicationNodeFactory = ripple(bounded = bounded, radius = Dp.Unspecified)

/** AnchoredDraggableState.updateAnchors with the default new target (the anchor closest to the offset). */
@OptIn(ExperimentalFoundationApi::class)
fun <T> updateAnchors(state: AnchoredDraggableState<T>, newAnchors: DraggableAnchors<T>) = state.updateAnchors(newAnchors)

// ---- measuring ----

@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints?): Placeable = measurable.measure(constraints!!)

/** Constraints.copy; the bits of defaults mark the bounds kept from constraints (1 min width, 2 max width, 4 min height, 8 max height). */
@JvmName("constraintsCopy")
fun constraintsCopy(constraints: Constraints?, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints? {
    // Constraints? crosses to Java as a boxed object; a null here throws NullPointerException.
    val c = constraints!!
    // Example: defaults = 5 (bits 1 and 4) keeps minWidth and minHeight from c and takes maxWidth
    // and maxHeight from the arguments, ignoring the minWidth and minHeight passed.
    return c.copy(
        minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
    )
}

/**
 * Converts with the density's factor: 16 dp at density 2.625 gives 42.0 px.
 */
@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

/**
 * Reads the width out of the packed IntSize, which Java holds as a long.
 */
@JvmName("intSizeWidth")
fun intSizeWidth(size: IntSize): Int = size.width

/**
 * Reads the height out of the packed IntSize, which Java holds as a long.
 */
@JvmName("intSizeHeight")
fun intSizeHeight(size: IntSize): Int = size.height

/**
 * Turns the raw long form of an IntOffset into a boxed IntOffset for nullable or generic slots.
 */
@JvmName("boxIntOffset")
fun boxIntOffset(offset: IntOffset): IntOffset? = offset

/**
 * PopupPositionProvider for Java: its calculatePosition takes IntSize and returns IntOffset, so its
 * JVM name has a '-' in it. Subclasses implement this one, which gets the sizes and returns the
 * offset as the packed longs IntSize and IntOffset hold (x or width in the high 32 bits).
 */
abstract class PopupPositionProviderAdapter : PopupPositionProvider {
    /**
     * The one Java subclasses implement; windowSize and popupContentSize arrive packed with width
     * high and height low, and the result packs x high and y low.
     */
    abstract fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    /**
     * Final, so Compose always reaches the subclass through the long-based overload above and
     * subclasses cannot bypass it.
     */
    final override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Packs each IntSize from its width and height getters, so the long layout is the one pack
        // defines, not IntSize's own.
        val packed = calculatePosition(anchorBounds, pack(windowSize.width, windowSize.height), layoutDirection,
            pack(popupContentSize.width, popupContentSize.height))
        // The high word gives x and the truncated low word gives y, signs kept: 0x0000000AFFFFFFEC
        // unpacks to x = 10, y = -20.
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    /**
     * The mask stops a negative low value from sign-extending over the high word: -20 becomes
     * 0xFFFFFFEC, not 0xFFFFFFFFFFFFFFEC.
     */
    private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}

// ---- colours, shapes, text ----

@JvmName("colorCopy")
fun colorCopy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/**
 * Converts to an sRGB int packed as 0xAARRGGBB, the form Android View APIs take.
 */
@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

/**
 * Color.White in its raw long form.
 */
@JvmName("colorWhite")
fun colorWhite(): Color = Color.White

/**
 * A tint filter with the default blend mode, SrcIn, which recolours the drawn pixels and keeps
 * their alpha.
 */
@JvmName("tint")
fun tint(color: Color): ColorFilter = ColorFilter.tint(color)

/**
 * Same corner radius on all four corners.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = roundedCornerShapeOf(size)

/**
 * Corners are named by start and end, so they mirror in right-to-left layouts.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    roundedCornerShapeOf(topStart, topEnd, bottomEnd, bottomStart)

/**
 * A border stroke of the given width painted with a solid brush of the colour.
 */
@JvmName("borderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/**
 * Builds the configuration from a raw colour; rippleAlpha is passed through as given, null
 * included.
 */
@OptIn(ExperimentalMaterialApi::class)
@JvmName("rippleConfiguration")
fun rippleConfiguration(color: Color, rippleAlpha: RippleAlpha?): RippleConfiguration = RippleConfiguration(color, rippleAlpha)

/**
 * Arguments go positionally in the Colors constructor's order; swapping two of the same type
 * compiles but mixes the palette.
 */
@JvmName("materialColors")
fun materialColors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color, isLight: Boolean,
): MaterialColors = MaterialColors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
    onSecondary, onBackground, onSurface, onError, isLight)

// Colors getters (material Colors holds value-class properties).
@JvmName("primary")
fun primary(colors: MaterialColors): Color = colors.primary

/**
 * Returns the raw long of the palette's secondary colour.
 */
@JvmName("secondary")
fun secondary(colors: MaterialColors): Color = colors.secondary

/**
 * Returns the raw long of the palette's surface colour.
 */
@JvmName("surface")
fun surface(colors: MaterialColors): Color = colors.surface

/**
 * Returns the raw long of the palette's error colour.
 */
@JvmName("error")
fun error(colors: MaterialColors): Color = colors.error

/**
 * Returns the raw long of the colour drawn on top of secondary.
 */
@JvmName("onSecondary")
fun onSecondary(colors: MaterialColors): Color = colors.onSecondary

/**
 * Returns the raw long of the colour drawn on top of surface.
 */
@JvmName("onSurface")
fun onSurface(colors: MaterialColors): Color = colors.onSurface

/** The material Typography with every style at its default. */
fun defaultTypography(): Typography = Typography()

/** Typography.copy; the bits of defaults (bit 0 for h1 ... bit 12 for overline) mark the styles kept from typography. */
fun typographyCopy(
    typography: Typography, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?, h5: TextStyle?, h6: TextStyle?,
    subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?, body2: TextStyle?, button: TextStyle?, caption: TextStyle?,
    overline: TextStyle?, defaults: Int,
): Typography {
    // A set bit returns the kept style; a clear bit requires the given one, so a null there throws
    // NullPointerException.
    fun pick(bit: Int, given: TextStyle?, kept: TextStyle) = if (defaults and (1 shl bit) != 0) kept else given!!
    // Positional in Typography.copy's order, h1 through overline: defaults = 0x1FFF keeps all 13
    // styles, while defaults = 1 shl 8 keeps only body1 and requires every other style to be
    // given.
    return typography.copy(
        pick(0, h1, typography.h1), pick(1, h2, typography.h2), pick(2, h3, typography.h3), pick(3, h4, typography.h4),
        pick(4, h5, typography.h5), pick(5, h6, typography.h6), pick(6, subtitle1, typography.subtitle1),
        pick(7, subtitle2, typography.subtitle2), pick(8, body1, typography.body1), pick(9, body2, typography.body2),
        pick(10, button, typography.button), pick(11, caption, typography.caption), pick(12, overline, typography.overline),
    )
}

/**
 * TextAlign.Center in its raw int form.
 */
@JvmName("textAlignCenter")
fun textAlignCenter(): TextAlign = TextAlign.Center

/**
 * Boxes a raw TextAlign int for Text's textAlign parameter, which is nullable and so crosses the
 * JVM boxed.
 */
@JvmName("boxTextAlign")
fun boxTextAlign(textAlign: TextAlign): TextAlign? = textAlign

/**
 * A resource font of the given weight with the Font call's other parameters at their defaults.
 */
@JvmName("font")
fun font(resId: Int, weight: FontWeight): Font = fontOf(resId, weight)

/**
 * A single-colour brush for APIs that take a Brush, such as a text field cursor.
 */
@JvmName("solidColor")
fun solidColor(value: Color): SolidColor = SolidColor(value)

/**
 * Raw long of the style's colour; a style without one gives Color.Unspecified.
 */
@JvmName("textStyleColor")
fun textStyleColor(style: TextStyle): Color = style.color

/** The colour a State<Color> holds, as Java gets it boxed. */
@JvmName("unboxColor")
fun unboxColor(color: Color?): Color = color!!

/** A TextStyle from a colour alone, every other attribute unspecified. */
@JvmName("textStyle")
fun textStyle(color: Color): TextStyle = TextStyle(color = color)

/**
 * TextStyle.copy with the attributes in its parameter order; the bits of defaults (bit 0 for color
 * ... bit 23 for textMotion) mark the attributes kept from style.
 */
@JvmName("textStyleCopy")
fun textStyleCopy(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    drawStyle: DrawStyle?,
    textAlign: TextAlign,
    textDirection: TextDirection,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak,
    hyphens: Hyphens,
    textMotion: TextMotion?,
    defaults: Int,
): TextStyle {
    // Tests one bit: defaults = 3 keeps color (bit 0) and fontSize (bit 1) from style and takes
    // all the rest from the arguments.
    fun kept(bit: Int) = defaults and (1 shl bit) != 0
    // Named arguments tie each bit to one attribute, so the bit numbers follow this list; a null
    // passed for a nullable attribute with its bit clear leaves that attribute null in the result.
    return style.copy(
        color = if (kept(0)) style.color else color,
        fontSize = if (kept(1)) style.fontSize else fontSize,
        fontWeight = if (kept(2)) style.fontWeight else fontWeight,
        fontStyle = if (kept(3)) style.fontStyle else fontStyle,
        fontSynthesis = if (kept(4)) style.fontSynthesis else fontSynthesis,
        fontFamily = if (kept(5)) style.fontFamily else fontFamily,
        fontFeatureSettings = if (kept(6)) style.fontFeatureSettings else fontFeatureSettings,
        letterSpacing = if (kept(7)) style.letterSpacing else letterSpacing,
        baselineShift = if (kept(8)) style.baselineShift else baselineShift,
        textGeometricTransform = if (kept(9)) style.textGeometricTransform else textGeometricTransform,
        localeList = if (kept(10)) style.localeList else localeList,
        background = if (kept(11)) style.background else background,
        textDecoration = if (kept(12)) style.textDecoration else textDecoration,
        shadow = if (kept(13)) style.shadow else shadow,
        drawStyle = if (kept(14)) style.drawStyle else drawStyle,
        textAlign = if (kept(15)) style.textAlign else textAlign,
        textDirection = if (kept(16)) style.textDirection else textDirection,
        lineHeight = if (kept(17)) style.lineHeight else lineHeight,
        textIndent = if (kept(18)) style.textIndent else textIndent,
        platformStyle = if (kept(19)) style.platformStyle else platformStyle,
        lineHeightStyle = if (kept(20)) style.lineHeightStyle else lineHeightStyle,
        lineBreak = if (kept(21)) style.lineBreak else lineBreak,
        hyphens = if (kept(22)) style.hyphens else hyphens,
        textMotion = if (kept(23)) style.textMotion else textMotion,
    )
}

// ---- material composables ----

@Composable
@NonRestartableComposable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // The material Text takes a non-null onTextLayout, so a null from Java becomes a no-op lambda;
    // NonRestartableComposable gives this wrapper no restart scope of its own, so recomposition
    // restarts at the caller.
    MaterialText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout ?: {}, style)
}

/**
 * Shares the JVM name Text with the String overload; Java picks by the first argument's type.
 */
@Composable
@NonRestartableComposable
@JvmName("Text")
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // A null inlineContent becomes an empty map, since the material Text takes a non-null one.
    MaterialText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent ?: mapOf(), onTextLayout ?: {}, style)
}

/**
 * By default a 1 dp line in onSurface at 12% alpha.
 */
@Composable
@NonRestartableComposable
@JvmName("Divider")
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    // Arguments in the material Divider's order; startIndent leaves a gap at the start side.
    MaterialDivider(modifier, color, thickness, startIndent)
}

/**
 * The default tint is the current content colour at the current content alpha.
 */
@Composable
@NonRestartableComposable
@JvmName("Icon")
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    // A tint of Color.Unspecified makes the material Icon draw the painter untinted.
    MaterialIcon(painter, contentDescription, modifier, tint)
}

/**
 * contentColor defaults from backgroundColor, so a custom background also changes the default
 * content colour.
 */
@Composable
@NonRestartableComposable
@JvmName("Card")
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) {
    // On the JVM content is a Function2 of Composer and Integer, the type
    // ComposableLambdas.asContent casts to.
    MaterialCard(modifier, shape, backgroundColor, contentColor, border, elevation, content)
}

/**
 * Has no progress parameter, so the indicator is the indeterminate, continuously spinning kind.
 */
@Composable
@NonRestartableComposable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    // Arguments passed in the material indicator's own order.
    MaterialCircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)
}

/** ButtonDefaults.buttonColors. */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/** ButtonDefaults.outlinedButtonColors. */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.primary,
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor, disabledContentColor)

/** ButtonDefaults.OutlinedBorderSize. */
@JvmName("outlinedBorderSize")
fun outlinedBorderSize(): Dp = ButtonDefaults.OutlinedBorderSize

/** SwitchDefaults.colors. */
@Composable
@JvmName("switchColors")
fun switchColors(
    checkedThumbColor: Color = MaterialTheme.colors.secondaryVariant,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 0.54f,
    uncheckedThumbColor: Color = MaterialTheme.colors.surface,
    uncheckedTrackColor: Color = MaterialTheme.colors.onSurface,
    uncheckedTrackAlpha: Float = 0.38f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface),
): SwitchColors = SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor,
    uncheckedTrackAlpha, disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor)

/** TextFieldDefaults.MinWidth and MinHeight. */
@JvmName("textFieldMinWidth")
fun textFieldMinWidth(): Dp = TextFieldDefaults.MinWidth

/**
 * Raw float of the minimum height, for defaultMinSize together with textFieldMinWidth.
 */
@JvmName("textFieldMinHeight")
fun textFieldMinHeight(): Dp = TextFieldDefaults.MinHeight

/**
 * TextFieldDefaults.outlinedTextFieldPadding; the bits of defaults (1 start, 2 top, 4 end, 8 bottom)
 * mark the sides left at the default padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@JvmName("outlinedTextFieldPadding")
fun outlinedTextFieldPadding(start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): PaddingValues {
    // The default padding, read only for the sides whose bits are set; read in Ltr, so its left
    // side is start and its right side is end.
    val d = TextFieldDefaults.outlinedTextFieldPadding()
    // Example: defaults = 10 (bits 2 and 8) keeps top and bottom at the default and takes start
    // and end from the arguments.
    return TextFieldDefaults.outlinedTextFieldPadding(
        start = if (defaults and 1 != 0) d.calculateLeftPadding(LayoutDirection.Ltr) else start,
        top = if (defaults and 2 != 0) d.calculateTopPadding() else top,
        end = if (defaults and 4 != 0) d.calculateRightPadding(LayoutDirection.Ltr) else end,
        bottom = if (defaults and 8 != 0) d.calculateBottomPadding() else bottom,
    )
}

/** TextFieldDefaults.BorderBox, the outlined text field's border. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@NonRestartableComposable
@JvmName("BorderBox")
fun BorderBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    focusedBorderThickness: Dp = TextFieldDefaults.FocusedBorderThickness,
    unfocusedBorderThickness: Dp = TextFieldDefaults.UnfocusedBorderThickness,
) {
    // Arguments passed in the material BorderBox's order; the thickness chosen depends on whether
    // interactionSource reports focus.
    TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness, unfocusedBorderThickness)
}

/** TextFieldDefaults.outlinedTextFieldColors. */
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(
    textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
    disabledTextColor: Color = textColor.copy(ContentAlpha.disabled),
    backgroundColor: Color = Color.Transparent,
    cursorColor: Color = MaterialTheme.colors.primary,
    errorCursorColor: Color = MaterialTheme.colors.error,
    focusedBorderColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedBorderColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    disabledBorderColor: Color = unfocusedBorderColor.copy(alpha = ContentAlpha.disabled),
    errorBorderColor: Color = MaterialTheme.colors.error,
    leadingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = ContentAlpha.disabled),
    errorLeadingIconColor: Color = leadingIconColor,
    trailingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    disabledTrailingIconColor: Color = trailingIconColor.copy(alpha = ContentAlpha.disabled),
    errorTrailingIconColor: Color = MaterialTheme.colors.error,
    focusedLabelColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedLabelColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledLabelColor: Color = unfocusedLabelColor.copy(ContentAlpha.disabled),
    errorLabelColor: Color = MaterialTheme.colors.error,
    placeholderColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledPlaceholderColor: Color = placeholderColor.copy(ContentAlpha.disabled),
): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor,
    errorCursorColor, focusedBorderColor, unfocusedBorderColor, disabledBorderColor, errorBorderColor, leadingIconColor,
    disabledLeadingIconColor, errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
    focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor)
