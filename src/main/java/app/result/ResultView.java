/*
 * Result screen contract in which each of its own methods has a default, so an implementation
 * overrides only the callbacks it needs. The defaults do nothing, except that the message methods
 * still reject a null argument.
 */
package app.result;

import dialogs.DialogMessage;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;

import progress.ProgressView;

public interface ResultView extends BaseView, ProgressView {
    default void onCancel() {
    }

    default void onTimeout(long time) {
    }

    default void setEmptyState(boolean empty) {
    }

    default void setLoading(boolean loading) {
    }

    default void setTextFieldsEnabled(boolean enabled) {
    }

    default void showMessageDialog(DialogMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    default void showProgress(int progress) {
    }

    default void showText(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /** A new VSK notification came while the screen is open. */
    default void showMessageDialog(com.melrinia.mobile.lanletia.db.entity.Notification message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
