/*
 * Static setter that stores a DocumentDetailsPresenter in a fragment's presenter field.
 */
package dalnolix;

import document.details.DocumentDetailsPresenter;

public final class PresenterInjector {
    public static void injectPresenter(PririBexFragment instance, DocumentDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
