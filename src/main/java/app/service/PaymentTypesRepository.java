package app.service;

import base.BaseRepository;
import app.payment.type.PaymentTransferType;
import thesaurus.ThesaurusModel;
import app.action.DocumentAction;
import model.recipient.RecipientItemModel;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;
import st.y_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mixes direct answers (isOnline, isReady, getRecipientFields) with y_2-wrapped ones.
 */
public interface PaymentTypesRepository extends BaseRepository {
    y_2<List<PaymentTransferType>> getPaymentTypes( Map<String, String> map);

    y_2<QrContentPrepareResult> getPaymentChoices( String str);

    y_2<ThesaurusModel> getThesaurus();

    boolean isOnline();

    y_2<Boolean> isEnabled();

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isReady();

    /**
     * Answers synchronously with a HashMap and no y_2 wrapper.
     */
    HashMap<String, String> getRecipientFields( RecipientItemModel recipientItemModel);

    /**
     * Returns y_2<Boolean> rather than b_2, so the setter yields a value.
     */
    y_2<Boolean> setEnabled( boolean z);
}
