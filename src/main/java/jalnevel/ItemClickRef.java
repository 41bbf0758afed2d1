/*
 * Wraps the presenter's two-argument onItemClick as a Kotlin Function2, so JalneVelTasksFragment
 * can give it to its adapter as the item-click callback. invoke casts both arguments to DocInfo
 * and forwards them.
 */
package jalnevel;

import kotlin.Unit;

import taxitem.TaxCalendarItemModel;

import app.jalnevel.presenter.JalneVelPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemClickRef extends FunctionReferenceImpl implements Function2 {
    ItemClickRef(Object receiver) {
        super(2,
                receiver,
                JalneVelPresenter.class,
                "onItemClick",
                "onItemClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel$DocInfo;Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel$DocInfo;)V",
                0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both values are only cast, with no null check, so nulls reach onItemClick unchanged; any
        // other type throws ClassCastException.
        invokePresenter(
                (TaxCalendarItemModel.DocInfo) obj,
                (TaxCalendarItemModel.DocInfo) obj2);
        return Unit.INSTANCE;
    }

    public final void invokePresenter(
            TaxCalendarItemModel.DocInfo p0,
            TaxCalendarItemModel.DocInfo p1) {
        ((JalneVelPresenter) receiver).onItemClick(p0, p1);
    }
}
