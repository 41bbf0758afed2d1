/*
 * Fetches environment settings without authentication and turns them into what the login flow
 * needs. getResult sends an EnvironmentInfoRequest through the unauthenticated data source and
 * maps the response with SettingsMapper. It then reduces the model to a Triple of demo-allowed
 * flag, auth URL and auth type. The zero-client auth URL is built from UrlStorage once, on first
 * use.
 */
package app.documents5;

import api.request.EnvironmentInfoRequest;

import api.response.publc.EnvironmentInfoResponse;

import app.dataprovider.ClientInfoDeps;
import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;
import app.service.ResultRepository;
import app.settings2.AuthType;

import app.di5.ClientRepository;

import storage.UrlStorage;

import app.base.BaseRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;

import app.util.ConstantsLookup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class EnvironmentInfoRepository extends BaseRepository implements ResultRepository {

    private final ClientRepository clientRepository;
    private final ClientInfoDeps unauthLiteRepository;
    private final UrlStorage urlStorage;
    /**
     * Holds the zero-client auth URL. Kotlin lazy computes it on the first getAuthUrl call and
     * caches it, so later changes to the stored base URL are not seen.
     */
    private final Lazy authUrlLazy;

    public EnvironmentInfoRepository(
            ClientRepository clientRepository,
            ClientInfoDeps unauthLiteRepository,
            UrlStorage urlStorage
    ) {
        super();

        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        Intrinsics.checkNotNullParameter(urlStorage, "urlStorage");

        this.clientRepository = clientRepository;
        this.unauthLiteRepository = unauthLiteRepository;
        this.urlStorage = urlStorage;

        this.authUrlLazy = LazyKt.lazy(() -> buildAuthUrl(this));
    }

    private final String getAuthUrl() {
        return (String) authUrlLazy.getValue();
    }

    @Override
    public io.reactivex.Single<Triple<Boolean, String, AuthType>> getResult() {
        // The data source returns an untyped Single, hence the cast; the request runs only when
        // the result is subscribed.
        io.reactivex.Single<EnvironmentInfoResponse> request =
                (io.reactivex.Single<EnvironmentInfoResponse>) unauthLiteRepository.getShortClientInfoDs().request(new EnvironmentInfoRequest());

        Function1<EnvironmentInfoResponse, EnvironmentInfoModel> map =
                new EnvironmentInfoMapperFunction(SettingsMapper.INSTANCE);

        io.reactivex.Single<Triple<Boolean, String, AuthType>> result =
                request.map(map::invoke).map(this::toAuthTriple);

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    private final Triple<Boolean, String, AuthType> toAuthTriple(EnvironmentInfoModel it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // A zero-client license wins and gives the built auth URL. Otherwise a non-empty bank site
        // URL is used, and an empty one falls back to the constant from ConstantsLookup.
        String authUrl = it.isHasZeroClientLicense()
                ? getAuthUrl()
                : it.getBankSiteUrl().length() > 0
                        ? it.getBankSiteUrl()
                        : ConstantsLookup.getConstant(StringCompanionObject.INSTANCE);

        return new Triple<>(
                it.isMobileBankingDemoAllowed(),
                authUrl,
                it.getAuthType()
        );
    }

    private static final String buildAuthUrl(EnvironmentInfoRepository repository) {
        // With a base URL B this yields B/zeroclient/#/auth.
        return repository.urlStorage.getBaseUrl() + "/zeroclient/#/auth";
    }
}
