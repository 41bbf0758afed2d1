package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import app.settings2.EventType;
import java.util.Date;

/**
 * Subcomponent of the operation details ({@link OperationDetailActivity}). Its builder takes the
 * screen's arguments.
 */
public interface OperationDetailComponent {
    void inject(OperationDetailActivity activity);

    interface Builder {
        Builder docId(String docId);
        Builder accountId(String accountId);
        Builder eventType(EventType eventType);
        Builder operationDate(Date operationDate);
        OperationDetailComponent build();
    }
}
