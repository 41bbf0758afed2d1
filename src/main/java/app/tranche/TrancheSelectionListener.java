/*
 * Declares a listener that is handed a SelectPaymentOrderFragment through onTrancheSelected and
 * inject. It also declares a nested builder whose setters return the builder itself, so a request
 * is chained setter by setter and ended with build, which yields the listener.
 */
package app.tranche;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment;

import java.util.ArrayList;

public interface TrancheSelectionListener {
    public interface TrancheRequestBuilder {
        TrancheSelectionListener build();
        TrancheRequestBuilder setPaymentId(String orderId);

        TrancheRequestBuilder setAmount(Long amount);

        TrancheRequestBuilder setOptions(ArrayList<String> option);

        TrancheRequestBuilder setEnabled(boolean isEnabled);
        TrancheRequestBuilder account(String account);
        TrancheRequestBuilder creditLineId(Long creditLineId);
        TrancheRequestBuilder selectablePaymentIds(ArrayList<String> selectablePaymentIds);
        TrancheRequestBuilder selectableMode(boolean selectableMode);
    }
    void onTrancheSelected(SelectPaymentOrderFragment trancheSheet);

    void inject(SelectPaymentOrderFragment fragment);
}
