/*
 * Zero-argument function bound to a presenter and used as the save button's click action. Each
 * call reaches onClickSave through its default-argument helper, so the boolean parameter takes its
 * declared default.
 */
package app.salary.edit;

import app.salary.presenter.EmployeeSalaryEditPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.AdaptedFunctionReference;

final class SaveFunction extends AdaptedFunctionReference implements Function0 {
    SaveFunction(Object obj) {
        super(0, obj, EmployeeSalaryEditPresenter.class, "onClickSave", "onClickSave(Z)V", 0);
    }

    public final void invokeSave() {
        EmployeeSalaryEditPresenter.onClickSave$default((EmployeeSalaryEditPresenter) this.receiver, false, 1, null);
    }

    @Override
    public Object invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }
}
