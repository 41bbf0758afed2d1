/*
 * Builds the notification delivery settings for accounts in two rounds of document-list loads.
 * First it loads the channel settings list for the caller's request. In parallel it checks save
 * rights for the logged-on, incoming and funds delivery document types, and the funds right is
 * also gated by the client's options. If the list has items, a second round loads the active
 * documents of each delivery type for the listed channel ids. AccountsAssembler then merges the
 * lists and the three flags into the result.
 */
package app.documents3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.request.DocFilterRequest;
import api.request.DocListRequest;
import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.action.DocumentRightCheckUseCase.DocumentParam;
import app.channelmappers.ChannelSettingsMapper;
import app.channelmappers.FundsChannelMapper;
import app.channelmappers.IncomingChannelMapper;
import app.channelmappers.LoggedOnChannelMapper;
import channels.ChannelSettingsListModel;
import channels.FundsChannelModel;
import channels.IncomingChannelModel;
import channels.LoggedOnChannelModel;
import app.document.DocStatus;
import app.mapper4.AccountsAssembler;
import channels.NotificationChannelSettings;
import app.model4.ClientInfo;
import app.profile.SystemProperties;
import app.di5.DocRepository;
import app.tuple.Quadruple;
import app.usecase.UseCase2;
import io.reactivex.schedulers.Schedulers;
import kotlin.KotlinNothingValueException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import profilefields.ChannelField;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

/**
 * Варианты настроек способа доставки
 */
public final class DocChannelSettingsUseCase extends UseCase2<NotificationChannelSettings, DocChannelSettingsUseCase.Params> {
    /**
     * Supplies the one docListSource used by the first load and by all three per-type loads; it is
     * also what a forced request clears.
     */
    private final DocRepository docsRepository;
    private final SystemProperties systemProperties;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * Read only by loadChannelSettingsIfPermitted, where the client's options decide whether the
     * funds channel is allowed.
     */
    private final GetClientInfoUseCase getClientInfoUseCase;

