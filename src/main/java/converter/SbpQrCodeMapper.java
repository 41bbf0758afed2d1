package converter;

import app.document.DocModel;
import app.document.DocStatus;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import qrcodeitems.QrCodeItem;

/**
 * Maps the answer to a signed SBP QR code account change (the document "sbp_qr_code_change_account",
 * sent with ACCOUNT, BIC and QR_ID) to a QrCodeItem: its status code (-1 without a status), its
 * status text, the ACCOUNT it carries and its QR_TYPE (null when absent).
 */
public final class SbpQrCodeMapper {
    public static final SbpQrCodeMapper INSTANCE = new SbpQrCodeMapper();

    private SbpQrCodeMapper() {
    }

    public final QrCodeItem map(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        DocStatus status = docModel.getStatus();
        Map<String, String> content = docModel.getContent();
        String text = docModel.getStatusDesc();
        String account = content != null ? content.get("ACCOUNT") : null;
        String qrType = content != null ? content.get("QR_TYPE") : null;
        return new QrCodeItem(status != null ? status.getCode() : -1, text != null ? text : "", account != null ? account : "", qrType);
    }
}
