/*
 * Shows the currently chosen QR code kind in a row, reading it from the fragment's arguments, with
 * ALL when none is stored. A tap starts the filter activity with that kind. When the activity
 * returns RESULT_OK with a QrCodeFilterType under EXTRA_KEY_FILTER_CATEGORY, the kind is written
 * back into the arguments, the row's text is refreshed and the host is told. Keeping the choice in
 * the arguments bundle means the row and the next launch both read it from one place.
 */
package qrcodecategories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import qrcodetype.QrCodeFilterType;

/**
 * The category row of the merchant's SBP QR code list (velleren.VelleRenFragment): the chosen kind
 * of QR code (all, or one kind); a tap opens the QR code filter (QrCodesFilterActivity) with it, and
 * the kind applied there is shown and told to the host (the parent fragment, else the activity)
 * through Callback.
 */
public final class SbpQrCodeDialogs extends Fragment {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_SELECTED = "ARG_SELECTED";
    private static final String EXTRA_KEY_FILTER_CATEGORY = "EXTRA_KEY_FILTER_CATEGORY";

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; registering later, such as inside a click handler, would
     * throw.
     */
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    Parcelable category = data.getParcelableExtra(EXTRA_KEY_FILTER_CATEGORY);
                    // A cancelled result, a missing extra or any other parcelable type is ignored,
                    // leaving both the shown kind and the host untouched.
                    if (category instanceof QrCodeFilterType) {
                        requireArguments().putParcelable(ARG_SELECTED, category);
                        showSelected();
                        notifyHost((QrCodeFilterType) category);
                    }
                }
            });

    /** Told of the category the user picked. */
    public interface Callback {
        void onCategorySelected(Parcelable category);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View row = inflater.inflate(R.layout.qr_codes_category_row, container, false);
        // The launch carries the current kind, so the filter screen opens on it.
        row.setOnClickListener(v -> filterLauncher.launch(QrCodesFilterActivity.Companion.createIntent(requireContext(), selected())));
        return row;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSelected();
    }

    private QrCodeFilterType selected() {
        Parcelable selected = requireArguments().getParcelable(ARG_SELECTED);
        // Arguments set through newInstance with null, or with a parcelable that is not a filter
        // type, fall back to ALL.
        return selected instanceof QrCodeFilterType ? (QrCodeFilterType) selected : QrCodeFilterType.ALL;
    }

    private void showSelected() {
        View view = getView();
        // Without a view there is nothing to update; onViewCreated shows the stored kind once the
        // view exists.
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_qr_codes_category)).setText(titleOf(selected()));
        }
    }

    /** The kind's name as the filter screen's choices name it. */
    private static int titleOf(QrCodeFilterType category) {
        switch (category) {
            case CONSTANT:
                return R.string.rb_qr_code_constant;
            case DISPOSABLE:
                return R.string.rb_qr_code_disposable;
            case CHANGEABLE:
                return R.string.rb_qr_code_changeable;
            // ALL, and any kind without its own case, both read as "all".
            default:
                return R.string.rb_qr_code_all;
        }
    }

    private void notifyHost(QrCodeFilterType category) {
        // The parent fragment takes priority over the activity; a host that does not implement
        // Callback is not told.
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof Callback) {
            ((Callback) host).onCategorySelected(category);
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
