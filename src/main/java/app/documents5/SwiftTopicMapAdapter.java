/*
 * Does the same BankDetailsMapper adaptation as SwiftTopicAdapter for
 * SalaryBankRepository.loadSetting, turning a RUSSIAN_SWIFT topic response into a model before its
 * bank name is read.
 */
package app.documents5;

import api.response.ThesaurusTopicResponse;

import thesaurus.ThesaurusRussianSwiftModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.BankDetailsMapper;

final class SwiftTopicMapAdapter implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    private final Object receiver;

    SwiftTopicMapAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((BankDetailsMapper) this.receiver).map(p0);
    }
}
