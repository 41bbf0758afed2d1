/*
 * Builder for the QR code filter component. filter stores the filter type, and build rejects a
 * missing one with an IllegalStateException before returning a lambda as the component. Each call
 * of that lambda hands the activity a new QrCodesFilterPresenter for the type through
 * WeldaNiaBinder and sets the activity's session inactivity timer.
 */
package app.di.impl;

import app.weldania.WeldaNiaBinder;

import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterComponent;

import qrcodefilter.QrCodesFilterPresenter;

import qrcodetype.QrCodeFilterType;

/**
 * AppComponent.qrCodesFilterComponentBuilder(): QrCodesFilterComponent, built as Dagger would:
 * the SBP QR code filter screen's presenter for the type it was built with.
 */
public final class QrCodesFilterComponentImpl implements QrCodesFilterComponent.Builder {
    private final CoreGraph graph;
    private QrCodeFilterType filter;

    public QrCodesFilterComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public QrCodesFilterComponent.Builder filter(QrCodeFilterType filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public QrCodesFilterComponent build() {
        if (this.filter == null) {
            throw new IllegalStateException(QrCodeFilterType.class.getCanonicalName() + " must be set");
        }
        // Copied to a local so the lambda keeps the type of this build even if filter is called
        // again on the builder.
        QrCodeFilterType built = this.filter;
        return activity -> {
            WeldaNiaBinder.injectFilterModel(activity, new QrCodesFilterPresenter(built));
            activity.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        };
    }
}
