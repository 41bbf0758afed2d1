/*
 * A fragment holding one text field that forwards every edit to its host. onViewCreated sets the
 * optional hint from the arguments and attaches a TextWatcher. afterTextChanged passes the full
 * current text to dispatchQuery, which picks the parent fragment or, when there is none, the
 * activity, and calls each of the three interfaces that host implements. Companion.newInstance
 * puts the hint in the arguments bundle so it survives recreation.
 */
package sbp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.melrinia.mobile.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The search field placed above a list: each change of its text goes to the listener, which is the
 * parent fragment if it is one, else the activity (Listener, Callback or CategoryListener).
 * The optional argument is the field's hint.
 */
public final class SbpQrCodeListFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final Companion COMPANION = Companion;

    private static final String ARG_HINT = "ARG_HINT";

    /** Told of each change of the query; a host overrides the one it names. */
    public interface Listener {
        /**
         * No-op defaults let a host override just one method; dispatchQuery calls all four on
         * every edit.
         */
        default void onQueryChanged(String query) {
        }

        default void onSearchQueryChanged(String query) {
        }

        default void onSearchChanged(String query) {
        }

        default void onSearchQuery(String query) {
        }
    }

    public interface Callback {
        void onQueryChanged(String query);
    }

    public interface CategoryListener {
        void onQueryChange(String query);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_search_query, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EditText field = view.findViewById(R.id.search_query);
        Bundle arguments = getArguments();
        // With no bundle or no key the hint stays null, and the layout's own hint is kept.
        String hint = arguments != null ? arguments.getString(ARG_HINT) : null;
        if (hint != null) {
            field.setHint(hint);
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the whole resulting text, not the changed range: a paste gives one call,
                // and clearing the field sends an empty string.
                dispatchQuery(s.toString());
            }
        });
    }

    private void dispatchQuery(String query) {
        // The parent fragment wins even when the activity also listens; if the host implements
        // none of the interfaces, the text is dropped.
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof Listener) {
            Listener listener = (Listener) host;
            listener.onQueryChanged(query);
            listener.onSearchQueryChanged(query);
            listener.onSearchChanged(query);
            listener.onSearchQuery(query);
        }
        // Separate ifs, not else-if: a host implementing both Listener and Callback gets
        // onQueryChanged twice per edit.
        if (host instanceof Callback) {
            ((Callback) host).onQueryChanged(query);
        }
        if (host instanceof CategoryListener) {
            ((CategoryListener) host).onQueryChange(query);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** A search field with the given hint (null: no hint). */
        public final SbpQrCodeListFragment newInstance(String hint) {
            SbpQrCodeListFragment fragment = new SbpQrCodeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_HINT, hint);
            fragment.setArguments(bundle);
            return fragment;
        }

        /** Kotlin's default-argument form: mask bit 1 leaves the hint at its default (none). */
        public static /* synthetic */ SbpQrCodeListFragment newInstance$default(Companion companion, String hint, int mask, Object marker) {
            // Example: mask 1 with hint "Find" yields newInstance(null), while mask 0 passes
            // "Find" through.
            return companion.newInstance((mask & 1) != 0 ? null : hint);
        }

        /**
         * Both static forms only forward to newInstance$default with the same arguments and mask.
         */
        public static SbpQrCodeListFragment newInstance(Companion companion, String hint, int mask, Object marker) {
            return newInstance$default(companion, hint, mask, marker);
        }

        public static SbpQrCodeListFragment newInstanceDefault(Companion companion, String hint, int mask, Object marker) {
            return newInstance$default(companion, hint, mask, marker);
        }
    }
}
