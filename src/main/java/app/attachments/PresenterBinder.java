/*
 * Assigns the presenter field of an AttachmentListFragment, which getPresenter then returns
 * instead of throwing.
 */
package app.attachments;

import app.attachments.presenter.AttachmentListPresenter;

public final class PresenterBinder {
    public static void setPresenter(AttachmentListFragment attachmentListFragment, AttachmentListPresenter attachmentListPresenter) {
        attachmentListFragment.presenter = attachmentListPresenter;
    }
}
