/*
 * Single-method contract: handle receives a FatalErrorFragment to act on.
 */
package error;

import com.melrinia.mobile.presentation.feature.error.FatalErrorFragment;

public interface ErrorHandler {
    void handle(FatalErrorFragment fragment);
}
