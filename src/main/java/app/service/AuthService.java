/*
 * Declares the allowed-accounts check, answered through Single, together with static helpers that
 * fill omitted arguments from a bit mask and then call it. checkAccess$default and
 * checkDocumentRight$default only forward to hasAllowedAccounts$default, so all three share one
 * mask rule.
 */
package app.service;

import base.BaseService;

import app.document.AccessMode;

import io.reactivex.Single;

public interface AuthService extends BaseService {

    /** Applies the default arguments selected by {@code mask}. */
    static Single hasAllowedAccounts$default(AuthService service, String id, AccessMode accessMode,
                                        boolean requireSecurity, int mask, Object handler) {
        // Any non-null handler ends the call with UnsupportedOperationException before the service
        // is reached.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hasAllowedAccounts");
        }
        // Bit 2 replaces accessMode with WITH_ACCESS and bit 4 replaces requireSecurity with true,
        // while id is never replaced; mask 6 with (id, null, false) calls hasAllowedAccounts(id,
        // WITH_ACCESS, true).
        return service.hasAllowedAccounts(id, (mask & 2) != 0 ? AccessMode.WITH_ACCESS : accessMode, (mask & 4) != 0 ? true : requireSecurity);
    }

    Single<Boolean> hasAllowedAccounts(String id,
                                    AccessMode accessMode,
                                    boolean requireSecurity);

    /** hasAllowedAccounts$default under the names other callers use. */
    static Single checkAccess$default(AuthService service, String id, AccessMode accessMode,
                                      boolean requireSecurity, int mask, Object handler) {
        return hasAllowedAccounts$default(service, id, accessMode, requireSecurity, mask, handler);
    }

    static Single checkDocumentRight$default(AuthService service, String id, AccessMode accessMode,
                                             boolean requireSecurity, int mask, Object handler) {
        return hasAllowedAccounts$default(service, id, accessMode, requireSecurity, mask, handler);
    }
}