    public DocChannelSettingsUseCase(
            DocRepository docsRepository,
            SystemProperties systemProperties,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            GetClientInfoUseCase getClientInfoUseCase
    ) {
        this.docsRepository = docsRepository;
        this.systemProperties = systemProperties;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @NonNull
    @Override
    protected Single<NotificationChannelSettings> buildUseCaseSingle(@Nullable Params params) {
        // A null Params is rejected; the explicit throw keeps the method from going on if
        // throwMissingParams returns.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The clear runs while the Single is being built, before anything subscribes, so it
        // precedes every load below on the same source.
        if (params.getForceRequest()) {
            docsRepository.docListSource().clear();
        }

        //Получить список счетов и разрешения на просмотр счетов в системе (вход в систему, зачисление на счет)
        Single<ChannelSettingsListModel> s1 = docsRepository.docListSource().load(params.getRequest()).map((response) -> {
            return ChannelSettingsMapper.INSTANCE.map(response);
        });
        // Each check asks whether that delivery document type may be saved; s2 and s3 go into the
        // zip as the logged-on and incoming flags as they are.
        Single<Boolean> s2 = checkDocumentRightUseCase.run(new DocumentParam("delivery_logged_on", DocumentAction.SAVE, null, 4, null));
        Single<Boolean> s3 = checkDocumentRightUseCase.run(new DocumentParam("delivery_incoming", DocumentAction.SAVE, null, 4, null));
        Single<Boolean> s4 = checkDocumentRightUseCase.run(new DocumentParam("delivery_funds", DocumentAction.SAVE, null, 4, null));

        // The funds flag takes a second step: the right check result is combined with the client's
        // options, so s5 emits only after both the check and the client info load finish.
        Single<Boolean> s5 = s4.flatMap((hasPermission) -> {
            return DocChannelSettingsUseCase.loadChannelSettingsIfPermitted(this, hasPermission);
        });

        // All four sources subscribe on the io scheduler and so run concurrently; zip emits once
        // each has a value, and fails as soon as any one fails, so no settings are built then.
        Single<Quadruple> z = Single.zip(
                s1.subscribeOn(Schedulers.io()),
                s2.subscribeOn(Schedulers.io()),
                s3.subscribeOn(Schedulers.io()),
                s5.subscribeOn(Schedulers.io()),
                (t1, t2, t3, t4) -> new Quadruple<ChannelSettingsListModel, Boolean, Boolean, Boolean>(t1, t2, t3, t4)
        );

        //Получить аккаунты по каналу LOGGED ON
        //Получить аккаунты по каналу INCOMING
        //Получить аккаунты по каналу средства

        return z.flatMap((it) -> {
            // The casts rely on the order given to zip: settings list, logged-on, incoming, funds.
            ChannelSettingsListModel channelSettings = (ChannelSettingsListModel) it.getFirst();
            Boolean loggedEnabled = (Boolean) it.getSecond();
            Boolean incomingEnabled = (Boolean) it.getThird();
            Boolean fundsEnabled = (Boolean) it.getFourth();

            // With no channel items there are no ids to filter the per-type loads by, so an empty
            // settings array is returned and the second round of requests is skipped.
            if (channelSettings.getItems().length == 0) {
                return Single.just(new NotificationChannelSettings(new NotificationChannelSettings.Settings[0]));
            } else{
                // The three requests share one channel-id filter and differ only in the delivery
                // document type.
                Single<List<LoggedOnChannelModel>> s1x = loadLoggedOnChannels(buildChannelRequest(channelSettings, "delivery_logged_on"));
                Single<List<IncomingChannelModel>> s2x = loadIncomingChannels(buildChannelRequest(channelSettings, "delivery_incoming"));
                Single<List<FundsChannelModel>> s3x = loadFundsChannels(buildChannelRequest(channelSettings, "delivery_funds"));

                return Single.zip(
                        s1x.subscribeOn(Schedulers.io()),
                        s2x.subscribeOn(Schedulers.io()),
                        s3x.subscribeOn(Schedulers.io()),
                        (t1, t2, t3) -> {
                            List<LoggedOnChannelModel> channelModels = (List<LoggedOnChannelModel>) t1;
                            List<IncomingChannelModel> channelModels2 = (List<IncomingChannelModel>) t2;
                            List<FundsChannelModel> channelModels3 = (List<FundsChannelModel>) t3;

                            //собираем счета на основе полученных от всех способов доставки данных
                            return new AccountsAssembler(
                                    channelSettings, channelModels, channelModels2, channelModels3, systemProperties,
                                    loggedEnabled, incomingEnabled, fundsEnabled
                            ).buildAccounts();
                        }
                );
            }
        });
    }

    /**
     * Builds a list request for one delivery type that keeps only ACTIVE documents whose channel
     * id is one of the settings' channels. joinToString uses a comma separator, no prefix or
     * suffix and no limit, and wraps each id in single quotes. For ids A and B the filter reads
     * "[<channel id field>] in ('A','B')".
     */
    private DocListRequest buildChannelRequest(ChannelSettingsListModel channelSettings, String type) {
        String channelIds = ArraysKt.joinToString(
                channelSettings.getItems(), ",", "", "",
                -1, "...",
                (item) -> "'" + item.getChannel().getId() + "'"
        );

        String filter = "["
                + ChannelField.CHANNEL_ID.getFieldName()
                + "]"
                + " in (" + channelIds + ")";

        DocFilterRequest filterRequest = new DocFilterRequest(
                null, new Integer[]{DocStatus.ACTIVE.getCode()}, filter, null,
                null, null, 0,
                null, null, null,
                1017, null
        );
        return new DocListRequest(type, filterRequest);
    }

    /**
     * The three loaders each run a list request on the shared source; they differ only in the
     * mapper that turns the response into that channel type's models.
     */
    private Single<List<FundsChannelModel>> loadFundsChannels(DocListRequest paramsFundsRequset) {
        return docsRepository.docListSource().load(paramsFundsRequset).map((response) -> {
            return FundsChannelMapper.INSTANCE.map(response);
        });
    }

    private Single<List<IncomingChannelModel>> loadIncomingChannels(DocListRequest paramsIncomingRequset) {
        return docsRepository.docListSource().load(paramsIncomingRequset).map((response) -> {
            return IncomingChannelMapper.INSTANCE.map(response);
        });
    }

    private Single<List<LoggedOnChannelModel>> loadLoggedOnChannels(DocListRequest paramsLoggedOnRequset) {
        return docsRepository.docListSource().load(paramsLoggedOnRequset).map((response) -> {
            return LoggedOnChannelMapper.INSTANCE.map(response);
        });
    }

    /**
     * Emits true only when the client's options are enabled and the funds right was granted; if
     * either is false, the funds channel is reported as disabled.
     */
    private static final SingleSource<Boolean> loadChannelSettingsIfPermitted(
            DocChannelSettingsUseCase useCase, Boolean hasPermission
    ) {
        Single<ClientInfo> p1 = useCase.getClientInfoUseCase.run(false);
        return p1.map((clientInfo) -> {
            return clientInfo.getOptions().isEnabled() && hasPermission;
        });
    }

    /**
     * Carries the request for the channel settings list and whether the shared source is cleared
     * before loading.
     */
    public static final class Params {
        @NonNull
        private final DocListRequest request;
        private final boolean forceRequest;

        public Params(@NonNull DocListRequest request, boolean forceRequest) {
            this.request = request;
            this.forceRequest = forceRequest;
        }

        @NonNull
        public final DocListRequest getRequest() {
            return request;
        }

        public final boolean getForceRequest() {
            return forceRequest;
        }

        @NonNull
        @Override
        public String toString() {
            return "Param(request=" + this.request + ", forceRequest=" + this.forceRequest + ")";
        }

        @Override
        public int hashCode() {
            // Combines the request hash with the flag hash by the 31 multiplier; e.g. a request
            // hash of 10 with forceRequest true gives 10 * 31 + 1231 = 1541.
            int result = this.request.hashCode();
            result = result * 31 + Boolean.hashCode(this.forceRequest);
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The same instance is equal at once; otherwise the other object must be a Params with
            // an equal request and the same flag, the same fields hashCode uses.
            if (this != other) {
                if (other instanceof DocChannelSettingsUseCase.Params) {
                    DocChannelSettingsUseCase.Params that = (DocChannelSettingsUseCase.Params) other;
                    if (Intrinsics.areEqual(this.request, that.request)) {
                        if (this.forceRequest == that.forceRequest) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
