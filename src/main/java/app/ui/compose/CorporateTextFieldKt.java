/*
 * Implements CorporateTextField, a composable built on BasicTextField. It resolves default
 * arguments, draws a background in the given shape, adds label padding with merged semantics and
 * error semantics, and picks text, background and cursor colors from a TextFieldColors. The
 * composable first folds changed, changed1 and defaults into two change masks, dirty and dirty1.
 * It skips when no argument differs. Otherwise it fills in defaults, builds the text style, the
 * modifier chain and the cursor brush, and passes BasicTextField a decoration lambda. That lambda
 * nests CorporateTextFieldInner, which in turn nests CorporateTextFieldDecoration. When the
 * restart group closes, it registers a lambda that re-enters through recompose and
 * restartCorporateTextField with the resolved arguments.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

/**
 * Static holder for the composable and its private helpers; it keeps no mutable state of its own.
 */
public final class CorporateTextFieldKt {
    /**
     * Top padding applied to the field's modifier only when a label is supplied.
     */
    private static final float LABEL_TOP_PADDING = 8.0f;

    /**
     * Public entry used by the restart lambda registered at the end of CorporateTextField. It
     * forwards every argument to restartCorporateTextField and returns its Unit.
     */
    public static Unit recompose(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 placeholder, Function2 label, Function2 leadingIcon,
            Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            int changed, int changed1, int defaults, Composer composer, int force) {
        return restartCorporateTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, placeholder,
                label, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, colors, changed, changed1, defaults,
                composer, force);
    }

    /**
     * Compose-lowered signature. changed and changed1 carry per-parameter change state from the
     * caller in 3-bit slots above a force bit. defaults has one bit per parameter in declaration
     * order (bit 0 value through bit 19 colors), set when that parameter should take its default.
     */
    public static final void CorporateTextField(
      final TextFieldValue value,
      Function1<? super TextFieldValue, Unit> onValueChange, Modifier modifier,
      boolean enabled, boolean readOnly, TextStyle textStyle,
      Function2<? super Composer, ? super Integer, Unit> placeholder,
      Function2<? super Composer, ? super Integer, Unit> label,
      Function2<? super Composer, ? super Integer, Unit> leadingIcon,
      Function2<? super Composer, ? super Integer, Unit> trailingIcon, boolean isError,
      VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
      KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
      MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer,
      final int changed, final int changed1, final int defaults) {
        // Opens the restart group that endRestartGroup closes at the end. Both the skip path and
        // the compose path must reach that call.
        Composer startedComposer = composer.startRestartGroup(-336752057);
        int dirty;
        // Pattern repeated for every parameter. If its defaults bit is set, the slot is marked 6
        // (static). If the caller left the slot's low two bits clear, the composer is asked: 4
        // means changed, 2 means unchanged. Otherwise the caller's flags stand. Example: value
        // sits in bits 1-3, so a changed value gives dirty = changed | 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // changedInstance is used for function-typed parameters, changed for values. Slot 1
            // uses mask 6 << 3 = 0x30, with 32 for changed and 16 for unchanged.
            dirty |= startedComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Slot 2 shifts the same pattern by 6 bits: mask 0x180, 256 changed, 128 unchanged.
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.changed(readOnly) ? 16384 : 8192;
        }
        // textStyle has no static marking. When its default is requested it counts as unchanged
        // (65536) without a comparison, and the slot is cleared later once the default is read
        // from the composition.
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && startedComposer.changed(textStyle) ? 131072 : 65536;
        }
        int placeholderDefault = defaults & 0x40;
        if (placeholderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startedComposer.changedInstance(placeholder) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        if (labelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startedComposer.changedInstance(label) ? 8388608 : 4194304;
        }
        int leadingIconDefault = defaults & 0x100;
        if (leadingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startedComposer.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 0x200;
        if (trailingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startedComposer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = defaults & 0x400;
        // value through trailingIcon fill ten 3-bit slots in bits 1-30 of dirty. The remaining
        // parameters start again at bits 1-3 of a second mask, dirty1.
        int dirty1;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startedComposer.changed(isError) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int visualTransformationDefault = defaults & 0x800;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= startedComposer.changed(visualTransformation) ? 32 : 16;
        }
        int keyboardOptionsDefault = defaults & 0x1000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= startedComposer.changed(keyboardOptions) ? 256 : 128;
        }
        int keyboardActionsDefault = defaults & 0x2000;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= startedComposer.changed(keyboardActions) ? 2048 : 1024;
        }
        int singleLineDefault = defaults & 0x4000;
        if (singleLineDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= startedComposer.changed(singleLine) ? 16384 : 8192;
        }
        // maxLines follows the textStyle pattern, because its default is computed later from
        // singleLine.
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && startedComposer.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x10000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= startedComposer.changed(minLines) ? 1048576 : 524288;
        }
        int interactionSourceDefault = defaults & 0x20000;
        if (interactionSourceDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= startedComposer.changed(interactionSource) ? 8388608 : 4194304;
        }
        // shape and colors also get no static marking, because their defaults are read from the
        // theme or from CorporateTextFieldDefaults further down.
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && startedComposer.changed(shape) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= (defaults & 0x80000) == 0 && startedComposer.changed(colors) ? 536870912 : 268435456;
        }
        // These locals hold the resolved arguments. Every branch below assigns all of them,
        // because the code after the branches and the restart lambda read them.
        Modifier modifier2;
        TextStyle textStyle2;
        Function2<? super Composer, ? super Integer, Unit> label2;
        Function2<? super Composer, ? super Integer, Unit> leadingIcon2;
        Function2<? super Composer, ? super Integer, Unit> trailingIcon2;
        VisualTransformation visualTransformation2;
        KeyboardOptions keyboardOptions2;
        KeyboardActions keyboardActions2;
        MutableInteractionSource interactionSource2;
        Shape shape2;
        TextFieldColors colors2;
        Function2<? super Composer, ? super Integer, Unit> placeholder2;
        // Skips when none of the arguments changed
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && startedComposer.getSkipping()) {
            // The test above keeps bit 0 plus the lowest bit of each slot (0x12492493). It
            // requires the result to equal that mask without bit 0 in both masks: nothing is
            // forced, and every slot reads 2 or 6 rather than 4. Skipping reuses the caller's
            // arguments as the resolved values.
            startedComposer.skipToGroupEnd();
            modifier2 = modifier;
            textStyle2 = textStyle;
            label2 = label;
            leadingIcon2 = leadingIcon;
            trailingIcon2 = trailingIcon;
            visualTransformation2 = visualTransformation;
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
            interactionSource2 = interactionSource;
            shape2 = shape;
            colors2 = colors;
            placeholder2 = placeholder;
        } else {
            // Default expressions run inside a defaults group, so the composer can report through
            // getDefaultsInvalid whether they must be recomputed.
            startedComposer.startDefaults();
            // Bit 0 of changed is set on re-entry from restartCorporateTextField. If the defaults
            // are still valid, the arguments passed in are the already-resolved values. Only the
            // slots of defaults read from the composition are cleared: textStyle (dirty bits
            // 16-18), maxLines (dirty1 bits 16-18), shape (dirty1 bits 25-27) and colors (dirty1
            // bits 28-30).
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                if ((0x40000 & defaults) != 0) {
                    dirty1 &= 0xf1ffffff;
                }
                dirty1 = (defaults & 0x80000) != 0 ? dirty1 & 0x8fffffff : dirty1;
                modifier2 = modifier;
                textStyle2 = textStyle;
                placeholder2 = placeholder;
                label2 = label;
                leadingIcon2 = leadingIcon;
                trailingIcon2 = trailingIcon;
                visualTransformation2 = visualTransformation;
                keyboardOptions2 = keyboardOptions;
                keyboardActions2 = keyboardActions;
                interactionSource2 = interactionSource;
                shape2 = shape;
                colors2 = colors;
            } else {
                // First composition, or defaults that are invalid: each parameter whose defaults
                // bit is set receives its default here.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                if ((defaults & 0x20) != 0) {
                    // The default style is read from LocalTextStyle, and its slot is cleared so
                    // later comparisons do not rely on the stale flag.
                    textStyle2 = startedComposer.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0x70000;
                } else {
                    textStyle2 = textStyle;
                }
                if (placeholderDefault != 0) {
                    placeholder2 = null;
                } else {
                    placeholder2 = placeholder;
                }
                if (labelDefault != 0) {
                    label2 = null;
                } else {
                    label2 = label;
                }
                if (leadingIconDefault != 0) {
                    leadingIcon2 = null;
                } else {
                    leadingIcon2 = leadingIcon;
                }
                if (trailingIconDefault != 0) {
                    trailingIcon2 = null;
                } else {
                    trailingIcon2 = trailingIcon;
                }
                isError = isErrorDefault != 0 ? false : isError;
                if (visualTransformationDefault != 0) {
                    visualTransformation2 = VisualTransformation.Companion.getNone();
                } else {
                    visualTransformation2 = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    keyboardOptions2 = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptions2 = keyboardOptions;
                }
                if (keyboardActionsDefault != 0) {
                    keyboardActions2 = KeyboardActions.Companion.getDefault();
                } else {
                    keyboardActions2 = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // The maxLines default depends on singleLine, so singleLine must already be
                // resolved. Example: if singleLine is also defaulted it becomes false, so maxLines
                // becomes Integer.MAX_VALUE; if the caller passes singleLine true, maxLines
                // becomes 1.
                if ((defaults & 0x8000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty1 &= ~0x70000;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                // A default interaction source is created only on the first pass, when
                // rememberedValue returns the empty marker. It is stored in its own replace group,
                // so the same instance is reused on later recompositions.
                if (interactionSourceDefault != 0) {
                    startedComposer.startReplaceGroup(1624734634);
                    Object remembered = startedComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        startedComposer.updateRememberedValue(remembered);
                    }
                    interactionSource2 = (MutableInteractionSource) remembered;
                    startedComposer.endReplaceGroup();
                } else {
                    interactionSource2 = interactionSource;
                }
                if ((0x40000 & defaults) != 0) {
                    // The default shape is the medium shape of MaterialTheme, and the shape slot
                    // (bits 25-27 of dirty1) is cleared.
                    shape2 = MaterialTheme.INSTANCE.getShapes(startedComposer, MaterialTheme.$stable).getMedium();
                    dirty1 = 0xf1ffffff & dirty1;
                } else {
                    shape2 = shape;
                }
                if ((defaults & 0x80000) != 0) {
                    // The default colors come from
                    // CorporateTextFieldDefaults.outlinedTextFieldColors, and the colors slot
                    // (bits 28-30 of dirty1) is cleared.
                    colors2 = CorporateTextFieldDefaults.INSTANCE.outlinedTextFieldColors(startedComposer, 6);
                    dirty1 &= 0x8fffffff;
                } else {
                    colors2 = colors;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-336752057, dirty, dirty1,
                        "com.example.mobile.ui.compose.CorporateTextField (TextField.kt:69)");
            }
            // Falls back to the colors' text color when the style leaves it unspecified
            startedComposer.startReplaceGroup(1624744093);
            // textStyleColor returns the style's packed color, which is compared with 16L below to
            // decide whether to fall back.
            long specifiedColor = ComposeInterop.textStyleColor(textStyle2);
            // The flags passed to colors2.textColor move enabled's slot (bits 10-12) down to bits 1-3 and
            // colors' slot (bits 28-30) to bits 4-6.
            long textColor = specifiedColor == 16L
                    ? ComposeInterop.unboxColor((Color) colors2.textColor(enabled, startedComposer, dirty >> 9 & 0xe | dirty1 >> 24 & 0x70).getValue())
                    : specifiedColor;
            startedComposer.endReplaceGroup();
            // Merging a style that carries only the resolved color keeps every other attribute of
            // the caller's style.
            TextStyle mergedTextStyle = textStyle2.merge(ComposeInterop.textStyle(textColor));
            // The label branch sits in its own replace group, because that branch holds its own
            // remembered value and may appear or disappear between compositions.
            startedComposer.startReplaceGroup(1624752004);
            Modifier labelModifier;
            // With a label, the modifier merges descendant semantics (true) through a
            // remembered block, then adds LABEL_TOP_PADDING on top.
            if (label2 != null) {
                startedComposer.startReplaceGroup(1624759429);
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // labelSemantics sets no properties, so the block's only effect is the
                    // mergeDescendants flag passed to semantics.
                    remembered = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> labelSemantics(receiver);
                    startedComposer.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                startedComposer.endReplaceGroup();
                labelModifier = ComposeInterop.padding(SemanticsModifierKt.semantics(modifier2, true, semanticsBlock), 0.0F, CorporateTextFieldKt.LABEL_TOP_PADDING, 0.0F, 0.0F);
            } else {
                labelModifier = modifier2;
            }
            startedComposer.endReplaceGroup();
            // The colors slot, moved to bits 4-6, is computed once and reused for the background
            // and cursor color calls.
            int colorsChanged = dirty1 >> 24 & 0x70;
            // Modifier order from outside in: the caller's modifier, then the optional label
            // semantics and padding, then a background of colors2.backgroundColor(enabled) clipped
            // to shape2, then error semantics when isError is true.
            Modifier backgroundModifier = errorSemantics(ComposeInterop.background(labelModifier, ComposeInterop.unboxColor((Color) colors2.backgroundColor(enabled, startedComposer, dirty >> 9 & 0xe | colorsChanged).getValue()), shape2), isError, "Invalid input");
            // Enforces the text field minimum width and height without limiting larger sizes.
            Modifier sizedModifier = ComposeInterop.defaultMinSize(backgroundModifier, ComposeInterop.textFieldMinWidth(), ComposeInterop.textFieldMinHeight());
            // Cursor color depends on isError. isError already sits in bits 1-3 of dirty1, so
            // dirty1 & 0xe is combined with the colors slot without shifting.
            SolidColor cursorBrush = ComposeInterop.solidColor(
                    ComposeInterop.unboxColor((Color) colors2.cursorColor(isError, startedComposer, colorsChanged | dirty1 & 0xe).getValue()));
            // Copies of reassigned parameters, because the anonymous class below can capture only
            // effectively final locals.
            boolean enabledValue = enabled;
            boolean singleLineValue = singleLine;
            boolean isErrorValue = isError;
            // Remembered decoration box that BasicTextField calls with its inner text field. It
            // wraps a remembered CorporateTextFieldInner in LabelTextStyleProvider, passing the
            // resolved arguments captured from this composition.
            ComposableLambda decorationBox = ComposableLambdaKt.rememberComposableLambda(-276977084, true, new Function3() {
                public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField,
                        Composer innerComposer, int innerChanged) {
                    // If the caller gave no state for innerTextField, it is compared by instance:
                    // 4 if it changed, 2 if not.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // Skips only when the masked value is 18: bit 0 clear (not forced), bits 1 and
                    // 4 set, and the composer allows skipping.
                    if ((innerChanged & 0x13) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-276977084, innerChanged, -1,
                                    "com.example.mobile.ui.compose.CorporateTextField.<anonymous> (TextField.kt:107)");
                        }
                        CorporateTextFieldDefaults.INSTANCE.LabelTextStyleProvider((Function2) ComposableLambdaKt.rememberComposableLambda(-707126958,
                                true, new CorporateTextFieldInner(value, innerTextField, enabledValue, singleLineValue,
                                        visualTransformation2, interactionSource2, isErrorValue, placeholder2, label2,
                                        leadingIcon2, trailingIcon2, colors2, shape2),
                                innerComposer, 54), innerComposer, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Boxed Function3 entry: casts the slot, the composer and the Number flag, then
                // delegates to the typed invoke.
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((Function2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startedComposer, 54);
            // dirty1 << 12 moves keyboardOptions (bits 7-9) to 19-21, keyboardActions (10-12) to
            // 22-24, singleLine (13-15) to 25-27 and maxLines (16-18) to 28-30. Those are the four
            // masked ranges in BasicTextField's first flag word.
            int dirtyShifted = dirty1 << 12;
            // dirty & 0xfc7e keeps the slots of value, onValueChange, enabled and readOnly (bits
            // 1-6 and 10-15). It drops modifier's bits 7-9 because sizedModifier is passed
            // instead. In the second word, minLines moves from bits 19-21 to 1-3,
            // visualTransformation stays in 4-6, and interactionSource moves from 22-24 to 10-12.
            BasicTextFieldKt.BasicTextField(value, onValueChange, sizedModifier, enabled, readOnly, mergedTextStyle,
                    keyboardOptions2, keyboardActions2, singleLine, maxLines, minLines, visualTransformation2, null,
                    interactionSource2, cursorBrush, (Function3) decorationBox, startedComposer,
                    dirty & 0xfc7e | 0x380000 & dirtyShifted | 0x1c00000 & dirtyShifted | 0xe000000 & dirtyShifted
                            | dirtyShifted & 0x70000000,
                    dirty1 >> 18 & 0xe | 0x30000 | dirty1 & 0x70 | dirty1 >> 12 & 0x1c00, 4096);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own, so a restart lambda is
        // attached to it.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same arguments on recomposition
            boolean enabledArg = enabled;
            // The primitive parameters may have been reassigned while resolving defaults, so these
            // final copies are what the lambda captures.
            boolean readOnlyArg = readOnly;
            boolean isErrorArg = isError;
            boolean singleLineArg = singleLine;
            int maxLinesArg = maxLines;
            int minLinesArg = minLines;
            // The restart passes the resolved values with the original changed, changed1 and
            // defaults. restartCorporateTextField sets bit 0, so the defaults branch reuses these
            // values instead of recomputing them.
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> recompose(value, onValueChange,
                    modifier2, enabledArg, readOnlyArg, textStyle2, placeholder2, label2, leadingIcon2, trailingIcon2,
                    isErrorArg, visualTransformation2, keyboardOptions2, keyboardActions2, singleLineArg, maxLinesArg,
                    minLinesArg, interactionSource2, shape2, colors2, changed, changed1, defaults, restartComposer,
                    force));
        }
    }

    /**
     * Empty semantics block: it sets no property and returns Unit.INSTANCE.
     */
    private static final Unit labelSemantics(SemanticsPropertyReceiver receiver) {
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of changed to mark a restart, which the defaults check relies on. Both flag words
     * pass through the runtime's updateChangedFlags before CorporateTextField is re-entered.
     */
    private static final Unit restartCorporateTextField(TextFieldValue value, Function1 onValueChange,
            Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 placeholder,
            Function2 label, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed,
            int changed1, int defaults, Composer composer, int force) {
        CorporateTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, placeholder, label,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    // For an erroneous field, the semantics report an error with the given description
    private static final Modifier errorSemantics(Modifier modifier, boolean isError, String description) {
        // A field that is not in error gets the same modifier back, with no semantics node added.
        // The error node does not merge descendants.
        return isError
                ? SemanticsModifierKt.semantics(modifier, false, (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                    SemanticsPropertiesKt.error(receiver, description);
                    return Unit.INSTANCE;
                })
                : modifier;
    }

    /**
     * Always throws IllegalStateException with description as its message and never returns
     * normally.
     */
    private static final Unit throwSemanticsError(String description, SemanticsPropertyReceiver receiver) {
        throw new IllegalStateException(description.toString());
    }
}
