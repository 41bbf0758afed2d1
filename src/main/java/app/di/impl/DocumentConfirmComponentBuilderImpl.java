/*
 * Builds the component for the document confirmation fragment. The builder collects document ids,
 * a document type and a sequential-confirmation flag, and build freezes them into Component.
 * Component.select and inject both install a DocumentConfirmPresenter through
 * FragmentPresenterInjector. That presenter works over the graph's payment confirmation service
 * and vskTokenStorage.
 */
package app.di.impl;

import app.dialog2.ItemSelectionDialog;
import app.documents.confirm.DocumentConfirmFragment;
import app.documents.confirm.FragmentPresenterInjector;
import app.documents.confirm.presenter.DocumentConfirmPresenter;

import java.util.ArrayList;

/**
 * AppComponent.documentConfirmComponentBuilder(): ItemSelectionDialog.Builder, built as Dagger
 * would. build() carries the document ids, their type and the sequential flag the fragment sets
 * (the with* setters of the same builder interface feed the same values).
 */
public final class DocumentConfirmComponentBuilderImpl implements ItemSelectionDialog.Builder {
    private final CoreGraph graph;
    private ArrayList<String> docIds;
    private String docType;
    /**
     * Stays false when neither sequentialConfirmation nor withCancelable is called.
     */
    private boolean sequentialConfirmation;

    public DocumentConfirmComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * withTitle, withItems and withCancelable forward to docType, docIds and
     * sequentialConfirmation. A value set under either name overwrites the other, and the last
     * call wins.
     */
    @Override
    public ItemSelectionDialog.Builder withTitle(String title) {
        return docType(title);
    }

    @Override
    public ItemSelectionDialog.Builder withItems(ArrayList<String> items) {
        return docIds(items);
    }

    @Override
    public ItemSelectionDialog.Builder withCancelable(boolean value) {
        return sequentialConfirmation(value);
    }

    @Override
    public ItemSelectionDialog.Builder docIds(ArrayList<String> docIds) {
        this.docIds = docIds;
        return this;
    }

    @Override
    public ItemSelectionDialog.Builder docType(String docType) {
        this.docType = docType;
        return this;
    }

    @Override
    public ItemSelectionDialog.Builder sequentialConfirmation(boolean sequentialConfirmation) {
        this.sequentialConfirmation = sequentialConfirmation;
        return this;
    }

    @Override
    public ItemSelectionDialog build() {
        // Copies the three values into a new Component; the docIds list itself is shared, not
        // copied.
        return new Component(graph, docIds, docType, sequentialConfirmation);
    }

    static final class Component implements ItemSelectionDialog {
        private final CoreGraph graph;
        private final ArrayList<String> docIds;
        private final String docType;
        private final boolean sequentialConfirmation;

        Component(CoreGraph graph, ArrayList<String> docIds, String docType, boolean sequentialConfirmation) {
            this.graph = graph;
            this.docIds = docIds;
            this.docType = docType;
            this.sequentialConfirmation = sequentialConfirmation;
        }

        @Override
        public void select(DocumentConfirmFragment target) {
            inject(target);
        }

        @Override
        public void inject(DocumentConfirmFragment target) {
            // Creates a new presenter on each call. select does the same, so calling both on one
            // fragment installs two presenters in turn.
            FragmentPresenterInjector.injectPresenter(target, new DocumentConfirmPresenter(ConfirmModule.paymentConfirmationService(graph), ConfirmModule.vskTokenStorage(graph), docIds, docType, sequentialConfirmation));
        }
    }
}
