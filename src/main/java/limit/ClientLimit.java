package limit;

/**
 * A limit set for a client (app.service.ClientLimitRepository). No caller reads it yet, so it carries no
 * members.
 */
public final class ClientLimit {
}
