package feature.notification.settings;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsVskBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentNotificationSettingsVskBinding.inflate(LayoutInflater), handed to
 * BindingFragment. The name and signature strings describe that method for equality and
 * reflection.
 */
final class NotificationSettingsBindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentNotificationSettingsVskBinding> {

    public static final NotificationSettingsBindingInflater INSTANCE = new NotificationSettingsBindingInflater();

    NotificationSettingsBindingInflater() {
        super(1, FragmentNotificationSettingsVskBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentNotificationSettingsVskBinding;",
                0);
    }

    @Override
    public final FragmentNotificationSettingsVskBinding invoke(LayoutInflater inflater) {
        // Inflates without a parent view.
        return FragmentNotificationSettingsVskBinding.inflate(inflater);
    }
}
