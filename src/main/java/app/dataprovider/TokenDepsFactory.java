/*
 * Supplies TokenDeps for injection from five providers, one per constructor parameter. get
 * resolves each provider and passes the results through newInstance to the TokenDeps constructor,
 * so every get builds a new TokenDeps. Whether the mappers inside are shared depends on the
 * providers.
 */
package app.dataprovider;

import app.mapper.contract.AddressResultMapper;
import app.mapper.contract.IdentityResultMapper;
import app.mapper.contract.ContactResultMapper;
import app.mapper.contract.ProfileResultMapper;
import app.mapper.contract.ProfileDetailResultMapper;

public final class TokenDepsFactory implements dagger.internal.Factory<TokenDeps> {
    /**
     * Provider fields follow the TokenDeps parameter order, from updateTokenDsProvider first to
     * organizationTokenDsProvider last.
     */
    private final javax.inject.Provider<AddressResultMapper> updateTokenDsProvider;
    private final javax.inject.Provider<IdentityResultMapper> sendOtpDsProvider;
    private final javax.inject.Provider<ContactResultMapper> bindDsProvider;
    private final javax.inject.Provider<ProfileResultMapper> accountTokenDsProvider;
    private final javax.inject.Provider<ProfileDetailResultMapper> organizationTokenDsProvider;

    /**
     * Only stores the providers; none is asked for a value until get runs.
     */
    public TokenDepsFactory(javax.inject.Provider<AddressResultMapper> updateTokenDsProvider, javax.inject.Provider<IdentityResultMapper> sendOtpDsProvider, javax.inject.Provider<ContactResultMapper> bindDsProvider, javax.inject.Provider<ProfileResultMapper> accountTokenDsProvider, javax.inject.Provider<ProfileDetailResultMapper> organizationTokenDsProvider) {
        this.updateTokenDsProvider = updateTokenDsProvider;
        this.sendOtpDsProvider = sendOtpDsProvider;
        this.bindDsProvider = bindDsProvider;
        this.accountTokenDsProvider = accountTokenDsProvider;
        this.organizationTokenDsProvider = organizationTokenDsProvider;
    }

    public static TokenDepsFactory create(javax.inject.Provider<AddressResultMapper> updateTokenDsProvider, javax.inject.Provider<IdentityResultMapper> sendOtpDsProvider, javax.inject.Provider<ContactResultMapper> bindDsProvider, javax.inject.Provider<ProfileResultMapper> accountTokenDsProvider, javax.inject.Provider<ProfileDetailResultMapper> organizationTokenDsProvider) {
        return new TokenDepsFactory(updateTokenDsProvider, sendOtpDsProvider, bindDsProvider, accountTokenDsProvider, organizationTokenDsProvider);
    }

    /**
     * Builds from already-resolved mappers without touching any provider; argument order must
     * match the TokenDeps constructor.
     */
    public static TokenDeps newInstance(AddressResultMapper updateTokenDs, IdentityResultMapper sendOtpDs, ContactResultMapper bindDs, ProfileResultMapper accountTokenDs, ProfileDetailResultMapper organizationTokenDs) {
        return new TokenDeps(updateTokenDs, sendOtpDs, bindDs, accountTokenDs, organizationTokenDs);
    }

    @Override
    public TokenDeps get() {
        // Left-to-right evaluation asks updateTokenDsProvider first. If, say, bindDsProvider
        // throws, two providers have been asked, the last two have not, and no TokenDeps is built.
        // Each call asks all five again.
        return newInstance(updateTokenDsProvider.get(), sendOtpDsProvider.get(), bindDsProvider.get(), accountTokenDsProvider.get(), organizationTokenDsProvider.get());
    }
}
