/*
 * Looks up the app locale first, then sends one request with that locale's remote value and the
 * requested text name, and emits the text that the repository's data source returns. WebTextParams
 * is a small immutable value that is compared, hashed and printed by its name alone.
 */
package app.documents3;

import api.request.WebTextRequest;
import app.service.WalletService;
import app.usecase.UseCase2;
import repository.WebTextRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a text the bank keeps by name (e.g. the message of a KYC risk level) in the app's
 * current locale.
 */
public final class GetWebTextUseCase extends UseCase2<String, GetWebTextUseCase.WebTextParams> {
    private final WebTextRepository webTextRepository;
    /**
     * Source of the locale: its getAppLocale result decides which language's text is requested.
     */
    private final WalletService appLocaleInteractor;

    public GetWebTextUseCase(WebTextRepository webTextRepository, WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(webTextRepository, "webTextRepository");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.webTextRepository = webTextRepository;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Single<String> buildUseCaseSingle(WebTextParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // flatMap makes the request wait for the locale, so a failed locale lookup sends no
        // request and its error passes straight through. The cast is unchecked, so a different
        // element type would only fail where the String is used.
        return this.appLocaleInteractor.getAppLocale().flatMap(locale ->
                (Single<String>) this.webTextRepository.getWebTextDataSource().send(new WebTextRequest(locale.getRemoteValue(), params.getWebTextName())));
    }

    /** The name of the text to load. */
    public static final class WebTextParams {
        private final String webTextName;

        public WebTextParams(String webTextName) {
            Intrinsics.checkNotNullParameter(webTextName, "webTextName");
            this.webTextName = webTextName;
        }

        public final String getWebTextName() {
            return this.webTextName;
        }

        @Override
        public boolean equals(Object other) {
            // Two params are equal exactly when their names are equal. The constructor rejects a
            // null name, so the null-tolerant areEqual always compares two strings here.
            return this == other || (other instanceof WebTextParams && Intrinsics.areEqual(this.webTextName, ((WebTextParams) other).webTextName));
        }

        @Override
        public int hashCode() {
            // Consistent with equals, since both use only the name, and it cannot be null here.
            return this.webTextName.hashCode();
        }

        @Override
        public String toString() {
            return "WebTextParams(webTextName=" + this.webTextName + ")";
        }
    }
}
