/*
 * Screen contract the payment templates presenter drives: it receives the paging controller and
 * item lists, loading and empty-state flags, and opens one of three wizard entry points chosen
 * from the save right and edit mode. Confirmations, the rename input and the wizard-type picker
 * report back through Kotlin callbacks, which the presenter uses to start deletions, renames or a
 * wizard.
 */
package app.templates;

import app.error.AppError;
import items.ListItem;
import mvp.BaseView;
import app.paging.PagedListController;
import app.payment.type.PaymentTransferType;
import app.settings2.EventType;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PaymentTemplatesView
extends BaseView {
	/**
	 * initialData is a fresh copy of the prepared payload, so the view may keep or change it.
	 */
	void openWizard(
		@NotNull PaymentTransferType wizardType,
		@NotNull HashMap<String, String> initialData,
		boolean templateEditable);

	void openTemplateWizard(
		@NotNull PaymentTransferType wizardType,
		@NotNull String templateId,
		boolean canBeEdited);

	void openWizardWithType(@NotNull EventType wizardType, @NotNull String templateId);

	void setTitle(final int resId);

	void setAdapter(@NotNull PagedListController<ListItem> p);

	void setLoading(final boolean loadInProgress);

	void showRetry();

	void showConfirmDelete(
		@NotNull String templateName,
		@NotNull Function0<Unit> onConfirmed);

	void showError(final AppError error);

	/** An error shown on the screen itself (not in the rename dialog). */
	void showErrorDialog(@NotNull AppError error);

	/** A load error whose action retries. */
	default void showRetryableError(@NotNull AppError error, @NotNull Function0<Unit> onRetry) {
		// Forwards to showCancellableError with the same callback, so implementers need not
		// override this.
		showCancellableError(error, onRetry);
	}

	void showRenameInput(@NotNull String templateName, @NotNull Function1<? super String, Unit> onConfirmed);

	void showRenameSuccess();

	/**
	 * The presenter calls this only when more than one type is available.
	 */
	void showWizardPicker(
		@NotNull List<? extends PaymentTransferType> types,
		@NotNull Function1<? super PaymentTransferType, Unit> onSelected);

	void setEmptyVisible(final boolean visible);

	void showItems(@NotNull List<? extends ListItem> items);

    void onSearchQuery(String query);

    void close();
}
