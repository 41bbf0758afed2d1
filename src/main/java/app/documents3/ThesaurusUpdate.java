/*
 * Turns one Param into a single TopicContentRequest for the default-accounts thesaurus and passes
 * it to the requester from ThesaurusRepository. Param supplies the field context and the default
 * account whose number becomes the filter value. buildUseCase rejects a missing Param before any
 * request is built.
 */
package app.documents3;

import app.usecase.UseCase;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.model4.DefaultAccountId;

import app.di5.ThesaurusRepository;

import api.request.TopicContentRequest;

import io.reactivex.Completable;

import app.settings2.ThesaurusType;

import kotlin.collections.MapsKt;

/**
 * Use case that sends a default-accounts thesaurus request for one field context and account. The
 * caller gets only the Completable built from the send.
 */
public final class ThesaurusUpdate extends UseCase<ThesaurusUpdate.Param> {
    private final ThesaurusRepository thesaurusRepository;

    public ThesaurusUpdate(ThesaurusRepository thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Both fields are non-null. Equality and hash use the context string and DefaultAccountId's
     * own equals and hashCode.
     */
    public static final class Param {
        private final String thesaurusFieldContext;

        private final DefaultAccountId defaultAccountInfo;

        public Param(String thesaurusFieldContext, DefaultAccountId defaultAccountInfo) {
            Intrinsics.checkNotNullParameter(thesaurusFieldContext, "thesaurusFieldContext");
            Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
            this.thesaurusFieldContext = thesaurusFieldContext;
            this.defaultAccountInfo = defaultAccountInfo;
        }

        public final DefaultAccountId getDefaultAccountInfo() {
            return this.defaultAccountInfo;
        }

        public final String getThesaurusFieldContext() {
            return this.thesaurusFieldContext;
        }

        @Override
        public String toString() {
            return "Param(thesaurusFieldContext=" + this.thesaurusFieldContext + ", defaultAccountInfo=" + this.defaultAccountInfo+ ")";
        }

        @Override
        public int hashCode() {
            // The context's hash times 31, plus the account info's hash, wrapping on int overflow.
            return this.thesaurusFieldContext.hashCode() * 31 + this.defaultAccountInfo.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Param))
                return false;
            Param other = (Param)o;
            if (!Intrinsics.areEqual(this.thesaurusFieldContext, other.thesaurusFieldContext))
                return false;
            return Intrinsics.areEqual(this.defaultAccountInfo, other.defaultAccountInfo);
        }
    }

    @Override
    protected Completable buildUseCase(Param p) {
        // Fails before any request is built when Param is null. The explicit throw covers the case
        // where throwMissingParams returns.
        if (p == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The thesaurus is named by DEFAULT_ACCOUNTS' thesaurus name and filtered with two keys:
        // context, from the field context, and account_id, from the default account's number.
        // ignoreElement discards any reply content.
        Completable result = this.thesaurusRepository.requester().send(new TopicContentRequest(
                ThesaurusType.DEFAULT_ACCOUNTS.getThesaurusName(),
                MapsKt.mapOf(
                        TuplesKt.to("context", p.getThesaurusFieldContext()),
                        TuplesKt.to("account_id", p.getDefaultAccountInfo().getAccountNumber())
                ),
                null,
                4,
                null
        )).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(result, "ignoreElement(...)");
        return result;
    }
}
