package com.melrinia.mobile.presentation.feature.payments.confirm;

import java.util.ArrayList;

/**
 * Subcomponent of the document confirmation screen ({@link DocumentConfirmActivity}). Its builder
 * takes the screen's arguments.
 */
public interface DocumentConfirmComponent {
    void inject(DocumentConfirmActivity activity);

    interface Builder {
        Builder documentIds(ArrayList<String> documentIds);
        Builder documentId(String documentId);
        Builder documentType(String documentType);
        DocumentConfirmComponent build();
    }
}
