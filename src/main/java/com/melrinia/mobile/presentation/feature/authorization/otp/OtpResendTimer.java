/*
 * Countdown shown while resending the code is blocked. Each tick writes the whole seconds left
 * into the timer text, and on finish the timer text is hidden and the resend button shown again.
 * OtpActivity.showResendDelay creates and starts one per call.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import databinding.ActivityOtpBinding;
import app.binding2.ViewExtensions;
import app.resource.ids.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResendTimer extends CountDownTimer {
    final ActivityOtpBinding binding;
    final OtpActivity activity;

    OtpResendTimer(long j, OtpActivity activity, ActivityOtpBinding activityOtpBinding) {
        // Ticks every 1000 ms over j ms in total.
        super(j, 1000L);
        this.activity = activity;
        this.binding = activityOtpBinding;
    }

    @Override
    public void onFinish() {
        TextView tvResendTimer = this.binding.tvResendTimer;
        Intrinsics.checkNotNullExpressionValue(tvResendTimer, "tvResendTimer");
        ViewExtensions.setVisible(tvResendTimer, false);
        Button btnResendSms = this.binding.btnResendSms;
        Intrinsics.checkNotNullExpressionValue(btnResendSms, "btnResendSms");
        ViewExtensions.setVisible(btnResendSms, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left shows 59.
        OtpActivity.getBinding(activity).tvResendTimer.setText(((OtpActivity) activity).getString(ResourceIds2.otp_resend_timer, new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
    }
}
