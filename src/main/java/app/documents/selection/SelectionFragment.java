package app.documents.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.documents.presenter.DocumentConfirmPresenter;

import codes.AuthType;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The choice of how to confirm the documents (the VSK app or a code by SMS), shown by the
 * confirmation screen when the client has both ways and none is preferred. A tap hands the way to
 * the screen's presenter.
 */
public final class SelectionFragment extends Fragment {
    public static final int $stable = 0;

    private DocumentConfirmPresenter presenter() {
        return ((DocumentConfirmActivity) requireActivity()).getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText(R.string.confirm_type_select_title);
        title.setPadding(0, 0, 0, padding);
        root.addView(title);
        for (AuthType type : presenter().getConfirmTypes()) {
            Button button = new Button(requireContext());
            button.setText(type == AuthType.VSK ? R.string.confirm_type_vsk : R.string.confirm_type_sms);
            button.setOnClickListener(v -> presenter().onConfirmTypeSelected(type));
            root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }
}
