package vsk;

/**
 * The status of this device's VSK (push confirmation) registration as the server reports it.
 * CURRENT: the device is registered and its registration is the current one. Callers treat every
 * other answer (or none) as not registered.
 */
public enum VskCheckStatus {
    CURRENT
}
