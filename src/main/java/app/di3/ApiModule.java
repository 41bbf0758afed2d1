/*
 * Builds the remote data sources that the dependency graph hands out. Each is a new object
 * wrapping a BankApi, or an EnvironmentService in two methods, and is returned as an interface
 * from api.bindings. Sources built over a fresh Cache, along with the SessionCache, are appended
 * to the shared interceptors list as Clearable before being returned; these are called tracked
 * below. The rest are returned with no record kept. Nothing is reused, so repeated calls to one
 * method yield distinct instances and, for tracked sources, one more list entry each. Several
 * Factory classes in this package reach these methods through their static provide.
 */
package app.di3;

import api.bindings.AccountRestrictionsDs;
import api.bindings.NotificationRemoveSource;
import api.bindings.ActionHandlerC;
import api.bindings.ActionHandlerF;
import api.bindings.ActionHandlerI;
import api.bindings.ActionHandlerL;
import api.bindings.B2BPaymentLinkSendByEmailDataSource;
import api.bindings.B2BTransactionsDataSource;
import api.bindings.B2CTransactionsDataSource;
import api.bindings.BankCurrencyRatesDataSource;
import api.bindings.CacheableCloudActiveSignKeysDataSource;
import api.bindings.CacheableDocsDs;
import api.bindings.CacheableDocsFromIdsDs;
import api.bindings.CacheableFilteredThesaurusDs;
import api.bindings.CacheablePreviousWorkDayDataSource;
import api.bindings.CacheableThesaurusDs;
import api.bindings.CacheableThesaurusTopicDs;
import api.bindings.CardInfoDataSource;
import api.bindings.ChatMellelorVisitorDataDs;
import api.bindings.ClientBalanceDataSource;
import api.bindings.ClientInfoDataSource;
import api.bindings.ObdeDexListDataSource;
import api.bindings.CreditTranchePaymentOrdersDataSource;
import api.bindings.CurrencyRatesSettingsDataSource;
import api.bindings.DeactivateSbpLinkDataSource;
import api.bindings.DocsDataSource;
import api.bindings.DocsListDataSource;
import api.bindings.DocsMenuListDataSource;
import api.bindings.EnvironmentInfoDs;
import api.bindings.ExpirationTimeDs;
import api.bindings.ForecastSource;
import api.bindings.GetChargeCreatorSettingsDs;
import api.bindings.ItemRangeSource;
import api.bindings.ListSourceB;
import api.bindings.LoadFileForAppUpdateDs;
import api.bindings.MapSource;
import api.bindings.OperationsTotalDataSource;
import api.bindings.OverturnBalanceReportDataSource;
import api.bindings.RatesDataSource;
import api.bindings.RemoveThesaurusItemDs;
import api.bindings.RestrictionsDataSource;
import api.bindings.SbpB2BQrCodeDataDataSource;
import api.bindings.SbpB2BTransferCommissionDataSource;
import api.bindings.SbpCheckRefundDataSource;
import api.bindings.SbpDefaultBankDataSource;
import api.bindings.SbpOperationDataSource;
import api.bindings.SbpRefundMaxAmountDataSource;
import api.bindings.SendConfirmationDs;
import api.bindings.ServiceSourceE;
import api.bindings.SetCardAliasDataSource;
import api.bindings.StatementDs;
import app.auth.BankApi;
import app.auth.EnvironmentService;
import app.remote.AddressHandler;
import app.remote.CacheClearer;
import app.remote.CachedCacheClearingRepo;
import app.remote.CachedChargeCreatorSettingsSource;
import app.remote.CachedChatMellelorVisitorSource;
import app.remote.CachedDetailsSource;
import app.remote.CachedListRepo;
import app.remote.CachedListSource;
import app.remote.ClientRestrictionsSource;
import app.remote.CachedRecordSource;
import app.remote.CachedReportListRepo;
import app.remote.CachedRequestHandler;
import app.remote.CachedServerTimeRepository;
import app.remote.CatalogHandler;
import app.remote.CategoryRequestSource;
import app.remote.ChannelSource;
import app.remote.SbpQrCodesEmailSource;
import app.remote.CountRequestSource;
import app.remote.DeleteSource;
import app.remote.DetailCache;
import app.remote.FetchSource;
import app.remote.ForecastRequestSource;
import app.remote.ItemDetailHandler;
import app.remote.ItemRangeRequestSource;
import app.remote.ItemRepository;
import app.remote.ItemRequestSource;
import app.remote.JsonBodyHandler;
import app.remote.ListRepository;
import app.remote.ListRepositoryB;
import app.remote.ListSource;
import app.remote.MapCache;
import app.remote.MessageHandler;
import app.remote.OperationsTotalRequestSource;
import app.remote.OverturnBalanceReportRequestSource;
import app.remote.PaymentHandler;
import app.remote.ProgressSource;
import app.remote.RecordDeleter;
import app.remote.RemoteDataSource;
import app.remote.RemoteListSource;
import app.remote.RemoteStatusSource;
import app.remote.ServiceRequestSourceC;
import app.remote.ServiceRequestSourceE;
import app.remote.SessionCache;
import app.remote.StatementHandler;
import app.remote.StatusSource;
import app.remote.StringMapSource;
import app.remote.StringRequestSource;
import app.remote.SummarySource;
import app.remote.TokenCache;
import app.remote.UpdateSource;
import app.remote.VersionCountRequestSource;
import app.cache.Cache;
import remote.provider.Clearable;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Its only state is the interceptors list, so each module instance collects the tracked sources
 * created through it and no others.
 */
