package tabs;

/**
 * A wizard step shown as one page (tab) of the wizard; see Tab. Next moves on only while the step's fragment
 * reports its input valid.
 */
public abstract class TabScreen extends Tab {
    @Override
    public void onNextClicked() {
        if (isViewValid()) {
            super.onNextClicked();
        }
    }
}
