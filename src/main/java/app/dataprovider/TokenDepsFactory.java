package app.dataprovider;

import app.mapper.contract.AddressResultMapper;
import app.mapper.contract.IdentityResultMapper;
import app.mapper.contract.ContactResultMapper;
import app.mapper.contract.ProfileResultMapper;
import app.mapper.contract.ProfileDetailResultMapper;

/**
 * Defers reading its five holders to get(); building the factory calls none of them.
 */
public final class TokenDepsFactory implements rt.d_2<TokenDeps> {
    private final Wt.a_2<AddressResultMapper> updateTokenDsProvider;
    private final Wt.a_2<IdentityResultMapper> sendOtpDsProvider;
    private final Wt.a_2<ContactResultMapper> bindDsProvider;
    private final Wt.a_2<ProfileResultMapper> accountTokenDsProvider;
    private final Wt.a_2<ProfileDetailResultMapper> organizationTokenDsProvider;

    public TokenDepsFactory(Wt.a_2<AddressResultMapper> updateTokenDsProvider, Wt.a_2<IdentityResultMapper> sendOtpDsProvider, Wt.a_2<ContactResultMapper> bindDsProvider, Wt.a_2<ProfileResultMapper> accountTokenDsProvider, Wt.a_2<ProfileDetailResultMapper> organizationTokenDsProvider) {
        this.updateTokenDsProvider = updateTokenDsProvider;
        this.sendOtpDsProvider = sendOtpDsProvider;
        this.bindDsProvider = bindDsProvider;
        this.accountTokenDsProvider = accountTokenDsProvider;
        this.organizationTokenDsProvider = organizationTokenDsProvider;
    }

    public static TokenDepsFactory create(Wt.a_2<AddressResultMapper> updateTokenDsProvider, Wt.a_2<IdentityResultMapper> sendOtpDsProvider, Wt.a_2<ContactResultMapper> bindDsProvider, Wt.a_2<ProfileResultMapper> accountTokenDsProvider, Wt.a_2<ProfileDetailResultMapper> organizationTokenDsProvider) {
        return new TokenDepsFactory(updateTokenDsProvider, sendOtpDsProvider, bindDsProvider, accountTokenDsProvider, organizationTokenDsProvider);
    }

    public static TokenDeps newInstance(AddressResultMapper updateTokenDs, IdentityResultMapper sendOtpDs, ContactResultMapper bindDs, ProfileResultMapper accountTokenDs, ProfileDetailResultMapper organizationTokenDs) {
        return new TokenDeps(updateTokenDs, sendOtpDs, bindDs, accountTokenDs, organizationTokenDs);
    }

    @Override
    public TokenDeps get() {
        // Each call reads the five holders in constructor order, starting with the update token
        // holder, and returns a new TokenDeps. A throw from one read skips the remaining reads.
        return newInstance(updateTokenDsProvider.get(), sendOtpDsProvider.get(), bindDsProvider.get(), accountTokenDsProvider.get(), organizationTokenDsProvider.get());
    }
}
