/*
 * Presenter built on BaseFieldPresenter that passes the model, the CardInfoView and the
 * RequisiteFieldSource root to the superclass in that order, not in its own parameter order. It
 * null-checks the three values only after super has received them.
 */
package app.cardinfo;

import app.cardinfo.view.CardInfoView;
import app.form.base.BaseFieldPresenter;
import app.form.model.BindingModel;
import app.base.view.ModelView;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import requisites.field.RequisiteFieldSource;

public final class CardInfoScreen extends BaseFieldPresenter<BindingModel, ModelView<BindingModel>> {
    public CardInfoScreen(RequisiteFieldSource root, BindingModel model, CardInfoView<BindingModel> view) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Returns true for every context; only the null check on context can make the call fail.
     */
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }
}
