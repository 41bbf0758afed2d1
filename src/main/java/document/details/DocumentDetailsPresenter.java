/*
 * Presents a cash document. Once a view is attached, it reads string fields from the document's
 * content map and pushes a title, a signed amount, the status with any pending signers, the
 * employee name and the operation details to that view. Deposit versus withdrawal is decided on
 * every use by comparing TYPE with the deposit request code, and that choice sets both the title
 * text and the amount sign. Each helper fetches the view again and shows nothing when it is null.
 * Details come either verbatim from RECEPTION_CASH_DETAILS or from DETAILS parsed by three regular
 * expressions into one summary or several rows.
 */
package document.details;

import status.StatusMessage;

import app.resource.ids.ResourceIds2;

import kotlin.Pair;

import app.util.ConstantsLookup;

import android.content.Context;
import android.text.Spannable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.util.AmountFormatter;
import app.ui.util.ClientMode;

import app.service.EmptyModel;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.platform.ResourceStrings;

import app.settings2.CashRequestType;

import document.addparams.DocumentViewAddParams;

import app.document.DocModel;

import mvp.BasePresenter;

/**
 * Логика отображения реквизитов документа
 */
public final class DocumentDetailsPresenter extends BasePresenter<DocumentDetailsView, EmptyModel> {

    /**
     * Single shared holder for the three patterns; null is passed only to satisfy the constructor
     * that takes a marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Source of every displayed value; its content map is read by key on each call, so a missing
     * key arrives as null and each field handles that case itself.
     */
    private final DocModel document;
    private final Context context;
    private final ResourceStrings resourceManager;
    private final DocumentViewAddParams actionParams;

    /**
     * Выдеряем из строки deatails код операции
     */
    private static final Regex CODE_PATTERN = new Regex("CODE=(\\w+)");

    /**
     * Выдеряем из строки deatails сумкиу
     */
    private static final Regex AMOUNT_PATTERN = new Regex("AMOUNT=[0-9]+.[0-9]+");

    /**
     * Выдеряем из строки deatails описание операции
     */
    private static final Regex DESCRIPTION_PATTERN = new Regex("DESCRIPTION=.+?(?=(, AMOUNT|, CODE|\\}))");

    public DocumentDetailsPresenter(
            EmptyModel interactor,
            Context context,
            DocModel document,
            ResourceStrings resourceManager,
            DocumentViewAddParams actionParams
    ) {
        super(interactor);
        this.context = context;
        this.document = document;
        this.resourceManager = resourceManager;
        this.actionParams = actionParams;
    }

    public void attachView(DocumentDetailsView view) {
        // The view has to be registered first, because every helper below reads it back through
        // getView and shows nothing while it is null.
        super.setView(view);
        view.showDocumentInfo(document, isDeposit());
        buildDocumentTitle();
        showCashSum();
        showSenderInfo();
        showEmployeeName();
        showDetails();
        // Confirmation error visibility comes straight from the add-params and does not depend on
        // the document contents.
        view.setConfirmErrorVisible(actionParams.getConfirmErrorVisible());
    }

    /**
     * Отображение заголовка документа
     */
    private void buildDocumentTitle() {
        // The numbered title needs both NUM_DOC and DATE_DOC to be non-empty; if either is null or
        // empty the plain title is used, e.g. NUM_DOC "15" with an empty DATE_DOC gives the plain
        // title.
        String number = document.getContent().get("NUM_DOC");
        String date = document.getContent().get("DATE_DOC");
        String title;

        if (isDeposit()) {
            if (number == null || number.length() == 0 || date == null || date.length() == 0) {
                title = resourceManager.getString(ResourceIds2.cash_deposit_title);
            } else {
                title = resourceManager.formatString(ResourceIds2.cash_deposit_title_with_number, number, date);
            }
        } else {
            if (number == null || number.length() == 0 || date == null || date.length() == 0) {
                title = resourceManager.getString(ResourceIds2.cash_withdrawal_title);
            } else {
                title = resourceManager.formatString(
                        ResourceIds2.cash_withdrawal_title_with_number,
                        number,
                        date
                );
            }
        }
        DocumentDetailsView view = getView();
        if (view != null) {
            view.showDocumentTitle(title);
        }
    }

