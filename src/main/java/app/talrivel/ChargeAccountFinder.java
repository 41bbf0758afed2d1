package app.talrivel;

import api.request.ThesaurusRequest;

import response.ThesaurusResponse;

import app.di5.ThesaurusRepository;

import usecase.SingleUseCase;

import Xt.f_2;

import Yt.K_2;
import Yt.r_2;

import java.util.List;
import java.util.Map;

import ju.l_2;

import ku.h_2;
import ku.p_2;

import st.y_2;

import tu.j_2;
import tu.m_2;

import app.settings2.ThesaurusType;

/**
 * Looks up the charge account row in the RCPT_CHARGE_ACCOUNTS thesaurus whose BIC and account
 * masks both match the given Params. Emits K_2.g() when no row matches.
 */
public final class ChargeAccountFinder extends SingleUseCase<Map<String, ? extends String>, ChargeAccountFinder.Params> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final ThesaurusRepository thesaurusRepository;

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Params {
        private final String account;
        private final String bic;

        public Params(String account, String bic) {
            p_2.f(account, "account");
            p_2.f(bic, "bic");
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
            return p_2.a(this.account, other.account) && p_2.a(this.bic, other.bic);
        }

        public int hashCode() {
            // Hash combines both fields, so it stays consistent with equals, which compares
            // account and bic.
            return (this.account.hashCode() * 31) + this.bic.hashCode();
        }

        public String toString() {
            return "Params(account=" + this.account + ", bic=" + this.bic + ")";
        }
    }

    public ChargeAccountFinder(ThesaurusRepository thesaurusRepo) {
        p_2.f(thesaurusRepo, "thesaurusRepo");
        this.thesaurusRepository = thesaurusRepo;
    }

    private static final List extractContent(ThesaurusResponse it) {
        p_2.f(it, "it");
        List<Map<String, String>> content = it.getContent();
        // A null content list is never passed on; r_2.k() stands in for it.
        return content == null ? r_2.k() : content;
    }

    private static final List applyContentMapper(l_2 mapper, Object obj) {
        p_2.f(obj, "p0");
        return (List) mapper.invoke(obj);
    }

    private static final Map findChargeAccount(Params params, List talriVel) {
        p_2.f(talriVel, "talriVel");
        Object match = null;
        // Masks with the most fixed characters are checked first
        for (Object obj : r_2.u0(r_2.A0(talriVel, au.a_2.b(ChargeAccountFinder::bicMaskWeight, ChargeAccountFinder::accountMaskWeight)))) {
            Map map = (Map) obj;
            String bicMask = (String) map.get("bic_mask");
            // A row without a BIC mask is compared as if its mask were the empty string.
            if (bicMask == null) {
                bicMask = "";
            }
            String accountMask = (String) map.get("acc_mask");
            if (accountMask == null) {
                accountMask = "";
            }
            // An all-wildcard BIC mask also matches an empty BIC
            boolean bicMatches = (p_2.a(bicMask, "*********") && params.getBic().length() == 0) ? true : new j_2(m_2.B(bicMask, "*", "\\d", false, 4, null)).f(params.getBic());
            // A mask containing "*" is turned into a pattern with each "*" standing for "\d". A
            // mask without it is compared directly against the account.
            boolean accountMatches = m_2.K(accountMask, "*", false, 2, null) ? new j_2(m_2.B(accountMask, "*", "\\d", false, 4, null)).f(params.getAccount()) : m_2.F(params.getAccount(), accountMask, false, 2, null);
            // The first row matching both masks wins, so the sort order decides between
            // overlapping masks.
            if (bicMatches && accountMatches) {
                match = obj;
                break;
            }
        }
        Map chargeAccount = (Map) match;
        // No match yields K_2.g() rather than null.
        return chargeAccount == null ? K_2.g() : chargeAccount;
    }

    private static final Comparable bicMaskWeight(Map it) {
        p_2.f(it, "it");
        String str = (String) it.get("bic_mask");
        return Integer.valueOf(m_2.B(str == null ? "" : str, "*", "", false, 4, null).length());
    }

    private static final Comparable accountMaskWeight(Map it) {
        p_2.f(it, "it");
        String str = (String) it.get("acc_mask");
        return Integer.valueOf(m_2.B(str == null ? "" : str, "*", "", false, 4, null).length());
    }

    private static final Map applyChargeAccountMapper(l_2 mapper, Object obj) {
        p_2.f(obj, "p0");
        return (Map) mapper.invoke(obj);
    }

    @Override
    protected y_2<Map<String, String>> buildSingle(Params params) {
        // Null params fail here, before any thesaurus request is made.
        if (params == null) {
            throwMissingParams();
            throw new f_2();
        }
        // The thesaurus is requested again on every build; nothing is cached in this class.
        y_2 thesaurusSingle = (y_2) this.thesaurusRepository.getApi().getThesaurus(new ThesaurusRequest(ThesaurusType.RCPT_CHARGE_ACCOUNTS.getThesaurusName()));
        final l_2 contentMapper = new l_2() {
            @Override
            public final Object invoke(Object obj) {
                return ChargeAccountFinder.extractContent((ThesaurusResponse) obj);
            }
        };
        y_2 contentSingle = thesaurusSingle.B(obj -> ChargeAccountFinder.applyContentMapper(contentMapper, obj));
        final l_2 chargeAccountMapper = new l_2() {
            @Override
            public final Object invoke(Object obj) {
                return ChargeAccountFinder.findChargeAccount(params, (List) obj);
            }
        };
        y_2 chargeAccountSingle = contentSingle.B(obj -> ChargeAccountFinder.applyChargeAccountMapper(chargeAccountMapper, obj));
        p_2.e(chargeAccountSingle, "map(...)");
        return chargeAccountSingle;
    }
}
