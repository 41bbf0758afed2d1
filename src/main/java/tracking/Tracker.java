package tracking;

import app.network.Connection;

/**
 * What injection.ServiceGraph.tracker() hands out (ServiceHub.getTracker(), NetworkModule
 * createConnection): the network layer's connection handle. No caller reads a member of it.
 */
public interface Tracker extends Connection {
}
