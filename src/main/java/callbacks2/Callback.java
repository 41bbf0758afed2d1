/*
 * Listener contract with one method, onEvent, which receives an Event.
 */
package callbacks2;

import events.Event;

public interface Callback {
    void onEvent(Event event);
}
