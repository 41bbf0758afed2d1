/*
 * Builds a QR code model from a thesaurus topic response by reading named entries of its params
 * map. Every value stays text, and each absent or null entry becomes "". The shared INSTANCE holds
 * no state.
 */
package app.mapper4;

import api.response.ThesaurusTopicResponse;
import model.QrCodeModel;
import mapper.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeMapper implements Mapper<ThesaurusTopicResponse, QrCodeModel> {

    public static final QrCodeMapper INSTANCE = new QrCodeMapper();

    private QrCodeMapper() {
    }

    @Override
    public QrCodeModel map(ThesaurusTopicResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each params value is cast to String, so a value of any other type throws
        // ClassCastException.
        String id = (String) from.getParams().get("id");
        if (id == null) {
            id = "";
        }
        String qrId = (String) from.getParams().get("qr_id");
        if (qrId == null) {
            qrId = "";
        }
        String qrType = (String) from.getParams().get("qr_type");
        if (qrType == null) {
            qrType = "";
        }
        String merchantId = (String) from.getParams().get("merchant_id");
        if (merchantId == null) {
            merchantId = "";
        }
        String merchantName = (String) from.getParams().get("merchant_name");
        if (merchantName == null) {
            merchantName = "";
        }
        String account = (String) from.getParams().get("account");
        if (account == null) {
            account = "";
        }
        // The amount is kept as raw text and is not parsed, unlike mappers that turn amounts into
        // BigDecimal.
        String amount = (String) from.getParams().get("amount");
        if (amount == null) {
            amount = "";
        }
        String paymentPurpose = (String) from.getParams().get("payment_purpose");
        if (paymentPurpose == null) {
            paymentPurpose = "";
        }
        String payload = (String) from.getParams().get("payload");
        if (payload == null) {
            payload = "";
        }
        String content = (String) from.getParams().get("content");
        if (content == null) {
            content = "";
        }
        // The has_nds and nds_amount entries are also kept as text, so the model receives "true"
        // rather than a boolean.
        String hasNds = (String) from.getParams().get("has_nds");
        if (hasNds == null) {
            hasNds = "";
        }
        String ndsAmount = (String) from.getParams().get("nds_amount");
        if (ndsAmount == null) {
            ndsAmount = "";
        }
        String expirationDate = (String) from.getParams().get("expiration_date");
        if (expirationDate == null) {
            expirationDate = "";
        }
        String uip = (String) from.getParams().get("uip");
        if (uip == null) {
            uip = "";
        }
        String redirectUrl = (String) from.getParams().get("redirect_url");
        if (redirectUrl == null) {
            redirectUrl = "";
        }
        String status = (String) from.getParams().get("status");
        if (status == null) {
            status = "";
        }
        String dateReg = (String) from.getParams().get("date_reg");
        if (dateReg == null) {
            dateReg = "";
        }
        // The argument order must match the QrCodeModel constructor, because all 17 arguments are
        // strings and a swap would still compile.
        return new QrCodeModel(id, qrId, qrType, merchantId, merchantName, account, amount, paymentPurpose, payload, content, hasNds, ndsAmount, expirationDate, uip, redirectUrl, status, dateReg);
    }
}
