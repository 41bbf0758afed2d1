package app.settings2;

/**
 * How an investment (deposit) contract is prolonged at its end, as the server names it
 * (OperationMapper reads it with valueOf): not allowed, allowed on the client's request, or
 * automatic (the names InvestmentInteractor's permission texts go by).
 */
public enum Prolongation {
    NOT_ALLOWED,
    ALLOWED,
    AUTO
}
