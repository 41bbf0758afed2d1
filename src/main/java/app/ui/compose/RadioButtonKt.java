/*
 * Builds a labelled radio button in Compose. RadioButtonWithLabel wraps its text in a composable
 * lambda and hands it to RadioButtonLayout. RadioButtonLayout emits a selectable Row that holds
 * the icon from CheckBoxIcon followed by that content, rendered through RadioButtonContent. The
 * icon crossfades between the checked and unchecked drawables and is tinted by
 * radioButtonColorFilter for the four checked and enabled combinations. The three restartable
 * composables fold their arguments into a dirty bitmask, skip when nothing changed, and register a
 * recompose helper that calls them again with the same arguments. RadioButtonLayout remembers one
 * MutableInteractionSource and passes it to both the row's selectable and the icon's.
 */
package app.ui.compose;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.RippleKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonKt {

    /**
     * Иконка RadioButton
     *
     * @param checked - состояние checked, взвод чекбокса или снятие
     * @param onClick - коллбек на нажатие на чекбокс
     * @param modifier - модификатор для компонента
     * @param enable - состояние enable
     * @param interactionSource - обсервер взаимодействий на компоненте
     *
     * */
    private static final void CheckBoxIcon(final boolean checked, final Function0<Unit> onClick, Modifier modifier, boolean enable, MutableInteractionSource interactionSource, Composer composer, final int changed, final int defaults) {
        // Each parameter owns a 3-bit slot in dirty: bits 1-3 for checked, 4-6 for onClick, 7-9
        // for modifier, and so on. A slot value of 2 means unchanged, 4 changed, and 6 static or
        // defaulted; bit 0 is the force bit.
        int dirty = changed;
        Composer restartedComposer = composer.startRestartGroup(1644681266);
        // A set bit in defaults means the caller omitted that argument, so its slot is marked 6
        // without a comparison; otherwise the composer is asked only when the caller left the slot
        // at 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartedComposer.changed(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.changedInstance(onClick) ? 32 : 16;
        }
        // Defaulted parameters keep the passed value here; Modifier.Companion, true and a
        // remembered source are substituted only after the skip check, since a skipped call never
        // uses them.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= restartedComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int enableDefault = defaults & 8;
        if (enableDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changed(enable) ? 2048 : 1024;
        }
        int sourceDefault = defaults & 16;
        MutableInteractionSource resolvedSource;
        if (sourceDefault != 0) {
            dirty |= 24576;
            resolvedSource = interactionSource;
        } else if ((changed & 24576) == 0) {
            resolvedSource = interactionSource;
            dirty |= restartedComposer.changed(interactionSource) ? 16384 : 8192;
        } else {
            resolvedSource = interactionSource;
        }
        // 9363 masks bit 0 plus the low bit of each of the five slots. For example, checked
        // unchanged and everything else static gives 2, 16, 128, 1024 and 8192 after masking,
        // which sums to 9362, so the body is skipped; any slot reading 4 clears its bit and forces
        // a run.
        if ((dirty & 9363) == 9362 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (enableDefault != 0) {
                enable = true;
            }
            // Without a caller-supplied source, one MutableInteractionSource is created on first
            // composition and kept in the slot table, inside its own replace group so later
            // remembered slots stay aligned.
            if (sourceDefault != 0) {
                restartedComposer.startReplaceGroup(307988510);
                Object remembered = restartedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = InteractionSourceKt.MutableInteractionSource();
                    restartedComposer.updateRememberedValue(remembered);
                }
                resolvedSource = (MutableInteractionSource) remembered;
                restartedComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1644681266, dirty, -1, "com.example.mobile.ui.compose.CheckBoxIcon (RadioButton.kt:104)");
            }
            int roleValue = ComposeInterop.radioButtonRole();
            Indication indication = ComposeInterop.ripple(false);
            Role role = ComposeInterop.boxRole(roleValue);
            restartedComposer.startReplaceGroup(308000748);
            // Only (dirty & 112) == 32, meaning onClick reported as changed, rebuilds the wrapper;
            // 16 or 48 reuse the one remembered earlier.
            boolean onClickChanged = (dirty & 112) == 32;
            Object rememberedClick = restartedComposer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                // The wrapper goes through callOnClick, so the null case is handled there rather
                // than at the selectable modifier.
                rememberedClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return RadioButtonKt.callOnClick(onClick);
                    }
                };
                restartedComposer.updateRememberedValue(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            restartedComposer.endReplaceGroup();
            // Modifier chain in order: selectable on the resolved modifier with checked, the
            // shared source, the indication, enable, the role and the click wrapper; then
            // ComposeInterop.padding with 0 and 6; then a size of 24.
            Modifier iconModifier = ComposeInterop.size(ComposeInterop.padding(ComposeInterop.selectable(resolvedModifier, checked, resolvedSource, indication, enable, role, clickHandler), 0.0f, 6.0f), 24.0f);
            // The crossfade lasts 200 ms, starts with no delay and uses fast-out-slow-in easing.
            TweenSpec animationSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            // enable was reassigned above, so a final copy is needed for the anonymous content
            // lambda to capture the resolved value.
            final boolean enabledState = enable;
            // Crossfade keys on checked and redraws the icon for each target state. Its flags pass
            // checked's slot (dirty & 14) and 28032 = 384 + 3072 + 24576, which marks slots 2 to 4
            // as static; the modifier slot stays 0, so it is compared.
            CrossfadeKt.Crossfade(checked, iconModifier, animationSpec, "icon", (Function3) ComposableLambdaKt.rememberComposableLambda(2091723505, true, new Function3() {
                public final void content(boolean isChecked, Composer innerComposer, int flags) {
                    // The target state arrives as isChecked; if its slot is 0, the composer
                    // decides between 4 (changed) and 2 (same).
                    if ((flags & 6) == 0) {
                        flags |= innerComposer.changed(isChecked) ? 4 : 2;
                    }
                    // 19 = 16 + 2 + 1; the cell is skipped only when the force bit is clear and
                    // both other tested bits are set, as in flags of 18.
                    if ((flags & 19) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2091723505, flags, -1, "com.example.mobile.ui.compose.CheckBoxIcon.<anonymous> (RadioButton.kt:121)");
                        }
                        int iconRes;
                        // Each branch opens its own replace group, so flipping isChecked replaces
                        // the remembered painter instead of reusing the other drawable's slots.
                        if (isChecked) {
                            innerComposer.startReplaceGroup(484684008);
                            iconRes = IconRes.radioChecked;
                        } else {
                            innerComposer.startReplaceGroup(484685802);
                            iconRes = IconRes.radioUnchecked;
                        }
                        Painter painter = PainterResources_androidKt.painterResource(iconRes, innerComposer, 0);
                        innerComposer.endReplaceGroup();
                        // No content description is given, and 48 marks that slot static. 60 = 4 +
                        // 8 + 16 + 32 sets the defaults bits for the four arguments after it. The
                        // tint comes from radioButtonColorFilter with isChecked's slot (flags &
                        // 14) forwarded.
                        ImageKt.Image(painter, null, null, null, null, 0.0f, RadioButtonKt.radioButtonColorFilter(isChecked, enabledState, innerComposer, flags & 14), innerComposer, 48, 60);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object isChecked, Object innerComposer, Object flags) {
                    content(((Boolean) isChecked).booleanValue(), (Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }, restartedComposer, 54), restartedComposer, dirty & 14 | 28032, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be restarted on its own. The
        // lambda then replays the call with the resolved modifier, enable and source and the
        // original changed and defaults, copied to finals for capture.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            final boolean finalEnable = enable;
            final MutableInteractionSource finalSource = resolvedSource;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object force) {
                    return RadioButtonKt.recomposeCheckBoxIcon(checked, onClick, finalModifier, finalEnable, finalSource, changed, defaults, (Composer) innerComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * In our case, callback may be null
     */
    private static final Unit callOnClick(Function0<Unit> onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: changed | 1 sets bit 0, the force bit tested by the skip check, and the
     * result goes through updateChangedFlags before CheckBoxIcon is called again.
     */
    private static final Unit recomposeCheckBoxIcon(boolean checked, Function0 onClick, Modifier modifier, boolean enable, MutableInteractionSource interactionSource, int changed, int defaults, Composer composer, int force) {
        CheckBoxIcon(checked, onClick, modifier, enable, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void RadioButtonWithLabel(final String text, final boolean selected, final Function0<Unit> onClick, Modifier modifier, boolean enable, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // text must be non-null; the check throws before any group is opened, so the composer is
        // left untouched.
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartedComposer = composer.startRestartGroup(-717167905);
        // Same slot scheme as CheckBoxIcon, here over text, selected, onClick, modifier and enable
        // in that order.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartedComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartedComposer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            resolvedModifier = modifier;
        } else if ((changed & 3072) == 0) {
            resolvedModifier = modifier;
            dirty |= restartedComposer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int enableDefault = defaults & 16;
        if (enableDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartedComposer.changed(enable) ? 16384 : 8192;
        }
        // Skips only when the force bit is clear and none of the five slots reads 4.
        if ((dirty & 9363) == 9362 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (enableDefault != 0) {
                enable = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-717167905, dirty, -1, "com.example.mobile.ui.compose.RadioButton (RadioButton.kt:84)");
            }
            // The label lambda is remembered under a fixed key and captures text, so
            // RadioButtonLayout can call it later with a BoxScope.
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(1914856856, true, new Function3() {
                public final void content(BoxScope boxScope, Composer innerComposer, int flags) {
                    Intrinsics.checkNotNullParameter(boxScope, "$this$RadioButton");
                    // 17 = 16 + 1: the label is left unchanged when the force bit is clear, bit 4
                    // is set and the composer allows skipping.
                    if ((flags & 17) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1914856856, flags, -1, "com.example.mobile.ui.compose.RadioButton.<anonymous> (RadioButton.kt:91)");
                        }
                        // 131070 sets defaults bits 1 to 16 and leaves only bit 0 (text) clear, so
                        // every argument after text takes its default.
                        ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object boxScope, Object innerComposer, Object flags) {
                    content((BoxScope) boxScope, (Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }, restartedComposer, 54);
            // Shifting dirty right by 3 drops text's slot, so selected, onClick, modifier and
            // enable move into slots 0 to 3 of RadioButtonLayout. For example, selected changed
            // (32) becomes 4. 24576 is 6 in slot 4 and marks the label lambda static.
            int shifted = dirty >> 3;
            RadioButtonLayout(selected, onClick, resolvedModifier, enable, (Function3) label, restartedComposer, shifted & 14 | 24576 | shifted & 112 | shifted & 896 | shifted & 7168, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            final boolean finalEnable = enable;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object force) {
                    return RadioButtonKt.recomposeRadioButtonWithLabel(text, selected, onClick, finalModifier, finalEnable, changed, defaults, (Composer) innerComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    public static final void RadioButtonLayout(final boolean selected, final Function0<Unit> onClick, Modifier modifier, boolean enable, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // content must be non-null and is checked before the restart group opens.
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartedComposer = composer.startRestartGroup(-1606251864);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartedComposer.changed(selected) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= restartedComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int enableDefault = defaults & 8;
        if (enableDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changed(enable) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartedComposer.changedInstance(content) ? 16384 : 8192;
        }
        // Skip rule over the five slots selected, onClick, modifier, enable and content.
        if ((dirty & 9363) == 9362 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (enableDefault != 0) {
                enable = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606251864, dirty, -1, "com.example.mobile.ui.compose.RadioButton (RadioButton.kt:41)");
            }
            // One interaction source per call site, created on first composition and shared by the
            // row's selectable and the icon.
            restartedComposer.startReplaceGroup(548437177);
            Object remembered = restartedComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                restartedComposer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            restartedComposer.endReplaceGroup();
            restartedComposer.startReplaceGroup(548446631);
            // 32 in the onClick slot means changed, so the select wrapper is rebuilt; otherwise
            // the remembered one is reused. onClickFlags is also forwarded to CheckBoxIcon.
            int onClickFlags = dirty & 112;
            boolean onClickChanged = onClickFlags == 32;
            Object rememberedClick = restartedComposer.rememberedValue();
            if (onClickChanged || rememberedClick == companion.getEmpty()) {
                rememberedClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return RadioButtonKt.callOnSelect(onClick);
                    }
                };
                restartedComposer.updateRememberedValue(rememberedClick);
            }
            Function0 selectHandler = (Function0) rememberedClick;
            restartedComposer.endReplaceGroup();
            // The row itself is selectable with no indication and no role, driven by the same
            // source and enable flag as the icon.
            Modifier rowModifier = ComposeInterop.selectable(resolvedModifier, selected, interactionSource, null, enable, null, selectHandler);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartedComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Paired with endNode after both children; the Row node is created only while
            // inserting, otherwise it is reused.
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            Composer updater = restartedComposer;
            ComposeInterop.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Flags reuse the selected (dirty & 14), onClick and enable (dirty & 7168) slots, and
            // 24576 marks the source static. Defaults of 4 sets the modifier bit, so CheckBoxIcon
            // applies Modifier.Companion rather than the null passed here.
            CheckBoxIcon(selected, onClick, null, enable, interactionSource, restartedComposer, onClickFlags | (dirty & 14 | 24576) | dirty & 7168, 4);
            final boolean enabledState = enable;
            // The theme's body1 style becomes the ambient text style for the content, so a Text
            // inside it, such as the label from RadioButtonWithLabel, inherits it.
            TextKt.ProvideTextStyle(CorporateTheme.INSTANCE.getTypography(restartedComposer, 6).getBody1(), (Function2) ComposableLambdaKt.rememberComposableLambda(-395454979, true, new Function2() {
                public final void content(Composer innerComposer, int flags) {
                    if ((flags & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-395454979, flags, -1, "com.example.mobile.ui.compose.RadioButton.<anonymous>.<anonymous> (RadioButton.kt:63)");
                        }
                        ProvidableCompositionLocal<Float> localContentAlpha = ContentAlphaKt.getLocalContentAlpha();
                        innerComposer.startReplaceGroup(995409914);
                        // Disabled content is drawn with a reduced alpha
                        float alpha = enabledState ? 1.0f : ContentAlpha.INSTANCE.getDisabled(innerComposer, ContentAlpha.$stable);
                        innerComposer.endReplaceGroup();
                        // The caller's content is wrapped in RadioButtonContent and remembered
                        // under its own key, then composed under LocalContentAlpha set to 1 when
                        // enabled or the theme's disabled alpha otherwise.
                        CompositionLocalKt.CompositionLocalProvider(localContentAlpha.provides(alpha), (Function2) ComposableLambdaKt.rememberComposableLambda(1350253245, true, new RadioButtonContent(content), innerComposer, 54), innerComposer, ProvidedValue.$stable | 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    content((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }, restartedComposer, 54), restartedComposer, 48);
            // Closing the node after the icon and the styled content makes those two the Row's
            // children, in that order.
            restartedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured before endRestartGroup so the restart lambda replays the resolved enable value.
        final boolean finalEnable = enable;
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object force) {
                    return RadioButtonKt.recomposeRadioButtonLayout(selected, onClick, finalModifier, finalEnable, content, changed, defaults, (Composer) innerComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Same null guard as callOnClick; returning Unit lets it serve as the body of the remembered
     * Function0.
     */
    private static final Unit callOnSelect(Function0<Unit> onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RadioButtonLayout: changed | 1 sets the force bit, and the flags go
     * through updateChangedFlags before the call is replayed.
     */
    private static final Unit recomposeRadioButtonLayout(boolean selected, Function0 onClick, Modifier modifier, boolean enable, Function3 content, int changed, int defaults, Composer composer, int force) {
        RadioButtonLayout(selected, onClick, modifier, enable, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RadioButtonWithLabel, replaying text and the captured resolved values with
     * the force bit set.
     */
    private static final Unit recomposeRadioButtonWithLabel(String text, boolean selected, Function0 onClick, Modifier modifier, boolean enable, int changed, int defaults, Composer composer, int force) {
        RadioButtonWithLabel(text, selected, onClick, modifier, enable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by the crossfade cell; it passes every argument unchanged to the private
     * builder.
     */
    public static final ColorFilter radioButtonColorFilter(boolean checked, boolean enable, Composer composer, int changed) {
        return buildRadioButtonColorFilter(checked, enable, composer, changed);
    }

    /**
     * Icon tint for the combination of the checked and enabled states.
     */
    private static final ColorFilter buildRadioButtonColorFilter(boolean checked, boolean enable, Composer composer, int changed) {
        // An outer replace group wraps the whole choice, and each of the four colour branches
        // opens its own nested group, so a state change swaps only that branch's slots.
        composer.startReplaceGroup(-1881762951);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1881762951, changed, -1, "com.example.mobile.ui.compose.radioButtonColorFilter (RadioButton.kt:132)");
        }
        ColorFilter.Companion companion = ColorFilter.Companion;
        long color;
        // Checked takes secondary when enabled and getSecondaryDisabled otherwise; unchecked takes
        // onSurface with 0.54 passed to ComposeInterop.colorCopy when enabled and
        // getOnSurfaceDisabled otherwise.
        if (checked) {
            composer.startReplaceGroup(-1570467192);
            if (enable) {
                composer.startReplaceGroup(-1570443942);
                color = ComposeInterop.secondary(CorporateTheme.INSTANCE.getColors(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1570375246);
                color = ColorsKt.getSecondaryDisabled(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1570284385);
            if (enable) {
                composer.startReplaceGroup(-1570261135);
                color = ComposeInterop.colorCopy(ComposeInterop.onSurface(CorporateTheme.INSTANCE.getColors(composer, 6)), 0.54f);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1570153038);
                color = ColorsKt.getOnSurfaceDisabled(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        // The chosen colour becomes a tint filter through ComposeInterop.tint; it is computed
        // before the trace ends and the outer group closes.
        ColorFilter colorFilter = ComposeInterop.tint(color);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colorFilter;
    }
}
