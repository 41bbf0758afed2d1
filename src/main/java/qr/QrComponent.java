package qr;

/**
 * Subcomponent whose QrComponentBuilder AppComponent hands out as {@code getQrComponentBuilder()}:
 * the component of the SBP QR code host screen (SbpQrCodeViewHostActivity), built for one QR code
 * document id and the view it is opened in (QR code or customer).
 */
public interface QrComponent {
    /** The host screen's presenter: loads the QR code document and tells the screen what to show. */
    Cm.ThesaurusQrPresenter presenter();

    interface QrComponentBuilder {
        QrComponentBuilder docId(String docId);

        QrComponentBuilder qrViewType(payments.channel.PaymentChannel qrViewType);

        QrComponent build();
    }
}
