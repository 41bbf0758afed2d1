/*
 * Builds its view in code: a vertical layout with a single-line query field above a text line
 * listing the selected clients of the category passed to newInstance. Typing is forwarded to the
 * parent fragment only; the client line is read from the arguments once, when the view is created.
 */
package query;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.filter2.ClientsFilterParam;

import clients.Client;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The search part of the notifications filter: a text field whose text goes to the host
 * (Callbacks.onQueryChanged) as it is typed, over the names of the clients searched in.
 */
public final class SbpQrCodeDialogsFragment extends Fragment {
    private static final String KEY_CATEGORY = "KEY_CATEGORY";

    /** The host of the filter: takes the query. */
    public interface Callbacks {
        void onQueryChanged(String query);
    }

    public static SbpQrCodeDialogsFragment newInstance(ClientsFilterParam category) {
        Intrinsics.checkNotNullParameter(category, "category");
        SbpQrCodeDialogsFragment fragment = new SbpQrCodeDialogsFragment();
        // bundleOf stores the category under KEY_CATEGORY, where selectedNames reads it back.
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_CATEGORY, category)));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(requireContext());
        query.setHint(R.string.notifications_search_hint);
        query.setSingleLine(true);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit, deletions included, with the whole current text, so
                // clearing the field sends an empty string; a parent that is not Callbacks, or no
                // parent at all, gets nothing.
                Fragment parent = getParentFragment();
                if (parent instanceof Callbacks) {
                    ((Callbacks) parent).onQueryChanged(s.toString());
                }
            }
        });
        layout.addView(query);
        TextView clients = new TextView(requireContext());
        clients.setText(selectedNames());
        layout.addView(clients);
        return layout;
    }

    private String selectedNames() {
        // requireArguments throws if the fragment was created without arguments; a missing
        // category only yields an empty line.
        ClientsFilterParam category = requireArguments().getParcelable(KEY_CATEGORY);
        List<String> names = new ArrayList<>();
        if (category != null) {
            for (Client client : category.getClients()) {
                if (client.isSelected()) {
                    names.add(client.getName());
                }
            }
        }
        // Names of selected clients in category order, joined by comma and space: selected "A" and
        // "C" give "A, C", and none selected gives an empty string.
        return String.join(", ", names);
    }
}
