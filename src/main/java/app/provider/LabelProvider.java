/*
 * Contract for an object that returns a label string on request.
 */
package app.provider;

public interface LabelProvider {
    String provide();
}
