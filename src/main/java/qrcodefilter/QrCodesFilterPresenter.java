package qrcodefilter;

import kotlin.jvm.internal.Intrinsics;

import qrcodetype.QrCodeFilterType;

/**
 * The SBP QR code filter screen: shows the type it was opened with; "apply" returns the checked
 * type; "clear" resets it to all QR codes (after confirmation when another type was chosen), or
 * just closes when it already shows all of them.
 */
public final class QrCodesFilterPresenter {
    private final QrCodeFilterType filter;
    private QrCodesFilterView view;

    public QrCodesFilterPresenter(QrCodeFilterType filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    public final void attachView(QrCodesFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.showFilter(this.filter);
    }

    public final void detachView() {
        this.view = null;
    }

    public final void onButtonApplyClick() {
        QrCodesFilterView current = this.view;
        if (current != null) {
            current.finishWithResult(true, current.getCheckedType());
        }
    }

    public final void onButtonCancelClick() {
        QrCodesFilterView current = this.view;
        if (current == null) {
            return;
        }
        if (this.filter == QrCodeFilterType.ALL) {
            current.finishWithResult(false, this.filter);
        } else {
            current.showClearConfirmDialog();
        }
    }

    /** The reset was confirmed: all QR codes. */
    public final void onClearConfirmClick() {
        QrCodesFilterView current = this.view;
        if (current != null) {
            current.finishWithResult(true, QrCodeFilterType.ALL);
        }
    }
}