    /**
     * Отображение суммы наличных
     */
    private void showCashSum() {
        // Sign prefix for the amount: deposits get "+", and anything else, including a missing
        // TYPE, gets "-".
        String operation = isDeposit() ? "+" : "-";
        String currency = document.getContent().get("CURRENCY");

        // A missing CURRENCY becomes an empty string before the lookup, with "RUB" passed as the
        // fallback.
        String currencyCode = ConstantsLookup.orDefault(currency == null ? "" : currency, "RUB");
        DocumentDetailsView view = getView();
        if (view != null) {
            String cashSum = document.getContent().get("CASH_SUM");
            // A CASH_SUM that is missing or not a valid number reaches the formatter as a null
            // amount instead of throwing.
            Spannable amount = AmountFormatter.format$default(
                    AmountFormatter.INSTANCE,
                    context,
                    cashSum != null ? StringsKt.toBigDecimalOrNull(cashSum) : null,
                    currencyCode,
                    0, 0,
                    operation,
                    24,
                    null
            );
            view.showAmount(amount);
        }
    }

    /**
     * Отображение статуса и информации о необходимых подписях
     */
    private void showSenderInfo() {
        // Outstanding signatures are required minus collected, e.g. 3 required and 1 collected
        // gives 2; zero or a negative result means no signer text.
        int signersCount = document.getRequiredSignsCount() - document.getSignsCount();
        String needSigns;
        if (signersCount <= 0) {
            needSigns = null;
        } else {
            // When signatures are outstanding but the signer list is empty, no signer text is
            // shown either.
            if (!document.getSigners().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // A header line, then one name per line, each followed by a newline, so this text
                // ends with a line break.
                builder.append(context.getString(ResourceIds2.signers_required));
                builder.append("\n");
                for (StatusMessage secondParty : document.getSigners()) {
                    builder.append(secondParty.getName());
                    builder.append("\n");
                }
                needSigns = builder.toString();
            } else {
                needSigns = null;
            }
        }
        // A non-null status description replaces the signer text computed above, whatever the
        // count.
        if (document.getStatusDesc() != null) {
            needSigns = document.getStatusDesc();
        }
        DocumentDetailsView view = getView();
        if (view != null) {
            view.showTaxInfo(
                    document.getStatus().getColor(),
                    document.getStatus().getDescription(context),
                    needSigns
            );
        }
    }

    /**
     * Recomputed on each call from the TYPE field; the null-safe comparison makes a missing TYPE
     * count as not a deposit.
     */
    private boolean isDeposit() {
        return Intrinsics.areEqual(
                document.getContent().get("TYPE"),
                CashRequestType.DEPOSIT.getCode()
        );
    }

