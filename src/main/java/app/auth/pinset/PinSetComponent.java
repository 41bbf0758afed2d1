/*
 * Declares an injection component for PinSetActivity: its Builder takes a PinSetScreenParam and a
 * DeepLinkParams, build() returns the component, and inject() receives the activity.
 */
package app.auth.pinset;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

import db.DeepLinkParams;

import pinset.PinSetScreenParam;

public interface PinSetComponent {

    interface Builder {
        PinSetComponent build();

        Builder setNavigator(PinSetScreenParam navigator);

        Builder setStorage(DeepLinkParams storage);
    }

    void inject(PinSetActivity pinSetActivity);

    /** The builder under the name AppComponent uses. */
    interface PinSetComponentBuilder extends Builder {
    }
}
