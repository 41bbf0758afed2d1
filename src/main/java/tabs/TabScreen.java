package tabs;

/**
 * A wizard step shown as one page (tab) of the wizard; see Tab.
 */
public abstract class TabScreen extends Tab {
}
