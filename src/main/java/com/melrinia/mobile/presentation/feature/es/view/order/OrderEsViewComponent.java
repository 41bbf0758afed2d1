package com.melrinia.mobile.presentation.feature.es.view.order;

import app.es.order.EsOrderParam;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Subcomponent of the signing key order view ({@link OrderEsViewActivity}). Its builder takes the
 * screen's arguments.
 */
public interface OrderEsViewComponent {
    void inject(OrderEsViewActivity activity);

    interface Builder {
        Builder esOrderParam(EsOrderParam esOrderParam);
        Builder permissionRouter(RxPermissions permissionRouter);
        OrderEsViewComponent build();
    }
}
