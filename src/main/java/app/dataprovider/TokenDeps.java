/*
 * Holds five mapper-contract objects for AuthRepository, each set once in the constructor. Three
 * are exposed both under a Ds-suffixed name and a get...ResultMapper override, with each pair
 * returning the same field. The other two have only get-prefixed accessors, and neither is an
 * override.
 */
package app.dataprovider;

import app.mapper.contract.AddressResultMapper;
import app.mapper.contract.IdentityResultMapper;
import app.mapper.contract.ContactResultMapper;
import app.mapper.contract.ProfileResultMapper;
import app.mapper.contract.ProfileDetailResultMapper;
import app.di5.AuthRepository;

public final class TokenDeps implements AuthRepository {
    /**
     * Each field is typed by a mapper contract; the accessor pairs below map accountTokenDs to
     * ProfileResultMapper, sendOtpDs to IdentityResultMapper and bindDs to ContactResultMapper.
     */
    private final AddressResultMapper updateTokenDs;
    private final IdentityResultMapper sendOtpDs;
    private final ContactResultMapper bindDs;
    private final ProfileResultMapper accountTokenDs;
    private final ProfileDetailResultMapper organizationTokenDs;

    @Override
    public ProfileResultMapper accountTokenDs() {
        return accountTokenDs;
    }

    @Override
    public IdentityResultMapper sendOtpDs() {
        return sendOtpDs;
    }

    @Override
    public ContactResultMapper bindDs() {
        return bindDs;
    }

    /** The token refresh source. */
    public AddressResultMapper getUpdateTokenDs() {
        return updateTokenDs;
    }

    /**
     * Not an override, and the only accessor for organizationTokenDs.
     */
    public ProfileDetailResultMapper getOrganizationTokenDs() {
        return organizationTokenDs;
    }

    /**
     * Parameter order differs from the accessor order, running from updateTokenDs first to
     * organizationTokenDs last; TokenDepsFactory passes them in this order, and none is checked
     * for null.
     */
    public TokenDeps(
            final AddressResultMapper updateTokenDs,
            final IdentityResultMapper sendOtpDs,
            final ContactResultMapper bindDs,
            final ProfileResultMapper accountTokenDs,
            final ProfileDetailResultMapper organizationTokenDs
    ) {
        this.updateTokenDs = updateTokenDs;
        this.sendOtpDs = sendOtpDs;
        this.bindDs = bindDs;
        this.accountTokenDs = accountTokenDs;
        this.organizationTokenDs = organizationTokenDs;
    }

    @Override
    public ProfileResultMapper getProfileResultMapper() {
        return accountTokenDs;
    }

    @Override
    public IdentityResultMapper getIdentityResultMapper() {
        return sendOtpDs;
    }

    @Override
    public ContactResultMapper getContactResultMapper() {
        return bindDs;
    }
}
