/*
 * Builds an alert dialog's text from the document id in the arguments and, when the host activity
 * is the document viewer with a presenter, from the document that presenter holds.
 * Companion.newInstance stores the id under DOC_ID and onCreateDialog reads it back. The text
 * starts with the formatted number line, and each non-empty field follows on its own line.
 */
package details;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import app.document.DocModel;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog with a document's details: its number, status, description and comments, as the document
 * screen that opened it has loaded them (only the number while it has not).
 */
public final class DocumentDetailsFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing id becomes an empty string, so the number line still formats.
        String docId = requireArguments().getString("DOC_ID", "");
        StringBuilder text = new StringBuilder(getString(com.melrinia.mobile.R.string.events_document_info, docId));
        FragmentActivity activity = requireActivity();
        // The presenter field is checked before getPresenter is called, so a presenter the
        // activity has not set yet is never reached. Any other host leaves document null.
        DocModel document = activity instanceof DocumentViewActivity && ((DocumentViewActivity) activity).presenter != null
                ? ((DocumentViewActivity) activity).getPresenter().getDocument() : null;
        if (document != null) {
            append(text, document.getStatus() != null ? document.getStatus().getName(activity) : null);
            append(text, document.getStatusDesc());
            append(text, document.getDescription());
            append(text, document.getSecondRowValue());
            append(text, document.getExtraRowValue());
            append(text, document.getClientComment());
        }
        return new AlertDialog.Builder(activity)
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Adds value after a line break only when it is non-null and non-empty; for example, a null
     * status description adds nothing, so no blank lines appear.
     */
    private static void append(StringBuilder text, String value) {
        if (value != null && !value.isEmpty()) {
            text.append('\n').append(value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final DialogFragment newInstance(String docId) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            DocumentDetailsFragment fragment = new DocumentDetailsFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("DOC_ID", docId)));
            return fragment;
        }
    }
}
