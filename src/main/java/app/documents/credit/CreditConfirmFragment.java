/*
 * Asks for and confirms an SMS code for a set of documents, with a layout built entirely in code.
 * All the work goes through the presenter of the hosting DocumentConfirmActivity. The fragment
 * registers with that presenter as its code view from onViewCreated to onDestroyView, and the
 * presenter pushes progress, the sent notice and errors back through the show methods. Its
 * arguments come only from Companion.newInstance.
 */
package app.documents.credit;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.documents.presenter.CodeConfirmView;
import app.documents.presenter.DocumentConfirmPresenter;
import app.error.AppError;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation of documents with a code sent by SMS. On start it asks for a code; the entered code
 * confirms all the documents at once. The work is done by the confirmation screen's presenter;
 * "another way" (when the client has more than one) goes back to the choice of ways.
 */
public final class CreditConfirmFragment extends Fragment implements CodeConfirmView {
    /**
     * Argument keys written by newInstance; of these, onCreateView reads only
     * KEY_MULTIPLE_CONFIRM_TYPES.
     */
    private static final String KEY_DOCUMENT_IDS = "EXTRA_KEY_DOCUMENT_IDS";
    private static final String KEY_DOCUMENT_TYPE = "EXTRA_KEY_DOCUMENT_TYPE";
    private static final String KEY_MULTIPLE_CONFIRM_TYPES = "EXTRA_MULTIPLE_CONFIRM_TYPES";
    private static final String KEY_DOCUMENTS_MAP = "EXTRA_KEY_DOCUMENTS_MAP";
    public static final Companion Companion = new Companion(null);
    /** The same factory under the name the confirmation screen uses. */
    public static final Companion factory = Companion;
    public static final int $stable = 8;

    /**
     * Built in onCreateView and null before it, which is why the show methods check them first.
     */
    private TextView info;
    private EditText codeInput;
    private ProgressBar progress;
    private Button confirmButton;

    /**
     * The cast requires the host to be DocumentConfirmActivity, and requireActivity throws when
     * the fragment is not attached, so call this only while attached.
     */
    private DocumentConfirmPresenter presenter() {
        return ((DocumentConfirmActivity) requireActivity()).getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams wide = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.info = new TextView(requireContext());
        root.addView(this.info, wide);
        this.codeInput = new EditText(requireContext());
        this.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.codeInput.setHint(R.string.confirm_code_hint);
        root.addView(this.codeInput, wide);
        this.progress = new ProgressBar(requireContext());
        this.progress.setVisibility(View.GONE);
        root.addView(this.progress);
        this.confirmButton = new Button(requireContext());
        this.confirmButton.setText(R.string.confirm_code_confirm);
        this.confirmButton.setOnClickListener(v -> {
            // Trimmed so that spaces alone count as empty; an empty code does nothing and shows no
            // error.
            String code = this.codeInput.getText().toString().trim();
            if (code.length() > 0) {
                presenter().confirmCode(code);
            }
        });
        root.addView(this.confirmButton, wide);
        Button resend = new Button(requireContext());
        resend.setText(R.string.confirm_code_resend);
        // Resending goes through requestCode, which replaces the presenter's session with a new
        // one.
        resend.setOnClickListener(v -> presenter().requestCode());
        root.addView(resend, wide);
        // Offered only when the caller passed the flag; onNewIntent then shows the choice only if
        // the presenter also finds both ways.
        if (requireArguments().getBoolean(KEY_MULTIPLE_CONFIRM_TYPES)) {
            Button otherType = new Button(requireContext());
            otherType.setText(R.string.confirm_code_other_type);
            otherType.setOnClickListener(v -> presenter().onNewIntent());
            root.addView(otherType, wide);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaching comes before requestCode so that the progress and the sent notice reach this
        // fragment.
        presenter().attachCodeView(this);
        // Only on first creation: after the fragment is recreated, no new SMS is sent and the
        // presenter keeps its existing session.
        if (savedInstanceState == null) {
            presenter().requestCode();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the presenter stops calling these views; code results that
        // arrive later are dropped.
        presenter().detachCodeView();
        super.onDestroyView();
    }

    @Override
    public void showCodeSent(String phone) {
        if (this.info != null) {
            // With a null or empty phone, the text without a number is shown.
            this.info.setText(phone != null && phone.length() > 0 ? getString(R.string.confirm_code_sent, phone) : getString(R.string.confirm_code_sent_no_phone));
        }
    }

    @Override
    public void showCodeProgress(boolean show) {
        if (this.progress != null) {
            this.progress.setVisibility(show ? View.VISIBLE : View.GONE);
            // The confirm button is disabled while progress shows, so the same code cannot be sent
            // twice in flight.
            this.confirmButton.setEnabled(!show);
        }
    }

    @Override
    public void showCodeError(AppError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.codeInput != null) {
            // The mapped error appears as the input field's error, so the user can correct the
            // code in place.
            this.codeInput.setError(error.getMessage(requireContext()));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * docIds and docType must not be null, but documentsMap may be null.
         */
        public final CreditConfirmFragment newInstance(ArrayList<String> docIds, String docType, boolean multipleConfirmTypes, HashMap<String, List<String>> documentsMap) {
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(docType, "docType");
            CreditConfirmFragment fragment = new CreditConfirmFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_DOCUMENT_IDS, docIds);
            args.putString(KEY_DOCUMENT_TYPE, docType);
            args.putBoolean(KEY_MULTIPLE_CONFIRM_TYPES, multipleConfirmTypes);
            // Stored as a Serializable, which works because HashMap and the ArrayList values are
            // serializable.
            args.putSerializable(KEY_DOCUMENTS_MAP, documentsMap);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
