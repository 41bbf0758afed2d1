package wizardcore;

import tabs.Tab;

/**
 * A wizard step; see Tab.
 */
public abstract class BaseStep extends Tab {
}
