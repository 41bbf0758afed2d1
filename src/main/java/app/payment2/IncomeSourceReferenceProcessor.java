package app.payment2;

import app.model.ModelHolder;

import cash.SelectedItem;

import java.util.List;

/**
 * The field presenter of a cash request's income sources (deposit): writes the list of picked
 * sources into the document (displayItems), checks it (isValid) and clears its error (resetValue).
 * ChargeItemsPresenter is the one the wizard injects.
 */
public abstract class IncomeSourceReferenceProcessor extends BaseFieldPresenter {

    protected IncomeSourceReferenceProcessor(ModelHolder modelHolder) {
        super(modelHolder);
    }

    public abstract void displayItems(List<SelectedItem> list);

    public abstract void resetValue();
}
