package model;

/**
 * A currency as app.service.AccountRepository2.getCurrencies lists it for the codes asked. No caller
 * reads it yet, so it carries no members.
 */
public final class Currency {
}
