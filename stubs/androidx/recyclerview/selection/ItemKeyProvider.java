// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// only the members the app uses.
package androidx.recyclerview.selection;

/** Maps adapter positions to stable selection keys and back. */
public abstract class ItemKeyProvider<K> {
    /** Keys for every item in the adapter are available. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys are only needed for items that are currently bound. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Invalid scope: " + scope);
        }
        this.scope = scope;
    }

    /** SCOPE_MAPPED or SCOPE_CACHED, as given. */
    final int getScope() {
        return scope;
    }

    /** The key of the item at position, or null. */
    public abstract K getKey(int position);

    /** The position of the item with key, or RecyclerView.NO_POSITION (-1). */
    public abstract int getPosition(K key);
}
