/*
 * Builds the letters list screen: a pull-to-refresh container whose content is either an
 * empty-state message or a paged list of letters. LettersListScreen checks its arguments and works
 * out which inputs changed. Unless it can skip, it reads the tablet flag and passes
 * state.isRefreshing() and onRefresh to PullToRefreshBox. The content lambda picks its branch from
 * state.isEmpty() each time it runs; the list branch feeds state.getItems() and onLoadNext to
 * PagingLazyColumn and draws each row through LettersListItemContent. After the body, a restart
 * lambda holding every argument is registered, and lambda$6 calls the screen again with the lowest
 * changed bit set.
 */
package app.letters;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.emptystate.EmptyContentKt;
import app.resource.ids.BoolRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.StringRes;
import app.ui.compose.ModifierKt;
import designsystem.PagingLazyColumnKt;
import designsystem.PullToRefreshBoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import lettersmodel.LetterModel;
import state.LettersListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import paging.PagingItem;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.ScrollKt;
import app.ui.compose.ComposeInterop;

public final class LettersListScreenKt {
    // Entry point used by the restart scope to recompose the screen.
    public static Unit access$LettersListScreen$lambda$6(LettersListState state, Function0 onLoadNext, Function1 onItemClicked, Function1 onFavouriteClick, Function1 onReplyClick, Function1 onCopyClick, Function1 onPrintClick, Function1 onDeleteClick, Function0 onRefresh, int $changed, Composer $composer, int $force) {
        return LettersListScreen$lambda$6(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, $changed, $composer, $force);
    }

