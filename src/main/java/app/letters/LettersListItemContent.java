/*
 * Draws one row of the paged letters list, picking what to draw from the runtime type of the
 * PagingItem it receives. LettersListScreenKt builds one instance with the six letter callbacks
 * and hands it to PagingLazyColumn as the item content. invoke unpacks the untyped Function4 call
 * into renderItem. A LetterModel becomes a letter row wired to every callback, a header model
 * becomes a styled text band, a loading model becomes a throbber, and any other item draws
 * nothing.
 */
package app.letters;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.TextStyle;

import letter.item.LetterItemKt;

import lettersmodel.LetterModel;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import header.ImmutableHeaderModel;

import loading.ComparableLoadingModel;

import paging.PagingItem;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.ThrobberItemKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import app.ui.compose.ComposeInterop;

final class LettersListItemContent implements Function4 {
    /**
     * Each callback is kept as given and handed on unchanged to LetterItemNew for every
     * LetterModel row; none of them is called in this class.
     */
    final Function1<LetterModel, Unit> $onCopyClick;
    final Function1<LetterModel, Unit> $onDeleteClick;
    final Function1<LetterModel, Unit> $onFavouriteClick;
    final Function1<LetterModel, Unit> $onItemClicked;
    final Function1<LetterModel, Unit> $onPrintClick;
    final Function1<LetterModel, Unit> $onReplyClick;

    /**
     * The constructor takes the callbacks in the order item, favourite, reply, copy, print,
     * delete, which is also the order LetterItemNew receives them. The casts only narrow the
     * wildcard type.
     */
    LettersListItemContent(Function1<? super LetterModel, Unit> onItemClicked, Function1<? super LetterModel, Unit> onFavouriteClick, Function1<? super LetterModel, Unit> onReplyClick, Function1<? super LetterModel, Unit> onCopyClick, Function1<? super LetterModel, Unit> onPrintClick, Function1<? super LetterModel, Unit> onDeleteClick) {
        this.$onItemClicked = (Function1<LetterModel, Unit>) onItemClicked;
        this.$onFavouriteClick = (Function1<LetterModel, Unit>) onFavouriteClick;
        this.$onReplyClick = (Function1<LetterModel, Unit>) onReplyClick;
        this.$onCopyClick = (Function1<LetterModel, Unit>) onCopyClick;
        this.$onPrintClick = (Function1<LetterModel, Unit>) onPrintClick;
        this.$onDeleteClick = (Function1<LetterModel, Unit>) onDeleteClick;
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        // A wrong argument type fails here with ClassCastException. The Number cast lets the boxed
        // changed flags arrive as any Number subtype.
        renderItem((LazyItemScope) scope, (PagingItem) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope $this$PagingLazyColumn, PagingItem item, Composer $composer, int $changed) {
        int dirty;
        // The lazy scope and the item must both be non-null or the intrinsic throws; the composer
        // is not checked.
        Intrinsics.checkNotNullParameter($this$PagingLazyColumn, "$this$PagingLazyColumn");
        Intrinsics.checkNotNullParameter(item, "item");
        int dirty2 = $changed;
        // When the caller left the scope's flag bits empty, the composer compares the scope and
        // records 4 if it changed or 2 if not. The item gets 32 or 16 the same way. So, starting
        // from zero, a changed item with an unchanged scope gives dirty 2 | 32 = 34.
        if (($changed & 6) == 0) {
            dirty = dirty2 | ($composer.changed($this$PagingLazyColumn) ? 4 : 2);
        } else {
            dirty = dirty2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(item) ? 32 : 16;
        }
        // The row is skipped only when the bits under mask 147 equal 146 and the composer reports
        // skipping. Because 147 is odd and 146 is even, a set lowest bit always makes the body
        // run.
        if ((dirty & 147) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-362859707, dirty, -1, "com.example.mobile.presentation.feature.letters.list.screens.single_tab.LettersListScreen.<anonymous>.<anonymous> (LettersListScreen.kt:86)");
            }
            // Each branch opens its own replace group with a distinct key. When the item at a
            // position switches type, Compose replaces the old group's contents instead of reusing
            // them.
            if (item instanceof LetterModel) {
                $composer.startReplaceGroup(699817000);
                LetterModel it = (LetterModel) item;
                Modifier modifier = ComposeInterop.animateItemPlacement($this$PagingLazyColumn, Modifier.Companion);
                LetterItemKt.LetterItemNew(it, this.$onItemClicked, this.$onFavouriteClick, this.$onReplyClick, this.$onCopyClick, this.$onPrintClick, this.$onDeleteClick, modifier, $composer, 0, 0);
                $composer.endReplaceGroup();
            } else if (item instanceof ImmutableHeaderModel) {
                $composer.startReplaceGroup(700353641);
                // The header modifier fills the full width and paints the theme's secondary
                // surface color. It then applies two padding calls, 16 and 0 followed by 0 and 10,
                // and finally hands the chain and the lazy scope to
                // ComposeInterop.animateItemPlacement.
                Modifier modifier = ComposeInterop.animateItemPlacement($this$PagingLazyColumn, ComposeInterop.padding(ComposeInterop.padding(ComposeInterop.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorsKt.getSurfaceSecondary(CorporateTheme.INSTANCE.getColors($composer, CorporateTheme.$stable), $composer, 0)), 16.0f, 0.0F), 0.0F, 10.0f));
                ImmutableHeaderModel headerModel = (ImmutableHeaderModel) item;
                String header = headerModel.getHeader();
                TextStyle style = CorporateTheme.INSTANCE.getTypography($composer, CorporateTheme.$stable).asTextStyle();
                // The header text uses the theme's medium-emphasis on-surface color and the theme
                // typography converted by asTextStyle.
                ComposeInterop.Text(header, modifier, ColorsKt.getOnSurfaceMediumEmphasis(CorporateTheme.INSTANCE.getColors($composer, CorporateTheme.$stable), $composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65528);
                $composer.endReplaceGroup();
            } else if (item instanceof ComparableLoadingModel) {
                $composer.startReplaceGroup(161159352);
                // Loading items show only the throbber, with no modifier. Unlike the letter and
                // header branches, they never go through animateItemPlacement.
                ThrobberItemKt.ThrobberItem($composer, 0);
                $composer.endReplaceGroup();
            } else {
                // Any other PagingItem subtype still opens and closes an empty group. This keeps
                // the group structure balanced while drawing nothing.
                $composer.startReplaceGroup(701003928);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping leaves the previously composed row in place without reading the item again.
        $composer.skipToGroupEnd();
    }
}
