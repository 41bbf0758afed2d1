package com.melrinia.mobile.presentation.feature.letters.create;

import mail.doc.DocParam;

/**
 * Subcomponent of the new letter screen ({@link LetterCreateActivity}). Its builder takes the
 * screen's arguments.
 */
public interface LetterCreateComponent {
    void inject(LetterCreateActivity activity);

    interface Builder {
        Builder param(DocParam param);
        LetterCreateComponent build();
    }
}
