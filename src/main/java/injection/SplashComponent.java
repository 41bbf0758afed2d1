package injection;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;
import deeplink.DeepLinkParams;

/**
 * Subcomponent of the splash screen ({@link SplashActivity}). Its builder takes the screen's
 * arguments.
 */
public interface SplashComponent {
    void inject(SplashActivity activity);

    interface Builder {
        Builder deepLinkParams(DeepLinkParams deepLinkParams);
        SplashComponent build();
    }
}
