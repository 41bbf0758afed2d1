package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

/**
 * Subcomponent of the PIN reset ({@link PinResetActivity}). Its builder takes the screen's
 * arguments.
 */
public interface PinResetComponent {
    void inject(PinResetActivity activity);

    interface Builder {
        Builder setAccountToken(String accountToken);
        PinResetComponent build();
    }
}
