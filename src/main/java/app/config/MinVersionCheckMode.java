package app.config;

/**
 * What the bank does with app versions below its minimum: NONE lets them run, WARNING offers the
 * update, ERROR requires it.
 */
public enum MinVersionCheckMode {
    NONE,
    WARNING,
    ERROR
}
