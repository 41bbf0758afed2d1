package processors;

import app.binding2.EditFieldBindingsKt;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.payment2.BaseFieldPresenter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The commission account field of the online conversion step (COMMISSION_ACCOUNT). The account is
 * picked through the field's AccountSelectAction; this presenter shows the document's value in the
 * field and keeps the field's error, enabled state and visibility in step with the document.
 */
public final class AccountSelectPresenter extends BaseFieldPresenter {

    public AccountSelectPresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getCommissionAccount();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InputFieldViewModel account = getPreparedAccount();
        view.setText(account.getDisplayText());
        account.addTextListener((text, fromUser) -> {
            view.setText(account.getDisplayText());
            return Unit.INSTANCE;
        });
        EditFieldBindingsKt.bindEnabled(view, account);
        EditFieldBindingsKt.bindError(view, account);
        EditFieldBindingsKt.bindVisibility(view, account);
    }
}
