/*
 * Declares a single-method contract for supplying a string on demand.
 */
package app.provider;

public interface NameProvider {
    String provide();
}
