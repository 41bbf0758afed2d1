package app.usecase;

/**
 * What receiving VSK notifications needs from RuStore on this device: nothing (the build does not
 * push through RuStore), nothing more (RuStore is installed), or installing RuStore first.
 */
public enum RuStoreState {
    NO_NEED,
    READY,
    NO_INSTALL
}
