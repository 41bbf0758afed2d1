package app.suggestion;

import com.melrinia.mobile.data.model.response.IndicatorCheckResponse;

import java.util.Collections;
import java.util.List;

/**
 * A company found by the indicator's INN prefix search as INN suggestions: one line with its name
 * and INN; the search gives no KPP, so it is "" and the check of the picked INN fills it.
 */
public final class ReceiptLinesMapper {
    public static final ReceiptLinesMapper INSTANCE = new ReceiptLinesMapper();

    private ReceiptLinesMapper() {
    }

    public List<PaymentLine> map(IndicatorCheckResponse from) {
        return Collections.singletonList(new PaymentLine(from.getName(), from.getInn(), ""));
    }
}
