/*
 * Shows a one-message AlertDialog about a document. Companion.newInstance stores the id in the
 * fragment's arguments under DOC_ID, and onCreateDialog reads it back into the
 * events_document_info text.
 */
package documentinfo;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/** A dialog naming a document (by its id), with a button that closes it. */
public final class DocumentInfoDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The id comes from the arguments because they survive fragment recreation. A missing key
        // gives an empty id.
        String docId = requireArguments().getString("DOC_ID", "");
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(com.melrinia.mobile.R.string.events_document_info, docId))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public final DialogFragment newInstance(String docId) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            DocumentInfoDialog dialog = new DocumentInfoDialog();
            // This key must match the one onCreateDialog reads, or the message shows an empty id.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("DOC_ID", docId)));
            return dialog;
        }
    }
}
