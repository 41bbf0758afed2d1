package app.letters;

import X.b_2;
import Xt.C_2;
import a1.j_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;
import app.emptystate.EmptyContentKt;
import app.resource.ids.BoolRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.StringRes;
import app.ui.compose.ModifierKt;
import designsystem.PagingLazyColumnKt;
import designsystem.PullToRefreshBoxKt;
import ju.a_2;
import ju.l_2;
import ju.q;
import ju.r_2;
import ku.p_2;
import lettersmodel.LetterModel;
import lettersstate.LettersListState;
import m0.K0_2;
import m0.W0_2;
import m0.m_2;
import paging.PagingItem;
import q1.h_2;
import y0.i_2;

public final class LettersListScreenKt {
    // Entry point used by the restart scope to recompose the screen.
    public static C_2 access$LettersListScreen$lambda$6(LettersListState state, a_2 onLoadNext, l_2 onItemClicked, l_2 onFavouriteClick, l_2 onReplyClick, l_2 onCopyClick, l_2 onPrintClick, l_2 onDeleteClick, a_2 onRefresh, int $changed, m_2 $composer, int $force) {
        return LettersListScreen$lambda$6(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, $changed, $composer, $force);
    }

    /**
     * Draws the letters list under pull-to-refresh, or the empty placeholder when the state
     * reports no letters. The nine parameters each own a 3-bit slot in $changed, starting at bit
     * 1: state at 6, onLoadNext at 48, and so on up to onRefresh at 100663296.
     */
    public static final void LettersListScreen(final LettersListState state, final a_2<C_2> onLoadNext, final l_2<? super LetterModel, C_2> onItemClicked, final l_2<? super LetterModel, C_2> onFavouriteClick, final l_2<? super LetterModel, C_2> onReplyClick, final l_2<? super LetterModel, C_2> onCopyClick, final l_2<? super LetterModel, C_2> onPrintClick, final l_2<? super LetterModel, C_2> onDeleteClick, final a_2<C_2> onRefresh, m_2 $composer, final int $changed) {
        int dirty0;
        p_2.f(state, "state");
        p_2.f(onLoadNext, "onLoadNext");
        p_2.f(onItemClicked, "onItemClicked");
        p_2.f(onFavouriteClick, "onFavouriteClick");
        p_2.f(onReplyClick, "onReplyClick");
        p_2.f(onCopyClick, "onCopyClick");
        p_2.f(onPrintClick, "onPrintClick");
        p_2.f(onDeleteClick, "onDeleteClick");
        p_2.f(onRefresh, "onRefresh");
        m_2 $composer2 = $composer.h(6643395);
        // Slots the caller left at zero are filled here, with 4 (or its shifted form) when the
        // value differs and 2 when it matches. Slots the caller already set are kept as passed.
        if (($changed & 6) == 0) {
            dirty0 = $changed | ($composer2.R(state) ? 4 : 2);
        } else {
            dirty0 = $changed;
        }
        if (($changed & 48) == 0) {
            dirty0 |= $composer2.z(onLoadNext) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty0 |= $composer2.z(onItemClicked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty0 |= $composer2.z(onFavouriteClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty0 |= $composer2.z(onReplyClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty0 |= $composer2.z(onCopyClick) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty0 |= $composer2.z(onPrintClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty0 |= $composer2.z(onDeleteClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            int dirty05 = dirty0 | ($composer2.z(onRefresh) ? 67108864 : 33554432);
            dirty0 = dirty05;
        }
        // Mask 38347923 keeps bit 0 and the lower bit of each slot. The body is skipped only if
        // every slot reads "same" (2, 16, 128 … 33554432) and bit 0 is clear, and the composer
        // agrees.
        if ((38347923 & dirty0) != 38347922 || !$composer2.i()) {
            if (m0.p_2.J()) {
                m0.p_2.S(6643395, dirty0, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen (LettersListScreen.kt:67)");
            }
            // Read once per composition and captured by the content lambda below, so the list
            // padding follows the flag without being read again per item.
            final boolean isTablet = a1.f_2.a(BoolRes.isTablet, $composer2, 0);
            PullToRefreshBoxKt.PullToRefreshBox(state.isRefreshing(), onRefresh, null, (q) u0.c_2.d(-530782310, true, new q() {
                public final void renderContent(b_2 $this$PullToRefreshBox, m_2 composer, int changed) {
                    p_2.f($this$PullToRefreshBox, "$this$PullToRefreshBox");
                    // Mask 17 covers bit 0 and bit 4. The lambda body is skipped only when bit 4
                    // is set, bit 0 is clear, and the composer agrees.
                    if ((changed & 17) == 16 && composer.i()) {
                        composer.H();
                    } else {
                        if (m0.p_2.J()) {
                            m0.p_2.S(-530782310, changed, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen.<anonymous> (LettersListScreen.kt:70)");
                        }
                        // The two branches open groups with different keys, so switching between
                        // empty and non-empty swaps the whole subtree.
                        if (state.isEmpty()) {
                            composer.S(991845699);
                            i_2 modifier = androidx.compose.foundation.m_2.d(n_2.d(i_2.a_5, 0.0F, 1, null), androidx.compose.foundation.m_2.a(0, composer, 0, 1), false, null, false, 14, null);
                            EmptyContentKt.EmptyContent(j_2.b(StringRes.lettersEmpty, composer, 0), DrawableRes.emptyLetters, modifier, composer, 0, 0);
                            composer.M();
                        } else {
                            composer.S(992197611);
                            kotlinx.collections.immutable.ImmutableList<PagingItem> items = state.getItems();
                            X.m_2 contentPadding = LettersListScreenKt.access$contentPadding(isTablet, composer, 0);
                            i_2 modifier = ModifierKt.listModifier(i_2.a_5);
                            PagingLazyColumnKt.PagingLazyColumn(items, onLoadNext, modifier, contentPadding, false, 10, (r_2) u0.c_2.d(-362859707, true, new LettersListItemContent(onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick), composer, 54), composer, 1769472, 16);
                            composer.M();
                        }
                        if (m0.p_2.J()) {
                            m0.p_2.R();
                        }
                    }
                }

                @Override
                public Object l(Object scope, Object composer, Object changed) {
                    renderContent((b_2) scope, (m_2) composer, ((Number) changed).intValue());
                    return C_2.a;
                }
            }, $composer2, 54), $composer2, ((dirty0 >> 21) & 112) | 3072, 4);
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        } else {
            $composer2.H();
        }
        // The restart lambda re-enters with the same arguments and original $changed, so skipped
        // recompositions can resume this call alone.
        W0_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            endRestartGroup.a(new LettersListScreenRestart(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, $changed));
        }
    }

    /**
     * Bit 0 of $changed is forced on before re-entering.
     */
    private static final C_2 LettersListScreen$lambda$6(LettersListState state, a_2 onLoadNext, l_2 onItemClicked, l_2 onFavouriteClick, l_2 onReplyClick, l_2 onCopyClick, l_2 onPrintClick, l_2 onDeleteClick, a_2 onRefresh, int $changed, m_2 $composer, int $force) {
        LettersListScreen(state, onLoadNext, onItemClicked, onFavouriteClick, onReplyClick, onCopyClick, onPrintClick, onDeleteClick, onRefresh, $composer, K0_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * Java accessor so the anonymous content class can reach the private contentPadding.
     */
    public static final X.m_2 access$contentPadding(boolean isTablet, m_2 $composer, int $changed) {
        return contentPadding(isTablet, $composer, $changed);
    }

    /**
     * Only the tablet branch passes a non-zero value: 16, as the fourth of four values, with the
     * first three left to defaults (mask 7). The other branch leaves both values to defaults (mask
     * 3).
     */
    private static final X.m_2 contentPadding(boolean isTablet, m_2 $composer, int $changed) {
        $composer.S(-1484265819);
        if (m0.p_2.J()) {
            m0.p_2.S(-1484265819, $changed, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.contentPadding (LettersListScreen.kt:120)");
        }
        X.m_2 contentPadding = isTablet ? k_2.e(0.0F, 0.0F, 0.0F, h_2.g(16), 7, null) : k_2.c(0.0F, 0.0F, 3, null);
        if (m0.p_2.J()) {
            m0.p_2.R();
        }
        $composer.M();
        return contentPadding;
    }
}
