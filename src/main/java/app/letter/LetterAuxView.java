/*
 * Declares the callbacks a letter screen receives: the active tab, an id with its attachments, an
 * empty state, the letter model and the account.
 */
package app.letter;

import app.attachments.model.DocumentAttachment;
import mvp.BaseView;
import letter.model.LetterScreenModel;
import tabs.LetterTab;

import java.util.List;

public interface LetterAuxView extends BaseView {
    void setTab(LetterTab tab);

    void showAttachments(long id, List<DocumentAttachment> list);

    void showEmpty();

    void showLetter(LetterScreenModel letter);

    void showAccount();
}
