package app.network;

/**
 * The network layer's connection handle, as NetworkModule hands it out (createConnection). No
 * caller reads a member of it; ServiceGraph's tracker is one.
 */
public interface Connection {
}
