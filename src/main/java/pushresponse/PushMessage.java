package pushresponse;

/**
 * A push message as mobile/push/getMessage(s) return it. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class PushMessage {
}
