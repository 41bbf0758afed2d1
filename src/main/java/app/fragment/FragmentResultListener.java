/*
 * Receives a result bundle together with the request key it was set under.
 */
package app.fragment;

import android.os.Bundle;

public interface FragmentResultListener {
    void onFragmentResult(String requestKey, Bundle result);
}
