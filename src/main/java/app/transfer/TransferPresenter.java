/*
 * Holds transfer details fixed at construction and passes them unchanged to the view. bindView
 * sets the switch state and shows the details under the transfer_details request code.
 * refreshTransfer shows the same details again under a code chosen by the caller.
 */
package app.transfer;

import app.resource.ids.ResourceIds;
import app.service.TransferInteractor;
import app.settings2.AccountStatus2;

import mvp.BasePresenter;

public final class TransferPresenter extends BasePresenter<TransferView, TransferInteractor> {

    private boolean isInstant;

    private long amount;

    /**
     * Passed to the view's commission parameter and may be null.
     */
    private Long limit;

    private String account;

    private AccountStatus2 creditStatus;

    private String currency;

    private int count;

    private int position;

    /**
     * accountName is stored as account, accountsCount as count and accountIndex as position.
     */
    public TransferPresenter(TransferInteractor interactor,
                             boolean isInstant,
                             long amount,
                             Long limit,
                             String accountName,
                             AccountStatus2 creditStatus,
                             String currency,
                             int accountsCount,
                             int accountIndex) {
        super(interactor);
        this.isInstant = isInstant;
        this.amount = amount;
        this.limit = limit;
        this.account = accountName;
        this.creditStatus = creditStatus;
        this.currency = currency;
        this.count = accountsCount;
        this.position = accountIndex;
    }

    public void bindView(TransferView view) {
        super.attachView(view);
        // The switch state is set before the details are shown, and both use the same request
        // code.
        view.setSwitchState(ResourceIds.transfer_details, isInstant);
        view.showTransferDetails(ResourceIds.transfer_details,
                isInstant,
                amount,
                limit,
                account,
                creditStatus,
                currency,
                count,
                position);
    }

    public final void refreshTransfer(int position) {
        TransferView view = getView();
        if (view != null) {
            // The method's position argument fills the request code slot, while the stored account
            // index still goes last.
            view.showTransferDetails(position,
                    isInstant,
                    amount,
                    limit,
                    account,
                    creditStatus,
                    currency,
                    count,
                    this.position);
        }
    }
}
