/*
 * Stateless marker with a single shared INSTANCE; the private constructor allows no other, and
 * toString gives its name.
 */
package events;

/** The client's notification settings changed. */
public final class ClientNotificationsEvent {
    public static final ClientNotificationsEvent INSTANCE = new ClientNotificationsEvent();

    private ClientNotificationsEvent() {
    }

    @Override
    public String toString() {
        return "ClientNotificationsEvent";
    }
}
