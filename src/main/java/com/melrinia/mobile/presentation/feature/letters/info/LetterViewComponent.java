package com.melrinia.mobile.presentation.feature.letters.info;

import com.tbruyelle.rxpermissions2.RxPermissions;
import tabs.LetterTab;

/**
 * Subcomponent of the letter view screen ({@link LetterViewActivity}). Its builder takes the
 * screen's arguments.
 */
public interface LetterViewComponent {
    void inject(LetterViewActivity activity);

    interface Builder {
        Builder letterId(long letterId);
        Builder documentType(String documentType);
        Builder permissionRequester(RxPermissions permissionRequester);
        Builder letterTab(LetterTab letterTab);
        Builder pageNumber(int pageNumber);
        LetterViewComponent build();
    }
}
