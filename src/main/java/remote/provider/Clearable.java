/*
 * Declares a single no-argument clear operation for implementers to provide.
 */
package remote.provider;

public interface Clearable {
    void clear();
}
