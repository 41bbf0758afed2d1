/*
 * Dagger factory for Connection. Each get() takes a ServiceHub from its provider and hands it to
 * NetworkModule.createConnection, which returns the hub's getTracker() value.
 */
package app.di3;

import app.provider.ServiceHub;
import app.network.Connection;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionFactory implements Factory<Connection> {
    private final NetworkModule module;

    private final Provider<ServiceHub> provider;

    public ConnectionFactory(NetworkModule module, Provider<ServiceHub> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Connection provide(NetworkModule module, ServiceHub facade) {
        var c = module.createConnection(facade);
        // Dagger's check turns a null from the hub into an exception at injection time, instead of
        // letting a null Connection reach its consumer.
        return Preconditions.checkNotNullFromProvides(c);
    }

    public static ConnectionFactory create(NetworkModule module, Provider<ServiceHub> provider) {
        return new ConnectionFactory(module, provider);
    }

    @Override
    public Connection get() {
        return provide(module, provider.get());
    }
}
