/*
 * Adapts EmployeeSalaryEditPresenter.onChangeBankName into a one-argument Kotlin function bound to
 * a given presenter, so the fragment can pass the bank name field's text-change Observable to it.
 */
package app.salary.edit;

import app.salary.presenter.EmployeeSalaryEditPresenter;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BankNameChangeFunction extends FunctionReferenceImpl implements Function1 {
    BankNameChangeFunction(Object obj) {
        // The receiver must be an EmployeeSalaryEditPresenter, since invokeBankNameChanged casts
        // it before calling.
        super(1, obj, EmployeeSalaryEditPresenter.class, "onChangeBankName", "onChangeBankName(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeBankNameChanged((Observable) obj);
        return Unit.INSTANCE;
    }

    public final void invokeBankNameChanged(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "p0");
        ((EmployeeSalaryEditPresenter) this.receiver).onChangeBankName(observable);
    }
}
