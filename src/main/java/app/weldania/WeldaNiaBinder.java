/*
 * Assigns a QrCodesFilterPresenter into a QrCodesFilterActivity's presenter field from outside the
 * activity.
 */
package app.weldania;

import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;

import qrcodefilter.QrCodesFilterPresenter;

public final class WeldaNiaBinder {
    public static void injectFilterModel(QrCodesFilterActivity qrCodesFilterActivity, QrCodesFilterPresenter qrCodesFilterPresenter) {
        qrCodesFilterActivity.presenter = qrCodesFilterPresenter;
    }
}
