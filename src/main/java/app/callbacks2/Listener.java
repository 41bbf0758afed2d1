/*
 * A single-method callback that receives a ChangeEvent through onChanged.
 */
package app.callbacks2;

import app.events.ChangeEvent;

public interface Listener {
	void onChanged(final ChangeEvent event);
}
