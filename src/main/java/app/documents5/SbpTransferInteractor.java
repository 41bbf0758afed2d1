/*
 * Builds SBP transfer check requests from the fields of a payment document and resolves bank
 * details by BIC from the Russian SWIFT thesaurus. loadAvatarSet reads the document's current
 * field values at call time, sends them to the B2C SBP check data source and maps the response to
 * a check model. loadAvatar queries the thesaurus topic data source with a BIC and maps the
 * result. The two methods share no state beyond the injected document and data sources.
 */
package app.documents5;

import api.request.CheckB2cSbpTransferRequest;
import api.request.ThesaurusTopicRequest;
import api.response.CheckB2cSbpTransferResponse;
import app.dataprovider.SbpDataSourcesHolder;
import app.dataprovider.ThesaurusDeps;
import app.mapper4.BankDetailsMapper;
import app.model4.PrivatePersonSbpCheckModel;
import app.service.AvatarService;
import app.settings2.ThesaurusType;
import app.util.ConstantsLookup;
import mapper.PrivatePersonSbpCheckMapper;
import payment.document2.PaymentDocument;
import sbp.SbpIdentifierType;
import io.reactivex.Single;
import thesaurus.ThesaurusRussianSwiftModel;

public final class SbpTransferInteractor implements AvatarService {

    private final SbpDataSourcesHolder sbpRepository;
    private final ThesaurusDeps thesaurusRepository;
    private final PaymentDocument thesaurusModel;

    public SbpTransferInteractor(SbpDataSourcesHolder sbpRepository,
                                 ThesaurusDeps thesaurusRepository,
                                 PaymentDocument thesaurusModel) {
        this.sbpRepository = sbpRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.thesaurusModel = thesaurusModel;
    }

    @Override
    public Single<PrivatePersonSbpCheckModel> loadAvatarSet() {
        // Values are read from the document when this method is called, so later edits to the
        // document need a new call to be checked.
        var request = new CheckB2cSbpTransferRequest(
                thesaurusModel.getAmountField().getValue(),
                ConstantsLookup.trimToNull(thesaurusModel.getKeyDetails().getValue()),
                thesaurusModel.getPayerSbpId().getValue(),
                thesaurusModel.getPayerInn().getValue(),
                thesaurusModel.getPayerAccount().getValue(),
                thesaurusModel.getPayerBankBic().getValue(),
                ConstantsLookup.formatPhone(thesaurusModel.getRcptSbpNumber().getValue()),
                SbpIdentifierType.PHONE.getValue(),
                thesaurusModel.getRcptSbpId().getValue(),
                thesaurusModel.getPayerBankSbpMemberId().getValue(),
                thesaurusModel.getCodePurpose().getValue()
        );

        Single<CheckB2cSbpTransferResponse> singleRx = sbpRepository.getCheckB2cSbpTransfer().execute(request);
        var ppScpCheckModel = singleRx.map(PrivatePersonSbpCheckMapper.INSTANCE::map);
        return ppScpCheckModel;
    }

    @Override
    public Single<ThesaurusRussianSwiftModel> loadAvatar(String bic) {
        // Looks the BIC up under the Russian SWIFT thesaurus name.
        var request = new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic);
        var rusSwift = thesaurusRepository.getThesaurusTopicDs().execute(request);
        return rusSwift.map(BankDetailsMapper.INSTANCE::map);
    }

}
