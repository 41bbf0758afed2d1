/*
 * Connects the ChatMellelorVisitorDataDs binding to ApiModule.createLoaderApi. get() resolves a
 * BankApi from its provider and forwards both to the static provide, which code already holding
 * the module and an api can also call directly.
 */
package app.di3;

import api.bindings.ChatMellelorVisitorDataDs;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ChatMellelorVisitorDataDs. Every get() creates another cached source and registers it
 * in the module's interceptors list.
 */
public final class LoaderServiceFactory implements Factory<ChatMellelorVisitorDataDs> {
  private final ApiModule module;

  private final Provider<BankApi> provider;

  public LoaderServiceFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LoaderServiceFactory create(ApiModule module, Provider<BankApi> provider) {
    return new LoaderServiceFactory(module, provider);
  }

  public static ChatMellelorVisitorDataDs provide(ApiModule controller, BankApi bank) {
    // The result is a CachedChatMellelorVisitorSource with its own fresh Cache, so cached data is
    // not shared between instances from separate calls.
    ChatMellelorVisitorDataDs r = controller.createLoaderApi(bank);
    return Preconditions.checkNotNullFromProvides(r);
  }

  @Override
  public ChatMellelorVisitorDataDs get() {
    return provide(module, provider.get());
  }
}
