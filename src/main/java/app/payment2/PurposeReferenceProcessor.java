package app.payment2;

import app.model.ModelHolder;

import cash.SelectedItem;

import java.util.List;

/**
 * The field presenter of a cash request's purposes (withdrawal): writes the list of picked
 * purposes into the document (showPayments), checks it (isValid) and clears its error
 * (clear / resetValue). PaymentListPresenter is the one the wizard injects.
 */
public abstract class PurposeReferenceProcessor extends BaseFieldPresenter {

    protected PurposeReferenceProcessor(ModelHolder modelHolder) {
        super(modelHolder);
    }

    public abstract void showPayments(List<SelectedItem> list);

    public abstract void clear();

    /** The same as clear. */
    public final void resetValue() {
        clear();
    }
}
