package rows;

/**
 * A row of the token signing screen's list. Placeholder: only named in a signature; no caller reads or builds it yet.
 */
public interface RowItem {
}
