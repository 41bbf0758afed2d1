/*
 * Opens the constructor document editor for a document type through GetSessionEditorImpl, on a
 * BankServer that describes constructor types and field metadata. The tests then check what the
 * presenter sends to a recording DocumentView. The open helper signs in organization 42, resolves
 * its client, binds the editor in NEW mode and attaches the view. After that, each test looks for
 * a showDocument or a showErrorDialog call.
 */
package ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.GetSessionEditorImpl;
import app.form.model.BindingModel;
import app.mode.ActionMode;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment;

import java.util.ArrayList;
import java.util.List;

import model.ConstructorDocument;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** A new constructor document's form data, the editor's presenter as GetSessionEditorImpl binds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ConstructorDocumentPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private ConstructorDocumentEditFragment open(BankServer server, String docType) {
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        ConstructorDocumentEditFragment fragment = new ConstructorDocumentEditFragment();
        // Uses ActionMode.NEW, a document not yet saved. That is why the shown id is expected to
        // be empty below.
        new GetSessionEditorImpl(g).newBuilder(docType).setDependencies(ActionMode.NEW).build().bindEditor(fragment);
        fragment.presenter.attachView(calls.view(DocumentView.class));
        return fragment;
    }

    @Test
    public void aNewDocumentIsBuiltFromItsTypesSectionsAndMeta() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Two types are defined, so the presenter has to build the one it was asked for.
            // free_request gets a TEXT_REQ field and a maxLength meta entry on that field.
            server.constructorDoc("other_request", "Other", "REQUEST", "X", "X")
                    .constructorDoc("free_request", "Free request", "REQUEST", "TEXT_REQ", "Request text")
                    .metaField("doc/free_request", "TEXT_REQ", "maxLength=500");
            open(server, "free_request");
            assertEquals(null, calls.last("showErrorDialog"));
            ConstructorDocument document = (ConstructorDocument) calls.last("showDocument")[0];
            assertEquals("Free request", document.getName());
            // A new document carries an empty id.
            assertEquals("", document.getId());
            List<String> names = new ArrayList<>();
            for (BindingModel field : document.getFields()) {
                names.add(field.getName());
            }
            // The list of names doubles as the assertion message, so a failure prints the fields
            // that were built.
            assertTrue(names.toString(), names.toString().contains("TEXT_REQ"));
        }
    }

    @Test
    public void aTypeTheBankDoesNotBuildEndsTheFormWithAnError() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.constructorDoc("free_request", "Free request", "REQUEST", "TEXT_REQ", "Request text");
            // unknown_request matches no constructor type on the server, so the expected outcome
            // is no document and an error dialog.
            open(server, "unknown_request");
            assertEquals(null, calls.last("showDocument"));
            assertTrue(calls.last("showErrorDialog") != null);
        }
    }
}
