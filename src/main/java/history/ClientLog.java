package history;

/**
 * One entry of a client's history (app.service.ClientsListRepository). No caller reads it yet, so it
 * carries no members.
 */
public final class ClientLog {
}
