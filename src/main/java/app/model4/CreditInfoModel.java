package app.model4;

/**
 * A credit's details as the credit screens take them; Credit (what StatementMapper builds) is one.
 */
public interface CreditInfoModel {
}
