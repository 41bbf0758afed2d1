package app.letters;

import Xt.C_2;

import Y.c_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import e1.T_2;

import letter.item.LetterItemKt;

import lettersmodel.LetterModel;

import app.mutation.k0_2;

import ju.l_2;
import ju.r_2;

import ku.p_2;

import m0.m_2;

import y0.i_2;

import header.ImmutableHeaderModel;

import loading.ComparableLoadingModel;

import paging.PagingItem;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.ThrobberItemKt;

import q1.h_2;

/**
 * Renders one paging entry by its runtime type, for use as the item lambda of PagingLazyColumn.
 */
final class LettersListItemContent implements r_2 {
    final l_2<LetterModel, C_2> $onCopyClick;
    final l_2<LetterModel, C_2> $onDeleteClick;
    final l_2<LetterModel, C_2> $onFavouriteClick;
    final l_2<LetterModel, C_2> $onItemClicked;
    final l_2<LetterModel, C_2> $onPrintClick;
    final l_2<LetterModel, C_2> $onReplyClick;

    LettersListItemContent(l_2<? super LetterModel, C_2> onItemClicked, l_2<? super LetterModel, C_2> onFavouriteClick, l_2<? super LetterModel, C_2> onReplyClick, l_2<? super LetterModel, C_2> onCopyClick, l_2<? super LetterModel, C_2> onPrintClick, l_2<? super LetterModel, C_2> onDeleteClick) {
        // Unchecked narrowing from "? super LetterModel". These callbacks are only ever handed
        // LetterModel instances in this class.
        this.$onItemClicked = (l_2<LetterModel, C_2>) onItemClicked;
        this.$onFavouriteClick = (l_2<LetterModel, C_2>) onFavouriteClick;
        this.$onReplyClick = (l_2<LetterModel, C_2>) onReplyClick;
        this.$onCopyClick = (l_2<LetterModel, C_2>) onCopyClick;
        this.$onPrintClick = (l_2<LetterModel, C_2>) onPrintClick;
        this.$onDeleteClick = (l_2<LetterModel, C_2>) onDeleteClick;
    }

    @Override
    public Object e(Object scope, Object item, Object composer, Object changed) {
        // changed must be a Number. Any other type fails the cast here.
        renderItem((c_2) scope, (PagingItem) item, (m_2) composer, ((Number) changed).intValue());
        return C_2.a;
    }

    public final void renderItem(c_2 $this$PagingLazyColumn, PagingItem item, m_2 $composer, int $changed) {
        int dirty;
        p_2.f($this$PagingLazyColumn, "$this$PagingLazyColumn");
        p_2.f(item, "item");
        int dirty2 = $changed;
        // Scope takes the slot at 6 and item the slot at 48. Each is filled only if the caller
        // left it at zero.
        if (($changed & 6) == 0) {
            dirty = dirty2 | ($composer.R($this$PagingLazyColumn) ? 4 : 2);
        } else {
            dirty = dirty2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.R(item) ? 32 : 16;
        }
        // Mask 147 is bits 0, 1, 4 and 7. Drawing is skipped only when those read 146, i.e. bit 0
        // is clear and the other three are set, and the composer agrees.
        if ((dirty & 147) != 146 || !$composer.i()) {
            if (m0.p_2.J()) {
                m0.p_2.S(-362859707, dirty, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen.<anonymous>.<anonymous> (LettersListScreen.kt:86)");
            }
            // Checks run in this order, so an item matching more than one type is drawn by the
            // first match.
            if (item instanceof LetterModel) {
                $composer.S(699817000);
                LetterModel it = (LetterModel) item;
                i_2 modifier = c_2.a($this$PagingLazyColumn, i_2.a_5, null, 1, null);
                LetterItemKt.LetterItemNew(it, this.$onItemClicked, this.$onFavouriteClick, this.$onReplyClick, this.$onCopyClick, this.$onPrintClick, this.$onDeleteClick, modifier, $composer, 0, 0);
                $composer.M();
            } else if (item instanceof ImmutableHeaderModel) {
                $composer.S(700353641);
                i_2 modifier = c_2.a($this$PagingLazyColumn, k_2.k(k_2.k(b_2.b(n_2.f(i_2.a_5, 0.0F, 1, null), ColorsKt.getSurfaceSecondary(CorporateTheme.INSTANCE.getColors($composer, CorporateTheme.$stable), $composer, 0), null, 2, null), h_2.g(16), 0.0F, 2, null), 0.0F, h_2.g(10), 1, null), null, 1, null);
                ImmutableHeaderModel headerModel = (ImmutableHeaderModel) item;
                String header = headerModel.getHeader();
                T_2 style = CorporateTheme.INSTANCE.getTypography($composer, CorporateTheme.$stable).asTextStyle();
                k0_2.b(header, modifier, ColorsKt.getOnSurfaceMediumEmphasis(CorporateTheme.INSTANCE.getColors($composer, CorporateTheme.$stable), $composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65528);
                $composer.M();
            } else if (item instanceof ComparableLoadingModel) {
                $composer.S(161159352);
                ThrobberItemKt.ThrobberItem($composer, 0);
                $composer.M();
            } else {
                $composer.S(701003928);
                $composer.M();
            }
            if (m0.p_2.J()) {
                m0.p_2.R();
                return;
            }
            return;
        }
        $composer.H();
    }
}
