package app.settings2;

/**
 * How an investment (deposit) contract is prolonged at its end, as the server names it
 * (OperationMapper reads it with valueOf): not at all, automatically, or on the client's request.
 */
public enum Prolongation {
    NONE,
    AUTO,
    MANUAL
}
