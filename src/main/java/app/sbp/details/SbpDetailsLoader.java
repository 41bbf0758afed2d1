/*
 * Fills an SBP B2B QR payment form by fetching two things in parallel on the IO scheduler: the
 * client's info, and the QR code's data keyed by the form's QR id. It then zips the two results
 * and writes them into the form. Payer fields come from the client organization, recipient and
 * payment fields from the QR response, and two settings from SystemProperties. Besides setting
 * text, it locks or unlocks fields depending on what the QR supplied. The zipper mutates the given
 * model in place and emits that same instance, which is what lets process hand back the caller's
 * own typed reference.
 */
package app.sbp.details;

import api.request.SbpQrCodeDataRequest;

import api.response.SbpB2bQrCodeDataResponse;

import app.dataprovider.SbpDataSourcesHolder;

import app.documents3.ClientInfoLoader;

import app.inputfield.InputFieldViewModel;

import app.model4.ClientInfo;

import app.profile.SystemProperties;

import payment.document2.PaymentDocument;

import app.usecase.UseCase2;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class SbpDetailsLoader {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;

    private final SbpDataSourcesHolder sbpRepository;
    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties systemProperties;

    public SbpDetailsLoader(SbpDataSourcesHolder sbpRepository, ClientInfoLoader getClientInfoUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.sbpRepository = sbpRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
    }

    public final Single<PaymentDocument> loadDetails(final PaymentDocument model) {
        Intrinsics.checkNotNullParameter(model, "model");
        io.reactivex.rxkotlin.Singles scheduler = io.reactivex.rxkotlin.Singles.INSTANCE;
        Single clientInfoSingle = UseCase2.invokeDefault(clientInfoUseCase, null, 1, null);


        // The QR id is read once, when loadDetails is called, not at subscription time. Later
        // edits to that field do not change the request.
        Single<SbpB2bQrCodeDataResponse> sbpSingle = (Single) sbpRepository.getSbpB2BQrCodeData()
                .execute(new SbpQrCodeDataRequest(model.getQrId().getValue()));

        // Subscribing both sources on Schedulers.io lets zip start them concurrently. The zipper
        // then runs on whichever IO thread delivers the second result, so the form is written off
        // the main thread. If either source fails, the zipper never runs and the form stays
        // unchanged.
        Single<ClientInfo> clientInfoOnIo = clientInfoSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoOnIo, "subscribeOn(...)");

        Single<SbpB2bQrCodeDataResponse> sbpOnIo = sbpSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(sbpOnIo, "subscribeOn(...)");

        // Объединяем данные клиента и данные QR-кода в документ
        Single<PaymentDocument> zipped = Single.zip(clientInfoOnIo, sbpOnIo,
                new io.reactivex.functions.BiFunction<ClientInfo, SbpB2bQrCodeDataResponse, PaymentDocument>() {
                    @Override
                    public PaymentDocument apply(ClientInfo t, SbpB2bQrCodeDataResponse u) {
                        Intrinsics.checkParameterIsNotNull(t, "t");
                        Intrinsics.checkParameterIsNotNull(u, "u");

                        SbpB2bQrCodeDataResponse response = u;
                        ClientInfo clientInfo = t;

                        // Payer INN, name and SBP id come from the client organization. The payer
                        // bank member id comes from the SBP.GENERAL.MEMBER_ID property.
                        model.getPayerInn().setText(clientInfo.getOrganization().getInn());
                        model.getPayerName().setText(clientInfo.getOrganization().getName());
                        model.getPayerBankSbpMemberId().setText(getSystemProperties(SbpDetailsLoader.this).getProperty("SBP.GENERAL.MEMBER_ID"));
                        model.getPayerSbpId().setText(clientInfo.getOrganization().getSbpId());
                        model.getQrType().setText(response.getQrType());
                        model.getRcptName().setText(response.getLegalName());
                        model.getRcptInn().setText(response.getInn());
                        // Pairings follow the response getters, not matching names. The member BIC
                        // fills the subscription service id field; further down, the member name
                        // fills the payer bank account field, the account fills the recipient
                        // account, and the agent id fills the NDS rate field. Keep these pairings
                        // as they are when editing.
                        InputFieldViewModel subscriptionServiceIdField = model.getSubscriptionServiceIdField();
                        String memberBic = response.getMemberBic();
                        subscriptionServiceIdField.setText(memberBic == null ? "" : memberBic);

                        model.getMerchantId().setText(response.getMerchantId());
                        model.getRcptMerchantName().setText(response.getMerchantName());

                        InputFieldViewModel uipField = model.getUip();
                        String uipValue = response.getUip();
                        uipField.setText(uipValue == null ? "" : uipValue);
                        // UIP is locked in every case, even when the QR gave none and the field is
                        // left empty.
                        model.getUip().setEnabled(false);

                        model.getRcptSbpId().setText(response.getMemberId());
                        InputFieldViewModel payerBankAccField = model.getPayerBankAccField();
                        String memberName = response.getMemberName();
                        payerBankAccField.setText(memberName == null ? "" : memberName);

                        InputFieldViewModel amountField = model.getAmountField();
                        String amount = response.getAmount();
                        amountField.setText(amount == null ? "" : amount);

                        InputFieldViewModel amountEnabledField = model.getAmountField();
                        CharSequence amountSequence = response.getAmount();
                        // Amount stays editable only when the QR gave none. A null or "" amount
                        // enables the field; "1500.00" fills and locks it.
                        amountEnabledField.setEnabled(amountSequence == null || amountSequence.length() == 0);

                        InputFieldViewModel redirectUrlField = model.getRedirectUrlField();
                        String redirectUrl = response.getRedirectUrl();
                        redirectUrlField.setText(redirectUrl == null ? "" : redirectUrl);

                        InputFieldViewModel keyDetailsField = model.getPaymentPurpose();
                        String paymentPurpose = response.getPaymentPurpose();
                        keyDetailsField.setText(paymentPurpose == null ? "" : paymentPurpose);

                        InputFieldViewModel keyDetailsEnabledField = model.getPaymentPurpose();
                        CharSequence paymentPurposeSequence = response.getPaymentPurpose();
                        // Payment purpose follows the same rule as amount: present in the QR means
                        // locked, absent means editable.
                        keyDetailsEnabledField.setEnabled(paymentPurposeSequence == null || paymentPurposeSequence.length() == 0);

                        String hasNds = response.getHasNds();
                        boolean hasNdsFlag = Intrinsics.areEqual(hasNds, "1");

                        // HAS_NDS is written exactly as received, without the null-to-empty guard
                        // the other fields get.
                        model.getHasNds().setText(response.getHasNds());

                        // With HAS_NDS "1", the NDS amount comes from the QR, or is empty if the
                        // QR has none. Any other value, including null, writes the fixed text
                        // stating that no VAT applies.
                        if (hasNdsFlag) {
                            InputFieldViewModel ndsAmountValueField = model.getNdsAmount();
                            String ndsAmountValue = response.getNdsAmount();
                            ndsAmountValueField.setText(ndsAmountValue == null ? "" : ndsAmountValue);
                        } else {
                            model.getNdsAmount().setText("НДС не облагается");
                        }

                        InputFieldViewModel isNdsAmountFromQrField = model.getIsNdsAmountFromQr();
                        String isNdsText;
                        // There are three outcomes. HAS_NDS "0" gives "". Otherwise the result is
                        // "1" when the QR has a non-empty NDS amount and "0" when it does not. For
                        // example, a null HAS_NDS with amount "20" yields "1".
                        if (Intrinsics.areEqual(response.getHasNds(), "0")) {
                            isNdsText = "";
                        } else {
                            CharSequence ndsSeq = response.getNdsAmount();
                            isNdsText = (ndsSeq == null ? "" : ndsSeq).length() > 0 ? "1" : "0";
                        }
                        isNdsAmountFromQrField.setText(isNdsText);

                        InputFieldViewModel isPaymentPurposeField = model.getIsPaymentPurposeFromQr();
                        CharSequence paymentPurposeSeq = response.getPaymentPurpose();
                        // The flag is "1" exactly when the QR supplied a non-empty payment
                        // purpose, and "0" when it did not.
                        isPaymentPurposeField.setText((paymentPurposeSeq == null ? "" : paymentPurposeSeq).length() > 0 ? "1" : "0");

                        InputFieldViewModel ndsAmountEnabledField = model.getNdsAmount();
                        CharSequence ndsAmountSeq = response.getNdsAmount();
                        // NDS amount is editable only when VAT applies and the QR left the amount
                        // empty. That same case focuses the separate NDS field. For example,
                        // HAS_NDS "1" with no amount gives enabled and focused, while "1" with
                        // "20" gives neither.
                        ndsAmountEnabledField.setEnabled((ndsAmountSeq == null || ndsAmountSeq.length() == 0) && hasNdsFlag);
                        InputFieldViewModel ndsField = model.getNds();
                        boolean focused = false;
                        if (hasNdsFlag) {
                             CharSequence ndsSeqCheck = response.getNdsAmount();
                            if (ndsSeqCheck == null || ndsSeqCheck.length() == 0) {
                                focused = true;
                            }
                        }
                        ndsField.setFocused(focused);

                        // The payer account is reset to ConstantsLookup.empty on every fill,
                        // whatever it held before.
                        model.getPayerAccount().setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));

                        InputFieldViewModel qrIdField = model.getRcptAccount();
                        String account = response.getAccount();
                        qrIdField.setText(account == null ? "" : account);

                        InputFieldViewModel ndsRateField = model.getNdsRateField();
                        String agentId = response.getAgentId();
                        ndsRateField.setText(agentId == null ? "" : agentId);

                        InputFieldViewModel mccCodeField = model.getMccCode();
                        String mcc = response.getMcc();
                        mccCodeField.setText(mcc == null ? "" : mcc);

                        InputFieldViewModel commissionStatus = model.getCommission();
                        // parseBoolean returns true only for "true", ignoring case, so a missing
                        // property or "1" leaves the commission unfocused. The field is disabled
                        // in every case.
                        commissionStatus.setFocused(java.lang.Boolean.parseBoolean(getSystemProperties(SbpDetailsLoader.this).getProperty("ONLINE.SBP_B2B.COMMISSION.REQUEST_ENABLE")));
                        commissionStatus.setEnabled(false);

                        // Returning the very model that was filled is what process relies on to
                        // keep the caller's subtype.
                        return (PaymentDocument) model;
                    }
                });


        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");
        return zipped;
    }

    /**
     * Static accessor that lets the anonymous zipper read the private systemProperties field.
     */
    public static final SystemProperties getSystemProperties(SbpDetailsLoader sbpDetailsLoader) {
        return sbpDetailsLoader.systemProperties;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /** loadDetails for a document form: the same form, filled in (B2bTransferPresenter's pre-processing step). */
    public final <T extends PaymentDocument> Single<T> process(final T model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Mapping back to model, rather than to the emitted document, keeps the caller's type T
        // without a cast. Both are the same object, since the zipper returns the model it filled.
        return loadDetails(model).map(filled -> model);
    }
}
