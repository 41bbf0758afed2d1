/*
 * Wraps fragment_constructor_document_edit, a LinearLayout root holding a toolbar, a
 * ConstructorRootView for the document's content and two buttons, one to save and one to send.
 * Both inflate overloads end in bind. It looks the four views up in order and throws on the first
 * absent one, so every field of a built binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

/**
 * View binding for fragment_constructor_document_edit: the views its screen reaches, looked up by id.
 */
public final class FragmentConstructorDocumentEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstructorRootView docContent;
    /**
     * btnSaveDocument is typed as MaterialButton and btnSendDocument as a plain Button. The layout
     * must supply views of at least those types.
     */
    @NonNull
    public final MaterialButton btnSaveDocument;
    @NonNull
    public final Button btnSendDocument;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentConstructorDocumentEditBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstructorRootView docContent, @NonNull MaterialButton btnSaveDocument, @NonNull Button btnSendDocument) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.docContent = docContent;
        this.btnSaveDocument = btnSaveDocument;
        this.btnSendDocument = btnSendDocument;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConstructorDocumentEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation, with no parent to shape layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConstructorDocumentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps attaching under this method's control. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_constructor_document_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentConstructorDocumentEditBinding bind(@NonNull View rootView) {
        // Tracks the id in progress, so the single throw after the block can name whichever view
        // was missing. For example, it names R.id.btn_save_document when toolbar and doc_content
        // were found.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.doc_content;
            // The cast to ConstructorRootView happens on assignment. Another view type under
            // doc_content throws ClassCastException, not the missing-view error.
            ConstructorRootView docContent = ViewBindings.findChildViewById(rootView, id);
            if (docContent == null) {
                break missing;
            }
            id = R.id.btn_save_document;
            MaterialButton btnSaveDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveDocument == null) {
                break missing;
            }
            id = R.id.btn_send_document;
            Button btnSendDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnSendDocument == null) {
                break missing;
            }
            return new FragmentConstructorDocumentEditBinding((LinearLayout) rootView, toolbar, docContent, btnSaveDocument, btnSendDocument);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
