package authresponse;

/**
 * The answer to a request that sends the one-time code for binding a device. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class BindOtpSendResponse {
}
