/*
 * Returns the card with the branch id of its account and the code of the account group that holds
 * that account. The first argument must be a CardRecord. The second must be a list of pairs of
 * group code and that group's account list, as built by ObdeDexLimitRepositoryImpl. Groups are
 * first narrowed to those listing the card's account number, then paired with that account, and
 * only the first pair is used. With no match, the card comes back unchanged.
 */
package app.documents5;

import app.model4.CardRecord;
import app.model4.ClientInfo;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class CardLimitsZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

        @Override
        public final R apply(T1 t, T2 u) {
            // Both Kotlin checks throw on a null argument before any cast is attempted.
            Intrinsics.checkParameterIsNotNull(t, "t");
            Intrinsics.checkParameterIsNotNull(u, "u");
            List accountGroups = (List) u;
            CardRecord card = (CardRecord) t;

            // Account groups that contain the card's account
            ArrayList matchingGroups = new ArrayList<>();
            for (Object group : accountGroups) {
                Iterable accounts = (Iterable) (List) ((Pair) group).component2();
                // Empty account lists are skipped early, since they could not match anyway.
                if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
                    continue;
                }
                for (ClientInfo.ClientAccountGroup.ClientAccount account
                    : (Iterable<ClientInfo.ClientAccountGroup.ClientAccount>) accounts) {
                    if (Intrinsics.areEqual(account.getNumber(), card.getAccountNumber())) {
                        matchingGroups.add(group);
                        break;
                    }
                }
            }

            // Group code paired with the card's account in that group
            ArrayList codeAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingGroups, 10));
            // Every group here already passed the same account-number test, so the inner search
            // always finds its account before reaching the throw.
            groups:
            for (Pair group : (ArrayList<Pair>) matchingGroups) {
                String code = (String) group.component1();
                for (Object account : (List) group.component2()) {
                    if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) account).getNumber(),
                        card.getAccountNumber())) {
                        codeAccounts.add(TuplesKt.to(code, account));
                        continue groups;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            // When several groups list the account, list order decides. For example, groups A
            // [111] and B [222, 333] with card account 222 give [(B, 222)], so the copy gets B and
            // account 222's branch id.
            Pair found = (Pair) CollectionsKt.firstOrNull(codeAccounts);
            if (found != null) {
                String code = (String) found.component1();
                CardRecord updated = CardRecord.copy$default(card, 0L, null, null, null, null, null, null, null, null,
                    false, null, null, null, null, null, null,
                    ((ClientInfo.ClientAccountGroup.ClientAccount) found.component2()).getBranchId(), code, null, null,
                    851967, null);
                if (updated != null) {
                    card = updated;
                }
            }

            return (R) card;
        }
}
