/*
 * Builds the network stack once per component. The builder checks that all five providers are set.
 * The constructor then wires an OkHttp client whose interceptors point each request at the current
 * server, add the locale and bearer headers and pick the timeout, and puts one Retrofit with
 * lenient Gson and RxJava adapters on top. The service getters create each Retrofit service on
 * first use and keep it, so every service shares that client and its 401 handling.
 */
package injection;

import app.auth.AuthService;
import app.auth.BankApi;
import app.auth.ClientsService;
import app.auth.EnvironmentService;
import app.auth.PushService;
import app.auth.TokenAuthenticator;
import app.auth.VskService;
import app.provider.ActionHandler;
import app.provider.LabelProvider;
import app.provider.RootUrlProvider;
import app.provider.NameProvider;
import app.provider.ValueProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import json.JsonNameStrategy;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timeout.Timeout;
import timeout.TimeoutType;

import tracking.Tracker;

/**
 * The network layer's component (what Dagger generates for ServiceGraph): one OkHttp client and
 * one Retrofit over it, from the providers ServiceHub's builder takes:
 * - rootProvider: the server address (read again for each request, so a changed setting applies
 *   to the next request);
 * - labelProvider: the locale the server answers in (header "Accept-Language");
 * - valueProvider: the access token (header "Authorization: Bearer ...", when there is one);
 * - nameProvider and actionHandler: the refresh token and the refresh/sign-out handler that
 *   TokenAuthenticator uses when the server answers 401.
 * Methods marked @Timeout(type = LONG) get the long read/write timeout.
 */
public final class ServiceComponent implements ServiceGraph {
    /**
     * Default connect, read and write timeout, in seconds, for every call.
     */
    static final long TIMEOUT_SECONDS = 30;
    static final long LONG_TIMEOUT_SECONDS = 120;

    /**
     * Built once in the constructor; every service below comes from it, so all of them share the
     * client's interceptors and authenticator.
     */
    private final Retrofit retrofit;
    /**
     * A Tracker that overrides no methods, handed out as is by tracker().
     */
    private final Tracker tracker = new Tracker() {
    };
    /**
     * Each service is created lazily on first request and then cached; the getters are
     * synchronized, so two threads asking at once still get one instance.
     */
    private BankApi bankApi;
    private AuthService authService;
    private ClientsService clientsService;
    private EnvironmentService environmentService;
    private PushService pushService;
    private VskService vskService;

    private ServiceComponent(Builder builder) {
        RootUrlProvider rootProvider = builder.rootProvider;
        LabelProvider labelProvider = builder.labelProvider;
        ValueProvider valueProvider = builder.valueProvider;
        // Interceptors run in the order they are added: the server is rewritten first, then
        // headers are added, then the timeout is chosen. On a 401, TokenAuthenticator retries
        // using the same valueProvider together with the refresh-token provider and handler.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(withServer(chain.request(), rootProvider.provide())))
                .addInterceptor(chain -> chain.proceed(withHeaders(chain.request(), labelProvider.provide(), valueProvider.provide())))
                .addInterceptor(ServiceComponent::withTimeout)
                .authenticator(new TokenAuthenticator(valueProvider, builder.nameProvider, builder.actionHandler))
                .build();
        // Lenient parsing accepts malformed JSON that the strict reader would reject; field names
        // are mapped through JsonNameStrategy.
        Gson gson = new GsonBuilder().setFieldNamingStrategy(JsonNameStrategy.INSTANCE).setLenient().create();
        // The base URL is read only once here, and Retrofit must be able to parse it; later
        // changes to the setting reach requests only through withServer. Calls returned as RxJava
        // types subscribe on the io scheduler.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(rootProvider.provide())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The request sent to the server the setting names now (scheme, host and port). */
    static Request withServer(Request request, String server) {
        // A null or unparseable setting leaves the request untouched, and so does a request that
        // already has the same scheme, host and port.
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        if (base == null || base.host().equals(request.url().host()) && base.port() == request.url().port()
                && base.scheme().equals(request.url().scheme())) {
            return request;
        }
        // Only scheme, host and port change; path, query and fragment stay, so a call built
        // against the old base keeps its endpoint. For example, a request to the old host on port
        // 443 with path "/api/x" leaves with the setting's host and port and the same "/api/x".
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).build();
    }

