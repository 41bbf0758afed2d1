package pushrequest;

/**
 * Body of mobile/push/getMessages. Placeholder: only named in the service's signature; no caller reads or builds its
 * fields yet.
 */
public final class GetMessagesBody {
}
