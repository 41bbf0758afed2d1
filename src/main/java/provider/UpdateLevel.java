package provider;

/**
 * How strongly the bank asks for an update: ERROR blocks the app below the critical version,
 * WARNING offers the update and lets the user go on, NONE asks nothing.
 */
public enum UpdateLevel {
    NONE,
    WARNING,
    ERROR
}
