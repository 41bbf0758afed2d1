package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

/**
 * Subcomponent of the PIN confirmation ({@link PinConfirmActivity}).
 */
public interface PinConfirmComponent {
    void inject(PinConfirmActivity activity);
}
