package response;

/**
 * The answer to the confirmation of a device binding by one-time code. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class BindOtpConfirmResponse {
}
