/*
 * Shows a document as rows. Companion.newInstance puts the DocModel and the action params into the
 * fragment's arguments, and onCreateView reads the model back and hands it to DocumentRows.build
 * for the view.
 */
package defaultdocument;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.document.DocModel;
import defaultdocument.DocumentRows;
import document.addparams.DocumentViewAddParams;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/** The view of a document of a kind without a view of its own on the document screen: its status and fields. */
public final class DefaultDocumentFragment extends Fragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Throws if the fragment was made without arguments, so build it through newInstance.
        Bundle args = requireArguments();
        // API 33 and up use the typed getParcelable and older versions the untyped form. A missing
        // key gives null, and DocumentRows.build then returns the rows view with no rows added.
        DocModel docModel = Build.VERSION.SDK_INT >= 33 ? args.getParcelable("KEY_DOC_MODEL", DocModel.class) : args.getParcelable("KEY_DOC_MODEL");
        return DocumentRows.build(inflater.getContext(), docModel);
    }

    public static final class Companion {
        private Companion() {
        }

        public final DefaultDocumentFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            DefaultDocumentFragment fragment = new DefaultDocumentFragment();
            // The model's key must match the one onCreateView reads.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
