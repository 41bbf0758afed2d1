package app.model4;

/**
 * The bank the faster payments system (SBP) names as a recipient's default bank
 * (SbpDefaultBankUseCase's result); SbpRecipientBankModel is the form ReceiptMapper builds.
 */
public interface SbpDefaultBank extends DefaultBank {
    String getBankId();

    /** The bank id; "" when the system names no default bank. */
    @Override
    default String getId() {
        String bankId = getBankId();
        return bankId == null ? "" : bankId;
    }

    /** The answer carries no text of its own, so an error built from it has no message. */
    @Override
    default String getMessage() {
        return null;
    }
}
