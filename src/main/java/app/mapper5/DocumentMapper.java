/*
 * Turns a TransferSource document into the TransferModel a list row displays. It copies the scalar
 * fields and rebuilds the recipient, payer and options as nested TransferModel types. The
 * constructor's flag is the only state; it goes into every model next to a fixed false, the 8192
 * mask and a trailing null, so one instance can map any number of documents.
 */
package app.mapper5;

import mapper.Mapper;

import app.model4.TransferSource;

import app.settings2.EmployeeRoleType;
import app.settings2.Account;

import app.transfer.TransferModel;

/** Класс, конвертирующий данные для отображения в элементе списка */
public final class DocumentMapper implements Mapper<TransferSource, TransferModel> {

    /** Флаг, передаваемый в модель для отображения последним параметром */
    private final boolean foldingEnabled;

    /**
     * Маппер, конвертирующий модель данных документа
     * в модель для отображения в элементе списка
     *
     * @param foldingEnabled Флаг, передаваемый в модель для отображения
     */
    public DocumentMapper(final boolean foldingEnabled) {
        // The flag is fixed for the instance, so every model this mapper builds carries the same
        // value.
        this.foldingEnabled = foldingEnabled;
    }

    /**
     * Преобразование модели данных документа в модель для отображения
     * в элементе списка
     *
     * @param from Модель данных документа
     * @return Модель для отображения в элементе списка
     */
    @Override
    public TransferModel map(final TransferSource from) {
        // from, its recipient and its options are dereferenced without null checks, so each must
        // be non-null or the mapping throws a NullPointerException.
        final long id = from.getId();
        final String number = from.getNumber();
        final String date = from.getDate();
        final String purpose = from.getPurpose();
        final String amount = from.getAmount();
        final String status = from.getStatus();
        final EmployeeRoleType accountType = from.getAccountType();
        final String recipientName = from.getRecipient().getName();
        final String recipientInn = from.getRecipient().getInn();
        final String recipientKpp = from.getRecipient().getKpp();
        final String recipientAccount = from.getRecipient().getAccount();
        final String recipientBankName = from.getRecipient().getBankName();
        final Integer recipientCode = from.getRecipient().getCode();
        final Boolean recipientSponsored = from.getRecipient().getSponsored();
        final TransferModel.Recipient recipient = new TransferModel.Recipient(
                recipientName,
                recipientInn,
                recipientKpp,
                recipientAccount,
                recipientBankName,
                recipientCode,
                recipientSponsored
        );
        // The option flags pass through as Boolean objects, so a null in the source stays null in
        // the model.
        final Boolean draftAllowed = from.getOptions().getDraftAllowed();
        final Boolean draftStrict = from.getOptions().getDraftStrict();
        final Boolean swiftAllowed = from.getOptions().getSwiftAllowed();
        // When the source has no payer, each payer field becomes null. A Payer object is still
        // built and handed to Options, so the model never holds a null payer.
        final String payerName = from.getOptions().getPayer() != null ? from.getOptions().getPayer().getName() : null;
        final String payerInn = from.getOptions().getPayer() != null ? from.getOptions().getPayer().getInn() : null;
        final Account payerAccount = from.getOptions().getPayer() != null ? from.getOptions().getPayer().getAccount() : null;
        final Integer payerCode = from.getOptions().getPayer() != null ? from.getOptions().getPayer().getCode() : null;
        final Boolean payerSponsored = from.getOptions().getPayer() != null ? from.getOptions().getPayer().getSponsored() : null;
        final Integer payerLimit = from.getOptions().getPayer() != null ? from.getOptions().getPayer().getLimit() : null;
        final TransferModel.Payer payer = new TransferModel.Payer(
                payerName,
                payerInn,
                payerAccount,
                payerCode,
                payerSponsored,
                payerLimit
        );
        final TransferModel.Options options = new TransferModel.Options(
                draftAllowed,
                draftStrict,
                swiftAllowed,
                payer
        );
        // Permissions are copied as they are; the mapper applies no rule of its own to decide
        // them.
        final boolean canBeSigned = from.getCanBeSigned();
        final boolean canBeDeleted = from.getCanBeDeleted();
        final boolean canCheckPaymentStatus = from.getCanCheckPaymentStatus();
        // Derived by length from the purpose: an empty purpose gives true and any character gives
        // false. A null purpose would throw here.
        final boolean isPurposeEmpty = from.getPurpose().length() == 0;
        // 8192 — маска параметров, для которых берётся значение по умолчанию
        return new TransferModel(
            id,
            number,
            date,
            purpose,
            amount,
            status,
            accountType,
            recipient,
            options,
            canBeSigned,
            canBeDeleted,
            canCheckPaymentStatus,
            isPurposeEmpty,
        false,
            foldingEnabled,
            8192,
            null
        );
    }
}
