/*
 * View contract for an attachment screen, built on the shared BaseView: a presenter drives it
 * through these calls to show progress, loading state, the attachment list, previews, errors,
 * files and a confirmation prompt.
 */
package app.attachments2;

import mvp.BaseView;

import items.ListItem;

import tabs.LetterTab;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.io.File;
import java.util.List;

import state.LettersFilter;

public interface FileAttachmentView extends BaseView {
	void showProgress();

	void showFileName(String notExistsErrorFileName);

	void showItem(String name, LetterTab group, int size);

	void setLoading(boolean isLoading);

	void showAttachments(List<? extends ListItem> options);

	void setDeleteEnabled(boolean b);

	void showDocumentPreview(LettersFilter letter);

	void showErrorMessage(String message);

	void showFile(File file);

	void showConfirmDialog(Function0<Unit> onConfirm);
}
