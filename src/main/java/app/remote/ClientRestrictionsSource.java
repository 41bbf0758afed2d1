/*
 * Fetches the client's account restrictions from the api as a raw list and wraps that list in one
 * ClientRestrictions object. The untyped load entry point forwards to loadCachedList, and clear
 * empties the cache passed in at construction.
 */
package app.remote;

import java.util.List;

import api.bindings.RestrictionsDataSource;
import api.request.ClientRestrictionsRequest;
import api.response.ClientRestrictions;
import app.auth.BankApi;
import app.cache.Cache;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClientRestrictionsSource implements RestrictionsDataSource {
   private final BankApi api;
   private final Cache<Object, ClientRestrictions> cache;

   public ClientRestrictionsSource(BankApi api, Cache<Object, ClientRestrictions> cache) {
      Intrinsics.checkNotNullParameter(api, "api");
      Intrinsics.checkNotNullParameter(cache, "cache");
      this.api = api;
      this.cache = cache;
   }

   /**
    * The list is wrapped as received, so an empty reply yields a ClientRestrictions holding an
    * empty list.
    */
   private static final ClientRestrictions toCachedItem(List items) {
      Intrinsics.checkNotNullParameter(items, "it");
      return new ClientRestrictions(items);
   }

   private static final ClientRestrictions invokeToCachedItem(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (ClientRestrictions)mapper.invoke(value);
   }

   @Override
   public void clear() {
      this.cache.clear();
   }

   /**
    * Accepts any Object but casts it to ClientRestrictionsRequest, so another type throws ClassCastException.
    */
   @Override
   public Object load(Object request) {
      return this.loadCachedList((ClientRestrictionsRequest)request);
   }

   public Single<ClientRestrictions> loadCachedList(ClientRestrictionsRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // The request is only null-checked; none of its fields reach the api call.
      Single single = this.api.getClientAccountRestrictions();
      Function1 mapper = (Function1<List, ClientRestrictions>) items -> toCachedItem(items);
      // RxJava map applies only to a success value; an api error reaches subscribers unchanged.
      single = single.map(item -> invokeToCachedItem(mapper, item));
      Intrinsics.checkNotNullExpressionValue(single, "map(...)");
      return single;
   }
}
