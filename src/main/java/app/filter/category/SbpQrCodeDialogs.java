/*
 * A fragment built by Companion.newInstance, which stores the preselected category in the
 * arguments. onCreateView turns those arguments into a horizontal RadioGroup with one button per
 * ContractorCategory constant. Each button's click goes through notifyHost to whichever host
 * implements Listener. The fragment keeps no state of its own beyond its arguments.
 */
package app.filter.category;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.filter.model.ContractorCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The category row of the contractor list's filter panel: one choice per ContractorCategory, the
 * given one checked. A pick is told to the host (the parent fragment, else the activity) through
 * Listener.
 */
public final class SbpQrCodeDialogs extends Fragment {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_SELECTED = "ARG_SELECTED";

    /** Told of the category the user picked. */
    public interface Listener {
        void onCategorySelected(Parcelable category);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadioGroup group = new RadioGroup(requireContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        Parcelable selected = requireArguments().getParcelable(ARG_SELECTED);
        for (ContractorCategory category : ContractorCategory.values()) {
            RadioButton button = new RadioButton(requireContext());
            // RadioGroup keeps its buttons mutually exclusive by view id, so each button needs its
            // own generated id.
            button.setId(View.generateViewId());
            button.setText(category.getTitleRes());
            // Identity comparison works because enum constants are singletons, including one read
            // back through ContractorCategory.CREATOR; a null argument leaves every button
            // unchecked.
            button.setChecked(category == selected);
            button.setOnClickListener(v -> notifyHost(category));
            group.addView(button);
        }
        return group;
    }

    private void notifyHost(ContractorCategory category) {
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        // A host that does not implement Listener is ignored, so the pick then shows only as the
        // checked button.
        if (host instanceof Listener) {
            ((Listener) host).onCategorySelected(category);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SbpQrCodeDialogs newInstance(Parcelable selected) {
            SbpQrCodeDialogs fragment = new SbpQrCodeDialogs();
            Bundle args = new Bundle();
            args.putParcelable(ARG_SELECTED, selected);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
