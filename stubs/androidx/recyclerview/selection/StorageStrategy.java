// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// only the members the app uses.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;

/** Saves a selection into a Bundle and reads it back, for one key type. */
public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    private final Class<K> type;

    public StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);

    /** Key under which the selection with selectionId is kept in the saved state. */
    String getKeyTypeName() {
        return type.getCanonicalName();
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>(String.class) {
            @Override
            public Bundle asBundle(Selection<String> selection) {
                Bundle bundle = new Bundle();
                bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
                bundle.putStringArrayList(SELECTION_ENTRIES, new ArrayList<>(selection.mSelection));
                return bundle;
            }

            @Override
            public Selection<String> asSelection(Bundle state) {
                String type = state.getString(SELECTION_KEY_TYPE);
                ArrayList<String> entries = state.getStringArrayList(SELECTION_ENTRIES);
                if (type == null || !type.equals(getKeyTypeName()) || entries == null) {
                    return null;
                }
                Selection<String> selection = new Selection<>();
                selection.mSelection.addAll(entries);
                return selection;
            }
        };
    }
}
