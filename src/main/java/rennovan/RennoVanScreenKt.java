package rennovan;

import app.restrictions.RestrictionHeader;
import app.restrictions.RestrictionItem;
import app.restrictions.RestrictionType;
import app.restrictions.RestrictionsState;

import app.resource.ids.StringIds;

import V0.H_2;

import app.document.ui.RowDocumentComponents;
import app.document.ui.RowDocumentValueDefaults;
import app.document.ui.RowDocumentValueStyle;

import app.emptystate.ExpandablesKt;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;

import app.ui.lazy.ComparableItemsKt;

import app.ui.text.AnnotatedTextKt;

import X.e_2;

import Xt.C_2;

import Y.b_2;
import Y.y_2;

import a1.j_2;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import e1.T_2;

import app.mutation.k0_2;

import ju.l_2;
import ju.p_2;
import ju.q;

import m0.B1_2;
import m0.K0_2;
import m0.W0_2;
import m0.m_2;

import q1.h_2;

import y0.i_2;

/**
 * Composables for the account restriction list: a lazy column of header rows and expandable
 * restriction items.
 */
public final class RennoVanScreenKt {

    /**
     * changed packs per-parameter flags. item uses the low bits (4 or 2) and onExpandStateChange
     * uses bits 4–5 (32 or 16). Fresh flags are computed only where the caller passed 0 for that
     * field.
     */
    private static final void RennoVanItem(RestrictionItem item, p_2<? super RestrictionItem, ? super Boolean, C_2> onExpandStateChange, m_2 composer, int changed) {
        int dirty = changed;
        m_2 restartComposer = composer.h(1545711374);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.R(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.z(onExpandStateChange) ? 32 : 16;
        }
        // 0x13 is 19, and the match value 18 is 2 | 16. That holds only when both parameters carry
        // their 2 and 16 values and bit 0 is clear; H() is then called instead of the body.
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.H();
        } else {
            if (m0.p_2.J()) {
                m0.p_2.S(1545711374, dirty, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.RennoVanItem (RennoVanScreen.kt:92)");
            }
            // 0xe keeps the item field. The value 4 appears only when R(item) returned true or the
            // caller passed 4.
            int itemDirty = dirty & 0xe;
            String title = item.getTitle(restartComposer, itemDirty);
            String showDetailsText = j_2.b(StringIds.showDetails, restartComposer, 0);
            String hideDetailsText = j_2.b(StringIds.hideDetails, restartComposer, 0);
            boolean isExpanded = item.isExpanded();
            i_2 modifier = k_2.k(i_2.a_5, 0.0F, h_2.g(16), 1, null);
            restartComposer.S(-618791482);
            // The onExpand lambda is rebuilt when the item field is 4 or the callback field (0x70)
            // is 32. It is also rebuilt when x() returns m_2.a.a(); otherwise the stored lambda is
            // reused.
            int invalid = (itemDirty == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = restartComposer.x();
            if (invalid != 0 || remembered == m_2.a.a()) {
                // Forwards the new expanded flag together with this item, so the callback knows
                // which row toggled.
                remembered = (l_2<Boolean, C_2>) expanded -> RennoVanItem$lambda$4$lambda$1$lambda$0(onExpandStateChange, item, (boolean) expanded);
                restartComposer.p(remembered);
            }
            l_2 onExpand = (l_2) remembered;
            restartComposer.M();
            // The header shows the type label and value. The expandable part shows comment, amount
            // with currency, due date, the ARREST-only fields, origin, status and details, in that
            // order.
            ExpandablesKt.renderExpandableContent(title, showDetailsText, hideDetailsText, isExpanded, onExpand, modifier, (p_2) u0.c_2.d(-121355622, true, new p_2() {
                public final void invoke(m_2 headerComposer, int headerChanged) {
                    if ((headerChanged & 3) == 2 && headerComposer.i()) {
                        headerComposer.H();
                    } else {
                        if (m0.p_2.J()) {
                            m0.p_2.S(-121355622, headerChanged, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.RennoVanItem.<anonymous> (RennoVanScreen.kt:98)");
                        }
                        String titleLabel = RestrictionType.Companion.getTitleLabel(item.getType(), headerComposer, 48);
                        RowDocumentValueStyle valueStyle = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(CorporateTheme.INSTANCE.getTypography(headerComposer, CorporateTheme.$stable).getDocumentValue(), null, headerComposer, 384, 2);
                        RowDocumentComponents.RowDocumentValue(titleLabel, item.getValue(), k_2.m(i_2.a_5, 0.0F, h_2.g(8), 0.0F, 0.0F, 13, null), valueStyle, headerComposer, 384, 0);
                        if (m0.p_2.J()) {
                            m0.p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return C_2.a;
                }
            }, restartComposer, 54), (q) u0.c_2.d(-1061738517, true, new q() {
                public final void invoke(e_2 $this$ExpandableContent, m_2 contentComposer, int contentChanged) {
                    ku.p_2.f($this$ExpandableContent, "$this$ExpandableContent");
                    if ((contentChanged & 0x11) == 16 && contentComposer.i()) {
                        contentComposer.H();
                    } else {
                        if (m0.p_2.J()) {
                            m0.p_2.S(-1061738517, contentChanged, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.RennoVanItem.<anonymous> (RennoVanScreen.kt:111)");
                        }
                        String commentLabel = j_2.b(StringIds.commentLabel, contentComposer, 0);
                        RowDocumentValueStyle valueStyle = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(CorporateTheme.INSTANCE.getTypography(contentComposer, CorporateTheme.$stable).getDocumentValue(), null, contentComposer, 384, 2);
                        String comment = item.getComment();
                        i_2.a_2 modifierCompanion = i_2.a_5;
                        float topPadding = 16;
                        RowDocumentComponents.RowDocumentValue(commentLabel, comment, k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), valueStyle, contentComposer, 384, 0);
                        RestrictionType.Companion companion = RestrictionType.Companion;
                        RowDocumentComponents.RowDocumentDoubleValue(companion.getAmountLabel(item.getType(), contentComposer, 48), item.getAmount(), companion.getCurrencyLabel(item.getType(), contentComposer, 48), item.getCurrency(), k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), null, null, contentComposer, 24576, 96);
                        RowDocumentComponents.RowDocumentValue(companion.getDueDateLabel(item.getType(), contentComposer, 48), item.getDueDate(), k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), null, contentComposer, 384, 8);
                        // This S/M pair encloses the whole conditional, so the group is opened and
                        // closed whether or not the ARREST rows are emitted.
                        contentComposer.S(-461219287);
                        // Arrests additionally show their number and issuer.
                        if (item.getType() == RestrictionType.ARREST) {
                            RowDocumentComponents.RowDocumentValue(j_2.b(StringIds.numberLabel, contentComposer, 0), item.getNumber(), k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), null, contentComposer, 384, 8);
                            RowDocumentComponents.RowDocumentValue(j_2.b(StringIds.issuerLabel, contentComposer, 0), item.getIssuer(), k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), null, contentComposer, 384, 8);
                        }
                        contentComposer.M();
                        RowDocumentComponents.RowDocumentValue(companion.getOriginLabel(item.getType(), contentComposer, 48), item.getOrigin(), k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), null, contentComposer, 384, 8);
                        RowDocumentComponents.RowDocumentValue(companion.getStatusLabel(item.getType(), contentComposer, 48), item.getStatus(), k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), null, contentComposer, 384, 8);
                        RowDocumentComponents.RowDocumentValue(companion.getDetailsLabel(item.getType(), contentComposer, 48), item.getDetails(), k_2.m(modifierCompanion, 0.0F, h_2.g(topPadding), 0.0F, 0.0F, 13, null), null, contentComposer, 384, 8);
                        if (m0.p_2.J()) {
                            m0.p_2.R();
                        }
                    }
                }

                @Override
                public Object l(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((e_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
                    return C_2.a;
                }
            }, restartComposer, 54), restartComposer, 14352384, 0);
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        }
        // Re-run this composable when its restart scope is invalidated.
        W0_2 scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> RennoVanItem$lambda$5(item, onExpandStateChange, changed, nextComposer, (int) force));
        }
    }

    private static final C_2 RennoVanItem$lambda$4$lambda$1$lambda$0(p_2 function2, RestrictionItem item, boolean z) {
        function2.invoke(item, Boolean.valueOf(z));
        return C_2.a;
    }

    /**
     * Re-entry passes the original changed with bit 0 set, for example 0 becomes 1. The force
     * argument is not used.
     */
    private static final C_2 RennoVanItem$lambda$5(RestrictionItem item, p_2 function2, int changed, m_2 composer, int force) {
        RennoVanItem(item, function2, composer, K0_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Uses the same flag layout as RennoVanItem: state takes 4 or 2 and
     * onExpandStateChange takes 32 or 16.
     */
    public static final void AccountRestrictionsScreen(RestrictionsState state, p_2<? super RestrictionItem, ? super Boolean, C_2> onExpandStateChange, m_2 composer, int changed) {
        int dirty = changed;
        ku.p_2.f(state, "state");
        ku.p_2.f(onExpandStateChange, "onExpandStateChange");
        m_2 restartComposer = composer.h(341338319);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.R(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.z(onExpandStateChange) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.H();
        } else {
            if (m0.p_2.J()) {
                m0.p_2.S(341338319, dirty, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsScreen (RennoVanScreen.kt:49)");
            }
            i_2 modifier = k_2.k(n_2.d(i_2.a_5, 0.0F, 1, null), h_2.g(16), 0.0F, 2, null);
            restartComposer.S(-1697702620);
            // Equivalent to the item version's check. The list content lambda is rebuilt when
            // state or the callback is flagged, so new items reach the list.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object remembered = restartComposer.x();
            if (invalid != 0 || remembered == m_2.a.a()) {
                remembered = (l_2<y_2, C_2>) lazyListScope -> AccountRestrictionsScreen$lambda$8$lambda$7(state, onExpandStateChange, lazyListScope);
                restartComposer.p(remembered);
            }
            l_2 content = (l_2) remembered;
            restartComposer.M();
            b_2.a(modifier, null, null, false, null, null, null, false, content, restartComposer, 6, 254);
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        }
        // Re-run this composable when its restart scope is invalidated.
        W0_2 scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> AccountRestrictionsScreen$lambda$9(state, onExpandStateChange, changed, nextComposer, (int) force));
        }
    }

    /**
     * Items go through comparableItems with a renderer that holds the callback. The key 494911860
     * matches the trace key inside RennoVanItemRenderer.
     */
    private static final C_2 AccountRestrictionsScreen$lambda$8$lambda$7(RestrictionsState state, p_2 onExpandStateChange, y_2 $this$LazyColumn) {
        ku.p_2.f($this$LazyColumn, "$this$LazyColumn");
        ComparableItemsKt.comparableItems($this$LazyColumn, state.getItems(), u0.c_2.b(494911860, true, new RennoVanItemRenderer(onExpandStateChange)));
        return C_2.a;
    }

    private static final C_2 AccountRestrictionsScreen$lambda$9(RestrictionsState restrictionsState, p_2 function2, int changed, m_2 composer, int force) {
        AccountRestrictionsScreen(restrictionsState, function2, composer, K0_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * With a single parameter, the skip test only needs the low two bits: (dirty & 3) == 2.
     */
    private static final void HeaderItem(RestrictionHeader restrictionHeader, m_2 composer, int changed) {
        int dirty = changed;
        m_2 restartComposer = composer.h(1660811545);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.R(restrictionHeader) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && restartComposer.i()) {
            restartComposer.H();
        } else {
            if (m0.p_2.J()) {
                m0.p_2.S(1660811545, dirty, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.HeaderItem (RennoVanScreen.kt:70)");
            }
            i_2.a_2 modifierCompanion = i_2.a_5;
            float padding = 16;
            i_2 columnModifier = k_2.m(modifierCompanion, 0.0F, h_2.g(padding), 0.0F, 0.0F, 13, null);
            H_2 measurePolicy = X.c_2.a(X.a_2.a.e(), y0.c_2.a.j(), restartComposer, 0);
            int compositeKeyHash = m0.j_2.a(restartComposer, 0);
            m0.y_2 localMap = restartComposer.n();
            i_2 materializedModifier = y0.h_2.e(restartComposer, columnModifier);
            X0.g_2.a_2 nodeCompanion = X0.g_2.p;
            ju.a_2<X0.g_2> nodeFactory = nodeCompanion.a();
            if (restartComposer.k() == null) {
                m0.j_2.c();
            }
            restartComposer.D();
            if (restartComposer.f()) {
                restartComposer.G(nodeFactory);
            } else {
                restartComposer.o();
            }
            m_2 updater = B1_2.a(restartComposer);
            B1_2.b(updater, measurePolicy, nodeCompanion.c());
            B1_2.b(updater, localMap, nodeCompanion.e());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // compositeKeyHash is written only when f() is true or the stored value differs, which
            // avoids redundant writes on recomposition.
            if (updater.f() || !ku.p_2.a(updater.x(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.C(compositeKeyHash, setCompositeKeyHash);
            }
            B1_2.b(updater, materializedModifier, nodeCompanion.d());
            X.f_2 columnScope = X.f_2.a;
            e1.d_2 iconText = AnnotatedTextKt.toAnnotatedText(restrictionHeader.getIcon(), null, restartComposer, 0, 1);
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            i_2 iconModifier = k_2.i(androidx.compose.foundation.b_2.a(modifierCompanion, ColorsKt.getSurfaceSecondary(corporateTheme.getColors(restartComposer, themeStable), restartComposer, 0), b0.h_2.c(h_2.g(4))), h_2.g(padding));
            T_2 iconStyle = corporateTheme.getTypography(restartComposer, themeStable).getHeaderIcon();
            m_2 currentComposer = restartComposer;
            k0_2.c(iconText, iconModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, iconStyle, currentComposer, 0, 0, 131068);
            // The title comes from the header's status, and the icon above it comes from getIcon.
            k0_2.b(RestrictionType.Companion.getHeaderLabel(restrictionHeader.getStatus(), currentComposer, 48), k_2.m(modifierCompanion, 0.0F, h_2.g(padding), 0.0F, 0.0F, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, corporateTheme.getTypography(currentComposer, themeStable).getHeaderTitle(), currentComposer, 48, 0, 65532);
            currentComposer.r();
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        }
        // Re-run this composable when its restart scope is invalidated.
        W0_2 scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> HeaderItem$lambda$11(restrictionHeader, changed, nextComposer, (int) force));
        }
    }

    private static final C_2 HeaderItem$lambda$11(RestrictionHeader restrictionHeader, int changed, m_2 composer, int force) {
        HeaderItem(restrictionHeader, composer, K0_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Public entry points let RennoVanItemRenderer reach the private composables.
     * changed is forwarded unchanged.
     */
    public static final void showRennoVanItem(RestrictionItem item, p_2 onExpandStateChange, m_2 composer, int changed) {
        RennoVanItem(item, onExpandStateChange, composer, changed);
    }

    public static final void showHeaderItem(RestrictionHeader restrictionHeader, m_2 composer, int changed) {
        HeaderItem(restrictionHeader, composer, changed);
    }
}
