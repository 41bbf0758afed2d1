package mvp;

import java.util.List;

import items.ListItem;

/**
 * The instructions screen: pages of one instruction in a pager, the text of the current page
 * under it and a "next" button that turns into "done" on the last page.
 */
public interface InstructionsView extends BaseView {
    void showInstructions(List<? extends ListItem> instructions);

    void showInstruction(String instruction);

    void setPage(int pageNumber);

    void setNextButtonText(int stringRes);

    void close();
}
