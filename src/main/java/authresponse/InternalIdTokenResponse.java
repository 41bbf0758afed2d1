package authresponse;

/**
 * The token endpoint's answer to a login by internal id. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class InternalIdTokenResponse {
}
