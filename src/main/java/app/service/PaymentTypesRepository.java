package app.service;

import base.BaseRepository;
import app.payment.type.PaymentTransferType;
import thesaurus.ThesaurusModel;
import app.action.DocumentAction;
import model.recipient.RecipientItemModel;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mixes direct answers (isOnline, isReady, getRecipientFields) with Single-wrapped ones.
 */
public interface PaymentTypesRepository extends BaseRepository {
    Single<List<PaymentTransferType>> getPaymentTypes( Map<String, String> map);

    Single<QrContentPrepareResult> getPaymentChoices( String str);

    Single<ThesaurusModel> getThesaurus();

    boolean isOnline();

    Single<Boolean> isEnabled();

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isReady();

    /**
     * Answers synchronously with a HashMap and no Single wrapper.
     */
    HashMap<String, String> getRecipientFields( RecipientItemModel recipientItemModel);

    /**
     * Returns Single<Boolean> rather than Completable, so the setter yields a value.
     */
    Single<Boolean> setEnabled( boolean z);
}
