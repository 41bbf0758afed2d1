/*
 * Searches the MCC code reference thesaurus, either for one exact code or with no filter, and maps
 * the result rows to MccCodeModel items. A base request names the four columns to read. When a
 * code is given, a copy of that request carries an equality statement on mcc_code. The request is
 * sent through the filtered thesaurus source under the MCC code reference name.
 */
package app.documents3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.response.RefsFilterResult;
import app.mapper4.MccMapper;
import app.model4.MccCodeModel;
import app.settings2.ThesaurusType;
import app.di5.ThesaurusRepository;
import app.usecase.UseCase2;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

import java.util.List;

/*
 *
 * MCC code search interactor
 */
public final class MccCodeSearchUseCase extends UseCase2<List<? extends MccCodeModel>, String> {
    private final ThesaurusRepository thesaurusRepository;

    public MccCodeSearchUseCase(@NonNull ThesaurusRepository thesaurusRepository) {
        super();
        this.thesaurusRepository = thesaurusRepository;
    }

    @NonNull
    @Override
    protected Single<List<? extends MccCodeModel>> buildUseCaseSingle(@Nullable String mccCode) {
        RefsFilterRequest request;
        String statement;
	    RefsFilterRequest baseRequest = new RefsFilterRequest(
	            CollectionsKt.listOf("MCC_CODE", "NAME", "MCC_GROUP", "COMMISSION_TYPE"),
		        null,
	            null,
                null,
                null,
                30,
                null
		);
        
        // A null code keeps the base request without a statement, so the load is not narrowed to
        // one code.
        if (mccCode != null) {
            statement = "[mcc_code]=='" + quoteLiteral(mccCode) + "'";
            request = RefsFilterRequest.copy$default(baseRequest, null, statement, null, null, null, 29, null);
        } else {
            request = baseRequest;
        }
        
        Single<RefsFilterResult> s1 = thesaurusRepository.filteredThesaurusSource().load(
	            new ThesaurusFilteredRequest(ThesaurusType.MCC_CODE_REF.getThesaurusName(), request)
        );
	
	    return s1.map((response) -> {
		    return MccMapper.INSTANCE.map(response);
	    });
    }

    /**
     * Doubles each single quote so that the value stays inside the quoted literal; e.g. ab'c
     * becomes ab''c and the statement reads [mcc_code]=='ab''c'.
     */
    private static String quoteLiteral(String value) {
        return value.replace("'", "''");
    }
}
