package app.dialog2;

import app.documents.confirm.DocumentConfirmFragment;

import java.util.ArrayList;

public interface ItemSelectionDialog {

    void select(DocumentConfirmFragment side);

    /**
     * Fluent builder where each with-method returns the builder, so calls chain before build().
     */
    interface Builder {

        Builder withTitle(String title);

        Builder withItems(ArrayList<String> items);

        Builder withCancelable(boolean value);

        ItemSelectionDialog build();
    }
}
