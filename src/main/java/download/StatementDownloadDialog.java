/*
 * A confirmation dialog for downloading a card statement. newInstance stores the request in the
 * arguments. onCreateDialog reads it back, builds the message from the filter's period and file
 * format, and on the positive button sends that same request to the parent fragment manager as a
 * fragment result. Cancelling sends nothing.
 */
package download;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import app.resource.ids.ResourceIds2;

import card.CardFilter;

import format.DateFormatter;

import java.util.Date;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import request.StatementDownloadRequest;

/**
 * Asks whether to download a card statement (its period and format shown); on confirm it reports
 * the request to the screen as the fragment result RESULT_KEY (the request under RESULT_REQUEST).
 */
public final class StatementDownloadDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final String RESULT_KEY = "statement_download";
    public static final String RESULT_REQUEST = "request";
    /**
     * This argument key is used only between newInstance and onCreateDialog. The result has its
     * own keys, so listeners never need this one.
     */
    private static final String ARG_REQUEST = "EXTRA_KEY_REQUEST";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog must have been made by newInstance. Fragment arguments are kept across
        // recreation, so the request survives rotation.
        StatementDownloadRequest request = requireArguments().getParcelable(ARG_REQUEST);
        CardFilter filter = request.getFilter();
        // The message arguments come in this order: period start, period end, then the file format
        // upper-cased with Locale.ROOT so the text does not depend on the device language.
        String message = getString(ResourceIds2.statementDownloadMessage, format(filter.getPeriod().getStart()),
                format(filter.getPeriod().getEnd()), filter.getFormat().getFileFormat().toUpperCase(java.util.Locale.ROOT));
        // Listeners must register under RESULT_KEY on the fragment manager that shows this dialog,
        // because the result goes to getParentFragmentManager().
        return new AlertDialog.Builder(requireContext())
                .setTitle(ResourceIds2.statementDownloadTitle)
                .setMessage(message)
                .setPositiveButton(ResourceIds2.statementDownloadConfirm, (dialog, which) ->
                        getParentFragmentManager().setFragmentResult(RESULT_KEY, BundleKt.bundleOf(TuplesKt.to(RESULT_REQUEST, request))))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * A missing period bound is shown as an empty string rather than causing a failure.
     */
    private static String format(Date date) {
        return date == null ? "" : DateFormatter.INSTANCE.format(date);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DialogFragment newInstance(StatementDownloadRequest request) {
            StatementDownloadDialog dialog = new StatementDownloadDialog();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_REQUEST, request)));
            return dialog;
        }
    }
}
