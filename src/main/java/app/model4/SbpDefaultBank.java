package app.model4;

/**
 * The bank the faster payments system (SBP) names as a recipient's default bank
 * (SbpDefaultBankUseCase's result); SbpRecipientBankModel is the form ReceiptMapper builds.
 */
public interface SbpDefaultBank {
    String getBankId();
}