public final class ApiModule {
    /**
     * Append-only within this class: entries go in in call order and are never removed or
     * deduplicated here. Three calls to createSyncApi leave three distinct ItemRequestSource
     * entries. The list starts empty.
     */
    private final List<Clearable> interceptors = new ArrayList<>();

    /**
     * Builds an ItemRepository over a new Cache that no other source shares and records it before
     * returning, so the object the caller receives is the same object held in interceptors.
     */
    public final CacheableThesaurusDs createSessionApi(BankApi api) {
        // Every create method opens with this guard. It throws on null and always names the
        // argument "api", even where the parameter is called bankApi or environmentService.
        Intrinsics.checkNotNullParameter(api, "api");
        ItemRepository itemRepository = new ItemRepository(api, new Cache<>());
        this.interceptors.add(itemRepository);
        return itemRepository;
    }

    /**
     * Same tracked pattern, with a CachedDetailsSource serving as the CacheableThesaurusTopicDs.
     */
    public final CacheableThesaurusTopicDs createUploadApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedDetailsSource cachedDetailsSource = new CachedDetailsSource(bankApi, new Cache<>());
        this.interceptors.add(cachedDetailsSource);
        return cachedDetailsSource;
    }

    /**
     * Untracked: a new AddressHandler per call that does not appear in interceptors, so code that
     * walks that list never sees it.
     */
    public final CardInfoDataSource createLoginApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new AddressHandler(bankApi);
    }

    /**
     * Returns a RemoteStatusSource as the CurrencyRatesSettingsDataSource, untracked like every
     * source here built without a Cache apart from the SessionCache.
     */
    public final CurrencyRatesSettingsDataSource createProfileApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new RemoteStatusSource(bankApi);
    }

    /**
     * Takes an EnvironmentService rather than a BankApi; the MessageHandler built from it is not
     * recorded.
     */
    public final LoadFileForAppUpdateDs createFeedApi(EnvironmentService environmentService) {
        Intrinsics.checkNotNullParameter(environmentService, "api");
        return new MessageHandler(environmentService);
    }

    /**
     * VersionCountRequestSource serves as the NotificationRemoveSource, one new untracked instance
     * per call.
     */
    public final NotificationRemoveSource createSearchApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new VersionCountRequestSource(bankApi);
    }

    /**
     * ServiceRequestSourceC is returned as ActionHandlerF without registration.
     */
    public final ActionHandlerF createCommentApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ServiceRequestSourceC(bankApi);
    }

    /**
     * CategoryRequestSource is returned as ActionHandlerI without registration.
     */
    public final ActionHandlerI createLikeApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new CategoryRequestSource(bankApi);
    }

    /**
     * CountRequestSource backs ActionHandlerL and is untracked.
     */
    public final ActionHandlerL createFollowApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new CountRequestSource(bankApi);
    }

    /**
     * OperationsTotalRequestSource implements OperationsTotalDataSource directly over the api,
     * with no Cache and no registration.
     */
    public final OperationsTotalDataSource createNotifyApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new OperationsTotalRequestSource(bankApi);
    }

    /**
     * OverturnBalanceReportRequestSource backs OverturnBalanceReportDataSource and is untracked.
     */
    public final OverturnBalanceReportDataSource createMessageApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new OverturnBalanceReportRequestSource(bankApi);
    }

    /**
     * PaymentHandler is what callers receive as the SbpRefundMaxAmountDataSource; it is not
     * tracked.
     */
    public final SbpRefundMaxAmountDataSource createMediaApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new PaymentHandler(bankApi);
    }

    /**
     * RecordDeleter backs RemoveThesaurusItemDs and is built fresh on each call.
     */
    public final RemoveThesaurusItemDs createAvatarApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new RecordDeleter(bankApi);
    }

    /**
     * ClientRestrictionsSource gets a Cache of its own and so joins interceptors, unlike the
     * uncached sources around it.
     */
    public final RestrictionsDataSource createTagApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        ClientRestrictionsSource restrictionsSource = new ClientRestrictionsSource(bankApi, new Cache<>());
        this.interceptors.add(restrictionsSource);
        return restrictionsSource;
    }

    /**
     * ChannelSource backs B2BTransactionsDataSource and is untracked.
     */
    public final B2BTransactionsDataSource createReportApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ChannelSource(bankApi);
    }

    public final SbpB2BTransferCommissionDataSource createBlockApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ProgressSource(bankApi);
    }

    /**
     * ListSource backs B2CTransactionsDataSource and is untracked.
     */
    public final B2CTransactionsDataSource createShareApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ListSource(bankApi);
    }

    /**
     * SummarySource answers as the SbpB2BQrCodeDataDataSource, one untracked instance per call.
     */
    public final SbpB2BQrCodeDataDataSource createSbpQrCodeDataApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new SummarySource(bankApi);
    }

    /**
     * CatalogHandler is returned as the SbpOperationDataSource without registration.
     */
    public final SbpOperationDataSource createDraftApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new CatalogHandler(bankApi);
    }

    /**
     * JsonBodyHandler backs SendConfirmationDs and is untracked.
     */
    public final SendConfirmationDs createHistoryApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new JsonBodyHandler(bankApi);
    }

    /**
     * UpdateSource backs SetCardAliasDataSource and is untracked.
     */
    public final SetCardAliasDataSource createBookmarkApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new UpdateSource(bankApi);
    }

    /**
     * CachedCacheClearingRepo is tracked: it gets a fresh Cache and is registered before return.
     * ServiceBindingFactory reaches it through its provide.
     */
    public final CacheableCloudActiveSignKeysDataSource createConfigApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedCacheClearingRepo cachedCacheClearingRepo = new CachedCacheClearingRepo(bankApi, new Cache<>());
        this.interceptors.add(cachedCacheClearingRepo);
        return cachedCacheClearingRepo;
    }

    /**
     * StatementHandler is returned untracked. CacheServiceFactory calls this method, so every
     * get() there yields a new handler and adds nothing to interceptors.
     */
    public final StatementDs createCacheApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new StatementHandler(bankApi);
    }

    /**
     * ListRepositoryB is built over its own Cache and registered; PagingServiceFactory calls this
     * once per provide.
     */
    public final ListSourceB createPagingApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        ListRepositoryB listRepositoryB = new ListRepositoryB(bankApi, new Cache<>());
        this.interceptors.add(listRepositoryB);
        return listRepositoryB;
    }

    /**
     * DeleteSource backs ActionHandlerC and is untracked; StorageServiceFactory calls this once
     * per provide.
     */
    public final ActionHandlerC createStorageApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new DeleteSource(bankApi);
    }

    /**
     * Tracked CachedChatMellelorVisitorSource. LoaderServiceFactory calls this, adding one
     * interceptors entry per call.
     */
    public final ChatMellelorVisitorDataDs createLoaderApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedChatMellelorVisitorSource cachedChatMellelorVisitorSource = new CachedChatMellelorVisitorSource(bankApi, new Cache<>());
        this.interceptors.add(cachedChatMellelorVisitorSource);
        return cachedChatMellelorVisitorSource;
    }

    /**
     * DetailCache serves as AccountRestrictionsDs and is registered; ClientFactory calls this.
     */
    public final AccountRestrictionsDs createClientApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        DetailCache detailCache = new DetailCache(bankApi, new Cache<>());
        this.interceptors.add(detailCache);
        return detailCache;
    }

    /**
     * SbpQrCodesEmailSource is returned untracked; ListenerFactory calls this.
     */
    public final B2BPaymentLinkSendByEmailDataSource createAuthApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new SbpQrCodesEmailSource(bankApi);
    }

    /**
     * CachedListRepo, tracked, is the DocsDataSource that SessionFactory supplies.
     */
    public final DocsDataSource createPushApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedListRepo cachedListRepo = new CachedListRepo(bankApi, new Cache<>());
        this.interceptors.add(cachedListRepo);
        return cachedListRepo;
    }

    /**
     * CachedReportListRepo, tracked, is the DocsListDataSource that HttpClientFactory supplies.
     */
    public final DocsListDataSource createCookieApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedReportListRepo cachedReportListRepo = new CachedReportListRepo(bankApi, new Cache<>());
        this.interceptors.add(cachedReportListRepo);
        return cachedReportListRepo;
    }

    /**
     * CachedListSource, tracked, is the DocsMenuListDataSource that ParserFactory supplies.
     */
    public final DocsMenuListDataSource createEventApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedListSource cachedListSource = new CachedListSource(bankApi, new Cache<>());
        this.interceptors.add(cachedListSource);
        return cachedListSource;
    }

    /**
     * CachedServerTimeRepository, tracked, is the CacheablePreviousWorkDayDataSource that
     * SyncFactory supplies.
     */
    public final CacheablePreviousWorkDayDataSource createStatsApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedServerTimeRepository cachedServerTimeRepository = new CachedServerTimeRepository(bankApi, new Cache<>());
        this.interceptors.add(cachedServerTimeRepository);
        return cachedServerTimeRepository;
    }

    /**
     * CachedRecordSource, tracked, is the CacheableDocsDs that QueueFactory supplies.
     */
    public final CacheableDocsDs createUserApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedRecordSource cachedRecordSource = new CachedRecordSource(bankApi, new Cache<>());
        this.interceptors.add(cachedRecordSource);
        return cachedRecordSource;
    }

    /**
     * CachedChargeCreatorSettingsSource gets its own Cache and is registered before return.
     */
    public final GetChargeCreatorSettingsDs createHomeApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedChargeCreatorSettingsSource cachedChargeCreatorSettingsSource = new CachedChargeCreatorSettingsSource(bankApi, new Cache<>());
        this.interceptors.add(cachedChargeCreatorSettingsSource);
        return cachedChargeCreatorSettingsSource;
    }

    /**
     * StatusSource serves as SbpCheckRefundDataSource without registration.
     */
    public final SbpCheckRefundDataSource createGroupApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new StatusSource(bankApi);
    }

    /**
     * CacheClearer is built like the other cached sources, with a new Cache, and is registered as
     * a Clearable.
     */
    public final ClientBalanceDataSource createSettingsApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CacheClearer cacheClearer = new CacheClearer(bankApi, new Cache<>());
        this.interceptors.add(cacheClearer);
        return cacheClearer;
    }

    /**
     * TokenCache serves as ClientInfoDataSource over its own Cache and is registered.
     */
    public final ClientInfoDataSource createHelpApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        TokenCache tokenCache = new TokenCache(bankApi, new Cache<>());
        this.interceptors.add(tokenCache);
        return tokenCache;
    }

    /**
     * ItemRequestSource, the ObdeDexListDataSource, is cached and registered like the other
     * Cache-backed sources.
     */
    public final ObdeDexListDataSource createSyncApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        ItemRequestSource itemRequestSource = new ItemRequestSource(bankApi, new Cache<>());
        this.interceptors.add(itemRequestSource);
        return itemRequestSource;
    }

    /**
     * ServiceRequestSourceE backs ServiceSourceE and is untracked.
     */
    public final ServiceSourceE createLogApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ServiceRequestSourceE(bankApi);
    }

    /**
     * ForecastRequestSource backs ForecastSource; it is new per call and not registered.
     */
    public final ForecastSource createErrorApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ForecastRequestSource(bankApi);
    }

    /**
     * ItemRangeRequestSource backs ItemRangeSource; it is new per call and not registered.
     */
    public final ItemRangeSource createDebugApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ItemRangeRequestSource(bankApi);
    }

    /**
     * FetchSource answers as CreditTranchePaymentOrdersDataSource and is untracked.
     */
    public final CreditTranchePaymentOrdersDataSource createMapApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new FetchSource(bankApi);
    }

    /**
     * RemoteDataSource backs RatesDataSource and is untracked.
     */
    public final RatesDataSource createSearchIndexApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new RemoteDataSource(bankApi);
    }

    /**
     * StringRequestSource backs DeactivateSbpLinkDataSource and is untracked.
     */
    public final DeactivateSbpLinkDataSource createFileApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new StringRequestSource(bankApi);
    }

    /**
     * ItemDetailHandler backs SbpDefaultBankDataSource and is untracked.
     */
    public final SbpDefaultBankDataSource createImageApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new ItemDetailHandler(bankApi);
    }

    /**
     * ListRepository, the CacheableDocsFromIdsDs, gets a new Cache and is registered.
     */
    public final CacheableDocsFromIdsDs createVideoApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        ListRepository listRepository = new ListRepository(bankApi, new Cache<>());
        this.interceptors.add(listRepository);
        return listRepository;
    }

    /**
     * MapCache, the MapSource, gets a new Cache and is registered.
     */
    public final MapSource createAudioApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        MapCache mapCache = new MapCache(bankApi, new Cache<>());
        this.interceptors.add(mapCache);
        return mapCache;
    }

    /**
     * StringMapSource backs ExpirationTimeDs and is untracked.
     */
    public final ExpirationTimeDs createPollApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new StringMapSource(bankApi);
    }

    /**
     * This is the second method that takes an EnvironmentService. SessionCache takes no Cache, yet
     * it is registered, which makes it the only tracked source here built without one.
     */
    public final EnvironmentInfoDs createWalletApi(EnvironmentService environmentService) {
        Intrinsics.checkNotNullParameter(environmentService, "api");
        SessionCache sessionCache = new SessionCache(environmentService);
        this.interceptors.add(sessionCache);
        return sessionCache;
    }

    /**
     * RemoteListSource backs BankCurrencyRatesDataSource and is untracked.
     */
    public final BankCurrencyRatesDataSource createGiftApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        return new RemoteListSource(bankApi);
    }

    /**
     * Returns the live list, not a copy. Later create calls appear in it, and changes a caller
     * makes to it change the module's own list.
     */
    public final List<Clearable> getInterceptors() {
        return this.interceptors;
    }

    /**
     * CachedRequestHandler, the CacheableFilteredThesaurusDs, follows the tracked pattern with its
     * own Cache.
     */
    public final CacheableFilteredThesaurusDs createOrderApi(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        CachedRequestHandler cachedRequestHandler = new CachedRequestHandler(bankApi, new Cache<>());
        this.interceptors.add(cachedRequestHandler);
        return cachedRequestHandler;
    }
}
