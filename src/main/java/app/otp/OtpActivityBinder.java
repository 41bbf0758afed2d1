/*
 * Injects an OtpPresenter into an OtpActivity by assigning its presenter field directly.
 */
package app.otp;

import auth.otp.OtpPresenter;

import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;

public final class OtpActivityBinder {

	public static void bindPresenter(OtpActivity activity, OtpPresenter otpPresenter) {
		activity.presenter = otpPresenter;
	}
}
