/*
 * Looks up a bank name by BIC in the RUSSIAN_SWIFT thesaurus topic. The response goes through
 * BankDetailsMapper into a model, and the model's bank name is returned. Any failure along the
 * chain becomes an empty string.
 */
package app.documents5;

import api.request.ThesaurusTopicRequest;
import api.response.ThesaurusTopicResponse;

import app.mapper4.BankDetailsMapper;
import app.di5.ThesaurusRepository;
import app.service.NameRepository;
import app.settings2.ThesaurusType;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusRussianSwiftModel;

public final class BankNameRepository implements NameRepository {
    private final ThesaurusRepository thesaurusRepo;

    public BankNameRepository(ThesaurusRepository thesaurusRepo) {
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.thesaurusRepo = thesaurusRepo;
    }

    @Override // app.service.NameRepository
    public Single<String> fetchName(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // The thesaurus name and the BIC together form the topic request, and the repository
        // call's result is cast to Single.
        Single single = (Single) this.thesaurusRepo.loadTopic().call(new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        final Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> mapper = BankNameRepository::fetchName$lambda$0;
        // Converts the raw topic response into a ThesaurusRussianSwiftModel.
        Single singleD = single.map(obj -> {
            Intrinsics.checkNotNullParameter(obj, "p0");
            return mapper.invoke((ThesaurusTopicResponse) obj);
        });
        final Function1<ThesaurusRussianSwiftModel, String> reference = ThesaurusRussianSwiftModel::getBankName;
        Single<String> orReturnItem = singleD.map(obj -> {
            Intrinsics.checkNotNullParameter(obj, "p0");
            return reference.invoke((ThesaurusRussianSwiftModel) obj);
        }).onErrorReturnItem("");
        Intrinsics.checkNotNullExpressionValue(orReturnItem, "onErrorReturnItem(...)");
        return orReturnItem;
    }

    private static final ThesaurusRussianSwiftModel fetchName$lambda$0(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to BankDetailsMapper's shared INSTANCE.
        return BankDetailsMapper.INSTANCE.map(p0);
    }
}
