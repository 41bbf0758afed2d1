/*
 * Dagger factory that supplies the AuthService held by a ServiceHub. get() resolves the hub from
 * its provider on each call and passes it to NetworkModule.createAuthProvider, which returns the
 * hub's getStorage() result.
 */
package app.di3;

import app.auth.AuthService;
import app.provider.ServiceHub;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthConfigFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<ServiceHub> provider;

  public AuthConfigFactory(NetworkModule module, Provider<ServiceHub> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AuthService provide(NetworkModule module, ServiceHub hub) {
    var service = module.createAuthProvider(hub);
    // Throws if the module returned null, so injection never receives a null AuthService.
    return Preconditions.checkNotNullFromProvides(service);
  }

  public static AuthConfigFactory create(NetworkModule module, Provider<ServiceHub> provider) {
    return new AuthConfigFactory(module, provider);
  }

  @Override
  public AuthService get() {
    return provide(module, provider.get());
  }
}
