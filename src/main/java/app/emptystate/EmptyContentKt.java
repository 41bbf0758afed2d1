/*
 * Draws an empty-state view with Jetpack Compose: an image from a drawable resource id above a
 * text message, centred in a box that fills the space it is given. EmptyContent resolves its
 * modifier and passes a composable lambda that builds a column (image, spacer, text) to
 * EmptyContentLayout. EmptyContentLayout creates a Box node and runs that lambda inside
 * ProvideTextStyle, which supplies the theme body style built by textStyle. Both composables
 * follow Compose's changed-flag protocol: they compare their parameters to decide whether to skip,
 * and register a restart lambda (updateEmptyContent, updateEmptyContentLayout) that calls them
 * again with the same arguments.
 */
package app.emptystate;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.Spacer;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.BoxKt;

public final class EmptyContentKt {
   /**
    * changed holds a three-bit group per parameter, starting at bit 1 for text, bit 4 for resId
    * and bit 7 for modifier, and bit 0 forces recomposition; defaults has bit 0, 1 or 2 set for
    * each parameter left to its default, and a defaulted modifier becomes Modifier.Companion.
    */
   public static final void EmptyContent(String text, int resId, Modifier modifier, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(text, "text");
      Composer restartComposer = composer.startRestartGroup(-2013959131);
      int dirty = changed;
      // A defaulted parameter is marked 6 without being compared; otherwise, if the caller gave no
      // verdict (bits 1–2 clear), the composer compares it with the stored value and records 4 for
      // different or 2 for same.
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         dirty |= restartComposer.changed(text) ? 4 : 2;
      }
      // Same rule for resId, three bits higher: 48 defaulted, 32 different, 16 same.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(resId) ? 32 : 16;
      }
      // Same rule for modifier, six bits higher: 384 defaulted, 256 different, 128 same.
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      }
      // Mask 147 keeps bit 0 plus the low bit of each group, which is set for same (2, 16, 128)
      // and defaulted (6, 48, 384) but clear for different. Example: all three same and no force
      // bit gives 2 | 16 | 128 = 146, so the body is skipped when the composer allows skipping. If
      // text changed, the result is 144 and the body runs.
      if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
         Modifier resolvedModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2013959131, dirty, -1, "com.example.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:71)");
         }
         Modifier layoutModifier = resolvedModifier;
         // The modifier's bits 7–9 are shifted down by 6 and masked with 14 to become parameter
         // 0's bits in EmptyContentLayout. The added 48 marks the content lambda so
         // EmptyContentLayout does not compare it. Example: same modifier puts 128 in dirty, (128
         // >> 6) & 14 = 2, and the call gets 2 | 48 = 50.
         EmptyContentLayout(layoutModifier, (Function3) ComposableLambdaKt.rememberComposableLambda(387757364, true, new Function3() {
            public final void render(BoxScope scope, Composer innerComposer, int innerChanged) {
               Intrinsics.checkNotNullParameter(scope, "$this$EmptyContent");
               // The lambda skips only when bit 0 is clear, bit 4 is set and the composer is
               // skipping; otherwise it rebuilds the column.
               if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(387757364, innerChanged, -1, "com.example.mobile.presentation.component.compose.EmptyContent.<anonymous> (EmptyContent.kt:75)");
               }
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               int imageRes = resId;
               String message = text;
               Modifier emptyModifier = Modifier.Companion;
               // Top arrangement with horizontal centring stacks the children downward, each
               // centred across the column's width.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, innerComposer, 48);
               int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
               CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
               Modifier materializedModifier = ComposedModifierKt.materializeModifier(innerComposer, emptyModifier);
               ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
               Function0 nodeConstructor = uiNode.getConstructor();
               // A layout node needs an applier; with none, the composer is told the applier is
               // invalid before any node is created.
               if (innerComposer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }
               // On first composition (inserting) a new node is built from the constructor. On
               // later passes the existing node is reused and only the properties set below are
               // updated. The node stays open for its children until endNode.
               innerComposer.startReusableNode();
               if (innerComposer.getInserting()) {
                  innerComposer.createNode(nodeConstructor);
               } else {
                  innerComposer.useNode();
               }
               Composer updater = innerComposer;
               ComposeInterop.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
               ComposeInterop.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
               Function2 setCompositeKey = uiNode.getSetCompositeKeyHash();
               // The composite key hash is written to the node only on insertion or when it
               // differs from the remembered value, so an unchanged key is not re-applied on every
               // pass.
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKey))) {
                  updater.updateRememberedValue(Integer.valueOf(compositeKey));
                  updater.apply(Integer.valueOf(compositeKey), setCompositeKey);
               }
               ComposeInterop.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // The image is sized to 135 through ComposeInterop.size on a plain Modifier and
               // gets null as its content description.
               ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, innerComposer, 0), null, ComposeInterop.size(emptyModifier, 135.0f), null, null, 0.0f, null, innerComposer, 432, 120);
               // Sits between image and text because column children are laid out in call order.
               Spacer.Spacer(0.0f, 16.0f, innerComposer, 48, 1);
               ComposeInterop.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
               // Closes the column node opened by startReusableNode; the two calls must stay
               // paired.
               innerComposer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
               render((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
               return Unit.INSTANCE;
            }
         }, restartComposer, 54), restartComposer, ((dirty >> 6) & 14) | 48, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         // Writes the resolved modifier back so the restart lambda captures Modifier.Companion
         // instead of the caller's argument when the default was used.
         modifier = layoutModifier;
      } else {
         // The whole group, including the lambda and layout, is reused as it was last composed.
         restartComposer.skipToGroupEnd();
      }
      Modifier finalModifier = modifier;
      // endRestartGroup returns a scope only when this group can be recomposed on its own. The
      // lambda then re-runs EmptyContent through updateEmptyContent with the original text, resId,
      // modifier and flags.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((innerComposer, updatedChanged) -> updateEmptyContent(text, resId, finalModifier, changed, defaults, innerComposer, (int) updatedChanged));
      }
   }

   /**
    * Takes the same changed and defaults encoding as EmptyContent, with modifier in bits 1–3 and
    * content in bits 4–6.
    */
   private static final void EmptyContentLayout(Modifier modifier, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.startRestartGroup(1328729641);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         dirty |= restartComposer.changed(modifier) ? 4 : 2;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         // changedInstance compares the lambda by instance. This runs only when bits 4–5 of
         // changed are clear, so EmptyContent's 48 bypasses it.
         dirty |= restartComposer.changedInstance(content) ? 32 : 16;
      }
      // 19 covers bit 0 and the low bits of both groups, and 18 means both are same or defaulted
      // with no force bit. Example: EmptyContent's 50 gives 50 & 19 = 18.
      if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
         // The default is resolved only after the skip test, so a skipped pass keeps whatever
         // modifier was last composed.
         if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1328729641, dirty, -1, "com.example.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:93)");
         }
         // fillMaxSize(1.0f) is applied after the caller's modifier, so the box takes the full
         // maximum constraints left after the caller's modifiers.
         Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0f);
         // Centre alignment places the column in the middle of the box; false leaves the box's
         // minimum constraints away from the child.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 nodeConstructor = uiNode.getConstructor();
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeConstructor);
         } else {
            restartComposer.useNode();
         }
         Composer updater = restartComposer;
         ComposeInterop.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         ComposeInterop.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKey = uiNode.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKey))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKey));
            updater.apply(Integer.valueOf(compositeKey), setCompositeKey);
         }
         ComposeInterop.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // ProvideTextStyle makes textStyle's result the current text style for everything the
         // content composes; 48 marks the wrapping lambda so it is not compared.
         TextKt.ProvideTextStyle(textStyle(restartComposer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(974903328, true, new Function2() {
            public final void render(Composer innerComposer, int innerChanged) {
               if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(974903328, innerChanged, -1, "com.example.mobile.presentation.component.compose.EmptyContent.<anonymous>.<anonymous> (EmptyContent.kt:99)");
               }
               // Passing 0 gives no verdict about the scope argument, so the content lambda's own
               // check decides whether to skip.
               content.invoke(boxScope, innerComposer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
               render((Composer) obj, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }, restartComposer, 54), restartComposer, 48);
         // Closes the Box node after ProvideTextStyle and its content have added their children.
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         scope.updateScope((innerComposer, updatedChanged) -> updateEmptyContentLayout(finalModifier, content, changed, defaults, innerComposer, (int) updatedChanged));
      }
   }

   /**
    * Sets bit 0 before updateChangedFlags. While bit 0 remains set, the (dirty & 147) != 146 test
    * in EmptyContent is true and its body runs again even if nothing compared as changed.
    */
   private static final Unit updateEmptyContent(String text, int resId, Modifier modifier, int changed, int defaults, Composer composer, int updatedChanged) {
      EmptyContent(text, resId, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Re-runs EmptyContentLayout with the same modifier and content and the force bit set, as in
    * updateEmptyContent.
    */
   private static final Unit updateEmptyContentLayout(Modifier modifier, Function3 content, int changed, int defaults, Composer composer, int updatedChanged) {
      EmptyContentLayout(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Reads the theme inside composition, so the returned style follows CorporateTheme's current
    * typography and colours.
    */
   private static final TextStyle textStyle(Composer composer, int changed) {
      composer.startReplaceGroup(-1406575004);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1406575004, changed, -1, "com.example.mobile.presentation.component.compose.textStyle (EmptyContent.kt:107)");
      }
      CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
      // Copies the theme body style with its colour replaced by ColorsKt.getContentColor applied
      // to the theme colours.
      TextStyle style = ComposeInterop.textStyleCopy(corporateTheme.getTypography(composer, CorporateTheme.$stable).getBody(), ColorsKt.getContentColor(corporateTheme.getColors(composer, CorporateTheme.$stable), composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      // Must pair with startReplaceGroup and runs whether or not tracing is active.
      composer.endReplaceGroup();
      return style;
   }
}
