/*
 * Generic contract mapping one request value to a caller-defined result type.
 */
package remote.provider;

public interface Requester<Request, Future> {
    Future request(Request request);
}
