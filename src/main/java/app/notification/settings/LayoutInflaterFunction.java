/*
 * Builds the email settings view binding from a LayoutInflater; the fragment passes it to its base
 * constructor.
 */
package app.notification.settings;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsEmailBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentNotificationSettingsEmailBinding.inflate(LayoutInflater).
 */
final class LayoutInflaterFunction implements Function1<LayoutInflater, FragmentNotificationSettingsEmailBinding> {
    /**
     * One shared instance; invoke only checks the inflater and delegates, so reusing it across
     * fragments carries no state between them.
     */
    public static final LayoutInflaterFunction INSTANCE = new LayoutInflaterFunction();

    LayoutInflaterFunction() {
    }

    @Override
    public final FragmentNotificationSettingsEmailBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentNotificationSettingsEmailBinding.inflate(p0);
    }
}