    static Request withHeaders(Request request, String locale, String accessToken) {
        Request.Builder builder = request.newBuilder();
        // Headers are only added, never overwritten: a request that already sets Accept-Language
        // or Authorization keeps its own value, and a null locale or token adds nothing.
        if (locale != null && request.header("Accept-Language") == null) {
            builder.header("Accept-Language", locale);
        }
        if (accessToken != null && request.header("Authorization") == null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        return builder.build();
    }

    static Response withTimeout(Interceptor.Chain chain) throws IOException {
        // Retrofit tags each request it builds with an Invocation naming the interface method; a
        // request made any other way has no tag and gets the default timeouts.
        Invocation invocation = chain.request().tag(Invocation.class);
        Method method = invocation != null ? invocation.method() : null;
        Timeout timeout = method != null ? method.getAnnotation(Timeout.class) : null;
        if (timeout != null && timeout.type() == TimeoutType.LONG) {
            // Only the read and write timeouts change for this call; the connect timeout stays at
            // TIMEOUT_SECONDS.
            return chain.withReadTimeout((int) LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .withWriteTimeout((int) LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .proceed(chain.request());
        }
        return chain.proceed(chain.request());
    }

    @Override
    public Tracker tracker() {
        return tracker;
    }

    @Override
    public synchronized AuthService authService() {
        if (authService == null) {
            authService = retrofit.create(AuthService.class);
        }
        return authService;
    }

    @Override
    public synchronized BankApi bankApi() {
        if (bankApi == null) {
            bankApi = retrofit.create(BankApi.class);
        }
        return bankApi;
    }

    @Override
    public synchronized ClientsService clientsService() {
        if (clientsService == null) {
            clientsService = retrofit.create(ClientsService.class);
        }
        return clientsService;
    }

    @Override
    public synchronized EnvironmentService environmentService() {
        if (environmentService == null) {
            environmentService = retrofit.create(EnvironmentService.class);
        }
        return environmentService;
    }

    @Override
    public synchronized PushService pushService() {
        if (pushService == null) {
            pushService = retrofit.create(PushService.class);
        }
        return pushService;
    }

    @Override
    public synchronized VskService vskService() {
        if (vskService == null) {
            vskService = retrofit.create(VskService.class);
        }
        return vskService;
    }

    public static final class Builder {
        private RootUrlProvider rootProvider;
        private LabelProvider labelProvider;
        private ValueProvider valueProvider;
        private NameProvider nameProvider;
        private ActionHandler actionHandler;

        public Builder rootProvider(RootUrlProvider rootProvider) {
            this.rootProvider = rootProvider;
            return this;
        }

        public Builder labelProvider(LabelProvider labelProvider) {
            this.labelProvider = labelProvider;
            return this;
        }

        public Builder valueProvider(ValueProvider valueProvider) {
            this.valueProvider = valueProvider;
            return this;
        }

        public Builder nameProvider(NameProvider nameProvider) {
            this.nameProvider = nameProvider;
            return this;
        }

        public Builder actionHandler(ActionHandler actionHandler) {
            this.actionHandler = actionHandler;
            return this;
        }

        public ServiceGraph build() {
            // Every provider is required because the constructor and the interceptors call them
            // without null checks; the check runs here, before any client is built.
            if (rootProvider == null || labelProvider == null || valueProvider == null || nameProvider == null
                    || actionHandler == null) {
                throw new IllegalStateException("ServiceComponent needs all five providers");
            }
            return new ServiceComponent(this);
        }
    }
}
