/*
 * Contract for an object that returns a value string on request.
 */
package app.provider;

public interface ValueProvider {
    String provide();
}
