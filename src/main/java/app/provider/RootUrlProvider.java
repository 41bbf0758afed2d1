/*
 * Declares provide, which returns a String; implementations choose the value.
 */
package app.provider;

public interface RootUrlProvider {
    String provide();
}
