package app.binding2;

import android.text.TextUtils;

import java.util.Map;

import app.document.DocModel;

/**
 * Which section dividers of the currency payment view (DocumentPaymentBinding) are shown: each
 * divider heads a block of rows and is shown when the document fills at least one field of that
 * block. No document, or no field of the block, hides it.
 */
public final class PaymentDetailsChecks {
    private PaymentDetailsChecks() {
    }

    /** The receiver: name, account, country, city, address. */
    public static boolean isReceiverDividerVisible(DocModel document) {
        return hasAny(document, "RCPT_NAME", "RCPT_ACCOUNT", "RCPT_COUNTRY", "RCPT_COUNTRY_CODE", "RCPT_CITY", "RCPT_ADDR");
    }

    /** The receiver's bank. */
    public static boolean isReceiverBankDividerVisible(DocModel document) {
        return hasAny(document, "RCPT_BNK_NAME", "RCPT_BNK_COUNTRY", "RCPT_BNK_COUNTRY_CODE", "RCPT_BNK_CITY", "RCPT_BNK_ADDR", "RCPT_BNK_ACCOUNT");
    }

    /** The intermediary bank. */
    public static boolean isIntermediaryDividerVisible(DocModel document) {
        return hasAny(document, "INTERMED_BNK_NAME", "INTERMED_BNK_BIC", "INTERMED_BNK_COUNTRY", "INTERMED_BNK_COUNTRY_CODE", "INTERMED_BNK_CITY", "INTERMED_BNK_ADDR");
    }

    /** The correspondent: name, account with INN, address. */
    public static boolean isCorrespondentDividerVisible(DocModel document) {
        return hasAny(document, "BNK_COR_CLN_NAME", "BNK_COR_CLN_ACC", "BNK_COR_CLN_INN", "BNK_COR_CLN_ADDR");
    }

    /** The client's address: country, city, address. */
    public static boolean isClientAddressDividerVisible(DocModel document) {
        return hasAny(document, "CLN_COUNTRY", "CLN_COUNTRY_CODE", "CLN_CITY", "CLN_ADDR");
    }

    private static boolean hasAny(DocModel document, String... keys) {
        if (document == null) {
            return false;
        }
        Map<String, String> fields = document.getFieldValues();
        if (fields == null) {
            return false;
        }
        for (String key : keys) {
            if (!TextUtils.isEmpty(fields.get(key))) {
                return true;
            }
        }
        return false;
    }
}
