package app.jalnevel.presenter;

import app.document.DocStatus;
import app.error.ErrorCodeException;
import app.resource.ids.ResourceIds2;
import taxitem.TaxCalendarItemModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Проверяет, что обновляемая запись всё ещё присутствует в списке в ожидаемом состоянии. **/
final class TaxItemFinder implements Function1<List<TaxCalendarItemModel>, io.reactivex.CompletableSource> {

    final TaxCalendarItemModel taxItem;
    final boolean paymentFlag;

    TaxItemFinder(TaxCalendarItemModel taxItem, boolean paymentFlag) {
        this.taxItem = taxItem;
        this.paymentFlag = paymentFlag;
    }

    @Override
    public final io.reactivex.CompletableSource invoke(List<TaxCalendarItemModel> taxItems) {
        Intrinsics.checkNotNullParameter(taxItems, "taxItems");
        TaxCalendarItemModel target = this.taxItem;
        boolean flag = this.paymentFlag;
        for (TaxCalendarItemModel item : taxItems) {
            // Completes at the first item that has the same id with its payment still missing for
            // the flag, or with its payment kind PAYMENT; other items are skipped.
            if (item.getId() != target.getId() || !JalneVelPresenter.access$isPaymentMissing(item, flag)) {
                TaxCalendarItemModel.DocInfo paymentInfo = item.getPaymentInfo();
                if (item.getId() != target.getId() || !Intrinsics.areEqual(paymentInfo != null ? paymentInfo.getKind() : null, DocStatus.PaymentKind.PAYMENT)) {
                    continue;
                }
            }
            return io.reactivex.Completable.complete();
        }
        // No match, including an empty list, fails with errorTaxItemChanged, so the chained save
        // never runs.
        return io.reactivex.Completable.error(new ErrorCodeException(ResourceIds2.errorTaxItemChanged));
    }
}
