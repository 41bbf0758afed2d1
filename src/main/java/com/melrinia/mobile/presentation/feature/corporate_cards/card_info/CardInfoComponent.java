package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

/**
 * Subcomponent of the corporate card info screen ({@link CardInfoFragment}); its builder takes the
 * card id.
 */
public interface CardInfoComponent {
    void inject(CardInfoFragment fragment);

    interface Builder {
        Builder cardId(String cardId);

        CardInfoComponent build();
    }
}
