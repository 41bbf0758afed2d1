/*
 * Checks ClientInfoLoader over a ClientRepository whose only working source is a TokenCache
 * wrapping a FakeBankApi. The FakeBankApi answers getClientInfo with a fixed JSON body. The first
 * test counts server calls to show that execute(false) reuses the cached answer while
 * execute(true) fetches again, then reads the mapped fields. The second test checks how the
 * mapping fills absent text, numbers and lists, and which CLOSED attribute values count as closed.
 * Each test builds its own Cache, so call counts and cached answers do not carry from one test to
 * the next.
 */
package app.documents3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import api.bindings.ClientBalanceDataSource;
import api.bindings.ClientInfoDataSource;
import api.bindings.ClientShortInfoDataSource;

import app.cache.Cache;
import app.di5.ClientRepository;
import app.model4.ClientInfo;
import app.remote.FakeBankApi;
import app.remote.TokenCache;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Client info (GET client/info): cached by TokenCache, mapped by ClientInfoModelMapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientInfoLoaderTest {

    /**
     * The client has no email and the requisites no kpp, and extras hold a JSON boolean. Group one
     * has a limit, a currency, one full account and CLOSED set to TRUE. Group two has CLOSED set
     * to yes and no accounts. Group three has no attributes, an empty info and one account holding
     * only an id.
     */
    private static final String CLIENT_INFO = "{"
            + "\"client\":{\"id\":\"c1\",\"fullName\":\"OOO Romashka\",\"inn\":\"7701234567\",\"clientType\":\"individual\"},"
            + "\"parameters\":{\"theme\":\"light\"},"
            + "\"extras\":{\"vip\":true,\"segment\":\"SME\"},"
            + "\"profile\":{\"code\":\"p1\",\"title\":\"Director\",\"kind\":\"BOSS\"},"
            + "\"requisites\":{\"inn\":\"7701234567\"},"
            + "\"accountGroups\":["
            + "{\"name\":\"Main branch\",\"limit\":100000,\"currency\":\"RUB\",\"info\":{\"title\":\"Main\"},"
            + "\"accounts\":[{\"id\":\"a1\",\"number\":\"40702810000000000001\",\"status\":\"ACTIVE\",\"type\":\"CURRENT\","
            + "\"balance\":1500.50,\"access\":true}],"
            + "\"attributes\":[{\"key\":\"REGION\",\"value\":\"77\"},{\"key\":\"CLOSED\",\"value\":\"TRUE\"}]},"
            + "{\"name\":\"Old branch\",\"info\":{},\"accounts\":[],\"attributes\":[{\"key\":\"CLOSED\",\"value\":\"yes\"}]},"
            + "{\"name\":\"New branch\",\"info\":{},\"accounts\":[{\"id\":\"a2\"}]}]}";

    private static ClientRepository repository(ClientInfoDataSource source) {
        return new ClientRepository() {
            @Override
            public ClientShortInfoDataSource getClientShortInfoDataSource() {
                // The other two sources throw, so a test fails if the loader reaches for either of
                // them.
                throw new AssertionError();
            }

            @Override
            public ClientInfoDataSource getClientInfoDataSource() {
                return source;
            }

            @Override
            public ClientBalanceDataSource getClientBalanceDataSource() {
                throw new AssertionError();
            }
        };
    }

    /**
     * Each answer parses the JSON again into the API response type, so every fetch yields a new
     * object.
     */
    private static FakeBankApi server() {
        return new FakeBankApi().answer("getClientInfo",
                args -> Single.just(new Gson().fromJson(CLIENT_INFO, api.response.ClientInfo.class)));
    }

    @Test
    public void clientInfoIsFetchedOnceAndServedFromTheCacheUntilARefresh() {
        FakeBankApi server = server();
        ClientInfoLoader loader = new ClientInfoLoader(repository(new TokenCache(server.api(), new Cache<>())));

        // The second call with false is served from the cache, leaving the server count at one.
        ClientInfo info = loader.execute(false).blockingGet();
        loader.execute(false).blockingGet();
        assertEquals(1, server.count("getClientInfo"));
        // Passing true goes to the server again even though an answer is cached.
        loader.execute(true).blockingGet();
        assertEquals(2, server.count("getClientInfo"));

        assertEquals("OOO Romashka", info.getClient().getFullName());
        ClientInfo.ClientAccountGroup main = info.getAccountGroups().get(0);
        ClientInfo.ClientAccountGroup.ClientAccount account = main.getAccounts().get(0);
        // Each account carries its group's name and limit: Main branch and 100000.
        assertEquals("Main branch", account.getGroupName());
        assertEquals("40702810000000000001", account.getNumber());
        // BigDecimal equality includes scale, so this also checks the balance keeps the two
        // decimals of 1500.50.
        assertEquals(new BigDecimal("1500.50"), account.getBalance());
        assertEquals(100000L, account.getGroupLimit());
    }

    @Test
    public void mappingDefaultsMissingTextAndReadsTheClosedAttribute() {
        ClientInfo info = new ClientInfoLoader(repository(new TokenCache(server().api(), new Cache<>())))
                .execute(true).blockingGet();

        // Absent text maps to an empty string rather than null: the email here and the kpp below.
        assertEquals("", info.getClient().getEmail());
        assertEquals(app.profile.ClientType.INDIVIDUAL, info.getClient().getClientType());
        // The JSON boolean true in extras is read back as the string "true".
        assertEquals("true", info.getExtras().get("vip"));
        assertEquals("7701234567", info.getRequisites().getInn());
        assertEquals("", info.getRequisites().getKpp());

        ClientInfo.ClientAccountGroup main = info.getAccountGroups().get(0);
        ClientInfo.ClientAccountGroup old = info.getAccountGroups().get(1);
        ClientInfo.ClientAccountGroup fresh = info.getAccountGroups().get(2);
        // CLOSED with TRUE makes a group closed, CLOSED with yes does not, and a group with no
        // attributes is open.
        assertTrue(main.isClosed());
        assertFalse(old.isClosed());
        assertFalse(fresh.isClosed());
        // Missing lists come back as empty lists.
        assertEquals(Collections.emptyList(), fresh.getAttributes());
        assertEquals(Collections.emptyList(), fresh.getInfo().getOptions());
        assertEquals("", fresh.getTitle());

        ClientInfo.ClientAccountGroup.ClientAccount bare = fresh.getAccounts().get(0);
        // The account holding only an id gets a zero balance, a zero group limit and an empty
        // currency.
        assertEquals(BigDecimal.ZERO, bare.getBalance());
        assertEquals(0L, bare.getGroupLimit());
        assertEquals("", bare.getCurrency());
    }
}
