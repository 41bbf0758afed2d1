package processors;

import android.content.Context;

import app.accounts.filter.AccountListProvider;
import app.model.ModelHolder;
import app.payment2.CommissionAccountPresenter;
import app.profile.SystemProperties;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The commission account field of the conversion steps (COMMISSION_ACCOUNT), under the name the
 * conversion screens use: app.payment2.CommissionAccountPresenter, which offers the accounts in the sale
 * currency and resets the choice when the sale account changes. bindView is the screens' name for
 * attachView.
 */
public final class AccountSelectPresenter extends CommissionAccountPresenter {

    public AccountSelectPresenter(ModelHolder modelHolder, Context context, AccountListProvider accountsPreparer,
                                  SystemProperties systemProperties) {
        super(modelHolder, context, accountsPreparer, systemProperties);
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
    }
}
