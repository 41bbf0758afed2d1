package payment.wizard;

import Xt.q;
import Xt.w_2;

import Yt.r_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wizard.WizardOwner;

import details.DocumentDetailsPresenter;

import app.profile.SystemProperties;
import app.service.PermissionService;
import app.settings2.CashRequestType;

import base.BasePresenter;

import cash.SelectedItem;

import text.ConstantsLookup;

import ku.M_2;
import ku.p_2;

import org.json.JSONArray;

import payment.document2.PaymentDocument;

import tu.h_2;
import tu.j_2;
import tu.m_2;

public final class CashRequestPresenter extends BasePresenter<CashRequestView, PermissionService> {
    private WizardOwner wizardOwner;

    private final SystemProperties systemProperties;

    public CashRequestPresenter(PermissionService interactor, WizardOwner wizardOwner, SystemProperties systemProperties) {
        super(interactor);
        p_2.f(interactor, "interactor");
        p_2.f(wizardOwner, "wizardOwner");
        p_2.f(systemProperties, "systemProperties");
        this.wizardOwner = wizardOwner;
        this.systemProperties = systemProperties;
    }

    /**
     * Picks the mode from the permissions, writes it into the document's card-limit field and
     * shows it. The document's stored code is used only when both modes are allowed.
     */
    private void applyDefaultMode() {
        q<Boolean, Boolean> permissions = ((PermissionService) getInteractor()).getPermissions();
        boolean isWithdrawalAllowed = permissions.a().booleanValue();
        boolean isDepositAllowed = permissions.b().booleanValue();
        PaymentDocument document = this.wizardOwner.getDocument();
        String existingCode = document.getCardLimitField().getValue();
        // Any stored code other than the deposit code falls back to WITHDRAWAL.
        CashRequestType defaultMode = p_2.a(existingCode, CashRequestType.DEPOSIT.getCode()) ? CashRequestType.DEPOSIT : CashRequestType.WITHDRAWAL;
        // Only deposit allowed keeps DEPOSIT
        CashRequestType newMode = CashRequestType.DEPOSIT;
        if (isDepositAllowed && isWithdrawalAllowed) {
            newMode = defaultMode;
        } else if (!isDepositAllowed) {
            if (isWithdrawalAllowed) {
                newMode = CashRequestType.WITHDRAWAL;
            } else {
                newMode = CashRequestType.WITHDRAWAL;
            }
        }
        document.getCardLimitField().setValue(newMode.getCode());
        CashRequestView view = getView();
        if (view != null) {
            view.showDepositMode(isWithdrawalAllowed, isDepositAllowed, newMode);
        }
    }

    /**
     * The view must be attached first, otherwise applyDefaultMode cannot show the chosen mode.
     */
    public void bindView(CashRequestView view) {
        p_2.f(view, "view");
        super.attachView(view);
        applyDefaultMode();
    }

    /**
     * An empty receptionCashDetails means detailsList is parsed into items. Otherwise one item is
     * built from receptionCashDetails and sum.
     */
    public final void processCashDetails(String detailsList, String receptionCashDetails, String sum) {
        p_2.f(detailsList, "detailsList");
        p_2.f(receptionCashDetails, "receptionCashDetails");
        p_2.f(sum, "sum");
        boolean isEmpty = receptionCashDetails.length() == 0;
        if (isEmpty) {
            List list = new ArrayList();
            // detailsList is split on the "}, {" separator, giving one entry per item.
            Iterable entries = (Iterable) m_2.x0(detailsList, new String[]{"}, {"}, false, 0, 6, null);
            ArrayList destination = new ArrayList(r_2.v(entries, 10));
            for (String str : (Iterable<String>) entries) {
                DocumentDetailsPresenter.Companion companion = DocumentDetailsPresenter.Companion;
                String codeText;
                String codeSuffix;
                h_2 codeMatch = j_2.c(companion.getCodePattern(), str, 0, 2, null);
                // An entry without a CODE= match gets an empty code. DESCRIPTION= below is handled
                // the same way.
                String codeValue = (codeMatch == null || (codeText = codeMatch.getValue()) == null || (codeSuffix = m_2.G0(codeText, "CODE=", null, 2, null)) == null) ? ConstantsLookup.empty(M_2.a) : codeSuffix;
                String descriptionText;
                String descriptionSuffix;
                h_2 descriptionMatch = j_2.c(companion.getDescriptionPattern(), str, 0, 2, null);
                String descriptionValue = (descriptionMatch == null || (descriptionText = descriptionMatch.getValue()) == null || (descriptionSuffix = m_2.G0(descriptionText, "DESCRIPTION=", null, 2, null)) == null) ? ConstantsLookup.empty(M_2.a) : descriptionSuffix;
                String amountText;
                String amountSuffix;
                h_2 amountMatch = j_2.c(companion.getAmountPattern(), str, 0, 2, null);
                // A missing AMOUNT= counts as "0.00", and an amount that yields null counts as
                // zero. One bad amount therefore never drops an item.
                String itemAmountValue = (amountMatch == null || (amountText = amountMatch.getValue()) == null || (amountSuffix = m_2.G0(amountText, "AMOUNT=", null, 2, null)) == null) ? "0.00" : amountSuffix;
                BigDecimal item = m_2.i(itemAmountValue);
                if (item == null) {
                    item = BigDecimal.ZERO;
                }
                destination.add(new w_2(codeValue, descriptionValue, item));
            }
            Iterator iterator = ((Iterable) destination).iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object cdItem = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow past Integer.MAX_VALUE items.
                if (index < 0) {
                    r_2.u();
                }
                w_2 triple = (w_2) cdItem;
                String code = (String) triple.a();
                String description = (String) triple.b();
                BigDecimal amountValue = (BigDecimal) triple.c();
                p_2.c(amountValue);
                // Each item's position in the parsed list becomes its index, starting at 0.
                list.add(new SelectedItem(index, code, description, amountValue));
                index = nextIndex;
            }
            // The property has to read "true", ignoring case, to show the whole list. Any other
            // value or no value shows a single item and an empty JSON array.
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView view = getView();
                if (view != null) {
                    view.showCashDetails(list);
                }
            } else {
                CashRequestView view = getView();
                if (view != null) {
                    view.showCashDetails(r_2.q(new SelectedItem[]{(SelectedItem) r_2.Z(list)}));
                }
                CashRequestView jsonView = getView();
                if (jsonView != null) {
                    // An empty JSONArray serialises as "[]".
                    String symbolJson = new JSONArray().toString();
                    p_2.e(symbolJson, "toString(...)");
                    jsonView.showSymbolListJson(symbolJson);
                }
            }
        } else {
            // receptionCashDetails is split around "-" into code and description.
            String code = m_2.O0(m_2.L0(receptionCashDetails, "-", null, 2, null)).toString();
            String description = m_2.O0(m_2.G0(receptionCashDetails, "-", null, 2, null)).toString();
            CashRequestView view = getView();
            if (view != null) {
                // A sum that yields null is shown as zero. The single item always gets index 0.
                BigDecimal sumValue = m_2.i(sum);
                if (sumValue == null) {
                    sumValue = BigDecimal.ZERO;
                }
                p_2.c(sumValue);
                view.showCashDetails(r_2.q(new SelectedItem[]{new SelectedItem(0, code, description, sumValue)}));
            }
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView messageView = getView();
                if (messageView != null) {
                    messageView.showEmptyMessage(ConstantsLookup.empty(M_2.a));
                }
            }
        }
    }
}
