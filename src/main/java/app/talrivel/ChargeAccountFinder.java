/*
 * Fetches the RCPT_CHARGE_ACCOUNTS thesaurus through ThesaurusRepository as an RxJava Single and
 * reduces it to one row. buildSingle chains two maps: extractContent turns the response into a
 * list of row maps, and findChargeAccount picks the best row for the given Params. Rows are ranked
 * by how many fixed characters their masks hold. A '*' in a mask stands for one digit, so the
 * first row whose BIC and account masks both accept the input wins.
 */
package app.talrivel;

import api.request.ThesaurusRequest;

import api.response.ThesaurusResponse;

import app.di5.ThesaurusRepository;

import app.usecase.SingleUseCase;

import kotlin.KotlinNothingValueException;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.settings2.ThesaurusType;
import kotlin.comparisons.ComparisonsKt;

/**
 * Looks up the charge account row in the RCPT_CHARGE_ACCOUNTS thesaurus whose BIC and account
 * masks both match the given Params. Emits MapsKt.emptyMap() when no row matches.
 */
public final class ChargeAccountFinder extends SingleUseCase<Map<String, ? extends String>, ChargeAccountFinder.Params> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Used only by buildSingle, once per built Single.
     */
    private final ThesaurusRepository thesaurusRepository;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Non-null account and BIC are enforced in the constructor. Equality and hash use both fields.
     */
    public static final class Params {
        private final String account;
        private final String bic;

        public Params(String account, String bic) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(bic, "bic");
            this.account = account;
            this.bic = bic;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBic() {
            return this.bic;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params other = (Params) obj;
            return Intrinsics.areEqual(this.account, other.account) && Intrinsics.areEqual(this.bic, other.bic);
        }

        public int hashCode() {
            // Combines both fields the same way equals compares them, so equal Params hash alike.
            return (this.account.hashCode() * 31) + this.bic.hashCode();
        }

        public String toString() {
            return "Params(account=" + this.account + ", bic=" + this.bic + ")";
        }
    }

    public ChargeAccountFinder(ThesaurusRepository thesaurusRepo) {
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.thesaurusRepository = thesaurusRepo;
    }

    private static final List extractContent(ThesaurusResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        // A null content list is never passed on; CollectionsKt.emptyList() stands in for it.
        return content == null ? CollectionsKt.emptyList() : content;
    }

    /**
     * Adapts the Function1 to Single.map and casts its result to List without checking the element
     * type.
     */
    private static final List applyContentMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) mapper.invoke(obj);
    }

    /**
     * Sorts rows ascending by BIC weight, then account weight, and reverses the list. Because the
     * sort is stable, rows with equal weights are tried last-in-list first. Example: BIC weights 0
     * and 4 put the weight-4 row first.
     */
    private static final Map findChargeAccount(Params params, List talriVel) {
        Intrinsics.checkNotNullParameter(talriVel, "talriVel");
        Object match = null;
        // Masks with the most fixed characters are checked first
        for (Object obj : CollectionsKt.reversed(CollectionsKt.sortedWith(talriVel, ComparisonsKt.compareBy(ChargeAccountFinder::bicMaskWeight, ChargeAccountFinder::accountMaskWeight)))) {
            Map map = (Map) obj;
            // A missing mask becomes "". For the BIC, "" then matches only an empty BIC.
            String bicMask = (String) map.get("bic_mask");
            if (bicMask == null) {
                bicMask = "";
            }
            String accountMask = (String) map.get("acc_mask");
            // A missing account mask becomes "", which has no '*' and is a prefix of every
            // account, so it accepts any account.
            if (accountMask == null) {
                accountMask = "";
            }
            // An all-wildcard BIC mask also matches an empty BIC
            boolean bicMatches = (Intrinsics.areEqual(bicMask, "*********") && params.getBic().length() == 0) ? true : new Regex(StringsKt.replace(bicMask, "*", "\\d", false)).matches(params.getBic());
            // A mask with '*' must match the entire account, one digit per star. A mask without
            // '*' is only a prefix test, so "4070" accepts "40702".
            boolean accountMatches = StringsKt.contains(accountMask, "*", false) ? new Regex(StringsKt.replace(accountMask, "*", "\\d", false)).matches(params.getAccount()) : StringsKt.startsWith(params.getAccount(), accountMask, false);
            if (bicMatches && accountMatches) {
                // The break keeps the first row, in weight order, that passes both tests.
                match = obj;
                break;
            }
        }
        Map chargeAccount = (Map) match;
        // No match yields MapsKt.emptyMap() rather than null.
        return chargeAccount == null ? MapsKt.emptyMap() : chargeAccount;
    }

    /**
     * Weight is the mask length after removing every '*', so a null or all-star mask weighs 0.
     * Example: "12**" weighs 2.
     */
    private static final Comparable bicMaskWeight(Map it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = (String) it.get("bic_mask");
        return Integer.valueOf(StringsKt.replace(str == null ? "" : str, "*", "", false).length());
    }

    private static final Comparable accountMaskWeight(Map it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = (String) it.get("acc_mask");
        return Integer.valueOf(StringsKt.replace(str == null ? "" : str, "*", "", false).length());
    }

    private static final Map applyChargeAccountMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Map) mapper.invoke(obj);
    }

    @Override
    protected Single<Map<String, String>> buildSingle(Params params) {
        // A null params never reaches the mappers: if throwMissingParams returns,
        // KotlinNothingValueException is thrown.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The thesaurus name from ThesaurusType.RCPT_CHARGE_ACCOUNTS selects the table, and the
        // call result is cast to Single.
        Single thesaurusSingle = (Single) this.thesaurusRepository.getThesaurus().call(new ThesaurusRequest(ThesaurusType.RCPT_CHARGE_ACCOUNTS.getThesaurusName()));
        final Function1 contentMapper = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChargeAccountFinder.extractContent((ThesaurusResponse) obj);
            }
        };
        // Runs only when the repository Single succeeds; a failure passes through both maps
        // unchanged.
        Single contentSingle = thesaurusSingle.map(obj -> ChargeAccountFinder.applyContentMapper(contentMapper, obj));
        final Function1 chargeAccountMapper = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // params is captured here, so each built Single filters with the Params given to
                // buildSingle.
                return ChargeAccountFinder.findChargeAccount(params, (List) obj);
            }
        };
        // Neither mapper returns null, which Single.map would turn into an error.
        Single chargeAccountSingle = contentSingle.map(obj -> ChargeAccountFinder.applyChargeAccountMapper(chargeAccountMapper, obj));
        Intrinsics.checkNotNullExpressionValue(chargeAccountSingle, "map(...)");
        return chargeAccountSingle;
    }
}
