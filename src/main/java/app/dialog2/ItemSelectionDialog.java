/*
 * Dialog contract bound to a document confirm fragment, created through a fluent builder that
 * collects a title, string items, cancelability, document ids, a document type and a sequential
 * confirmation flag.
 */
package app.dialog2;

import app.documents.confirm.DocumentConfirmFragment;

import java.util.ArrayList;

public interface ItemSelectionDialog {

    void select(DocumentConfirmFragment side);

    interface Builder {

        Builder withTitle(String title);

        Builder withItems(ArrayList<String> items);

        Builder withCancelable(boolean value);

        ItemSelectionDialog build();
        Builder docIds(ArrayList<String> docIds);
        Builder docType(String docType);
        Builder sequentialConfirmation(boolean sequentialConfirmation);
    }

    void inject(DocumentConfirmFragment fragment);
}
