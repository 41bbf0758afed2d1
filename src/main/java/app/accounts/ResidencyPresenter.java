/*
 * Decides whether the recipient country code fields apply to the current payment document, and
 * keeps the focus and values of two document fields in line with that decision. refreshResidency
 * starts checkResidency. Behind a feature toggle, checkResidency loads the non-residential account
 * mask thesaurus and tests the payer account and the QR id field against it, together with the
 * client's RESIDENT property. The result is stored in residentFlag, which getCountryCodeFields
 * reads afterwards. Each load subscription is added to a CompositeDisposable owned by the
 * presenter.
 */
package app.accounts;

import api.request.ThesaurusRequest;

import api.response.ItemResult;

import app.profile.SystemProperties;

import app.settings2.ThesaurusType;

import app.ui.util.FeatureToggles;

import app.model.ModelHolder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import app.rx.RxUtils;

import app.di5.ThesaurusRepository;

import app.util.ConstantsLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ResidencyPresenter extends DocumentHolderPresenter {

    public static final Companion Companion = new Companion();

    private final SystemProperties systemProperties;
    private final ThesaurusRepository thesaurusRepo;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * This flag is true when the country code fields are needed, not when the client is resident.
     * It starts false, so getCountryCodeFields returns an empty list until a refresh reports true.
     */
    private boolean residentFlag;

    public ResidencyPresenter(@NotNull ModelHolder modelHolder,
                              @NotNull SystemProperties systemProperties,
                              @NotNull ThesaurusRepository thesaurusRepo) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.systemProperties = systemProperties;
        this.thesaurusRepo = thesaurusRepo;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    // Reports true when the country code fields are needed: the client is a non-resident
    // or one of the accounts matches a non-residential account mask.
    private void checkResidency(@NotNull Function1<? super Boolean, Unit> callback) {
        // With the toggle off, nothing is loaded and the callback receives false at once, inside
        // this call.
        if (FeatureToggles.Companion.isEnabled()) {
            var single = RxUtils.applySchedulers(thesaurusRepo.getThesaurus()
                    .load(new ThesaurusRequest(
                            ThesaurusType.NON_RESIDENTIAL_ACCOUNT_MASK.getThesaurusName())));

            var presenter = this;
            var onSuccess = (Function1<ItemResult, Unit>) item -> {
                // The thesaurus content is a list of rows. Null content counts as no masks, and
                // then only the non-resident rule can make the result true.
                List<Map<String, String>> content = item.getContent();
                Collection<String> accountMasks;
                if (content != null) {
                    accountMasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
                    for (Map<String, String> entry : content) {
                        // MapsKt.getValue throws NoSuchElementException if a row has no
                        // accountMask key.
                        accountMasks.add(MapsKt.getValue(entry, "accountMask"));
                    }
                } else {
                    accountMasks = CollectionsKt.emptyList();
                }

                // Both accounts are read when the load succeeds, not when the check starts, so any
                // edits made in the meantime are included.
                var bankAccount = presenter.getSession().getPayerAccount().getDisplayText();
                var recipientAccount = presenter.getSession().getQrIdField().getDisplayText();

                boolean hasBankMatch = false;
                // An account of any length other than exactly 20 characters is never matched
                // against the masks.
                if (presenter.isValidLength(bankAccount)) {
                    for (String mask : accountMasks) {
                        // This is a case-sensitive substring test: a mask found anywhere in the
                        // account counts as a match.
                        if (StringsKt.contains(bankAccount, mask, false)) {
                            hasBankMatch = true;
                            break;
                        }
                    }
                }

                boolean hasRecipientMatch = false;
                if (presenter.isValidLength(recipientAccount)) {
                    for (String mask : accountMasks) {
                        if (StringsKt.contains(recipientAccount, mask, false)) {
                            hasRecipientMatch = true;
                            break;
                        }
                    }
                }

                boolean isResident = presenter.isResident(presenter.systemProperties);

                // Worked case: RESIDENT is "1", the payer account has 20 characters and contains a
                // mask, and the QR id field does not match, so the result is false || true ||
                // false = true. If RESIDENT is anything other than "1", the result is true
                // whatever the masks are.
                callback.invoke(!isResident || hasBankMatch || hasRecipientMatch);
                return Unit.INSTANCE;
            };

            var onError = (Function1<Throwable, Unit>) e -> {
                // A failed load reports false, so refreshResidency handles it the same way as a
                // resident client with no mask match.
                callback.invoke(false);
                return Unit.INSTANCE;
            };

            var disposable = single
                    .subscribe(
                            (io.reactivex.functions.Consumer) o -> onSuccess.invoke((ItemResult) o),
                            (io.reactivex.functions.Consumer) o -> onError.invoke((Throwable) o)
                    );
            // The subscription is kept in the presenter's composite disposable rather than being
            // dropped.
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
        } else {
            callback.invoke(false);
        }
    }

    private boolean isResident(@NotNull SystemProperties systemProperties) {
        // Only the exact string "1" counts as resident. A missing property or any other value
        // makes the client non-resident.
        return Intrinsics.areEqual(systemProperties.getProperty("RESIDENT"), "1");
    }

    private boolean isValidLength(@NotNull String account) {
        // Returns true only when the account has exactly 20 characters.
        return account.length() > 0 && account.length() == 20;
    }

    @NotNull
    public List<String> getCountryCodeFields() {
        List<String> list = CollectionsKt.createListBuilder();
        // Both keys are added only when the last completed refresh reported true. Otherwise the
        // built list is empty.
        if (residentFlag) {
            list.add("RCPT_BANK_COUNTRY_CODE");
            list.add("RCPT_COUNTRY_CODE");
        }
        return CollectionsKt.build(list);
    }

    /** getCountryCodeFields under the name the payment details steps use. */
    @NotNull
    public List<String> getFieldKeys() {
        return getCountryCodeFields();
    }

    public void refreshResidency() {
        var presenter = this;
        // With the toggle on, this callback runs when the load completes, so residentFlag and the
        // two fields change at that point, not when refreshResidency returns.
        checkResidency(resident -> {
            presenter.residentFlag = resident;
            // These are the same two fields that setBankCountryCode and setCountryCode write. Both
            // get focus exactly when the result is true.
            presenter.getSession().getLowerLimit().setFocused(resident);
            presenter.getSession().getRcptBankCountryCode().setFocused(resident);
            if (!resident) {
                // When the fields are not needed, both are reset to the ConstantsLookup value so
                // that no previously entered code remains.
                presenter.getSession().getLowerLimit().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                presenter.getSession().getRcptBankCountryCode().setText(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
            }
            return Unit.INSTANCE;
        });
    }

    public void setBankCountryCode(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Writes the code into getLowerLimit, the first of the two fields that refreshResidency
        // focuses and resets.
        getSession().getLowerLimit().setText(code);
    }

    public void setCountryCode(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Writes the code into getRcptBankCountryCode, the second field that refreshResidency
        // focuses and resets.
        getSession().getRcptBankCountryCode().setText(code);
    }

    public static final class Companion {
        private Companion() {}
    }
}
