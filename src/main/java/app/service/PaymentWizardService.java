package app.service;

import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.recipient.RecipientItemModel;

import thesaurus.ThesaurusModel;

/**
 * What the payment choice asks before it opens a payment wizard (app.documents5.PaymentWizardProvider):
 * the wizards that fit a document's content, the payment a scanned QR code holds, the recent recipients,
 * whether QR payments and payment options are on, the rights to open SBP QR codes and to act on a
 * document type, a recipient's fields for a new payment, and whether the client has accounts to pay
 * from.
 */
public interface PaymentWizardService {
    Single<List<PaymentTransferType>> getWizardItems(Map<String, String> content);

    Single<QrContentPrepareResult> getPaymentChooseModel(String content);

    Single<ThesaurusModel> getRecentRecipients();

    boolean isQrPaymentEnabled();

    Single<Boolean> checkLoadSbpQrCodesRight();

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    boolean isPaymentOptionEnabled();

    HashMap<String, String> buildRecipientMap(RecipientItemModel recipientItemModel);

    Single<Boolean> checkAllowedAccounts(boolean selfTransfer);
}
