/*
 * The per-entry content function that the restrictions LazyColumn hands to comparableItems. It
 * holds the expand-state callback from AccountRestrictionsScreen, checks the concrete type of each
 * RestrictionListItem and calls the matching public entry point in RennoVanScreenKt. invoke
 * unboxes the four generic arguments and delegates to renderItem.
 */
package rennovan;

import app.restrictions.RestrictionHeader;
import app.restrictions.RestrictionItem;

import app.listitem.RestrictionListItem;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

/**
 * Renders one list entry. Headers go to showHeaderItem and restriction items go to
 * showRennoVanItem; any other subtype emits an empty replace group.
 */
final class RennoVanItemRenderer implements Function4 {
    /**
     * The callback passed on to every restriction item. It is called with the item and its new
     * expanded state.
     */
    final Function2<RestrictionItem, Boolean, Unit> $onExpandStateChange;

    RennoVanItemRenderer(Function2<? super RestrictionItem, ? super Boolean, Unit> function2) {
        this.$onExpandStateChange = (Function2<RestrictionItem, Boolean, Unit>) function2;
    }

    public final void renderItem(LazyItemScope $this$comparableItems, RestrictionListItem item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$comparableItems, "$this$comparableItems");
        Intrinsics.checkNotNullParameter(item, "item");
        // The item's flag field is 0x30. When the caller left it zero, the item is compared with
        // the stored value: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(item) ? 32 : 16;
        }
        // 0x91 is 145, that is 128, 16 and 1. The match value 144 holds only when bits 128 and 16
        // are set and bit 0 is clear, so the body is skipped only for an unchanged item.
        if ((changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(494911860, changed, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsScreen.<anonymous>.<anonymous>.<anonymous> (RennoVanScreen.kt:58)");
            }
            if (item instanceof RestrictionHeader) {
                // Each branch opens its own replace group with a distinct key, so when an entry
                // switches subtype its old content is replaced rather than reused.
                composer.startReplaceGroup(-1045179365);
                RennoVanScreenKt.showHeaderItem((RestrictionHeader) item, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof RestrictionItem) {
                composer.startReplaceGroup(-1045177158);
                RennoVanScreenKt.showRennoVanItem((RestrictionItem) item, this.$onExpandStateChange, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1959336279);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        // changed arrives boxed, so it is unwrapped through Number. Arguments of other types fail
        // with ClassCastException.
        renderItem((LazyItemScope) scopeArg, (RestrictionListItem) itemArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
