package com.melrinia.mobile.presentation.feature.products.events.view.document;

import app.settings2.EventType;

/**
 * Subcomponent of the document view opened from a product event ({@link DocumentViewActivity}).
 * Its builder takes the screen's arguments.
 */
public interface DocumentViewComponent {
    void inject(DocumentViewActivity activity);

    interface Builder {
        Builder docId(String docId);
        Builder eventType(EventType eventType);
        Builder navigateHomeOnFinish(boolean navigateHomeOnFinish);
        DocumentViewComponent build();
    }
}
