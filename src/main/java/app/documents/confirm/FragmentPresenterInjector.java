/*
 * Stores the DocumentConfirmPresenter in DocumentConfirmFragment.presenter, the field that
 * getPresenter() later reads and checks.
 */
package app.documents.confirm;

import app.documents.confirm.presenter.DocumentConfirmPresenter;

public final class FragmentPresenterInjector {
    public static void injectPresenter(DocumentConfirmFragment fragment, DocumentConfirmPresenter presenter) {
        fragment.presenter = presenter;
    }
}
