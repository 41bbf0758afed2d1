/*
 * CountDownTimer that ticks every second and does nothing on each tick. When the given duration
 * ends, it re-enables both resend buttons and makes them clickable again, after
 * startResendCooldown in DocumentConfirmFragment disabled them.
 */
package app.documents.confirm;

import app.binding.FragmentVskDocumentConfirmBinding;

import android.os.CountDownTimer;

public final class ConfirmCountdownTimer extends CountDownTimer {
    final FragmentVskDocumentConfirmBinding binding;

    ConfirmCountdownTimer(FragmentVskDocumentConfirmBinding binding, long durationMs) {
        super(durationMs, 1000L);
        this.binding = binding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.binding.btnRetrySend.setEnabled(true);
        this.binding.btnRetrySend.setClickable(true);
        this.binding.btnRetrySendAdditional.setEnabled(true);
        this.binding.btnRetrySendAdditional.setClickable(true);
    }
}
