package com.melrinia.mobile.presentation.feature.letters.info;

import tabs.LetterTab;

/**
 * Subcomponent of the letter details page ({@link LetterViewFragment}). Its builder takes the
 * screen's arguments.
 */
public interface LetterInfoComponent {
    void inject(LetterViewFragment fragment);

    interface Builder {
        Builder letterId(String letterId);
        Builder letterTab(LetterTab letterTab);
        LetterInfoComponent build();
    }
}
