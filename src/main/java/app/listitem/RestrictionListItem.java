package app.listitem;

/**
 * A row of the account restrictions list: a header of one kind of restriction or one restriction.
 */
public interface RestrictionListItem {
}