    /**
     * Отображения информации детальной информации об операции
     */
    private void showDetails() {
        // A non-empty RECEPTION_CASH_DETAILS is shown as is and DETAILS is ignored; otherwise
        // DETAILS is parsed.
        String reception = document.getContent().get("RECEPTION_CASH_DETAILS");
        if(reception == null || reception.length() == 0) {
            String source = document.getContent().get("DETAILS");
            // Cuts DETAILS into chunks on "}, {", e.g. "{CODE=10, DESCRIPTION=Coins,
            // AMOUNT=100.00}, {CODE=20, DESCRIPTION=Notes, AMOUNT=50.00}" gives two chunks. A
            // missing or empty DETAILS still yields one empty chunk, so the list is never empty.
            List<String> details = StringsKt.split(
                    source == null ? "" : source,
                    new String[]{"}, {"},
                    false,
                    0
            );
            // Sized to the chunk count; each chunk adds exactly one pair of label and amount text.
            ArrayList<Pair<String, String>> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
            for (String detail : details) {
                MatchResult codematch = CODE_PATTERN.find(detail, 0);
                String code = codematch != null ? codematch.getValue() : null;
                String opCode;
                if(code != null) {
                    // Keeps only the text after "CODE=", e.g. "CODE=10" becomes "10"; a chunk with
                    // no code gets an empty code.
                    opCode = StringsKt.substringAfter(code, "CODE=", code);
                } else {
                    opCode = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                }

                // The amount is kept as the text after "AMOUNT=", e.g. "100.00"; a chunk with no
                // match gets "0.00".
                MatchResult amountsmatch = AMOUNT_PATTERN.find(detail, 0);
                String amount = amountsmatch != null ? amountsmatch.getValue() : null;
                String resultAmount;
                if(amount != null) {
                    resultAmount = StringsKt.substringAfter(amount, "AMOUNT=", amount);
                } else {
                    resultAmount = "0.00";
                }

                // The description runs lazily up to the first ", AMOUNT", ", CODE" or "}", so in
                // the first sample chunk it matches "DESCRIPTION=Coins" and yields "Coins"; if
                // nothing matches, the description is empty.
                MatchResult descmatch = DESCRIPTION_PATTERN.find(detail, 0);
                String description = null;
                if(descmatch != null) {
                    description = descmatch.getValue();
                }
                String resultDescription;
                if(description != null){
                    resultDescription = StringsKt.substringAfter(description, "DESCRIPTION=", description);
                } else {
                    resultDescription = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                }
                // The label is the code, a spaced dash and the description, e.g. "10 - Coins",
                // paired with "100.00".
                results.add(new Pair<>(opCode + " - " + resultDescription, resultAmount));
            }
            // A single chunk is shown as a summary with its label only, so its amount is not
            // displayed; two or more chunks each become a row with amount and currency.
            if (results.size() == 1) {
                DocumentDetailsView view = getView();
                if (view != null) {
                    view.showCashDetails((String) ((Pair<String, String>) CollectionsKt.first(results)).getFirst());
                }
            } else {
                String currency = document.getContent().get("CURRENCY");

                String currencyResult = "";
                if(currency != null){
                    currencyResult = currency;
                }

                // Uses the same currency fallback as the amount header, resolved once for all
                // rows, which are added in DETAILS order.
                String currencyCode = ConstantsLookup.orDefault(currencyResult, "RUB");
                for (Pair<String, String> next : results) {
                    String text = next.component1();
                    String amount = next.component2();
                    DocumentDetailsView view = getView();
                    if (view != null) {
                        view.addDetailRow(
                                text,
                                amount,
                                currencyCode
                        );
                    }
                }
            }
        } else {
            DocumentDetailsView view = getView();
            if(view != null) {
                // Read again from the content map; the empty-string fallback only guards against a
                // null read.
                String cashDetails = document.getContent().get("RECEPTION_CASH_DETAILS");
                view.showCashDetails(cashDetails != null ? cashDetails : "");
            }
        }
    }

    private void showEmployeeName() {
        String firstName;
        String lastName;
        String middleName;
        // Employee mode shows EMPLOYEE as one string, or an empty one when it is absent; otherwise
        // the name is built from three fields.
        boolean employeeMode = ClientMode.INSTANCE.isEmployeeMode();
        String fullname = "";
        if (employeeMode) {
            String employee = document.getContent().get("EMPLOYEE");
            if(employee != null) {
                fullname = employee;
            }
        } else {

            String first = document.getContent().get("FIRST_NAME");
            if(first != null) {
                firstName = first;
            } else {
                firstName = "";
            }

            String last = document.getContent().get("LAST_NAME");
            if(last != null) {
                lastName = last;
            } else {
                lastName = "";
            }

            String pat = document.getContent().get("PATRONYMIC");
            if(pat != null) {
                middleName = pat;
            } else {
                middleName = "";
            }

            // The order is last, first, middle, joined by single spaces; absent parts become
            // empty, so a missing PATRONYMIC leaves a trailing space.
            fullname = lastName + " " + firstName + " " + middleName;
        }
        DocumentDetailsView view = getView();
        if (view != null) {
            view.showEmployee(fullname);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that takes a marker and only delegates to the private one; it is used
         * to create the Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final Regex getAmountPattern() {
            return DocumentDetailsPresenter.AMOUNT_PATTERN;
        }

        @NonNull
        public final Regex getCodePattern() {
            return DocumentDetailsPresenter.CODE_PATTERN;
        }

        @NonNull
        public final Regex getDescriptionPattern() {
            return DocumentDetailsPresenter.DESCRIPTION_PATTERN;
        }
    }
}
