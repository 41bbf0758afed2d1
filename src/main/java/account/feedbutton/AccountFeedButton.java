/*
 * Draws a themed Compose button in two forms, a label alone or an icon followed by a label, and
 * both go through one shared base. iconFeedButton and textFeedButton each work out their change
 * flags, wrap their label (and icon) in a remembered row-content lambda, and pass onClick,
 * modifier and enabled to feedButtonBase with shifted flags. feedButtonBase binds a custom ripple
 * through a composition local. It then draws a Material Button with theme colors, a minimum height
 * of 36 and centered button typography. Each public entry point registers a restart lambda that
 * calls it again through its private update helper, passing the caller's changed and defaults
 * masks.
 */
package account.feedbutton;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.Spacer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.RippleConfiguration;
import androidx.compose.material.RippleKt;
import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.ripple.RippleAlpha;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import app.ui.compose.ComposeInterop;

public final class AccountFeedButton {
    /**
     * FeedButton с иконкой.
     *
     * @param text        текст кнопки.
     * @param icon        иконка кнопки (Resource Id).
     * @param onClick     коллбэк нажатия на кнопку.
     * @param modifier    модификатор компоновки.
     * @param enabled     признак доступности кнопки.
     */
    public static final void iconFeedButton(final String text, final int icon, final Function0<Unit> onClick, Modifier modifier, boolean enabled, Composer composer, final int changed, final int defaults) {
        // A null text or onClick throws from the Kotlin intrinsic before any composer group is
        // opened, so no group is left half-built.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        // The restart group opened here is closed on both the skip branch and the draw branch
        // below. Its scope is what lets Compose re-run just this call.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1683239584);
        // Bit 0 is a force flag, and each parameter then owns a three-bit slot in argument order:
        // text at mask 6, icon 48, onClick 384, modifier 3072, enabled 24576. A slot the caller
        // already filled is kept. An empty slot is filled here with 4 when the composer reports
        // the value as different, or 2 when it is the same.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets both low bits of its slot (6 here). That includes the
            // "same" bit, so an omitted argument never forces a redraw.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        // The default bit is kept in a local because it is checked again after the skip decision,
        // to swap in Modifier.Companion.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the "same" bit of all five slots, and 9362 requires all of those
        // "same" bits with the force bit clear. Example: five unchanged or defaulted arguments
        // give 2+16+128+1024+8192 = 9362, so the call skips when the composer allows it. A changed
        // text puts 4 in its slot instead of 2, the masked value drops to 9360, and the button is
        // redrawn.
        if ((dirty & 9363) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the draw path. When their default bits are set,
            // enabled becomes true and modifier becomes the empty Modifier, whatever values were
            // passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Each traceEventStart here is paired with a traceEventEnd at the end of the branch,
            // and the label string is only a tracing name.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683239584, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:85)");
            }
            // rememberComposableLambda keeps one lambda object for this key and position across
            // recompositions and updates the text and icon it captures. As a result,
            // feedButtonBase receives the same instance each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(481773753, true, new Function3<RowScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(RowScope rowScope, Composer composer2, Integer num) {
                    // The boxed Function3 entry unboxes the Integer flag and delegates to the
                    // typed overload below.
                    invoke(rowScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope AccountFeedButton, Composer composer2, int changed1) {
                    Intrinsics.checkNotNullParameter(AccountFeedButton, "$this$AccountFeedButton");
                    // The row content skips only when its flag masked with 17 equals 16 and the
                    // composer is skipping. feedButtonBase always invokes it with 0, so on that
                    // path the content is redrawn whenever the wrapper runs.
                    if ((changed1 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(481773753, changed1, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:91)");
                    }
                    // The icon is loaded from the resource id through painterResource and drawn at
                    // size 20 with a null content description.
                    ComposeInterop.Icon(PainterResources_androidKt.painterResource(icon, composer2, 0), null, ComposeInterop.size(Modifier.Companion, 20.0f), 0L, composer2, 432, 8);
                    // An 8-wide Spacer separates the icon from the label inside the button's row.
                    Spacer.Spacer(8.0f, 0.0f, composer2, 6, 2);
                    ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54);
            // Shifting by 6 moves onClick, modifier and enabled from slots 2–4 into slots 0–2,
            // matching feedButtonBase's argument order. 3072 fills the content slot with 6, so
            // feedButtonBase neither queries content nor counts it as changed. Example: an
            // unchanged onClick holds 128, and 128 >> 6 = 2 lands in feedButtonBase's onClick
            // slot.
            int shifted = dirty >> 6;
            feedButtonBase(onClick, modifier, enabled, (Function3) content, composerStartRestartGroup, (shifted & 14) | 3072 | (shifted & 112) | (shifted & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The resolved values are copied to finals so the restart lambda captures the modifier and
        // enabled that were actually used.
        final Modifier finalModifier = modifier;
        final boolean finalEnabled = enabled;
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        // A null scope means the composer kept nothing to restart for this group, so no restart
        // lambda is registered.
        if (scope == null) {
            return;
        }
        // The restart lambda passes the caller's changed and defaults, not dirty, so slot filling
        // and default handling run again on the next pass.
        scope.updateScope((composer1, changed1) -> updateIconFeedButton(text, icon, onClick, finalModifier, finalEnabled, changed, defaults, composer1, (int) changed1));
    }

    /**
     * FeedButton с текстом.
     *
     * @param text        текст кнопки.
     * @param onClick     коллбэк нажатия на кнопку.
     * @param modifier    модификатор компоновки.
     * @param enabled     признак доступности кнопки.
     */
    public static final void textFeedButton(final String text, final Function0<Unit> onClick, Modifier modifier, boolean enabled, Composer composer, final int changed, final int defaults) {
        // Follows the same null-check and grouping rules as iconFeedButton, with one slot fewer
        // because there is no icon.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        Composer composerStartRestartGroup = composer.startRestartGroup(-1241379843);
        // Here the slots are text at 6, onClick 48, modifier 384 and enabled 3072. The defaults
        // bits 1, 2, 4 and 8 follow the same order.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the four "same" bits 2, 16, 128 and 1024, which sum to 1170. Any slot
        // holding 4 instead of 2, or a set force bit, stops the skip.
        if ((dirty & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1241379843, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:65)");
            }
            // Remembered like the icon variant's content, but it draws only the label, with no
            // icon or spacer.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(473635798, true, new Function3<RowScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(RowScope rowScope, Composer composer2, Integer num) {
                    invoke(rowScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope AccountFeedButton, Composer composer2, int changed1) {
                    Intrinsics.checkNotNullParameter(AccountFeedButton, "$this$AccountFeedButton");
                    if ((changed1 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(473635798, changed1, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:71)");
                    }
                    ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54);

            // Shifting by 3 moves onClick, modifier and enabled from slots 1–3 into slots 0–2. For
            // example, a defaulted enabled value of 3072 becomes 384, which is feedButtonBase's
            // enabled slot. 3072 again marks content as not changed.
            int shifted = dirty >> 3;
            feedButtonBase(onClick, modifier, enabled, (Function3) content, composerStartRestartGroup, (shifted & 14) | 3072 | (shifted & 112) | (shifted & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier finalModifier = modifier;
        final boolean finalEnabled = enabled;
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart path mirrors iconFeedButton: the caller's changed and defaults go back in
        // together with the resolved modifier and enabled.
        scope.updateScope((composer1, changed1) -> updateTextFeedButton(text, onClick, finalModifier, finalEnabled, changed, defaults, composer1, (int) changed1));
    }

    /**
     * Базовая FeedButton.
     *
     * @param onClick     коллбэк нажатия на кнопку.
     * @param modifier    модификатор компоновки.
     * @param enabled     признак доступности кнопки.
     * @param content     слот отображения контента.
     */
    public static final void feedButtonBase(final Function0<Unit> onClick, Modifier modifier, boolean enabled, final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        // Both the click callback and the content slot must be non-null. Modifier and enabled may
        // be left to defaults through bits 2 and 4.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");

        Composer composerStartRestartGroup = composer.startRestartGroup(-259677722);
        // Slots: onClick 6, modifier 48, enabled 384, content 3072. Both callers in this file
        // pre-fill content with 3072, so its changedInstance check is skipped for them.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // The skip needs the four "same" bits, 2+16+128+1024 = 1170, under mask 1171 with the
        // force bit clear.
        if ((dirty & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-259677722, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:40)");
            }
            // These final locals let the nested provider content capture the resolved modifier and
            // enabled values.
            final Modifier currentModifier = modifier;
            final boolean currentEnabled = enabled;
            // The ripple configuration is built in this composer before the provider runs and is
            // bound to LocalRippleConfiguration. The Button drawn inside therefore uses it for its
            // press feedback instead of the ambient one.
            CompositionLocalKt.CompositionLocalProvider(RippleKt.getLocalRippleConfiguration().provides(feedButtonRippleConfiguration(composerStartRestartGroup, 0)), (Function2) ComposableLambdaKt.rememberComposableLambda(-531061082, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The provider content skips when its flag masked with 3 is 2 and the composer
                    // is skipping.
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-531061082, changed2, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:42)");
                    }
                    // A width of NaN is Compose's unspecified Dp and leaves the width
                    // unconstrained. Only a minimum height of 36 is added, and it comes after the
                    // caller's modifier.
                    Modifier buttonModifier = ComposeInterop.defaultMinSize(currentModifier, Float.NaN, 36.0f);
                    // The colors are read from the current composition's theme on every pass that
                    // is not skipped.
                    ButtonColors colors = getFeedButtonColors(composer2, 0);
                    float f = 4;
                    // Order is left, top, right, bottom. Top and bottom get 4, left and right
                    // stay at 0.
                    PaddingValues.Absolute contentPadding = ComposeInterop.absolutePaddingValues(0.0f, f, 0.0f, f);
                    // This Button content lambda receives the Button's RowScope and forwards that
                    // same receiver to the caller's content.
                    ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(709932694, true, new Function3<RowScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(RowScope rowScope, Composer composer3, Integer num) {
                            invoke(rowScope, composer3, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(RowScope Button, Composer composer3, int changed3) {
                            Intrinsics.checkNotNullParameter(Button, "$this$Button");
                            // Unlike the outer lambdas, this one checks whether the RowScope
                            // receiver itself changed, and records 4 or 2 in slot 0 before
                            // deciding to skip.
                            if ((changed3 & 6) == 0) {
                                changed3 |= composer3.changed(Button) ? 4 : 2;
                            }
                            // 19 covers bit 0, the receiver's "same" bit 2 and bit 16. Skipping
                            // needs exactly 2 and 16 set, which is 18.
                            if ((changed3 & 19) == 18 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(709932694, changed3, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous>.<anonymous> (AccountFeedButton.kt:49)");
                            }
                            // ProvideTextStyle makes the theme button style, with center text
                            // alignment passed in, the ambient text style. Anything the content
                            // draws that reads the ambient style picks it up.
                            TextKt.ProvideTextStyle(ComposeInterop.textStyleCopy(CorporateTheme.INSTANCE.getTypography(composer3, CorporateTheme.$stable).getButton(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, ComposeInterop.textAlignCenter(), 0, 0L, null, null, null, 0, 0, null, 16744447), (Function2) ComposableLambdaKt.rememberComposableLambda(584209093, true, new Function2<Composer, Integer, Unit>() {
                                @Override
                                public Unit invoke(Composer composer4, Integer num) {
                                    invoke(composer4, num.intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(Composer composer4, int changed4) {
                                    if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                                        composer4.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(584209093, changed4, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous>.<anonymous>.<anonymous> (AccountFeedButton.kt:50)");
                                    }
                                    // Content always gets flag 0 here, so its own skip test never
                                    // passes on this path.
                                    content.invoke(Button, composer4, 0);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }, composer3, 54), composer3, 48);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }, composer2, 54);

                    // Only the colors and the content padding are customized here. The other
                    // optional Button arguments are passed as null.
                    ButtonKt.Button(onClick, buttonModifier, currentEnabled, null, null, null, null, colors, contentPadding, (Function3) buttonContent, composer2, 905994240, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier finalModifier = modifier;
        final boolean finalEnabled = enabled;
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart re-enters feedButtonBase with the same content instance and the caller's
        // masks.
        scope.updateScope((composer1, changed1) -> updateFeedButtonBase(onClick, finalModifier, finalEnabled, content, changed, defaults, composer1, (int) changed1));
    }

    /**
     * Restart helper: it ORs the force bit 1 into the caller's flags and passes them through
     * updateChangedFlags. The skip tests require that bit to be clear.
     */
    private static final Unit updateFeedButtonBase(Function0 function0, Modifier modifier, boolean z, Function3 function3, int changed, int defaults, Composer composer, int changed1) {
        feedButtonBase(function0, modifier, z, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for the text variant, which uses the same force-bit treatment as
     * feedButtonBase's helper.
     */
    private static final Unit updateTextFeedButton(String str, Function0 function0, Modifier modifier, boolean z, int changed, int defaults, Composer composer, int changed1) {
        textFeedButton(str, function0, modifier, z, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for the icon variant, which also carries the icon id back into the call.
     */
    private static final Unit updateIconFeedButton(String str, int icon, Function0 function0, Modifier modifier, boolean z, int changed, int defaults, Composer composer, int changed1) {
        iconFeedButton(str, icon, function0, modifier, z, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A public accessor, so other composables can reuse the exact colors this button applies.
     */
    public static final ButtonColors getFeedButtonColors(Composer composer, int changed) {
        return feedButtonColors(composer, changed);
    }

    private static final ButtonColors feedButtonColors(Composer composer, int changed) {
        // This replace group keys the helper's composer slots. It must be closed before returning,
        // as is done below.
        composer.startReplaceGroup(1665042698);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1665042698, changed, -1, "com.example.mobile.presentation.component.compose.feed_button.feedButtonColors (AccountFeedButton.kt:107)");
        }
        // The background is the theme's extra-button color and the content color is white. The two
        // trailing color arguments are passed as 0L.
        ButtonColors buttonColors = ComposeInterop.buttonColors(ColorsKt.getOnSecondaryExtraButton(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable), composer, 0), ComposeInterop.colorWhite(), 0L, 0L, composer, ButtonDefaults.$stable << 12 | 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return buttonColors;
    }

    private static final RippleConfiguration feedButtonRippleConfiguration(Composer composer, int changed) {
        // Grouped the same way as feedButtonColors, with its own key.
        composer.startReplaceGroup(-1801441354);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1801441354, changed, -1, "com.example.mobile.presentation.component.compose.feed_button.feedButtonRippleConfiguration (AccountFeedButton.kt:115)");
        }
        // RippleAlpha's four values (dragged, focused, hovered, pressed) are all 0.12, so every
        // interaction state shows the theme ripple color at the same 12% opacity.
        RippleConfiguration rippleConfiguration = ComposeInterop.rippleConfiguration(ColorsKt.getRippleColor(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable), composer, 0), new RippleAlpha(0.12f, 0.12f, 0.12f, 0.12f));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return rippleConfiguration;
    }
}
