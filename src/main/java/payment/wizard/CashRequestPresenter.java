/*
 * Drives a cash request wizard step over a payment document reached through the wizard owner.
 * Binding a view picks deposit or withdrawal from the interactor's permission pair and the mode
 * already stored on the document, writes the choice back and shows it. processCashDetails builds
 * the view's rows in one of two ways: by parsing a serialized list of entries, or from one
 * code-description string plus a sum. A system property then decides how much of that the view
 * receives.
 */
package payment.wizard;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wizard.WizardOwner;

import document.details.DocumentDetailsPresenter;

import app.profile.SystemProperties;
import app.service.PermissionService;
import app.settings2.CashRequestType;

import mvp.BasePresenter;

import cash.SelectedItem;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

import payment.document2.PaymentDocument;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CashRequestPresenter extends BasePresenter<CashRequestView, PermissionService> {
    private WizardOwner wizardOwner;

    private final SystemProperties systemProperties;

    public CashRequestPresenter(PermissionService interactor, WizardOwner wizardOwner, SystemProperties systemProperties) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.wizardOwner = wizardOwner;
        this.systemProperties = systemProperties;
    }

    /**
     * The permission pair is read with withdrawal allowed first and deposit allowed second.
     */
    private void applyDefaultMode() {
        Pair<Boolean, Boolean> permissions = ((PermissionService) getInteractor()).getPermissions();
        boolean isWithdrawalAllowed = permissions.component1().booleanValue();
        boolean isDepositAllowed = permissions.component2().booleanValue();
        PaymentDocument document = this.wizardOwner.getDocument();
        String existingCode = document.getCardLimitField().getValue();
        // A stored code equal to DEPOSIT's code keeps deposit as the preference. Anything else,
        // including null, prefers withdrawal.
        CashRequestType defaultMode = Intrinsics.areEqual(existingCode, CashRequestType.DEPOSIT.getCode()) ? CashRequestType.DEPOSIT : CashRequestType.WITHDRAWAL;
        // Only deposit allowed keeps DEPOSIT
        CashRequestType newMode = CashRequestType.DEPOSIT;
        // When both are allowed, the preference is kept. When deposit is disallowed, the result is
        // WITHDRAWAL whether or not withdrawal is allowed. For example, deposit-only permissions
        // with a stored withdrawal code still end as DEPOSIT.
        if (isDepositAllowed && isWithdrawalAllowed) {
            newMode = defaultMode;
        } else if (!isDepositAllowed) {
            if (isWithdrawalAllowed) {
                newMode = CashRequestType.WITHDRAWAL;
            } else {
                newMode = CashRequestType.WITHDRAWAL;
            }
        }
        // Written before the view update, so the document holds the chosen mode even when no view
        // is attached.
        document.getCardLimitField().setValue(newMode.getCode());
        CashRequestView view = getView();
        if (view != null) {
            view.showDepositMode(isWithdrawalAllowed, isDepositAllowed, newMode);
        }
    }

    public void bindView(CashRequestView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached before the mode is chosen, since applyDefaultMode pushes its result
        // to whatever getView returns.
        super.attachView(view);
        applyDefaultMode();
    }

    public final void processCashDetails(String detailsList, String receptionCashDetails, String sum) {
        Intrinsics.checkNotNullParameter(detailsList, "detailsList");
        Intrinsics.checkNotNullParameter(receptionCashDetails, "receptionCashDetails");
        Intrinsics.checkNotNullParameter(sum, "sum");
        // An empty preselected entry means detailsList is parsed. Otherwise that entry alone
        // becomes the single row.
        boolean isEmpty = receptionCashDetails.length() == 0;
        if (isEmpty) {
            List list = new ArrayList();
            // Splitting on the closing-comma-opening sequence separates the entries. For example,
            // "{CODE=01, AMOUNT=5}, {CODE=02, AMOUNT=7}" gives two pieces, with the outer braces
            // left on the first and last. An empty string still yields one piece, so the list
            // built below is never empty.
            Iterable entries = (Iterable) StringsKt.split(detailsList, new String[]{"}, {"}, false, 0);
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (String str : (Iterable<String>) entries) {
                DocumentDetailsPresenter.Companion companion = DocumentDetailsPresenter.Companion;
                String codeText;
                String codeSuffix;
                // Each field is the pattern match with its KEY= prefix cut off. If the prefix is
                // not in the match, the whole match is kept, and no match gives
                // ConstantsLookup.empty's value.
                MatchResult codeMatch = companion.getCodePattern().find(str, 0);
                String codeValue = (codeMatch == null || (codeText = codeMatch.getValue()) == null || (codeSuffix = StringsKt.substringAfter(codeText, "CODE=", codeText)) == null) ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : codeSuffix;
                String descriptionText;
                String descriptionSuffix;
                MatchResult descriptionMatch = companion.getDescriptionPattern().find(str, 0);
                String descriptionValue = (descriptionMatch == null || (descriptionText = descriptionMatch.getValue()) == null || (descriptionSuffix = StringsKt.substringAfter(descriptionText, "DESCRIPTION=", descriptionText)) == null) ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : descriptionSuffix;
                String amountText;
                String amountSuffix;
                MatchResult amountMatch = companion.getAmountPattern().find(str, 0);
                // A missing amount defaults to "0.00", and text that is not a number becomes zero,
                // so every row carries a BigDecimal.
                String itemAmountValue = (amountMatch == null || (amountText = amountMatch.getValue()) == null || (amountSuffix = StringsKt.substringAfter(amountText, "AMOUNT=", amountText)) == null) ? "0.00" : amountSuffix;
                BigDecimal item = StringsKt.toBigDecimalOrNull(itemAmountValue);
                if (item == null) {
                    item = BigDecimal.ZERO;
                }
                destination.add(new Triple(codeValue, descriptionValue, item));
            }
            Iterator iterator = ((Iterable) destination).iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object cdItem = iterator.next();
                int nextIndex = index + 1;
                // Indices run 0, 1, 2 in entry order. A negative index only arises after int
                // overflow, which throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Triple triple = (Triple) cdItem;
                String code = (String) triple.component1();
                String description = (String) triple.component2();
                BigDecimal amountValue = (BigDecimal) triple.component3();
                Intrinsics.checkNotNull(amountValue);
                list.add(new SelectedItem(index, code, description, amountValue));
                index = nextIndex;
            }
            // Boolean.parseBoolean treats a missing value, or anything other than case-insensitive
            // "true", as false, which selects the single-row branch.
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView view = getView();
                if (view != null) {
                    view.showCashDetails(list);
                }
            } else {
                CashRequestView view = getView();
                if (view != null) {
                    // Only the first parsed row is shown, and an empty JSON array string, "[]", is
                    // sent as the symbol list.
                    view.showCashDetails(CollectionsKt.mutableListOf(new SelectedItem[]{(SelectedItem) CollectionsKt.first(list)}));
                }
                CashRequestView jsonView = getView();
                if (jsonView != null) {
                    String symbolJson = new JSONArray().toString();
                    Intrinsics.checkNotNullExpressionValue(symbolJson, "toString(...)");
                    jsonView.showSymbolListJson(symbolJson);
                }
            }
        } else {
            // Splits on the first hyphen and trims both parts. For example, "01 - Cash" gives code
            // "01" and description "Cash". With no hyphen, both parts equal the whole trimmed
            // string.
            String code = StringsKt.trim(StringsKt.substringBefore(receptionCashDetails, "-", receptionCashDetails)).toString();
            String description = StringsKt.trim(StringsKt.substringAfter(receptionCashDetails, "-", receptionCashDetails)).toString();
            CashRequestView view = getView();
            if (view != null) {
                // An unparseable sum becomes zero, and this single row always gets index 0.
                BigDecimal sumValue = StringsKt.toBigDecimalOrNull(sum);
                if (sumValue == null) {
                    sumValue = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(sumValue);
                view.showCashDetails(CollectionsKt.mutableListOf(new SelectedItem[]{new SelectedItem(0, code, description, sumValue)}));
            }
            // The empty-message call is made only when the symbol list is enabled.
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView messageView = getView();
                if (messageView != null) {
                    messageView.showEmptyMessage(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                }
            }
        }
    }
}
