package navigation;

import tabs.Tab;

/**
 * A wizard step shown as one screen of the wizard; see Tab.
 */
public abstract class BaseScreen extends Tab {
}
