package pushrequest;

/**
 * Body of mobile/push/confirmMessage. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class ConfirmMessageBody {
}
