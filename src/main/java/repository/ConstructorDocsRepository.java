package repository;

import api.bindings.DocsDataSource;
import api.request.ConstructorDocsRequest;
import api.request.ConstructorMenuDocTypesRequest;
import api.request.ConstructorMenuRequest;
import api.response.ConstructionDoc;
import api.response.ConstructionDocList;
import api.response.ConstructorMenuResponse;

import app.auth.BankApi;
import app.cache.Cache;
import app.remote.CachedListRepo;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The documents constructor's reference data from the bank: its document kinds
 * (construction/docs/weblite; also through a cached source, getConstructorApi), the document types
 * each menu item lists (construction/docLists/weblite) and the menu (menu/weblite).
 */
public final class ConstructorDocsRepository {
    private final BankApi api;
    private final DocsDataSource constructorApi;

    /** One request of the constructor's reference data. */
    public interface Source<R, T> {
        Single<T> execute(R request);
    }

    public ConstructorDocsRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.constructorApi = new CachedListRepo(api, new Cache<>());
    }

    /** The document kinds, read through the cache (asked with an EmptyPayload). */
    public final DocsDataSource getConstructorApi() {
        return this.constructorApi;
    }

    public final Source<ConstructorDocsRequest, List<ConstructionDoc>> getConstructorDocs() {
        return request -> this.api.getConstructorDocs();
    }

    public final Source<ConstructorMenuDocTypesRequest, List<ConstructionDocList>> getMenuDocTypes() {
        return request -> this.api.getConstructorDocLists();
    }

    public final Source<ConstructorMenuRequest, List<ConstructorMenuResponse>> getConstructorMenu() {
        return request -> this.api.getConstructorMenu();
    }
}
