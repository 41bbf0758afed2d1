package app.service;

import base.BaseRepository;
import app.model4.ContractorModel;
import app.model4.IndicatorCheckModel;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import st.b_2;
import st.y_2;

import java.util.List;

/**
 * Client ids are long throughout; getClientSetting and getClientDisplayName key on a String
 * instead.
 */
public interface ClientSettingsRepository extends BaseRepository {
    y_2<String> getClientSetting( String str);

    y_2<IndicatorCheckModel> getIndicatorCheck( String str);

    b_2 updateClientName( long j,  String str);

    b_2 deleteClient( long j);

    y_2<ContractorModel> getClientById( long j);

    /**
     * Both ids are long, so swapping them compiles.
     */
    b_2 linkClient( long j,  long j2);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    b_2 saveClientParams( long j,  String str,  List<String> list);

    y_2<Boolean> isSupported();

    y_2<String> getClientDisplayName( String str);

    boolean isReady();

    b_2 setClientEnabled( long j,  boolean z);

    /**
     * Three String arguments in a row; their order must match the implementation.
     */
    y_2<List<PaymentTransferType>> getPaymentTypes( String str,  String str2,  String str3);
}
