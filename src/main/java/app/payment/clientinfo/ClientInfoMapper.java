/*
 * Fills a payment document from the client profile. process asks the client-info use case for a
 * ClientInfo; when it arrives, the client's INN and name go into the payer and client fields and a
 * system property goes into the symbol-list field. It then finds which open account group holds
 * the payer account and uses that group to set the branch id. If no branch id results, branch name
 * and code are filled from ConstantsLookup. The same model instance is changed and emitted, and
 * nothing is written until the returned Single is subscribed.
 */
package app.payment.clientinfo;

import app.model4.ClientInfo;

import payment.document2.PaymentDocument;

import app.usecase.UseCase2;

import app.inputfield.InputFieldViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import processing.DocumentProcessingService;

import app.profile.SystemProperties;

import io.reactivex.Single;

import app.documents3.GetClientInfoUseCase;

import app.util.ConstantsLookup;

import java.util.ArrayList;
import java.util.Collection;

public final class ClientInfoMapper implements DocumentProcessingService {
    private final GetClientInfoUseCase clientInfoUseCase;
    private final SystemProperties systemProperties;

    public ClientInfoMapper(GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
    }

    @Override
    public Single<PaymentDocument> process(PaymentDocument model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Runs the use case with its default argument; the request starts only when the mapped
        // Single below is subscribed.
        Single clientInfoSingle = UseCase2.execute$default(clientInfoUseCase, null, 1, null);
        final ClientInfoMapper clientInfoMapper = this;
        Function1<ClientInfo, PaymentDocument> applyClientInfo = new Function1<ClientInfo, PaymentDocument>() {
            @Override
            public PaymentDocument invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // The INN goes into both the payer INN field and the client INN field.
                model.getPayerInn().setText(clientInfo.getClientDetails().getInn());
                model.getClnName().setText(clientInfo.getClientDetails().getName());
                model.getClnInn().setText(clientInfo.getClientDetails().getInn());
                // The raw property value becomes the field text, and it is read from
                // systemProperties on every invocation.
                model.getSymbolListEnable().setText((clientInfoMapper.systemProperties).getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"));
                Iterable accountGroups = clientInfo.getAccountGroups();
                ArrayList accounts = new ArrayList();

                // Closed groups are dropped first, so an account number that appears only in a
                // closed group never sets the branch id.
                for (Object element : (Iterable<?>) accountGroups) {
                    if (!((ClientInfo.ClientAccountGroup) element).isClosed()) {
                        accounts.add(element);
                    }
                }
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) accounts, 10));

                for (Object item : accounts) {
                    ClientInfo.ClientAccountGroup clientAccountGroup = (ClientInfo.ClientAccountGroup) item;
                    Iterable accountsList = clientAccountGroup.getAccounts();
                    Collection destinationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountsList, 10));

                    // For each account whose number equals the payer account's display text, the
                    // branch id becomes that group's id, and with several matches the last one
                    // wins. Example: open group 7 holds account 456 and the payer account is 456,
                    // so the branch id becomes "7".
                    for (Object account : accountsList) {
                        String it = ((ClientInfo.ClientAccountGroup.ClientAccount) account).getNumber();
                        String displayText = model.getPayerAccount().getDisplayText();
                        if (Intrinsics.areEqual(it, displayText)) {
                            model.getBankBranchId().setText(String.valueOf(clientAccountGroup.getGroupId()));
                        }
                        destinationList.add(Unit.INSTANCE);
                    }
                    destination.add(destinationList);
                }

                // Runs when no open group matched and the branch id was already empty; a branch id
                // that was set before is kept and this fallback is skipped.
                if (model.getBankBranchId().getDisplayText().length() == 0) {
                    InputFieldViewModel branchName = model.getBranchName();
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String value = ConstantsLookup.lookup(stringCompanion);
                    branchName.setText(value);
                    String code = ConstantsLookup.lookup(stringCompanion);
                    model.getBranchCode().setText(code);
                }

                return model;
            }
        };
                Single<PaymentDocument> single = clientInfoSingle.map(clientInfo -> {
                    Intrinsics.checkNotNullParameter(clientInfo, "p0");
                    return applyClientInfo.invoke((ClientInfo) clientInfo);
                });
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

}
