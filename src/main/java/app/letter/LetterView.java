/*
 * Declares what LetterPresenter asks the letter screen to do: show the letter, its actions and its
 * sign key, open files and dialogs, report errors and signing, broadcast letter events, and
 * finish.
 */
package app.letter;

import mvp.BaseView;
import bottomaction.BottomAction;
import events.LetterAction;
import letter.model.LetterScreenModel;
import signkey.SignKeyParam;
import tabs.LetterTab;

import java.io.File;
import java.util.List;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

public interface LetterView extends BaseView {
    void deleteLetterById(String letterId);

    void finish();

    void openFile(File file);

    /**
     * Each call from LetterPresenter passes true for broadcast.
     */
    void sendEvent(boolean broadcast, LetterAction letterAction);

    /**
     * LetterPresenter passes its own live actions list and changes it later when the read state
     * toggles.
     */
    void showActions(List<? extends BottomActionType> list);

    void showComposeDialog();

    void showExtraActions(List<? extends BottomActionType> list);

    void showKey(SignKeyParam signKeyParam);

    void showLetterInTab(LetterScreenModel letter, LetterTab tabType);

    void showLetterTitle(String letterId);

    void showSignedState();

    void showSubject(String letterId);

    void setToolbarTitle(String title);

    void showTitle(String title);

    void showMoreActions(List<? extends BottomActionType> actions);
}
