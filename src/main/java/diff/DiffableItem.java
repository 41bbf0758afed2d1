package diff;

/**
 * DiffableItem under the package some rows import; the same contract as app.diff.DiffableItem.
 */
public interface DiffableItem extends app.diff.DiffableItem {
}
