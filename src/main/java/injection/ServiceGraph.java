package injection;

import app.auth.AuthService;
import app.auth.BankApi;
import app.auth.ClientsService;
import app.auth.EnvironmentService;
import app.auth.PushService;
import app.auth.VskService;

import tracking.Tracker;

/**
 * The network layer's graph, which ServiceHub wraps: the Retrofit services of the bank server,
 * all on one HTTP client (see ServiceComponent).
 */
public interface ServiceGraph {
    Tracker tracker();

    AuthService authService();

    BankApi bankApi();

    ClientsService clientsService();

    EnvironmentService environmentService();

    PushService pushService();

    VskService vskService();
}
