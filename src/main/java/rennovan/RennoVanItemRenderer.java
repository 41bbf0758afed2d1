package rennovan;

import app.restrictions.RestrictionHeader;
import app.restrictions.RestrictionItem;

import app.listitem.RestrictionListItem;

import Xt.C_2;

import Y.c_2;

import ju.p_2;
import ju.r_2;

import m0.m_2;

/**
 * Renders one list entry. Headers go to showHeaderItem and restriction items go to
 * showRennoVanItem; any other subtype emits an empty S/M group.
 */
final class RennoVanItemRenderer implements r_2 {
    final p_2<RestrictionItem, Boolean, C_2> $onExpandStateChange;

    RennoVanItemRenderer(p_2<? super RestrictionItem, ? super Boolean, C_2> function2) {
        this.$onExpandStateChange = (p_2<RestrictionItem, Boolean, C_2>) function2;
    }

    public final void renderItem(c_2 $this$comparableItems, RestrictionListItem item, m_2 composer, int changed) {
        ku.p_2.f($this$comparableItems, "$this$comparableItems");
        ku.p_2.f(item, "item");
        // The scope is the first parameter, so the item's flags sit in bits 4–5 (32 or 16).
        if ((changed & 0x30) == 0) {
            changed |= composer.R(item) ? 32 : 16;
        }
        // 0x91 is 145, and the match value 144 is 128 | 16. It matches when bit 7 is set, the item
        // carries 16 and bit 0 is clear.
        if ((changed & 0x91) == 144 && composer.i()) {
            composer.H();
        } else {
            if (m0.p_2.J()) {
                m0.p_2.S(494911860, changed, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsScreen.<anonymous>.<anonymous>.<anonymous> (RennoVanScreen.kt:58)");
            }
            if (item instanceof RestrictionHeader) {
                composer.S(-1045179365);
                // Passes 0 so each child computes its own parameter flags.
                RennoVanScreenKt.showHeaderItem((RestrictionHeader) item, composer, 0);
                composer.M();
            } else if (item instanceof RestrictionItem) {
                composer.S(-1045177158);
                RennoVanScreenKt.showRennoVanItem((RestrictionItem) item, this.$onExpandStateChange, composer, 0);
                composer.M();
            } else {
                composer.S(1959336279);
                composer.M();
            }
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        }
    }

    @Override
    public Object e(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        // Unboxes changed from Number before dispatching to renderItem.
        renderItem((c_2) scopeArg, (RestrictionListItem) itemArg, (m_2) composerArg, ((Number) changedArg).intValue());
        return C_2.a;
    }
}
