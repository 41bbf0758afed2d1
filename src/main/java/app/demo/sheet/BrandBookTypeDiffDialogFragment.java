/*
 * Shows every typography style of the app in a bottom sheet, one ComposeView per style, each
 * drawing the same fixed sample sentence in that style. onCreateView inflates the binding and
 * gives each view a lambda that calls one per-style composable with flags 0. That composable
 * remembers a selector which picks one TextStyle out of AppTypography, then passes the selector to
 * TypedText, or to TypedCapsText for Tabs2. Those two wrap TypedTextContent or
 * TypedCapsTextContent and hand it to AppK.Content. Every composable here follows the same steps:
 * compute changed flags, skip if nothing changed, otherwise emit, then register a restart callback
 * that reruns it with its original flags.
 */
package app.demo.sheet;

import app.binding.FragmentBrandBookTypeDiffBinding;
import app.ui.compose.AppK;
import app.ui.compose.AppTypography;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that previews every text style of the app typography, one ComposeView per style.
 */
public final class BrandBookTypeDiffDialogFragment extends BottomSheetDialogFragment {
    /**
     * Draws the sample sentence in the H5 style. Bits 1 and 2 of i (mask 6) say whether the caller
     * already knows if this fragment instance changed. The result reaches the screen only through
     * the TypedText call below. The remembered selector lives in the composer's slot table, not in
     * a field.
     */
    private final void H5(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        // Opens the restart group for this call. The same key is passed to traceEventStart, so a
        // trace can be matched to this group. Every path must reach the endRestartGroup call at
        // the bottom.
        Composer startRestartGroup = composer.startRestartGroup(-760922172);
        // When i & 6 is 0, the caller did not know whether the instance changed, so it is checked
        // here. changedInstance gives 4 for changed and 2 for unchanged, and that value is ORed
        // into i. From onCreateView i is 0, so an unchanged fragment gives i2 = 2 and a new one
        // gives i2 = 4.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            // The caller already encoded the receiver state in i, so no check is made and the
            // flags pass through unchanged.
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // The body is skipped only when the low two bits equal 2 and the composer allows skipping.
        // For i2 = 2, 2 & 3 = 2, so the earlier output is kept. For i2 = 4, 4 & 3 = 0, so the body
        // runs. If bit 0 is set, for example i2 = 3, the test fails and the body runs as well.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            // Skipping still has to reach endRestartGroup below, so this branch only advances the
            // composer past the group.
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            // Trace start and end are both guarded by isTraceInProgress. If either guard or call
            // is moved, they must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-760922172, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H5 (BrandBookTypeDiffDialogFragment.kt:82)");
            } else {
                composer2 = startRestartGroup;
            }
            // A replace group wraps the remember step so its slot has a fixed position. On the
            // first composition rememberedValue returns the Empty sentinel, so the selector is
            // created and stored. Later compositions get back the same instance, so TypedText
            // receives an identical argument every time.
            startRestartGroup.startReplaceGroup(-900644119);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle h5Style;
                        h5Style = BrandBookTypeDiffDialogFragment.h5Style((AppTypography) obj);
                        return h5Style;
                    }
                };
                // composer2 is the same object as startRestartGroup, because both tracing branches
                // assign it, so the value is stored in the group opened above.
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // Closes the replace group before TypedText runs, so the remembered slot and the
            // child's groups do not overlap.
            composer2.endReplaceGroup();
            // Flags for TypedText. (i2 << 3) & 112 moves the receiver bits up into the next
            // parameter slot, bits 4 to 6. For example i2 = 2 gives 16. OR 6 fills the selector's
            // slot, so TypedText sees i & 6 != 0, skips its own changed(function1) check, and
            // because 6 & 3 == 2 it can skip entirely. Example total: 16 | 6 = 22.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If endRestartGroup returns a scope, it gets a callback that reruns H5 through restartH5.
        // The callback captures the incoming i, not i2, so a rerun recomputes the receiver check
        // itself.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartH5;
                    restartH5 = BrandBookTypeDiffDialogFragment.restartH5(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartH5;
                }
            });
        }
    }

    /**
     * Selector used by H5. It checks that the typography passed by TypedTextContent is not null,
     * then returns its H5 style.
     */
    private static final TextStyle h5Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getH5();
    }

    /**
     * Rerun target for H5's restart scope. It ORs in bit 0 before updateChangedFlags adjusts the
     * flags. As raw values, 0 becomes 1 and 2 becomes 3, and neither passes the (i2 & 3) == 2 skip
     * test. The composer-supplied i2 is not used.
     */
    private static final Unit restartH5(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.H5(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps as H5, but the selector returns the H6 style. The group key and the replace-group
     * key differ from H5's, so the two composables keep separate slots.
     */
    private final void H6(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-726098235);
        // Receiver check as in H5. With i = 0 from onCreateView, i2 becomes 2 if the fragment is
        // unchanged and 4 if it changed.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // 2 & 3 = 2 allows a skip; 4 & 3 = 0 forces the body to run.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-726098235, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H6 (BrandBookTypeDiffDialogFragment.kt:87)");
            } else {
                composer2 = startRestartGroup;
            }
            // Remembers the H6 selector once per slot, so the TypedText argument stays the same
            // object across recompositions.
            composer2.startReplaceGroup(-900640886);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle h6Style;
                        h6Style = BrandBookTypeDiffDialogFragment.h6Style((AppTypography) obj);
                        return h6Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Same flag arithmetic as H5. The receiver bits move to bits 4 to 6, and 6 marks the
            // selector slot, so TypedText does not compare the selector again.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a rerun through restartH6 with the original flags i.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartH6;
                    restartH6 = BrandBookTypeDiffDialogFragment.restartH6(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartH6;
                }
            });
        }
    }

    /**
     * Returns the H6 style from the typography read in TypedTextContent, after the null check on
     * the receiver.
     */
    private static final TextStyle h6Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getH6();
    }

    /**
     * Reruns H6 with bit 0 added to the stored flags, so the rerun is not sent down the skip path
     * by the raw bits.
     */
    private static final Unit restartH6(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.H6(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the Overline style, which is shown in overlineView, the last view set up in
     * onCreateView.
     */
    private final void Overline(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-335962049);
        // If the caller left bits 1 and 2 at 0, changedInstance decides: 4 if the fragment
        // instance changed, 2 if not.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Skips only when the flags say the instance is unchanged and the composer can skip.
        // Otherwise the body emits TypedText.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-335962049, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Overline (BrandBookTypeDiffDialogFragment.kt:137)");
            } else {
                composer2 = startRestartGroup;
            }
            // Replace group around the remembered Overline selector. The Empty sentinel appears
            // only on the first composition in this slot.
            composer2.startReplaceGroup(656724746);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle overlineStyle;
                        overlineStyle = BrandBookTypeDiffDialogFragment.overlineStyle((AppTypography) obj);
                        return overlineStyle;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // The caller's receiver bits move into slot 1 and the selector slot gets 6. For i2 =
            // 4, (4 << 3) & 112 = 32, so 32 | 6 = 38.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart callback captures i and this fragment, and reruns Overline via
        // restartOverline.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartOverline;
                    restartOverline = BrandBookTypeDiffDialogFragment.restartOverline(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartOverline;
                }
            });
        }
    }

    /**
     * Null-checks the typography, then returns its overline style.
     */
    private static final TextStyle overlineStyle(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getOverline();
    }

    /**
     * Reruns Overline. i | 1 turns, for example, 2 into 3 before updateChangedFlags.
     */
    private static final Unit restartOverline(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Overline(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the sample in the Subtitle1 style through TypedText, with the same flag handling as
     * H5.
     */
    private final void Subtitle1(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(727745524);
        // Resolves the receiver state when the caller left it unknown; i & 6 != 0 means it is
        // taken from i as is.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // With the low two bits at 2 and skipping allowed, the subtitle1View keeps its earlier
        // content.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(727745524, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Subtitle1 (BrandBookTypeDiffDialogFragment.kt:92)");
            } else {
                composer2 = startRestartGroup;
            }
            // First composition stores a new Subtitle1 selector; later ones read it back, keeping
            // TypedText's argument identical.
            composer2.startReplaceGroup(-1552324432);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle subtitle1Style;
                        subtitle1Style = BrandBookTypeDiffDialogFragment.subtitle1Style((AppTypography) obj);
                        return subtitle1Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // For i2 = 2 the flags are 16 | 6 = 22. TypedText then sees 22 & 6 = 6, so it does not
            // call changed, and 22 & 3 = 2, so it may skip.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If a restart scope exists, it reruns Subtitle1 with the original flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartSubtitle1;
                    restartSubtitle1 = BrandBookTypeDiffDialogFragment.restartSubtitle1(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartSubtitle1;
                }
            });
        }
    }

    /**
     * Selects the Subtitle1 style once the typography is known to be non-null.
     */
    private static final TextStyle subtitle1Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getSubtitle1();
    }

    /**
     * Rerun helper that marks bit 0 so the stored flags do not lead straight to a skip.
     */
    private static final Unit restartSubtitle1(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Subtitle1(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for Subtitle2. It has its own restart and replace-group keys, so its remembered
     * selector is not confused with Subtitle1's.
     */
    private final void Subtitle2(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(762569461);
        // A changedInstance check is made only when the caller's bits 1 and 2 are both 0.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Skip test: only the value 2 in the low bits, together with getSkipping, leaves the group
        // untouched.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(762569461, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Subtitle2 (BrandBookTypeDiffDialogFragment.kt:97)");
            } else {
                composer2 = startRestartGroup;
            }
            // Stores the Subtitle2 selector on the first pass, when the slot holds the Empty
            // sentinel.
            composer2.startReplaceGroup(-1552320751);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle subtitle2Style;
                        subtitle2Style = BrandBookTypeDiffDialogFragment.subtitle2Style((AppTypography) obj);
                        return subtitle2Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Passes the remembered selector, with the receiver flags shifted three bits and 6 for
            // the selector slot.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart registration: the callback calls restartSubtitle2 with the flags this call
        // received.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartSubtitle2;
                    restartSubtitle2 = BrandBookTypeDiffDialogFragment.restartSubtitle2(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartSubtitle2;
                }
            });
        }
    }

    /**
     * Returns the Subtitle2 style from the non-null typography.
     */
    private static final TextStyle subtitle2Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getSubtitle2();
    }

    /**
     * Reruns Subtitle2 with bit 0 set in the flags before they are adjusted.
     */
    private static final Unit restartSubtitle2(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Subtitle2(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for Tabs1. Unlike Tabs2, this one goes through TypedText, so the sample keeps its
     * original case.
     */
    private final void Tabs1(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1174058930);
        // Receiver check: 4 if the fragment instance differs from the one stored, 2 if it is the
        // same.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // For i2 = 2 and a skipping composer, nothing is re-emitted for tabs1View.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-1174058930, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Tabs1 (BrandBookTypeDiffDialogFragment.kt:122)");
            } else {
                composer2 = startRestartGroup;
            }
            // Remembers the Tabs1 selector inside its own replace group, so later passes reuse the
            // same instance.
            composer2.startReplaceGroup(608833862);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle tabs1Style;
                        tabs1Style = BrandBookTypeDiffDialogFragment.tabs1Style((AppTypography) obj);
                        return tabs1Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Flags for TypedText: receiver bits moved to slot 1, and the selector marked with 6.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart callback for Tabs1 with the original flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartTabs1;
                    restartTabs1 = BrandBookTypeDiffDialogFragment.restartTabs1(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartTabs1;
                }
            });
        }
    }

    /**
     * Null-checks the typography and returns its Tabs1 style.
     */
    private static final TextStyle tabs1Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getTabs1();
    }

    /**
     * Reruns Tabs1 after setting bit 0, so the raw flags cannot pass the skip test.
     */
    private static final Unit restartTabs1(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Tabs1(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps as the other style entries, but the Tabs2 selector goes to TypedCapsText, so the
     * tabs2View sample is drawn in upper case.
     */
    private final void Tabs2(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1139234993);
        // Leaves the flags unchanged when the caller already encoded the receiver state, and asks
        // changedInstance otherwise.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // The same low-bits test as the other entries decides whether to skip.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-1139234993, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Tabs2 (BrandBookTypeDiffDialogFragment.kt:127)");
            } else {
                composer2 = startRestartGroup;
            }
            // The remembered Tabs2 selector is stored once per slot and reused, giving
            // TypedCapsText a stable argument.
            composer2.startReplaceGroup(608837415);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle tabs2Style;
                        tabs2Style = BrandBookTypeDiffDialogFragment.tabs2Style((AppTypography) obj);
                        return tabs2Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Same flag layout as the TypedText calls. The 6 in the selector slot lets
            // TypedCapsText skip its own changed(function1) check.
            brandBookTypeDiffDialogFragment.TypedCapsText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a rerun through restartTabs2 with the original flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartTabs2;
                    restartTabs2 = BrandBookTypeDiffDialogFragment.restartTabs2(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartTabs2;
                }
            });
        }
    }

    /**
     * The null-check message names TypedCapsText as the receiver, unlike the other selectors. The
     * method returns the Tabs2 style.
     */
    private static final TextStyle tabs2Style(AppTypography TypedCapsText) {
        Intrinsics.checkNotNullParameter(TypedCapsText, "$this$TypedCapsText");
        return TypedCapsText.getTabs2();
    }

    /**
     * Reruns Tabs2 with bit 0 set in the stored flags.
     */
    private static final Unit restartTabs2(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Tabs2(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the sample in upper case with the style chosen by function1. Bits 1 and 2 of i belong
     * to function1. TypedCapsTextContent does the drawing, and AppK.Content wraps it.
     */
    private final void TypedCapsText(final Function1<? super AppTypography, TextStyle> function1, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-708437578);
        // Only a caller that leaves the selector bits at 0 triggers changed(function1): 4 if it
        // differs from the stored value, 2 if not. Tabs2 passes 6, so this branch is skipped for
        // it.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(function1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // For Tabs2's flags, for example 22 or 38, the low two bits are 2, so this group is
        // skipped whenever the composer allows it.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-708437578, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedCapsText (BrandBookTypeDiffDialogFragment.kt:149)");
            }
            // A new TypedCapsTextContent captures the current selector and is wrapped by
            // rememberComposableLambda under its own key in this group. The wrapped lambda is
            // passed to AppK.Content as its content.
            AppK.Content((Function2) ComposableLambdaKt.rememberComposableLambda(-2080067291, true, new TypedCapsTextContent(function1), startRestartGroup, 54), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart callback captures both function1 and the original flags, so a rerun draws
        // with the same selector.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartTypedCapsText;
                    restartTypedCapsText = BrandBookTypeDiffDialogFragment.restartTypedCapsText(BrandBookTypeDiffDialogFragment.this, function1, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartTypedCapsText;
                }
            });
        }
    }

    /**
     * Reruns TypedCapsText with the stored selector. i | 1 sets bit 0 before updateChangedFlags
     * adjusts the flags.
     */
    private static final Unit restartTypedCapsText(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, Function1 function1, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.TypedCapsText(function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the sample sentence in its original case with the style chosen by function1. It has
     * the same structure as TypedCapsText but uses TypedTextContent and its own group keys.
     * Thirteen of the fourteen style entries call it.
     */
    private final void TypedText(final Function1<? super AppTypography, TextStyle> function1, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1847132183);
        // Per-style callers set these bits to 6, so changed(function1) runs only for a caller that
        // passes 0 here.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(function1) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With flags 22 from a caller whose fragment is unchanged, 22 & 3 = 2, so the group is
        // skipped if the composer is skipping.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1847132183, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedText (BrandBookTypeDiffDialogFragment.kt:142)");
            }
            // A TypedTextContent capturing function1 becomes a remembered composable lambda under
            // this key, and AppK.Content receives it as its content with flags 6.
            AppK.Content((Function2) ComposableLambdaKt.rememberComposableLambda(-1066227962, true, new TypedTextContent(function1), startRestartGroup, 54), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On rerun the same selector and original flags go back into TypedText through
        // restartTypedText.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartTypedText;
                    restartTypedText = BrandBookTypeDiffDialogFragment.restartTypedText(BrandBookTypeDiffDialogFragment.this, function1, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartTypedText;
                }
            });
        }
    }

    /**
     * Rerun helper for TypedText. It passes the captured selector and the flags with bit 0 set.
     */
    private static final Unit restartTypedText(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, Function1 function1, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.TypedText(function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the Body1 style, shown in body1View.
     */
    private final void Body1(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-796513622);
        // Receiver check only when the caller's bits 1 and 2 are both zero.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Skips when the flags show an unchanged instance and the composer is skipping; any other
        // combination runs the body.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-796513622, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Body1 (BrandBookTypeDiffDialogFragment.kt:102)");
            } else {
                composer2 = startRestartGroup;
            }
            // Remembers the Body1 selector, so repeated compositions pass TypedText the same
            // object.
            composer2.startReplaceGroup(-2078506846);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle body1Style;
                        body1Style = BrandBookTypeDiffDialogFragment.body1Style((AppTypography) obj);
                        return body1Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Shifts the receiver bits into slot 1 and marks the selector slot with 6, for example
            // 4 gives 38.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart registration for Body1 with the flags this call received.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartBody1;
                    restartBody1 = BrandBookTypeDiffDialogFragment.restartBody1(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartBody1;
                }
            });
        }
    }

    /**
     * Returns the Body1 style of the non-null typography.
     */
    private static final TextStyle body1Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getBody1();
    }

    /**
     * Reruns Body1, setting bit 0 before the flags are adjusted.
     */
    private static final Unit restartBody1(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Body1(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for Body2, with its own keys so its slot is kept apart from Body1's.
     */
    private final void Body2(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-761689685);
        // If the caller did not encode the receiver state, changedInstance sets it to 4 or 2.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // A value of 2 in the low bits together with getSkipping means no work for body2View.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-761689685, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Body2 (BrandBookTypeDiffDialogFragment.kt:107)");
            } else {
                composer2 = startRestartGroup;
            }
            // The Body2 selector is created once, when the slot still holds the Empty sentinel.
            composer2.startReplaceGroup(-2078503421);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle body2Style;
                        body2Style = BrandBookTypeDiffDialogFragment.body2Style((AppTypography) obj);
                        return body2Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Same flag arithmetic as the other entries, so TypedText can skip without comparing
            // the selector.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart callback calls restartBody2 with the original flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartBody2;
                    restartBody2 = BrandBookTypeDiffDialogFragment.restartBody2(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartBody2;
                }
            });
        }
    }

    /**
     * Returns the Body2 style after the null check.
     */
    private static final TextStyle body2Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getBody2();
    }

    /**
     * Reruns Body2 with bit 0 set in the flags.
     */
    private static final Unit restartBody2(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Body2(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the Button text style, shown in buttonView.
     */
    private final void Button(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(233803305);
        // Receiver check made only when i & 6 is 0, as it is for the call from onCreateView.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Shared skip test: low bits equal to 2 and a skipping composer leave the earlier output
        // in place.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(233803305, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Button (BrandBookTypeDiffDialogFragment.kt:132)");
            } else {
                composer2 = startRestartGroup;
            }
            // First composition stores the Button selector; later passes return the same instance.
            composer2.startReplaceGroup(1473572946);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle buttonStyle;
                        buttonStyle = BrandBookTypeDiffDialogFragment.buttonStyle((AppTypography) obj);
                        return buttonStyle;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // TypedText gets the receiver bits in slot 1 and the value 6 for its selector slot.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the Button rerun with the original flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartButton;
                    restartButton = BrandBookTypeDiffDialogFragment.restartButton(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartButton;
                }
            });
        }
    }

    /**
     * Returns the Button style of the typography.
     */
    private static final TextStyle buttonStyle(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getButton();
    }

    /**
     * Reruns Button with bit 0 set, for example 0 becomes 1, before updateChangedFlags.
     */
    private static final Unit restartButton(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Button(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the Caption1 style, drawn in caption1View.
     */
    private final void Caption1(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1564130690);
        // For an unknown receiver state, changedInstance fills in 4 or 2.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // With i2 = 4 the test gives 4 & 3 = 0, so the body runs even if the composer could skip.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(1564130690, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Caption1 (BrandBookTypeDiffDialogFragment.kt:112)");
            } else {
                composer2 = startRestartGroup;
            }
            // Replace group holding the remembered Caption1 selector.
            composer2.startReplaceGroup(1707400237);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle caption1Style;
                        caption1Style = BrandBookTypeDiffDialogFragment.caption1Style((AppTypography) obj);
                        return caption1Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // For i2 = 2 the flags are 22, which let TypedText skip when the composer is skipping.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart callback with the original flags for Caption1.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartCaption1;
                    restartCaption1 = BrandBookTypeDiffDialogFragment.restartCaption1(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartCaption1;
                }
            });
        }
    }

    /**
     * Returns the Caption1 style once the typography is checked for null.
     */
    private static final TextStyle caption1Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getCaption1();
    }

    /**
     * Reruns Caption1 with bit 0 added to the flags.
     */
    private static final Unit restartCaption1(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Caption1(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for Caption2, with its own group and replace-group keys.
     */
    private final void Caption2(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1598954627);
        // Receiver check made only when the caller left bits 1 and 2 empty.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Skips caption2View's content when the low bits are 2 and the composer is skipping.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(1598954627, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.Caption2 (BrandBookTypeDiffDialogFragment.kt:117)");
            } else {
                composer2 = startRestartGroup;
            }
            // Creates and stores the Caption2 selector on the first pass only.
            composer2.startReplaceGroup(1707403854);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle caption2Style;
                        caption2Style = BrandBookTypeDiffDialogFragment.caption2Style((AppTypography) obj);
                        return caption2Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Same flags layout as the other TypedText calls: receiver bits shifted three places,
            // selector slot set to 6.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a rerun through restartCaption2.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartCaption2;
                    restartCaption2 = BrandBookTypeDiffDialogFragment.restartCaption2(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartCaption2;
                }
            });
        }
    }

    /**
     * Returns the Caption2 style of the non-null typography.
     */
    private static final TextStyle caption2Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getCaption2();
    }

    /**
     * Reruns Caption2 with bit 0 set before adjustment.
     */
    private static final Unit restartCaption2(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.Caption2(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the H1 style, the first view set up in onCreateView.
     */
    private final void H1(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-900217920);
        // When onCreateView passes 0, changedInstance decides between 4 and 2.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Skip test on the low two bits and the composer's skipping state.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-900217920, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H1 (BrandBookTypeDiffDialogFragment.kt:62)");
            } else {
                composer2 = startRestartGroup;
            }
            // Remembers the H1 selector, so TypedText sees the same instance across passes.
            composer2.startReplaceGroup(-900657051);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle h1Style;
                        h1Style = BrandBookTypeDiffDialogFragment.h1Style((AppTypography) obj);
                        return h1Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Passes the selector with flags that mark it as 6, so TypedText does not call changed
            // for it.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart callback for H1 with the captured flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartH1;
                    restartH1 = BrandBookTypeDiffDialogFragment.restartH1(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartH1;
                }
            });
        }
    }

    /**
     * Returns the H1 style after the null check.
     */
    private static final TextStyle h1Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getH1();
    }

    /**
     * Reruns H1 with bit 0 set in the stored flags.
     */
    private static final Unit restartH1(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.H1(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the H2 style, drawn in h2View.
     */
    private final void H2(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-865393983);
        // Receiver state comes from i if bits 1 and 2 are set, and from changedInstance otherwise.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // With low bits of 2 and a skipping composer, h2View keeps its earlier content.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-865393983, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H2 (BrandBookTypeDiffDialogFragment.kt:67)");
            } else {
                composer2 = startRestartGroup;
            }
            // Creates the H2 selector once and reads it back on later compositions.
            composer2.startReplaceGroup(-900653818);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle h2Style;
                        h2Style = BrandBookTypeDiffDialogFragment.h2Style((AppTypography) obj);
                        return h2Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Same shift-and-mark flags: for i2 = 4 the value is 38.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart registration with the original flags for H2.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartH2;
                    restartH2 = BrandBookTypeDiffDialogFragment.restartH2(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartH2;
                }
            });
        }
    }

    /**
     * Returns the H2 style from the typography.
     */
    private static final TextStyle h2Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getH2();
    }

    /**
     * Reruns H2 after ORing in bit 0.
     */
    private static final Unit restartH2(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.H2(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the H3 style, drawn in h3View.
     */
    private final void H3(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-830570046);
        // Only an unknown receiver state leads to a changedInstance call.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Low bits equal to 2 with skipping allowed means the group is skipped.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-830570046, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H3 (BrandBookTypeDiffDialogFragment.kt:72)");
            } else {
                composer2 = startRestartGroup;
            }
            // Stores the H3 selector when the slot still holds the Empty sentinel.
            composer2.startReplaceGroup(-900650585);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle h3Style;
                        h3Style = BrandBookTypeDiffDialogFragment.h3Style((AppTypography) obj);
                        return h3Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Hands the remembered selector to TypedText, with the receiver bits in slot 1 and 6
            // in the selector slot.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart callback for H3 with the flags this call received.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartH3;
                    restartH3 = BrandBookTypeDiffDialogFragment.restartH3(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartH3;
                }
            });
        }
    }

    /**
     * Returns the H3 style of the non-null typography.
     */
    private static final TextStyle h3Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getH3();
    }

    /**
     * Reruns H3 with bit 0 set before updateChangedFlags.
     */
    private static final Unit restartH3(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.H3(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same steps for the H4 style, drawn in h4View.
     */
    private final void H4(Composer composer, final int i) {
        final BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment;
        Composer composer2;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-795746109);
        // Receiver check: 4 for a changed fragment instance, 2 for the same one.
        if ((i & 6) == 0) {
            brandBookTypeDiffDialogFragment = this;
            i2 = (startRestartGroup.changedInstance(brandBookTypeDiffDialogFragment) ? 4 : 2) | i;
        } else {
            brandBookTypeDiffDialogFragment = this;
            i2 = i;
        }
        // Skip test shared by all per-style entries.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                composer2 = startRestartGroup;
                ComposerKt.traceEventStart(-795746109, i2, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.H4 (BrandBookTypeDiffDialogFragment.kt:77)");
            } else {
                composer2 = startRestartGroup;
            }
            // The H4 selector is created once per slot and reused.
            composer2.startReplaceGroup(-900647352);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TextStyle h4Style;
                        h4Style = BrandBookTypeDiffDialogFragment.h4Style((AppTypography) obj);
                        return h4Style;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Same flag arithmetic, so TypedText can skip without re-checking the selector.
            brandBookTypeDiffDialogFragment.TypedText(function1, composer2, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the H4 rerun with the original flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit restartH4;
                    restartH4 = BrandBookTypeDiffDialogFragment.restartH4(BrandBookTypeDiffDialogFragment.this, i, (Composer) obj, ((Integer) obj2).intValue());
                    return restartH4;
                }
            });
        }
    }

    /**
     * Returns the H4 style after the null check.
     */
    private static final TextStyle h4Style(AppTypography TypedText) {
        Intrinsics.checkNotNullParameter(TypedText, "$this$TypedText");
        return TypedText.getH4();
    }

    /**
     * Reruns H4 with bit 0 set in the flags.
     */
    private static final Unit restartH4(BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment, int i, Composer composer, int i2) {
        brandBookTypeDiffDialogFragment.H4(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the sheet's view tree. It inflates the binding and gives each of its fourteen
     * ComposeViews a lambda that calls one per-style entry with flags 0. It then returns the
     * binding root. Nothing is composed here; each view composes its lambda later, under its own
     * composer.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without a parent container. The next line asserts that the binding is not null
        // before its views are used.
        FragmentBrandBookTypeDiffBinding inflate = FragmentBrandBookTypeDiffBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The anonymous Function2 is wrapped by composableLambdaInstance with its own key. The
        // typed invoke holds the body, and the Object overload below unboxes the flags and returns
        // Unit.
        inflate.h1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(481872269, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // The root lambda skips when its own flags have low bits of 2 and the composer is
                // skipping, so H1 is not called at all in that case.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(481872269, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:40)");
                }
                // Passing 0 leaves the receiver state unknown, so H1 checks it with
                // changedInstance.
                BrandBookTypeDiffDialogFragment.this.H1(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bridge for callers of the untyped Function2: casts the composer, unboxes the flag
            // number, and always returns Unit.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // h2View gets a lambda of the same shape, calling H2.
        inflate.h2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(677136644, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Same skip test as the h1View lambda.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(677136644, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:41)");
                }
                // Flags 0 make H2 run its own receiver check.
                BrandBookTypeDiffDialogFragment.this.H2(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge to the typed invoke above.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // h3View's content calls H3.
        inflate.h3View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1187080187, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skips the call when the root flags allow it.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1187080187, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:42)");
                }
                // H3 receives 0 and resolves the receiver state itself.
                BrandBookTypeDiffDialogFragment.this.H3(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Casts and unboxes, then returns Unit.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // h4View's content calls H4.
        inflate.h4View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1243670278, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Root-level skip test, as for the other views.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1243670278, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:43)");
                }
                // Calls H4 with unknown flags.
                BrandBookTypeDiffDialogFragment.this.H4(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge for h4View's lambda.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // h5View's content calls H5, the entry traced step by step above.
        inflate.h5View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-620546553, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skips when the low two bits are 2 and the composer is skipping.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-620546553, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:44)");
                }
                // With 0, H5's i & 6 is 0, so it calls changedInstance.
                BrandBookTypeDiffDialogFragment.this.H5(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bridge: converts the Number argument with intValue before calling the typed invoke.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // h6View's content calls H6.
        inflate.h6View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1810203912, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Root-level skip test.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1810203912, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:45)");
                }
                // Calls H6 with flags 0.
                BrandBookTypeDiffDialogFragment.this.H6(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge for h6View.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // subtitle1View's content calls Subtitle1.
        inflate.subtitle1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-54012919, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skip test for this root lambda.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-54012919, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:46)");
                }
                // Subtitle1 receives 0 and checks the receiver itself.
                BrandBookTypeDiffDialogFragment.this.Subtitle1(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge for subtitle1View.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // subtitle2View's content calls Subtitle2.
        inflate.subtitle2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1918229750, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skips when the root flags and the composer both allow it.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1918229750, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:47)");
                }
                // Calls Subtitle2 with flags 0.
                BrandBookTypeDiffDialogFragment.this.Subtitle2(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bridge to the typed invoke, returning Unit.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // body1View's content calls Body1.
        inflate.body1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(512520715, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Root-level skip test.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(512520715, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:48)");
                }
                // Body1 receives 0 and resolves the receiver state itself.
                BrandBookTypeDiffDialogFragment.this.Body1(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge for body1View.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // body2View's content calls Body2.
        inflate.body2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1351696116, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skip test as for the other root lambdas.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1351696116, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:49)");
                }
                // Calls Body2 with unknown flags.
                BrandBookTypeDiffDialogFragment.this.Body2(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bridge for body2View's lambda.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // caption1View's content calls Caption1.
        inflate.caption1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-573905632, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Root-level skip test.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-573905632, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:50)");
                }
                // Caption1 receives flags 0.
                BrandBookTypeDiffDialogFragment.this.Caption1(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge for caption1View.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // caption2View's content calls Caption2.
        inflate.caption2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1856844833, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skips when allowed by the flags and the composer.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1856844833, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:51)");
                }
                // Calls Caption2 with flags 0.
                BrandBookTypeDiffDialogFragment.this.Caption2(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bridge for caption2View.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // tabs1View's content calls Tabs1, which draws the sample in its normal case.
        inflate.tabs1View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-7371998, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Root-level skip test.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-7371998, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:52)");
                }
                // Tabs1 receives 0 and checks the receiver itself.
                BrandBookTypeDiffDialogFragment.this.Tabs1(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge for tabs1View.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // tabs2View's content calls Tabs2, the only entry that draws the sample in upper case.
        inflate.tabs2View.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1871588829, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skip test for this root lambda.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1871588829, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:53)");
                }
                // Calls Tabs2 with flags 0.
                BrandBookTypeDiffDialogFragment.this.Tabs2(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bridge for tabs2View.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // buttonView's content calls Button.
        inflate.buttonView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(559161636, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Root-level skip test.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(559161636, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:54)");
                }
                // Button receives flags 0.
                BrandBookTypeDiffDialogFragment.this.Button(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Untyped bridge for buttonView.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // overlineView's content calls Overline, the last of the fourteen views.
        inflate.overlineView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1305055195, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Skips when the root flags and the composer allow it.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1305055195, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.onCreateView.<anonymous>.<anonymous> (BrandBookTypeDiffDialogFragment.kt:55)");
                }
                // Calls Overline with unknown flags.
                BrandBookTypeDiffDialogFragment.this.Overline(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            // Bridge for overlineView.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        // Returns the binding root, with every ComposeView already given its content.
        return inflate.getRoot();
    }
}
