/*
 * Adapts EmployeeSalaryEditPresenter.onChangeBankBic into a one-argument Kotlin function bound to
 * a given presenter, so the fragment can pass the BIC field's text-change Observable to it.
 */
package app.salary.edit;

import app.salary.presenter.EmployeeSalaryEditPresenter;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BankBicChangeFunction extends FunctionReferenceImpl implements Function1 {
    BankBicChangeFunction(Object obj) {
        super(1, obj, EmployeeSalaryEditPresenter.class, "onChangeBankBic", "onChangeBankBic(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped argument is cast to Observable, so any other type throws ClassCastException.
        invokeBicChanged((Observable) obj);
        return Unit.INSTANCE;
    }

    public final void invokeBicChanged(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "p0");
        ((EmployeeSalaryEditPresenter) this.receiver).onChangeBankBic(observable);
    }
}
