/*
 * Builds the info screen's Investment from an InvestmentInfoModel. Name, type, rate and contract
 * rows are filled only when the model is an app.model4.Investment; for any other model they stay
 * null or empty. Account number, formatted balance, period and the four description texts come
 * from the common model in both cases. Each attachment becomes a DocumentAttachment in the
 * not-loaded state with empty content.
 */
package investments.details.info.mapper;

import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;
import app.common.AttachmentView;
import app.model4.InvestmentInfoModel;
import app.ui.util.AmountFormatter;

import investments.details.info.model.Investment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps the loaded investment (app.model4.Investment, filled by InvestmentInteractor) to the info
 * screen's model: the balance with its currency, and each contract attachment as a row of the
 * attachment list (kept on the server, not downloaded yet).
 */
public final class InvestmentInfoScreenMapper {
    public static final InvestmentInfoScreenMapper INSTANCE = new InvestmentInfoScreenMapper();

    private InvestmentInfoScreenMapper() {
    }

    public final Investment map(InvestmentInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = null;
        String typeName = null;
        String rate = null;
        List<DocumentAttachment> contracts = new ArrayList<>();
        if (from instanceof app.model4.Investment) {
            app.model4.Investment investment = (app.model4.Investment) from;
            name = investment.getName();
            // The type falls back in order: a non-empty operation type, then the code, then an
            // empty string. For example, operationType "" and code "D1" give "D1".
            typeName = investment.getOperationType() != null && investment.getOperationType().length() > 0 ? investment.getOperationType() : investment.getCode() != null ? investment.getCode() : "";
            rate = investment.getRate();
            if (investment.getAttachments() != null) {
                for (app.model4.Investment.AttachmentModel attachment : investment.getAttachments()) {
                    contracts.add(toAttachment(attachment));
                }
            }
        }
        // The balance is formatted with the model's currency only when present, so a null balance
        // stays null rather than becoming a formatted zero.
        String balance = from.getBalance() != null ? AmountFormatter.format(from.getBalance(), from.getCurrency()) : null;
        // Arguments are positional: the post, e-mail, SMS and permission texts fill the
        // replenishment, withdrawal, early-return and prolongation slots in that order.
        return new Investment(name, typeName, from.getAccountNumber(), balance, rate, from.getPeriod(), from.getPostDescription(),
                from.getEmailDescription(), from.getSmsDescription(), from.getPermissionText(), contracts);
    }

    private static DocumentAttachment toAttachment(app.model4.Investment.AttachmentModel attachment) {
        String name = attachment.getName() != null ? attachment.getName() : "";
        // The extension is the text after the last dot, or empty when there is none. For example,
        // "contract.v2.pdf" gives "pdf".
        String extension = StringsKt.substringAfterLast(name, '.', "");
        // Ids and lengths arrive as strings. A null or non-numeric value such as "12a" becomes 0
        // instead of failing the whole mapping.
        Long id = attachment.getId() != null ? StringsKt.toLongOrNull(attachment.getId()) : null;
        Long size = attachment.getLen() != null ? StringsKt.toLongOrNull(attachment.getLen()) : null;
        return new DocumentAttachment(id != null ? id : 0L, name, size != null ? size : 0L, extension,
                new AttachmentView.Content(null), AttachmentStatus.NotLoaded.INSTANCE, null);
    }
}
