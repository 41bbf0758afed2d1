package filters;

/**
 * A category of payments the user picks in the payments list filter (PaymentFilter.getCategory);
 * the filter screen supplies the categories.
 */
public interface FilterCategory {
}
