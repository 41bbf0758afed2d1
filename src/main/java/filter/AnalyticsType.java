package filter;

/** What the account analytics chart shows: the turnover (debit plus credit) or debit and credit apart. */
public enum AnalyticsType {
    TURNOVER,
    BALANCE
}
