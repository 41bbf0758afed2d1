/*
 * Builds a card whose front layer is dragged horizontally to reveal a back layer, using
 * SubcomposeLayout. When enabled, swipeableContentCard installs a remembered measure lambda; when
 * disabled, it shows the front alone in a Box. measureCard subcomposes the back, then the front
 * through MeasureFrontSlot, and sizes the layout. placeCard lines up the right edges of the back
 * and front and remeasures any layer that is lower than the card. horizontallyDraggableCard wraps
 * the front in a Card that follows the SwipeableState offset, and
 * rememberSwipeableContentCardState creates and saves that state.
 */
package app.ui.compose;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.Unit;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffsetKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public final class SwipeableContentCard {

    /**
     * Composable entry point. The defaults argument flags parameters the caller omitted: value 4
     * supplies Modifier.Companion and value 8 supplies a state from
     * rememberSwipeableContentCardState. The changed argument carries the caller's per-parameter
     * flags, three bits per parameter above the force bit. The dirty variable extends those flags
     * with this composer's own comparisons.
     */
    public static final void swipeableContentCard(boolean enabled, Function2<? super Composer, ? super Integer, Unit> backContent, Modifier modifier, SwipeableState swipeableState, Function3<? super SwipeCardScope, ? super Composer, ? super Integer, Unit> frontContent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(backContent, "backContent");
        Intrinsics.checkNotNullParameter(frontContent, "frontContent");
        Composer startedComposer = composer.startRestartGroup(-1694132319);
        // An omitted parameter is not compared and its slot is marked 6 (static). Otherwise,
        // unless the caller already set those bits, the composer compares the value and the slot
        // gets 4 (different) or 2 (same).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(enabled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(backContent) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        SwipeableState currentState;
        // The state occupies the bits 1024, 2048 and 4096. An omitted state is first marked
        // unchanged (1024). Once its default is resolved below, -7169, which is ~7168, clears all
        // three bits and leaves its status uncertain.
        if ((changed & 3072) == 0) {
            int stateFlag;
            if ((defaults & 8) == 0) {
                currentState = swipeableState;
                if (startedComposer.changed(swipeableState)) {
                    stateFlag = 2048;
                } else {
                    stateFlag = 1024;
                }
            } else {
                currentState = swipeableState;
                stateFlag = 1024;
            }
            dirty |= stateFlag;
        } else {
            currentState = swipeableState;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startedComposer.changedInstance(frontContent) ? 16384 : 8192;
        }
        // 9363 masks the force bit plus the low bit of each of the five slots. A result of 9362
        // means every parameter compared as unchanged and nothing forced recomposition, so the
        // whole group is skipped.
        if ((dirty & 9363) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            startedComposer.startDefaults();
            // The force bit (1) is set when swipeableContentCardRestart reruns the function. The
            // modifier and state it captured are already the resolved defaults, so while the
            // defaults stay valid the group is skipped instead of calling
            // rememberSwipeableContentCardState again.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // Defaults value 6 makes rememberSwipeableContentCardState use 0 for its float
                    // and a 300 ms fast-out-slow-in tween, with the card starting at
                    // SwipeAnchor.Start.
                    currentState = rememberSwipeableContentCardState(SwipeAnchor.Start, 0.0f, null, startedComposer, 6, 6);
                    dirty &= -7169;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1694132319, dirty, -1, "com.example.mobile.ui.compose.SwipeableContentCard (SwipeableContentCard.kt:75)");
            }
            if (enabled) {
                startedComposer.startReplaceGroup(-1269472588);
                startedComposer.startReplaceGroup(-1426421886);
                // The measure lambda is rebuilt in three cases: backContent is flagged different
                // (32); the state is flagged different or, while its flag is uncertain, compares
                // unequal now; or frontContent is flagged different (16384). The lambda does not
                // capture the modifier or enabled, so changes to those don't invalidate it.
                boolean invalid = ((dirty & 112) == 32) | ((((dirty & 7168) ^ 3072) > 2048 && startedComposer.changed(currentState)) || (dirty & 3072) == 2048) | ((57344 & dirty) == 16384);
                Object cached = startedComposer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    SwipeableState measuredState = currentState;
                    cached = new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return SwipeableContentCard.measureCard(backContent, measuredState, frontContent, (SubcomposeMeasureScope) obj, (Constraints) obj2);
                        }
                    };
                    startedComposer.updateRememberedValue(cached);
                }
                Function2 measureFunction = (Function2) cached;
                startedComposer.endReplaceGroup();
                // (dirty >> 6) & 14 moves the modifier's flags down into the first parameter slot,
                // because the modifier is SubcomposeLayout's first argument; for example, 384 >> 6
                // = 6.
                SubcomposeLayoutKt.SubcomposeLayout(currentModifier, measureFunction, startedComposer, (dirty >> 6) & 14, 0);
                startedComposer.endReplaceGroup();
            } else {
                // Swiping disabled: the front content is shown alone in a plain Box.
                startedComposer.startReplaceGroup(-1269679668);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, currentModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                if (startedComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // The Box node is created only while the composer is inserting. On later
                // compositions the existing node is reused and only the properties that changed
                // are pushed to it.
                startedComposer.startReusableNode();
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(nodeFactory);
                } else {
                    startedComposer.useNode();
                }
                Composer updater = startedComposer;
                ComposeInterop.updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeInterop.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is remembered beside the node and applied only when
                // inserting or when it differs from the remembered value.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                ComposeInterop.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // The front content gets SwipeCardModifiers as its scope, marked static with 6.
                // Its own flags are shifted from the fifth slot into the second with (dirty >> 9)
                // & 112; for example, 57344 >> 9 = 112. No drag, offset or back layer takes part
                // here.
                frontContent.invoke(SwipeCardModifiers.INSTANCE, startedComposer, Integer.valueOf(((dirty >> 9) & 112) | 6));
                startedComposer.endNode();
                startedComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        SwipeableState restartState = currentState;
        // endRestartGroup returns a scope only when this group may need to recompose. The
        // registered lambda reruns the whole function with the caller's original changed and
        // defaults (not dirty) and with the resolved modifier and state.
        ScopeUpdateScope scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = currentModifier;
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SwipeableContentCard.swipeableContentCardRestart(enabled, backContent, restartModifier, restartState, frontContent, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Entry point for both front slots; it forwards its arguments unchanged to
     * horizontallyDraggableCard.
     */
    public static final void swipeableCardContent(SwipeCardScope swipeCardScope, SwipeableState swipeableState, Function3 content, Composer composer, int changed) {
        horizontallyDraggableCard(swipeCardScope, swipeableState, content, composer, changed);
    }

    /**
     * Creates a SwipeableState that survives recreation through rememberSaveable and
     * SwipeableState's saver. Defaults value 2 sets the float to 0, and value 4 substitutes a 300
     * ms tween with fast-out-slow-in easing.
     */
    public static final SwipeableState rememberSwipeableContentCardState(SwipeAnchor initialValue, float f, AnimationSpec<Float> animationSpec, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        composer.startReplaceGroup(-2127002159);
        if ((defaults & 2) != 0) {
            f = 0.0f;
        }
        if ((defaults & 4) != 0) {
            animationSpec = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2127002159, changed, -1, "com.example.mobile.ui.compose.rememberSwipeableContentCardState (SwipeableContentCard.kt:169)");
        }
        Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        Object[] inputs = {animationSpec};
        androidx.compose.runtime.saveable.Saver saver = SwipeableState.Companion.saver(animationSpec, f, (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
        composer.startReplaceGroup(1279762115);
        // The factory lambda is rebuilt in three cases: initialValue or the float is flagged
        // different or, while its flag is uncertain, compares unequal now; the density changes; or
        // a different animationSpec instance is passed.
        boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.changed(initialValue)) || (changed & 6) == 4) | composer.changed(density) | ((((changed & 112) ^ 48) > 32 && composer.changed(f)) || (changed & 48) == 32) | composer.changedInstance(animationSpec);
        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            float currentF = f;
            AnimationSpec currentSpec = animationSpec;
            cached = new Function0() {
                @Override
                public final Object invoke() {
                    return SwipeableContentCard.createCardState(initialValue, density, currentF, currentSpec);
                }
            };
            composer.updateRememberedValue(cached);
        }
        Function0<SwipeableState> stateFactory = (Function0<SwipeableState>) cached;
        composer.endReplaceGroup();
        // rememberSaveable restores a saved state through the saver when one exists and calls the
        // factory only otherwise. If the animationSpec in inputs changes, the kept state is
        // discarded and a fresh one is built.
        SwipeableState swipeableState = (SwipeableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, stateFactory, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return swipeableState;
    }

    private static final SwipeableState createCardState(SwipeAnchor swipeAnchor, Density density, float f, AnimationSpec animationSpec) {
        return new SwipeableState(swipeAnchor, density, f, animationSpec, null, 16, null);
    }

    /**
     * The lambda form of offset reads this during placement, so drag updates move the card without
     * recomposing. The float offset is truncated toward zero and used only on x; for example,
     * -123.7 becomes IntOffset(-123, 0).
     */
    private static final IntOffset computeOffset(SwipeableState swipeableState, Density density) {
        Intrinsics.checkNotNullParameter(density, "$this$offset");
        return ComposeInterop.boxIntOffset(IntOffsetKt.IntOffset((int) swipeableState.getOffset(), 0));
    }

    /**
     * Draws the front content inside a Card that follows the swipe state horizontally. The
     * modifier chain starts full width. It then adds the scope's background, drawn with the
     * theme's disabled on-surface color, the state's offset fraction and offset, and a radius of
     * 32. Last come the lambda offset and anchoredDraggable on the state's inner draggable state.
     */
    private static final void horizontallyDraggableCard(SwipeCardScope swipeCardScope, SwipeableState swipeableState, Function3<? super SwipeCardScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        int dirty;
        int stateChanged;
        Composer startedComposer = composer.startRestartGroup(-1395174029);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(swipeCardScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(swipeableState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the force bit and the low bit of each of the three slots; a result of 146
        // means the scope, state and content all compared equal.
        if ((dirty & 147) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1395174029, dirty, -1, "com.example.mobile.ui.compose.HorizontallyDraggableCard (SwipeableContentCard.kt:388)");
            }
            float zero = 0;
            RoundedCornerShape shape = ComposeInterop.roundedCornerShape(zero);
            float elevation = zero;
            Modifier cardModifier = swipeCardScope.drawCardBackground(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorsKt.getOnSurfaceDisabled(androidx.compose.material.MaterialTheme.INSTANCE.getColors(startedComposer, androidx.compose.material.MaterialTheme.$stable), startedComposer, 0), swipeableState.getOffsetFraction(), swipeableState.getOffset(), 32.0f);
            startedComposer.startReplaceGroup(-2068225072);
            // The offset lambda captures the state, so it is rebuilt when the state argument is
            // flagged different (32).
            if ((dirty & 112) == 32) {
                stateChanged = 1;
            } else {
                stateChanged = 0;
            }
            Object cached = startedComposer.rememberedValue();
            if (stateChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return SwipeableContentCard.computeOffset(swipeableState, (Density) obj);
                    }
                };
                startedComposer.updateRememberedValue(cached);
            }
            Function1 offset = (Function1) cached;
            startedComposer.endReplaceGroup();
            // anchoredDraggable receives the state's inner draggable state, horizontal orientation
            // and dragging that is always enabled. The content lambda is remembered under its own
            // key and calls content with the same scope and flags of 0, so no input is presumed
            // unchanged.
            ComposeInterop.Card(AnchoredDraggableKt.anchoredDraggable(androidx.compose.foundation.layout.OffsetKt.offset(cardModifier, offset), swipeableState.getState(), Orientation.Horizontal, true, null, null, swipeableState.getState().isAnimationRunning()), shape, 0L, 0L, null, elevation, (Function2) ComposableLambdaKt.rememberComposableLambda(891476886, true, new Function2() {
                public final void renderContent(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(891476886, innerChanged, -1, "com.example.mobile.ui.compose.HorizontallyDraggableCard.<anonymous> (SwipeableContentCard.kt:404)");
                    }
                    content.invoke(swipeCardScope, innerComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, startedComposer, 54), startedComposer, 1769472, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart reruns with the caller's original flags plus the force bit, which defeats
        // the 146 skip check above.
        ScopeUpdateScope scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SwipeableContentCard.horizontallyDraggableCardRestart(swipeCardScope, swipeableState, content, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Measure lambda for SubcomposeLayout. The back is subcomposed and measured first against a
     * copy of the incoming constraints, with its widths summed and its heights maximised. The
     * front is then subcomposed through MeasureFrontSlot and measured with the real constraints.
     * MeasureFrontSlot reads the back sum from the shared IntRef to set the swipe anchors, so the
     * back must be measured first.
     */
    private static final MeasureResult measureCard(Function2 backContent, SwipeableState swipeableState, Function3 frontContent, SubcomposeMeasureScope measureScope, Constraints constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$SubcomposeLayout");
        Iterable<Measurable> backMeasurables = (Iterable) measureScope.subcompose(CardSide.MeasureBack, backContent);
        List backPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(backMeasurables, 10));
        for (Measurable measurable : backMeasurables) {
            backPlaceables.add(ComposeInterop.measure(measurable, ComposeInterop.constraintsCopy(constraints, 0, 0, 0, 0, 14)));
        }
        // The sizes are held in IntRefs so that the placement lambda and the front slots share the
        // values measureCard settles.
        IntRef backWidth = new IntRef();
        IntRef backHeight = new IntRef();
        IntRef frontWidth = new IntRef();
        IntRef frontHeight = new IntRef();
        for (Placeable placeable : (List<Placeable>) backPlaceables) {
            backWidth.element += placeable.getWidth();
            backHeight.element = Math.max(backHeight.element, placeable.getHeight());
        }
        Iterable<Measurable> frontMeasurables = (Iterable) measureScope.subcompose(CardSide.MeasureFront, (Function2) ComposableLambdaKt.composableLambdaInstance(-80423814, true, new MeasureFrontSlot(swipeableState, backWidth, frontContent)));
        List frontPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frontMeasurables, 10));
        for (Measurable measurable : frontMeasurables) {
            frontPlaceables.add(ComposeInterop.measure(measurable, constraints));
        }
        for (Placeable placeable : (List<Placeable>) frontPlaceables) {
            frontWidth.element += placeable.getWidth();
            frontHeight.element = Math.max(frontHeight.element, placeable.getHeight());
        }
        // Back content at least as wide as the front is cut down to 90% of its width.
        int measuredBackWidth = backWidth.element;
        // A back sum of 300 against a front of 300 becomes 270, and the card is 300 wide. A back
        // of 100 stays 100. A back of 400 against a front of 300 becomes 360, which widens the
        // card to 360.
        if (measuredBackWidth >= frontWidth.element) {
            backWidth.element = (int) (measuredBackWidth * 0.9f);
        }
        int width = Math.max(backWidth.element, frontWidth.element);
        int height = Math.max(backHeight.element, frontHeight.element);
        // Placement is deferred to placeCard, which receives every measured value plus the scope
        // and content so it can subcompose again.
        return measureScope.layout(width, height, java.util.Collections.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SwipeableContentCard.placeCard(backHeight, height, measureScope, backContent, backPlaceables, frontHeight, frontPlaceables, constraints, frontWidth, backWidth, swipeableState, frontContent, (Placeable.PlacementScope) obj);
            }
        });
    }

    /**
     * Restart entry. updateChangedFlags on changed | 1 keeps the force bit, so the 9362 skip test
     * fails and the body runs again.
     */
    private static final Unit swipeableContentCardRestart(boolean enabled, Function2 backContent, Modifier modifier, SwipeableState swipeableState, Function3 frontContent, int changed, int defaults, Composer composer, int ignored) {
        swipeableContentCard(enabled, backContent, modifier, swipeableState, frontContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern as above, here for horizontallyDraggableCard.
     */
    private static final Unit horizontallyDraggableCardRestart(SwipeCardScope swipeCardScope, SwipeableState swipeableState, Function3 content, int changed, Composer composer, int ignored) {
        horizontallyDraggableCard(swipeCardScope, swipeableState, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs inside the layout's placement block. The back goes to x = frontWidth − backWidth so
     * that its right edge meets the front's; for example, a front of 300 and a reduced back of 270
     * give x = 30, and a back wider than the front gets a negative x. The front sits at the origin
     * via placeRelative, which mirrors it in right-to-left layouts, while the back uses place and
     * is not mirrored.
     */
    private static final Unit placeCard(IntRef backHeight, int height, SubcomposeMeasureScope measureScope, Function2 backContent, List backPlaceables, IntRef frontHeight, List frontPlaceables, Constraints constraints, IntRef frontWidth, IntRef backWidth, SwipeableState swipeableState, Function3 frontContent, Placeable.PlacementScope placementScope) {
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        // Content lower than the card is measured again with the card's height as minimum.
        if (backHeight.element < height) {
            Iterable<Measurable> measurables = (Iterable) measureScope.subcompose(CardSide.Back, backContent);
            ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
            for (Measurable measurable : measurables) {
                placeables.add(ComposeInterop.measure(measurable, ComposeInterop.constraintsCopy(constraints, 0, 0, height, 0, 10)));
            }
            Iterator iterator = placeables.iterator();
            while (iterator.hasNext()) {
                placementScope.place((Placeable) iterator.next(), frontWidth.element - backWidth.element, 0, 0.0f);
            }
        } else {
            for (Placeable placeable : (List<Placeable>) backPlaceables) {
                placementScope.place(placeable, frontWidth.element - backWidth.element, 0, 0.0f);
            }
        }
        // A front lower than the card is subcomposed again through FrontSlot under CardSide.Front
        // and placed in place of the first measurement. By then backWidth holds the possibly
        // reduced width, which FrontSlot passes to updateAnchors.
        if (frontHeight.element < height) {
            Iterable<Measurable> measurables = (Iterable) measureScope.subcompose(CardSide.Front, (Function2) ComposableLambdaKt.composableLambdaInstance(2117298503, true, new FrontSlot(swipeableState, backWidth, frontContent)));
            ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
            for (Measurable measurable : measurables) {
                placeables.add(ComposeInterop.measure(measurable, ComposeInterop.constraintsCopy(constraints, 0, 0, height, 0, 11)));
            }
            Iterator iterator = placeables.iterator();
            while (iterator.hasNext()) {
                placementScope.placeRelative((Placeable) iterator.next(), 0, 0, 0.0f);
            }
        } else {
            for (Placeable placeable : (List<Placeable>) frontPlaceables) {
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
