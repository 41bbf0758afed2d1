package qrcodecategories;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.profile.SignKeyType;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import qrcodetype.QrCodeFilterType;

/**
 * The category row of the merchant's SBP QR code list (velleren.VelleRenFragment): one choice per
 * QrCodeFilterType (all, or one kind of QR code named as SignKeyType names it), the given one
 * checked. A pick is told to the host (the parent fragment, else the activity) through Callback.
 */
public final class SbpQrCodeDialogs extends Fragment {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_SELECTED = "ARG_SELECTED";

    /** Told of the category the user picked. */
    public interface Callback {
        void onCategorySelected(Parcelable category);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadioGroup group = new RadioGroup(requireContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        Parcelable selected = requireArguments().getParcelable(ARG_SELECTED);
        for (QrCodeFilterType category : QrCodeFilterType.values()) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setText(titleOf(category));
            button.setChecked(category == selected);
            button.setOnClickListener(v -> notifyHost(category));
            group.addView(button);
        }
        // The choices keep one line and scroll sideways when they do not fit.
        HorizontalScrollView row = new HorizontalScrollView(requireContext());
        row.setHorizontalScrollBarEnabled(false);
        row.addView(group);
        return row;
    }

    private int titleOf(QrCodeFilterType category) {
        switch (category) {
            case CONSTANT:
                return SignKeyType.CONSTANT.getNameResId();
            case DISPOSABLE:
                return SignKeyType.DISPOSABLE.getNameResId();
            case CHANGEABLE:
                return R.string.qr_type_changeable;
            default:
                return R.string.qr_codes_category_all;
        }
    }

    private void notifyHost(QrCodeFilterType category) {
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
