package app.di5;

import api.bindings.CardInfoDataSource;

import kotlin.jvm.internal.Intrinsics;

import repository.CorpCardRepository;

/** The corporate card source the card operations read a card through (the card info source). */
public final class ObdeDexRepository {
    private final CorpCardRepository cards;

    public ObdeDexRepository(CorpCardRepository cards) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
    }

    public final CardInfoDataSource obdeDexApi() {
        return this.cards.getCardInfoDataSource();
    }
}
