/*
 * Generic contract that sends a request and returns a caller-chosen result type.
 */
package remote.provider;

public interface RequestSender<Request, Future> {
    Future send(Request request);
}
