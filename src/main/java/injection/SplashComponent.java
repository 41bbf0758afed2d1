package injection;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;
import db.DeepLinkParams;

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