    public static final void LettersListScreen(final LettersListState state, final Function0<Unit> onLoadNext, final Function1<? super LetterModel, Unit> onItemClicked, final Function1<? super LetterModel, Unit> onFavouriteClick, final Function1<? super LetterModel, Unit> onReplyClick, final Function1<? super LetterModel, Unit> onCopyClick, final Function1<? super LetterModel, Unit> onPrintClick, final Function1<? super LetterModel, Unit> onDeleteClick, final Function0<Unit> onRefresh, Composer $composer, final int $changed) {
        int dirty0;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onLoadNext, "onLoadNext");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        Intrinsics.checkNotNullParameter(onCopyClick, "onCopyClick");
        Intrinsics.checkNotNullParameter(onPrintClick, "onPrintClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        // Everything up to endRestartGroup forms one restart group. Both the drawing branch and
        // the skipping branch fall through to endRestartGroup, so the pair always matches.
        Composer $composer2 = $composer.startRestartGroup(6643395);
        // Each parameter owns a pair of bits in dirty0. state uses 2 and 4, onLoadNext uses 16 and
        // 32, and each later parameter sits three bit positions higher, ending with onRefresh at
        // 33554432 and 67108864. Bits the caller already filled in are kept. Otherwise state is
        // compared with changed, and the function arguments with changedInstance, which compares
        // object instances.
        if (($changed & 6) == 0) {
            dirty0 = $changed | ($composer2.changed(state) ? 4 : 2);
        } else {
            dirty0 = $changed;
        }
        if (($changed & 48) == 0) {
            // For example, a caller that passes a new onLoadNext lambda on each recomposition gets
            // 32 here, marking it changed, while passing the same instance gets 16.
            dirty0 |= $composer2.changedInstance(onLoadNext) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty0 |= $composer2.changedInstance(onItemClicked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty0 |= $composer2.changedInstance(onFavouriteClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty0 |= $composer2.changedInstance(onReplyClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty0 |= $composer2.changedInstance(onCopyClick) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty0 |= $composer2.changedInstance(onPrintClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty0 |= $composer2.changedInstance(onDeleteClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            int dirty05 = dirty0 | ($composer2.changedInstance(onRefresh) ? 67108864 : 33554432);
            dirty0 = dirty05;
        }
        // The body is skipped only when the masked bits equal 38347922 and the composer is
        // skipping. Since the mask is odd and the target even, a set lowest bit always makes the
        // body run.
        if ((38347923 & dirty0) != 38347922 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(6643395, dirty0, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen (LettersListScreen.kt:67)");
            }
            // The tablet flag is read once per body run and captured by the content lambda, which
            // uses it only for the list padding.
            final boolean isTablet = PrimitiveResources_androidKt.booleanResource(BoolRes.isTablet, $composer2, 0);
            // The indicator follows state.isRefreshing(), and a pull calls onRefresh. The content
            // lambda is kept by rememberComposableLambda under its key, so one lambda object lives
            // across recompositions. The flags passed on shift onRefresh's bits down by 21:
            // 67108864 >> 21 is 32 and 33554432 >> 21 is 16, and masking with 112 keeps just that
            // pair.
            PullToRefreshBoxKt.PullToRefreshBox(state.isRefreshing(), onRefresh, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-530782310, true, new Function3() {
                public final void renderContent(BoxScope $this$PullToRefreshBox, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$PullToRefreshBox, "$this$PullToRefreshBox");
                    // The content skips only when its flags have 16 set and 1 clear and the
                    // composer is skipping; otherwise it redraws and reads state again.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-530782310, changed, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen.<anonymous> (LettersListScreen.kt:70)");
                        }
                        // An empty state shows the empty-content text and image inside a
                        // full-size, vertically scrollable modifier whose scroll state starts at
                        // 0. The list is not composed at all in this branch.
                        if (state.isEmpty()) {
                            composer.startReplaceGroup(991845699);
                            Modifier modifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                            EmptyContentKt.EmptyContent(StringResources_androidKt.stringResource(StringRes.lettersEmpty, composer, 0), DrawableRes.emptyLetters, modifier, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(992197611);
                            // The list branch reads the current items and computes the padding for
                            // this run. It then builds LettersListItemContent with the six letter
                            // callbacks and remembers it under the same key that renderItem uses
                            // for tracing.
                            kotlinx.collections.immutable.ImmutableList<PagingItem> items = state.getItems();
                            PaddingValues contentPadding = LettersListScreenKt.access$contentPadding(isTablet, composer, 0);
                            Modifier modifier = ModifierKt.listModifier(Modifier.Companion);
                            // onLoadNext is not called here; it is only forwarded to
                            // PagingLazyColumn.
                            PagingLazyColumnKt.PagingLazyColumn(items, onLoadNext, modifier, contentPadding, false, 10, (Function4) ComposableLambdaKt.rememberComposableLambda(-362859707, true, new LettersListItemContent(onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick), composer, 54), composer, 1769472, 16);
                            composer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    renderContent((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, ((dirty0 >> 21) & 112) | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart is registered. Otherwise the scope
        // stores a lambda holding every argument and the caller's original $changed, so the screen
        // can recompose on its own with the same inputs.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LettersListRestartLambda(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, $changed));
        }
    }

    /** LettersListScreen under the name the letters list fragment calls. */
    public static final void LettersListScreenContent(final LettersListState state, final Function0<Unit> onLoadNext, final Function1<? super LetterModel, Unit> onItemClicked, final Function1<? super LetterModel, Unit> onFavouriteClick, final Function1<? super LetterModel, Unit> onReplyClick, final Function1<? super LetterModel, Unit> onCopyClick, final Function1<? super LetterModel, Unit> onPrintClick, final Function1<? super LetterModel, Unit> onDeleteClick, final Function0<Unit> onRefresh, Composer $composer, final int $changed) {
        // The caller's $changed is forwarded unchanged, which works because both functions share
        // the same parameter order.
        LettersListScreen(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, $composer, $changed);
    }

    private static final Unit LettersListScreen$lambda$6(LettersListState state, Function0 onLoadNext, Function1 onItemClicked, Function1 onFavouriteClick, Function1 onReplyClick, Function1 onCopyClick, Function1 onPrintClick, Function1 onDeleteClick, Function0 onRefresh, int $changed, Composer $composer, int $force) {
        // Sets the lowest bit of the saved flags before updateChangedFlags adjusts them. If that
        // bit survives, LettersListScreen's skip check always fails and the body runs.
        LettersListScreen(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final PaddingValues access$contentPadding(boolean isTablet, Composer $composer, int $changed) {
        // Public forwarder that lets the anonymous content lambda reach the private
        // contentPadding.
        return contentPadding(isTablet, $composer, $changed);
    }

    /**
     * Only the tablet branch passes a non-zero value: 16, as the fourth of four values, with the
     * first three at 0. The other branch passes 0 for both values.
     */
    private static final PaddingValues contentPadding(boolean isTablet, Composer $composer, int $changed) {
        // The padding is computed inside its own replace group, so it must be called during
        // composition with the active composer. The group is closed before the value is returned.
        $composer.startReplaceGroup(-1484265819);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1484265819, $changed, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.contentPadding (LettersListScreen.kt:120)");
        }
        PaddingValues contentPadding = isTablet ? ComposeInterop.paddingValues(0.0F, 0.0F, 0.0F, 16.0f) : ComposeInterop.paddingValues(0.0F, 0.0F);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return contentPadding;
    }
}
