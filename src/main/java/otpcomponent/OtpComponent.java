package otpcomponent;

import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import db.DeepLinkParams;
import otpmodel.OtpScreenParam;

/**
 * Subcomponent of the one-time code screen ({@link OtpActivity}). Its builder takes the screen's
 * arguments.
 */
public interface OtpComponent {
    void inject(OtpActivity activity);

    interface Builder {
        Builder screenParam(OtpScreenParam screenParam);
        Builder deepLinkParams(DeepLinkParams deepLinkParams);
        OtpComponent build();
    }
}
