package processors;

import app.model.ModelHolder;
import app.payment2.BaseFieldPresenter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * An amount field presenter of the online conversion step: bind(view, isPurchase) attaches it to the
 * sale amount (false) or the purchase amount (true); isValid checks it. app.payment2.ConversionAmountField is
 * the one the wizard injects.
 */
public abstract class AmountField extends BaseFieldPresenter {

    protected AmountField(ModelHolder modelHolder) {
        super(modelHolder);
    }

    public abstract void bind(EditFieldView view, boolean alternateModel);
}
