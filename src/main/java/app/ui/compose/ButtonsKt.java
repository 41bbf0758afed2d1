/*
 * Provides text buttons in two styles, each split into a label composable and a layout composable.
 * primaryButton and secondaryButton wrap their text in a remembered composable lambda. They pass
 * it, with onClick, modifier and enabled, to primaryButtonLayout or secondaryButtonLayout, which
 * call ButtonKt.Button or ButtonKt.OutlinedButton with a 48 dp minimum height. Every public method
 * runs the same restart-group cycle: derive change flags for its arguments, skip the body when
 * nothing changed and the composer is skipping, apply defaults, emit, then register a scope that
 * calls the method again with the same arguments. The outlined style also reads a border and
 * colours from the theme through secondaryBorder and secondaryButtonColors, so those two must run
 * inside the caller's composition.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material.ContentAlpha;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Two pairs of composables. Each text button builds its label and delegates to its layout, and
 * each layout hands a 48 height value and the content on to ButtonKt.
 */
public final class ButtonsKt {

    /**
     * Text and onClick must be non-null, or checkNotNullParameter throws. defaultFlags bits 4 and
     * 8 default modifier to Modifier.Companion and enabled to true; bits 1 and 2 only mark text
     * and onClick as settled. changed holds the caller's flags at 3 bits per argument in the order
     * text, onClick, modifier, enabled, and its bit 0 set always makes the body run.
     */
    public static final void primaryButton(final String text, final Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                           Composer composer, final int changed, final int defaultFlags) {
        int i;
        final Modifier modifier3;
        final boolean enabled3;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens a restart group under a fixed key. Both the skip path and the run path reach the
        // endRestartGroup below, so the composer's group stack stays balanced whichever way the if
        // goes.
        Composer restartComposer = composer.startRestartGroup(-708832280);
        // Compose change flags: 3 bits per parameter, defaults taken from defaultFlags
        if ((defaultFlags & 1) != 0) {
            // A defaulted argument gets both bits of its slot, here 6. The skip test only looks at
            // the low bit (2), so a defaulted slot counts the same as an unchanged one.
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only when the caller left the slot at 0 does the composer compare text with the
            // value stored from the last run: 4 if it differs, 2 if equal.
            i = changed | (restartComposer.changed(text) ? 4 : 2);
        } else i = changed;

        // onClick is compared with changedInstance, which checks reference identity, so a new
        // lambda object on every call counts as changed even if it does the same thing.
        if ((defaultFlags & 2) != 0) i |= 48;
        else if ((changed & 48) == 0) i |= restartComposer.changedInstance(onClick) ? 32 : 16;

        if ((defaultFlags & 4) != 0) i |= 384;
        else if ((changed & 384) == 0) i |= restartComposer.changed(modifier) ? 256 : 128;

        if ((defaultFlags & 8) != 0) i |= 3072;
        else if ((changed & 3072) == 0) i |= restartComposer.changed(enabled) ? 2048 : 1024;

        // 1171 covers bit 0 and the low bit of each parameter slot. The body is skipped only when
        // bit 0 is clear, no slot holds a lone 4 (4, 32, 256, 2048 from a true R/z/a check), and
        // restartComposer.getSkipping() also holds.
        if ((i & 1171) == 1170 && restartComposer.getSkipping()) {
            // Worked case: with changed 0, no defaults and all four arguments equal, i = 2 + 16 +
            // 128 + 1024 = 1170, and the group is skipped, keeping the button emitted earlier. If
            // only text differs, slot 0 becomes 4, i & 1171 = 1168, and the body runs.
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the run path. After a skip, modifier and enabled keep
            // the raw incoming values, and the restart scope below stores those together with
            // defaultFlags, so the defaults are applied again on the next run.
            if ((defaultFlags & 4) != 0) modifier = Modifier.Companion;
            if ((defaultFlags & 8) != 0) enabled = true;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-708832280, i, -1, "com.melrinia.mobile.ui.compose.PrimaryButton (Buttons.kt:57)");
            }


