package category;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.filter2.ClientsFilterParam;

import clients.Client;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The clients part of the notifications filter: a button that lists the host's clients with a
 * check box each; the changed choice goes to the host (Callbacks.onCategorySelected).
 */
public final class StdNotificationCategoryFragment extends Fragment {

    /** The host of the filter: gives the current clients choice and takes the new one. */
    public interface Callbacks {
        void onCategorySelected(Parcelable category);

        ClientsFilterParam getCurrentCategory();
    }

    public static StdNotificationCategoryFragment newInstance() {
        return new StdNotificationCategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(requireContext());
        button.setText(R.string.notifications_clients);
        button.setOnClickListener(v -> showClients());
        return button;
    }

    private Callbacks callbacks() {
        Fragment parent = getParentFragment();
        return parent instanceof Callbacks ? (Callbacks) parent : null;
    }

    private void showClients() {
        Callbacks callbacks = callbacks();
        ClientsFilterParam category = callbacks != null ? callbacks.getCurrentCategory() : null;
        if (category == null || category.getClients().isEmpty()) {
            return;
        }
        List<Client> clients = category.getClients();
        String[] names = new String[clients.size()];
        boolean[] checked = new boolean[clients.size()];
        for (int i = 0; i < clients.size(); i++) {
            names[i] = clients.get(i).getName();
            checked[i] = clients.get(i).isSelected();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.notifications_clients)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    List<Client> chosen = new ArrayList<>();
                    for (int i = 0; i < clients.size(); i++) {
                        chosen.add(clients.get(i).copy(checked[i]));
                    }
                    callbacks.onCategorySelected(category.copy(chosen));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
