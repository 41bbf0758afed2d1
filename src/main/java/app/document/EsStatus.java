package app.document;

/**
 * What an employee may do with electronic signature keys, as the server names it (read with
 * valueOf): nothing, sign, order keys, or both sign and order.
 */
public enum EsStatus {
    NONE,
    SIGN,
    ORDER,
    SIGN_AND_ORDER
}
