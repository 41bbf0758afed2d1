/*
 * Loads an investment document for one of the client's accounts and fills the model with account
 * data and display texts. It also hands out the document's printable file and runs the print use
 * case. loadFile first fetches client info and picks the account whose alias matches, then
 * requests the investment by document id and maps it. Before the result reaches subscribers, the
 * model is completed with the account's number, currency and balance, a formatted period, and
 * post, email and SMS descriptions built from resource strings.
 */
package app.documents5;

import api.request.IdRequest;

import api.response.InvestmentResponse;

import app.di5.InvestmentDataSources;

import app.documents3.ClientInfoLoader;
import app.documents3.GetFileForPrintInvestmentUseCase;
import app.documents3.PrintInvestmentUseCase;

import app.helpers.PeriodFormatter;

import app.mapper4.OperationMapper;

import app.model4.ClientInfo;
import app.model4.InvestmentInfoModel;

import app.platform.ResourceStrings;

import app.service.FileService;
import app.service.ReadyCheck;

import app.ui.util.AmountFormatter;

import app.resource.ids.ResourceIds;

import app.base.BaseRepository;

import app.usecase.UseCase2;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.math.BigDecimal;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class InvestmentInteractor extends BaseRepository implements FileService {
    private final ReadyCheck investmentEmailPermissionsInteractor;
    private final InvestmentDataSources investmentRepository;
    private final ClientInfoLoader getClientInfoUseCase;
    private final GetFileForPrintInvestmentUseCase getFileForPrintInvestmentUseCase;
    private final PrintInvestmentUseCase downloadInvestmentAsFileUseCase;
    private final ResourceStrings resourceManager;

    public InvestmentInteractor(ReadyCheck investmentEmailPermissionsInteractor, InvestmentDataSources investmentRepository, ClientInfoLoader getClientInfoUseCase, GetFileForPrintInvestmentUseCase getFileForPrintInvestmentUseCase, PrintInvestmentUseCase downloadInvestmentAsFileUseCase, ResourceStrings resourceManager) {
        Intrinsics.checkNotNullParameter(investmentEmailPermissionsInteractor, "investmentEmailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintInvestmentUseCase, "getFileForPrintInvestmentUseCase");
        Intrinsics.checkNotNullParameter(downloadInvestmentAsFileUseCase, "downloadInvestmentAsFileUseCase");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.investmentEmailPermissionsInteractor = investmentEmailPermissionsInteractor;
        this.investmentRepository = investmentRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getFileForPrintInvestmentUseCase = getFileForPrintInvestmentUseCase;
        this.downloadInvestmentAsFileUseCase = downloadInvestmentAsFileUseCase;
        this.resourceManager = resourceManager;
    }

    @Override
    public Single<InvestmentInfoModel> loadFile(final long documentId, final String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Client info is fetched first because the account lookup needs it; the investment request
        // is made only after a matching account is found.
        Single<ClientInfo> singleExecute = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        // A NoSuchElementException thrown by findAccount fails this Single, so no investment
        // request is made for an unknown alias.
        Single<ClientInfo.ClientAccountGroup.ClientAccount> singleMap = singleExecute.map(clientInfo -> findAccount(accountId, clientInfo));
        Single<InvestmentInfoModel> singleFlatMap = singleMap.flatMap(account -> loadInvestment(documentId, account));
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    // Returns the account with the given alias from the first group that contains it.
    private static ClientInfo.ClientAccountGroup.ClientAccount findAccount(String accountId, ClientInfo clientInfo) {
        // Once a group holds the alias, that group is scanned again from its start and its first
        // match is returned. The result is therefore the first match in the first matching group:
        // for groups A:[x, y] and B:[y], alias y yields the y from A.
        for (ClientInfo.ClientAccountGroup accountGroup : clientInfo.getAccountGroups()) {
            for (ClientInfo.ClientAccountGroup.ClientAccount account : accountGroup.getAccounts()) {
                if (Intrinsics.areEqual(account.getAlias(), accountId)) {
                    for (ClientInfo.ClientAccountGroup.ClientAccount candidate : accountGroup.getAccounts()) {
                        if (Intrinsics.areEqual(candidate.getAlias(), accountId)) {
                            return candidate;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
        // This is also reached when the client has no groups or no accounts at all.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private SingleSource<InvestmentInfoModel> loadInvestment(long documentId, ClientInfo.ClientAccountGroup.ClientAccount account) {
        // The document id is the only input to the request; the account is used only after the
        // response arrives.
        Single<InvestmentResponse> singleExecute = (Single<InvestmentResponse>) this.investmentRepository.getInvestmentApi().execute(new IdRequest(documentId));
        Single<InvestmentInfoModel> singleMap = singleExecute.map(OperationMapper.INSTANCE::map);
        // doOnSuccess mutates the mapped model in place before it is emitted, so subscribers
        // receive the filled model; an exception thrown while filling fails the Single instead.
        return singleMap.doOnSuccess(investment -> fillInvestment(account, investment));
    }

    private void fillInvestment(ClientInfo.ClientAccountGroup.ClientAccount account, InvestmentInfoModel investment) {
        // The currency must be set before the description builders run, because they format
        // amounts with investment.getCurrency().
        investment.setAccountNumber(account.getAccountNumber());
        investment.setCurrency(account.getCurrency());
        // The period text is built from the response's start and end values through the resource
        // strings.
        investment.setPeriod(PeriodFormatter.INSTANCE.format(this.resourceManager, investment.getPeriodStart(), investment.getPeriodEnd()));
        investment.setPostDescription(buildPostDescription(investment));
        investment.setEmailDescription(buildEmailDescription(investment));
        investment.setSmsDescription(buildSmsDescription(investment));
        // A null permission makes the switch in getInvestmentPermissionText throw a
        // NullPointerException, which fails loadFile.
        investment.setPermissionText(getInvestmentPermissionText(investment));
        // The balance comes from the client-info account, not from the investment response.
        investment.setBalance(account.getBalance());
    }

    @Override
    public Single<File> exportFile(long documentId) {
        // The document id is passed as its decimal string, so 42 becomes "42".
        GetFileForPrintInvestmentUseCase.FileParams fileParams = new GetFileForPrintInvestmentUseCase.FileParams(String.valueOf(documentId));
        Single<File> singleExecute = this.getFileForPrintInvestmentUseCase.execute(fileParams);
        return singleExecute;
    }

    @Override
    public boolean isFileOpen() {
        // Returns the done state of the email permissions interactor at the time of the call.
        return this.investmentEmailPermissionsInteractor.isDone();
    }

    @Override
    public Completable deleteFile(long documentId, String investmentAlias) {
        Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
        // Forwards the document id as a string, together with the alias, to the print use case and
        // returns its Completable unchanged.
        return this.downloadInvestmentAsFileUseCase.execute(new PrintInvestmentUseCase.Params(String.valueOf(documentId), investmentAlias));
    }

    private String getInvestmentPermissionText(InvestmentInfoModel investment) {
        // Each of the three permission values maps to its own resource string; the default branch
        // only guards against a value outside those three.
        switch (investment.getInvestmentPermission()) {
            case NOT_ALLOWED:
                return this.resourceManager.getStringById(ResourceIds.permission_not_allowed);
            case ALLOWED:
                return this.resourceManager.getStringById(ResourceIds.permission_allowed);
            case AUTO:
                return this.resourceManager.getStringById(ResourceIds.permission_auto);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private String buildPostDescription(InvestmentInfoModel response) {
        // When post delivery is not allowed, the whole description is the single not-allowed
        // string, with no recipient line and no amounts.
        if (response.isPostAllowed()) {
            ResourceStrings resourceStrings = this.resourceManager;
            int recipientFormat = ResourceIds.post_recipient;
            String postName = response.getPostName();
            // The name falls back to the client name. The address falls back to the default
            // contact and then to an empty string, so the recipient format always receives a
            // non-null address.
            if (postName == null) {
                postName = response.getClientName();
            }
            String postAddress = response.getPostAddress();
            if (postAddress == null) {
                postAddress = response.getDefaultContact();
                if (postAddress == null) {
                    postAddress = "";
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append(resourceStrings.getFormattedString(recipientFormat, postName, postAddress));
            String postAmount = response.getPostAmount();
            // There are three amount cases. A non-empty amount with a known sign adds the positive
            // or negative line. A non-empty amount with a null sign adds nothing. A null or empty
            // amount adds the empty-amount line.
            if (postAmount != null && postAmount.length() != 0) {
                if (response.getPostAmountIsPositive() != null) {
                    // The amount arrives as text and is parsed with BigDecimal, so non-numeric
                    // text throws a NumberFormatException and fails the load; for example,
                    // "1500.50" parses and is then formatted in the investment currency.
                    String strValueOf = String.valueOf(AmountFormatter.INSTANCE.format(new BigDecimal(response.getPostAmount()), response.getCurrency()));
                    sb.append(response.getPostAmountIsPositive().booleanValue()
                            ? this.resourceManager.getFormattedString(ResourceIds.post_amount_positive, strValueOf)
                            : this.resourceManager.getFormattedString(ResourceIds.post_amount_negative, strValueOf));
                }
            } else {
                sb.append(this.resourceManager.getStringById(ResourceIds.post_amount_empty));
            }
            // The fee line does not depend on the amount: a null fee adds the empty-fee line, and
            // otherwise the fee is formatted in the investment currency.
            if (response.getPostFee() == null) {
                sb.append(this.resourceManager.getStringById(ResourceIds.post_fee_empty));
            } else {
                String strValueOf2 = String.valueOf(AmountFormatter.INSTANCE.format(response.getPostFee(), response.getCurrency()));
                sb.append(this.resourceManager.getFormattedString(ResourceIds.post_fee, strValueOf2));
            }
            // The pieces are joined with no separator added here; any spacing comes only from the
            // resource strings.
            return sb.toString();
        }
        return this.resourceManager.getStringById(ResourceIds.post_not_allowed);
    }

    private String buildEmailDescription(InvestmentInfoModel response) {
        // Follows the same structure as the post description, using the email name, address,
        // amount, sign and fee fields and the email resource ids.
        if (response.isEmailAllowed()) {
            ResourceStrings resourceStrings = this.resourceManager;
            int recipientFormat = ResourceIds.email_recipient;
            String emailName = response.getEmailName();
            if (emailName == null) {
                emailName = response.getClientName();
            }
            String emailAddress = response.getEmailAddress();
            if (emailAddress == null) {
                emailAddress = response.getDefaultContact();
                if (emailAddress == null) {
                    emailAddress = "";
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append(resourceStrings.getFormattedString(recipientFormat, emailName, emailAddress));
            String emailAmount = response.getEmailAmount();
            // As with post, a non-empty amount whose sign is null contributes no amount line at
            // all.
            if (emailAmount != null && emailAmount.length() != 0) {
                if (response.getEmailAmountIsPositive() != null) {
                    // Non-numeric email amount text makes the BigDecimal constructor throw, which
                    // fails the load.
                    String strValueOf = String.valueOf(AmountFormatter.INSTANCE.format(new BigDecimal(response.getEmailAmount()), response.getCurrency()));
                    sb.append(response.getEmailAmountIsPositive().booleanValue()
                            ? this.resourceManager.getFormattedString(ResourceIds.email_amount_positive, strValueOf)
                            : this.resourceManager.getFormattedString(ResourceIds.email_amount_negative, strValueOf));
                }
            } else {
                sb.append(this.resourceManager.getStringById(ResourceIds.email_amount_empty));
            }
            if (response.getEmailFee() == null) {
                sb.append(this.resourceManager.getStringById(ResourceIds.email_fee_empty));
            } else {
                String strValueOf2 = String.valueOf(AmountFormatter.INSTANCE.format(response.getEmailFee(), response.getCurrency()));
                sb.append(this.resourceManager.getFormattedString(ResourceIds.email_fee, strValueOf2));
            }
            return sb.toString();
        }
        return this.resourceManager.getStringById(ResourceIds.email_not_allowed);
    }

    private String buildSmsDescription(InvestmentInfoModel response) {
        // Unlike post and email, SMS has no amount or fee: only the recipient line and an optional
        // comment.
        if (response.isSmsAllowed()) {
            ResourceStrings resourceStrings = this.resourceManager;
            int recipientFormat = ResourceIds.sms_recipient;
            String smsName = response.getSmsName();
            if (smsName == null) {
                smsName = response.getClientName();
            }
            String smsPhone = response.getSmsPhone();
            // The phone falls back to the default contact and then to an empty string.
            if (smsPhone == null) {
                smsPhone = response.getDefaultContact();
                if (smsPhone == null) {
                    smsPhone = "";
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append(resourceStrings.getFormattedString(recipientFormat, smsName, smsPhone));
            // Only a null comment is skipped; an empty comment still adds the comment line.
            if (response.getSmsComment() != null) {
                sb.append(this.resourceManager.getFormattedString(ResourceIds.sms_comment, response.getSmsComment()));
            }
            return sb.toString();
        }
        return this.resourceManager.getStringById(ResourceIds.sms_not_allowed);
    }
}
