package steps;

import tabs.Tab;

/**
 * A wizard step; see Tab.
 */
public abstract class Step extends Tab {
}
