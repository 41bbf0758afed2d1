/*
 * Creates FragmentNotificationSettingsSmsBinding for SmsNotificationSettingsFragment: the shared
 * INSTANCE goes to the base fragment's constructor, and invoke inflates the binding from the given
 * LayoutInflater, rejecting null before inflate runs.
 */
package smsnotifications;

import app.binding.FragmentNotificationSettingsSmsBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentNotificationSettingsSmsBinding.inflate, passed to the base
 * fragment.
 */
final class Inflater implements Function1<LayoutInflater, FragmentNotificationSettingsSmsBinding> {
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
        }

        @Override
        public final FragmentNotificationSettingsSmsBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentNotificationSettingsSmsBinding.inflate(p0);
        }
    }
