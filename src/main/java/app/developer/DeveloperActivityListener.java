/*
 * Declares a single callback that receives a DeveloperActivity instance.
 */
package app.developer;

import com.melrinia.mobile.presentation.feature.developer.DeveloperActivity;

public interface DeveloperActivityListener {
    void accept(DeveloperActivity developerActivity);
}
