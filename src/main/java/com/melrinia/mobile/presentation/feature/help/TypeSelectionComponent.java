package com.melrinia.mobile.presentation.feature.help;

/**
 * Subcomponent of the help screen ({@link HelpActivity}).
 */
public interface TypeSelectionComponent {
    void inject(HelpActivity activity);
}
