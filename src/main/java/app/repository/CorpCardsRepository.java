package app.repository;

import api.bindings.ObdeDexListDataSource;
import api.request.RenameCardRequest;
import api.request.SetCardAliasRequest;

import app.dataprovider.ObdeDexDataSources;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/** The corporate card sources the card list and renaming go through (over ObdeDexDataSources). */
public final class CorpCardsRepository {
    private final ObdeDexDataSources sources;

    public CorpCardsRepository(ObdeDexDataSources sources) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.sources = sources;
    }

    /** Sets a card's alias (corpCards/{id}/alias). */
    public final RenameCard renameCard() {
        return request -> this.sources.getSetCardAliasDataSource().execute(new SetCardAliasRequest(request.getCardId(), request.getAlias()));
    }

    /** The corporate cards list (corpCards). */
    public final ObdeDexListDataSource cardList() {
        return this.sources.getObdeDexListDataSource();
    }

    /** Renames a card. */
    public interface RenameCard {
        Completable execute(RenameCardRequest request);
    }
}
