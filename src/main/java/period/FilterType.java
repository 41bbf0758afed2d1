package period;

/** The period of the account analytics: the current month, quarter or year up to today. */
public enum FilterType {
    Month,
    Quarter,
    Year
}
