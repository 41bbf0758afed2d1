/*
 * Sets a CardInfoFragment's public presenter field to the given CardInfoPresenter, with no check
 * or other logic.
 */
package app.cardinfo.inject;

import app.cardinfo.presenter.CardInfoPresenter;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoFragment;

public final class CardInfoInjector {
    public static void injectPresenter(CardInfoFragment screen, CardInfoPresenter presenter) {
        screen.presenter = presenter;
    }
}
