package api.response;

/**
 * The server's current time in epoch milliseconds; MillisResponse (GET the server time) is one.
 */
public interface DateTimeResult {
    long getMillis();
}
