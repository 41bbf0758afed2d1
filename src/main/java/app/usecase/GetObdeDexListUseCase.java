package app.usecase;

import api.request.ObdeDexListRequest;
import api.response.CorpCardsList;
import api.response.ObdeDex;

import app.mapper4.AccountDetailsMapper;
import app.model4.CardRecord;
import app.repository.CorpCardsRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The corporate cards of one account (Params.accountId; all accounts when null): every card when
 * allCards, else those not closed. The list is read whole (every card status asked for) and filtered here.
 */
public final class GetObdeDexListUseCase extends UseCase2<List<CardRecord>, GetObdeDexListUseCase.Params> {
    private final CorpCardsRepository repository;
    /** Every card status (cardstatus.CardStatus), comma-separated: the request names the statuses it wants. */
    private static final String ALL_STATUSES = java.util.Arrays.stream(cardstatus.CardStatus.values()).map(Enum::name).collect(java.util.stream.Collectors.joining(","));

    public GetObdeDexListUseCase(CorpCardsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Single<List<CardRecord>> buildSingle(Params params) {
        String accountId = params != null ? params.getAccountId() : null;
        boolean allCards = params == null || params.getAllCards() == null || params.getAllCards().booleanValue();
        return this.repository.cardList().fetchItem(new ObdeDexListRequest(ALL_STATUSES)).map(list -> select(list, accountId, allCards));
    }

    private static List<CardRecord> select(CorpCardsList list, String accountId, boolean allCards) {
        List<CardRecord> result = new ArrayList<>();
        for (ObdeDex card : list.getCards()) {
            CardRecord record = AccountDetailsMapper.INSTANCE.map(card);
            if (accountId != null && accountId.length() != 0 && !accountId.equals(String.valueOf(record.getId()))) {
                continue;
            }
            if (!allCards && "CLOSED".equalsIgnoreCase(record.getStatus())) {
                continue;
            }
            result.add(record);
        }
        return result;
    }

    /** The account whose cards are wanted, and whether closed cards are wanted too. */
    public static final class Params {
        private final String accountId;
        private final Boolean allCards;

        public Params(String accountId, Boolean allCards) {
            this.accountId = accountId;
            this.allCards = allCards;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final Boolean getAllCards() {
            return this.allCards;
        }
    }
}