            // Flags for primaryButtonLayout: i >> 3 moves onClick, modifier and enabled from slots
            // 1-3 down to slots 0-2, their positions there, and 3072 fills slot 3 so the layout
            // never compares the content lambda. Worked: i = 1170 gives 146, and 146 & 14 = 2, &
            // 112 = 16, & 896 = 128; adding 3072 gives 3218, which the layout's own skip test
            // reads as unchanged. defaultFlags is 0 because this method has already resolved the
            // defaults.
            primaryButtonLayout(onClick, modifier, enabled, (Function3) ComposableLambdaKt.rememberComposableLambda(169373066, true, new Function3() {
                // Runs inside the button's RowScope and draws the text captured from the enclosing
                // call. rememberComposableLambda keeps one wrapper per call site and refreshes its
                // block each time, so the same instance reaches the layout while the captured text
                // stays current.
                public final void content(RowScope PrimaryButtonLayout, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(PrimaryButtonLayout, "$this$PrimaryButton");
                    // Worked: changed2 = 16 with a skipping composer skips the label; 17 (bit 0
                    // forced) or 0 draws it.
                    if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(169373066, changed2, -1, "com.melrinia.mobile.ui.compose.PrimaryButton.<anonymous> (Buttons.kt:63)");
                        }
                        // Only text is given. 131070 sets bits 1 through 16, which under the same
                        // default-mask scheme as the ButtonKt calls flags each of the sixteen
                        // later positional arguments as a default, so the null and zero
                        // placeholders are not taken as values.
                        ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Unboxes the untyped Function3 arguments for content and returns
                    // Unit.INSTANCE, the value the interface expects.
                    content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54),
                    restartComposer, (i >> 3) & 14 | 3072 | (i >> 3) & 112 | (i >> 3) & 896, 0);

            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        modifier3 = modifier;
        enabled3 = enabled;

        // endRestartGroup returns null when the body read nothing that can invalidate it. A
        // restart lambda is registered only when a scope is returned.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda needs effectively final copies because modifier and enabled may be
            // reassigned on the run path above.
            final Modifier modifier2 = modifier3;
            final boolean enabled2 = enabled3;
            // When recomposition invalidates this group, the scope calls primaryButton again with
            // the stored arguments. It passes the original changed rather than i, so the argument
            // comparisons are done afresh on the restarted call.
            scope.updateScope((restartedComposer, cChanged) -> {
                // Re-invokes with the same arguments and defaultFlags, with bit 0 of changed set
                // before RecomposeScopeImplKt.a.
                primaryButton(text, onClick, modifier2, enabled2, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits the filled button around content, with slots onClick 0, modifier 1, enabled 2 and
     * content 3. defaultFlags bits 2 and 4 default modifier to Modifier.Companion and enabled to
     * true. content is compared by instance, so a new lambda on each call keeps the body from
     * skipping unless the caller fills slot 3, as primaryButton does with 3072.
     */
    public static final void primaryButtonLayout(final Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                                 final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
                                                 Composer composer,
                                                 int changed, final int defaultFlags) {
        int i;
        final Modifier modifier3;
        final boolean enabled3;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(643512351);
        if ((defaultFlags & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else i = changed;

        if ((defaultFlags & 2) != 0) i |= 48;
        else if ((changed & 48) == 0) i |= restartComposer.changed(modifier) ? 32 : 16;

        if ((defaultFlags & 4) != 0) i |= 384;
        else if ((changed & 384) == 0) i |= restartComposer.changed(enabled) ? 256 : 128;

        if ((defaultFlags & 8) != 0) i |= 3072;
        else if ((changed & 3072) == 0) i |= restartComposer.changedInstance(content) ? 2048 : 1024;

        if ((i & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The bits here are 2 and 4, not 4 and 8 as in primaryButton, because without text
            // every argument sits one position earlier.
            if ((defaultFlags & 2) != 0) modifier = Modifier.Companion;
            if ((defaultFlags & 4) != 0) enabled = true;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(643512351, i, -1, "com.melrinia.mobile.ui.compose.PrimaryButton (Buttons.kt:35)");
            }

            // Used below as the minimum height. Float.NaN is the value behind Dp.Unspecified, so
            // the width gets no minimum. Worked flags for Button with i = 3218 from primaryButton:
            // i & 14 = 2, i & 896 = 128, and 3072 << 18 masked gives 805306368; with 24576 the
            // total is 805331074.
            float buttonHeight = 48.0f;
            // Flags for ButtonKt.Button: i & 14 keeps onClick in slot 0 and i & 896 keeps enabled in slot
            // 2. i << 18 & 1879048192 moves content from bits 10-11 to bits 28-29, slot 9, which
            // is its argument position. 24576 marks slot 4 as fully set. The modifier slot is
            // dropped because a new modifier is built here. 488 sets default bits 3, 5, 6, 7 and
            // 8, so of the six nulls only position 4 is passed as given.
            ButtonKt.Button(onClick, ComposeInterop.defaultMinSize(modifier, Float.NaN, buttonHeight), enabled,
                    null, null, null, null, null, null, content, restartComposer,
                    i & 14 | 24576 | i & 896 | i << 18 & 1879048192, 488);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        modifier3 = modifier;
        enabled3 = enabled;

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier3;
            final boolean enabled2 = enabled3;
            // Same restart contract as primaryButton: the original changed and defaultFlags are
            // passed again, so the defaults are reapplied and the comparisons are redone.
            scope.updateScope((restartedComposer, cChanged) -> {
                primaryButtonLayout(onClick, modifier2, enabled2, content, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same flag handling, defaults and restart cycle as primaryButton, with the same parameter
     * order, but the label goes to secondaryButtonLayout, giving the outlined style.
     */
    public static final void secondaryButton(final String text, final Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                             Composer composer,
                                             final int changed, final int defaultFlags) {
        int i;
        final Modifier modifier3;
        final boolean enabled3;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1204247094);
        if ((defaultFlags & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (restartComposer.changed(text) ? 4 : 2);
        } else i = changed;

        if ((defaultFlags & 2) != 0) i |= 48;
        else if ((changed & 48) == 0) i |= restartComposer.changedInstance(onClick) ? 32 : 16;

        if ((defaultFlags & 4) != 0) i |= 384;
        else if ((changed & 384) == 0) i |= restartComposer.changed(modifier) ? 256 : 128;

        if ((defaultFlags & 8) != 0) i |= 3072;
        else if ((changed & 3072) == 0) i |= restartComposer.changed(enabled) ? 2048 : 1024;

        if ((i & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaultFlags & 4) != 0) modifier = Modifier.Companion;
            if ((defaultFlags & 8) != 0) enabled = true;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1204247094, i, -1, "com.melrinia.mobile.ui.compose.SecondaryButton (Buttons.kt:94)");
            }

            // The shift and the 3072 work as in primaryButton, so secondaryButtonLayout never
            // compares the remembered label lambda.
            secondaryButtonLayout(onClick, modifier, enabled,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-24546202, true, new Function3() {
                        public final void content(RowScope SecondaryButtonLayout, Composer composer2, int changed2) {
                            Intrinsics.checkNotNullParameter(SecondaryButtonLayout, "$this$SecondaryButton");
                            if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-24546202, changed2, -1, "com.melrinia.mobile.ui.compose.SecondaryButton.<anonymous> (Buttons.kt:100)");
                                }
                                ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54),
                    restartComposer, (i >> 3) & 14 | 3072 | (i >> 3) & 112 | (i >> 3) & 896, 0);

            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        modifier3 = modifier;
        enabled3 = enabled;

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier3;
            final boolean enabled2 = enabled3;
            scope.updateScope((restartedComposer, cChanged) -> {
                secondaryButton(text, onClick, modifier2, enabled2, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits an outlined button. Its slot order and defaultFlags bits match primaryButtonLayout,
     * but each run of the body also computes the border and colours from the current theme.
     */
    public static final void secondaryButtonLayout(final Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                                   final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
                                                   Composer composer,
                                                   int changed, final int defaultFlags) {
        int i;
        final Modifier modifier3;
        final boolean enabled3;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-295100271);
        if ((defaultFlags & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else i = changed;

        if ((defaultFlags & 2) != 0) i |= 48;
        else if ((changed & 48) == 0) i |= restartComposer.changed(modifier) ? 32 : 16;

        if ((defaultFlags & 4) != 0) i |= 384;
        else if ((changed & 384) == 0) i |= restartComposer.changed(enabled) ? 256 : 128;

        if ((defaultFlags & 8) != 0) i |= 3072;
        else if ((changed & 3072) == 0) i |= restartComposer.changedInstance(content) ? 2048 : 1024;

        if ((i & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaultFlags & 2) != 0) modifier = Modifier.Companion;
            if ((defaultFlags & 4) != 0) enabled = true;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-295100271, i, -1, "com.melrinia.mobile.ui.compose.SecondaryButton (Buttons.kt:74)");
            }

            // i >> 6 & 14 moves enabled from slot 2 (bits 7-9) down to slot 0, its position in
            // secondaryBorder. Worked: i = 3218 gives 3218 >> 6 = 50, and 50 & 14 = 2, an
            // unchanged enabled.
            BorderStroke border = secondaryBorder(enabled, restartComposer, i >> 6 & 14);
            // Computed again on every run of the body; 0 passes no change information for the
            // call.
            ButtonColors colors = secondaryButtonColors(restartComposer, 0);
            // Mask 296 sets bits 3, 5 and 8, unlike the 488 used for Button. So the border at
            // position 6 and the colours at position 7 are taken as given, the nulls at 3, 5 and 8
            // fall back to defaults, and the null at 4 is passed as is.
            ButtonKt.OutlinedButton(onClick, ComposeInterop.defaultMinSize(modifier, Float.NaN, 48.0f), enabled,
                    null, null, null, border,
                    colors, null, content, restartComposer,
                    i & 14 | 24576 | i & 896 | i << 18 & 1879048192, 296);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        modifier3 = modifier;
        enabled3 = enabled;

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier3;
            final boolean enabled2 = enabled3;
            scope.updateScope((restartedComposer, cChanged) -> {
                secondaryButtonLayout(onClick, modifier2, enabled2, content, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the outline from the theme's onSurface colour and the width from
     * ComposeInterop.outlinedBorderSize. The alpha is ContentAlpha high when enabled and
     * ContentAlpha disabled otherwise, both read through composer. It opens its own replace group,
     * so it must be called from composable code, and changed only reaches the trace call.
     */
    private static final BorderStroke secondaryBorder(boolean enabled, Composer composer, int changed) {
        composer.startReplaceGroup(-612383562);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-612383562, changed, -1, "com.melrinia.mobile.ui.compose.secondaryBorder (Buttons.kt:107)");
        }
        float borderWidth = ComposeInterop.outlinedBorderSize();
        long basis = ComposeInterop.onSurface(CorporateTheme.INSTANCE.getColors(composer, 6));
        float alpha;
        if (enabled) {
            // Each branch has its own key. Every startReplaceGroup here pairs with an endReplaceGroup: the
            // branch one closes right after the if, the outer one just before return.
            composer.startReplaceGroup(1522728937);
            alpha = ContentAlpha.INSTANCE.getHigh(composer, ContentAlpha.$stable);
        } else {
            // A distinct group key for each branch lets the composer tell the branches apart when
            // enabled flips, so data remembered under one branch is not reused for the other.
            composer.startReplaceGroup(1522729677);
            alpha = ContentAlpha.INSTANCE.getDisabled(composer, ContentAlpha.$stable);
        }
        composer.endReplaceGroup();

        // Width and base colour are the same in both cases, so the resulting border differs only
        // in the alpha chosen above.
        BorderStroke result = ComposeInterop.borderStroke(borderWidth, ComposeInterop.colorCopy(basis, alpha));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Returns outlined-button colours in which only the second argument is set, to onSurface at
     * ContentAlpha high. Mask 5 sets bits 0 and 2, flagging the two 0L arguments as defaults under
     * the same scheme. It opens and closes its own replace group, and changed only reaches the
     * trace call.
     */
    private static final ButtonColors secondaryButtonColors(Composer composer, int changed) {
        composer.startReplaceGroup(-442110874);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-442110874, changed, -1, "com.melrinia.mobile.ui.compose.secondaryButtonColors (Buttons.kt:116)");
        }
        long containerColor = ComposeInterop.onSurface(CorporateTheme.INSTANCE.getColors(composer, 6));
        ButtonColors result = ComposeInterop.outlinedButtonColors(0L, ComposeInterop.colorCopy(containerColor, ContentAlpha.INSTANCE.getHigh(composer, ContentAlpha.$stable)),
                0L, composer, ButtonDefaults.$stable << 9, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return result;
    }
}
