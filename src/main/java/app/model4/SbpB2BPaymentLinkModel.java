package app.model4;

/**
 * An SBP B2B payment link (a registered QR code) as the payment link screens read it; model.QrCodeModel (what QrCodeMapper builds) is one.
 */
public interface SbpB2BPaymentLinkModel {
    String getId();

    String getQrId();

    String getQrType();

    String getMerchantId();

    String getMerchantName();

    String getAccount();

    String getAmount();

    String getPaymentPurpose();

    String getPayload();

    String getContent();

    String getHasNds();

    String getNdsAmount();

    String getExpirationDate();

    String getUip();

    String getRedirectUrl();

    String getStatus();

    String getDateReg();
}
