package app.provider;

/**
 * What the network layer does when the server refuses the access token: updateToken obtains a new
 * one (blocking), clearSession ends the session when that is not possible.
 */
public interface ActionHandler {
    void updateToken();

    void clearSession();
}
