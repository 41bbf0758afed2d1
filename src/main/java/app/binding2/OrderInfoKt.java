/*
 * Helpers that read an OperationModel. Predicates tell whether groups of its fields hold any text,
 * and formatters build the recipient line and the amount for display. hasAnyFilledDetail,
 * hasAnyFilledContact and hasNonEmptyCode treat a null model as false. formatRecipientLine,
 * formatAmount, isRegisteredAfterCutoff and hasCode16 dereference the model without a check.
 */
package app.binding2;

import android.content.Context;
import android.text.Spannable;

import java.util.Date;
import java.util.Objects;

import app.model4.OperationModel;

import app.ui.util.AmountFormatter;

import app.resource.ids.ColorRes;
import com.melrinia.mobile.R;

import app.util.ConstantsLookup;

import text.StringSplitter;

public final class OrderInfoKt {
    /**
     * True as soon as one of eight values is filled: seven come from getDetails and one is the
     * comment. A null details object just leaves its seven slots null.
     */
    public static final boolean hasAnyFilledDetail(OperationModel operationModel) {
        if (operationModel == null) {
            return false;
        }
        String[] strArr = new String[8];

        OperationModel.Details detail = operationModel.getDetails();
        strArr[0] = detail != null ? detail.getName() : null;

        detail = operationModel.getDetails();
        strArr[1] = detail != null ? detail.getAccount() : null;

        detail = operationModel.getDetails();
        strArr[2] = detail != null ? detail.getBankName() : null;

        detail = operationModel.getDetails();
        strArr[3] = detail != null ? detail.getBankCode() : null;

        strArr[4] = operationModel.getComment();

        detail = operationModel.getDetails();
        strArr[5] = detail != null ? detail.getInn() : null;

        detail = operationModel.getDetails();
        strArr[6] = detail != null ? detail.getKpp() : null;

        detail = operationModel.getDetails();
        strArr[7] = detail != null ? detail.getAddress() : null;

        // An empty string counts like null, while a string of spaces counts as filled, since only
        // length is checked.
        for (String value : strArr) {
            boolean isEmpty = true;
            if (value != null) {
                isEmpty = value.length() == 0;
            }
            if (!isEmpty) {
                return true;
            }
        }

        return false;
    }

    public static final boolean hasAnyFilledContact(OperationModel operationModel) {
        if (operationModel == null) {
            return false;
        }
        // Same rule as hasAnyFilledDetail, applied to the reference, the date and six sender
        // fields read straight from the model.
        for (String str : new String[]{operationModel.getReference(), operationModel.getDate(), operationModel.getSenderName(), operationModel.getSenderAccount(), operationModel.getSenderBank(), operationModel.getSenderInn(), operationModel.getSenderAddress(), operationModel.getSenderPhone()}) {
            if (!(str == null || str.length() == 0)) {
                return true;
            }
        }
        return false;
    }

    public static final String formatRecipientLine(OperationModel operationModel, Context context) {
        // Both recipient name and account must be present; either one null gives null rather than
        // a half-filled line.
        if (operationModel.getRecipient() == null || operationModel.getRecipientAccount() == null) {
            return null;
        }
        // The resource string receives the recipient first, then the account, as its two format
        // arguments.
        return context.getString(R.string.recipient_value, operationModel.getRecipient(), operationModel.getRecipientAccount());
    }

    public static final Spannable formatAmount(OperationModel operationModel, Context context) {
        // No amount means no text; otherwise the amount string is turned into a BigDecimal by
        // StringSplitter.toBigDecimal.
        if (operationModel.getAmount() == null) {
            return null;
        }
        String currency = operationModel.getCurrency();
        // A missing currency falls back to "RUB" and the same color resource is passed twice. Mask
        // 32 marks the sixth argument, passed as null, to take its default.
        return AmountFormatter.format$default(AmountFormatter.INSTANCE, context, StringSplitter.toBigDecimal(operationModel.getAmount()), currency == null ? "RUB" : currency, ColorRes.amount_text, ColorRes.amount_text, null, 32, null);
    }

    public static final boolean hasNonEmptyCode(OperationModel operationModel) {
        if (operationModel == null) {
            return false;
        }
        // True only when getCode is non-null and non-empty.
        CharSequence[] strArr = {operationModel.getCode()};
        return !(strArr[0] == null || strArr[0].length() == 0);
    }

    public static final boolean isRegisteredAfterCutoff(OperationModel operationModel) {
        String dateText = operationModel.getDate();
        // A null date text, or a null from toDate, gives false.
        Date date = dateText != null ? ConstantsLookup.toDate(dateText, null, 1, null) : null;
        if (date != null) {
            // Date.after is strict: a date equal to the parsed cutoff gives false.
            return date.after(ConstantsLookup.toDate("08.08.2017", null, 1, null));
        }
        return false;
    }

    public static final boolean hasCode16(OperationModel operationModel) {
        // Objects.equals makes a null type code simply false; the code is compared as the string
        // "16".
        return Objects.equals(operationModel.getTypeCode(), "16");
    }
}
