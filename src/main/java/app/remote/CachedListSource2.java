package app.remote;

import java.util.List;

import api.bindings.RestrictionsDataSource;
import api.request.EmptyRequestA2;
import api.response.ClientRestrictions;
import app.auth.BankApi;
import cache.Cache;

import st.y_2;

/**
 * Loads client account restrictions; the cache is injected, so clear empties whatever instance the
 * caller supplied.
 */
public final class CachedListSource2 implements RestrictionsDataSource {
   private final BankApi api;
   private final Cache<Object, ClientRestrictions> cache;

   public CachedListSource2(BankApi api, Cache<Object, ClientRestrictions> cache) {
      ku.p_2.f(api, "api");
      ku.p_2.f(cache, "cache");
      this.api = api;
      this.cache = cache;
   }

   private static final ClientRestrictions toCachedItem(List items) {
      ku.p_2.f(items, "it");
      return new ClientRestrictions(items);
   }

   private static final ClientRestrictions invokeToCachedItem(ju.l_2 mapper, Object value) {
      ku.p_2.f(value, "p0");
      return (ClientRestrictions)mapper.invoke(value);
   }

   @Override
   public void clear() {
      this.cache.clear();
   }

   /**
    * Accepts any Object but casts it to EmptyRequestA2, so another type throws ClassCastException.
    */
   @Override
   public Object load(Object request) {
      return this.loadCachedList((EmptyRequestA2)request);
   }

   /**
    * Wraps the whole restrictions list from the API into one ClientRestrictions.
    */
   public y_2<ClientRestrictions> loadCachedList(EmptyRequestA2 request) {
      ku.p_2.f(request, "request");
      y_2 single = this.api.getClientAccountRestrictions();
      ju.l_2 mapper = (ju.l_2<List, ClientRestrictions>) items -> toCachedItem(items);
      single = single.B(item -> invokeToCachedItem(mapper, item));
      ku.p_2.e(single, "map(...)");
      return single;
   }
}
