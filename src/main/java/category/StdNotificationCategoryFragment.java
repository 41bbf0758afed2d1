package category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.filter2.ClientsFilterParam;

import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterActivity;

import com.melrinia.mobile.R;

/**
 * The clients part of the notifications filter: a button that opens the clients filter screen with
 * the host's clients; the changed choice goes to the host (Callbacks.onCategorySelected).
 */
public final class StdNotificationCategoryFragment extends Fragment {

    /** The host of the filter: gives the current clients choice and takes the new one. */
    public interface Callbacks {
        void onCategorySelected(Parcelable category);

        ClientsFilterParam getCurrentCategory();
    }

    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFilterResult);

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

    /**
     * The clients filter screen (ClientsFilterActivity) takes the current choice and gives back
     * the chosen one under the same key; the host gets it.
     */
    private void showClients() {
        Callbacks callbacks = callbacks();
        ClientsFilterParam category = callbacks != null ? callbacks.getCurrentCategory() : null;
        if (category == null || category.getClients().isEmpty()) {
            return;
        }
        this.filterLauncher.launch(ClientsFilterActivity.launcher.createIntent(requireContext(), category));
    }

    private void onFilterResult(ActivityResult result) {
        Callbacks callbacks = callbacks();
        Parcelable category = result.getData() != null ? result.getData().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY") : null;
        if (result.getResultCode() == Activity.RESULT_OK && callbacks != null && category != null) {
            callbacks.onCategorySelected(category);
        }
    }
}
