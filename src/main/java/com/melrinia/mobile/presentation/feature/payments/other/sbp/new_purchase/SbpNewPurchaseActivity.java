/*
 * Runs the SBP purchase-by-QR-code screen as a QrCodeView. The injected QrCodePresenter is built
 * with the QR code id from the launch intent. It calls back here to swap the purchase and waiting
 * fragments, open the signing-key picker and the fingerprint password screen, or finish with a
 * message. Results come back through two activity-result launchers and two fragment-result
 * listeners, and each one forwards to a presenter method. The view is attached to the presenter in
 * onPostCreate, after onCreate has registered the fragment listeners and back handling, and is
 * detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.base.BindingActivity;
import databinding.ActivitySbpNewPurchaseBinding;
import app.di.AppComponent;
import app.document.DocModel;
import utils.IntentExtensions;
import meta.MetaValue;
import app.model4.SbpNewPurchaseModel;
import newpurchase.NewPurchaseFragment;
import purchaseresult.NewPurchaseResult;
import app.qrpayment.QrCodePresenter;
import app.qrpayment.QrCodeView;
import app.resource.ids.StringIds;
import app.resource.ids.ViewIds;
import signkey.SignKeyParam;
import utils.ContextUtils;
import waitforpayment.WaitForPaymentFragment;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SbpNewPurchaseActivity extends BindingActivity<ActivitySbpNewPurchaseBinding> implements QrCodeView {
    public static final Companion Companion = new Companion(null);

    /** Companion.createIntent for Kotlin callers: the new purchase by the QR code qrDocId. */
    public static Intent createIntent(Context ctx, String qrDocId) {
        return Companion.createIntent(ctx, qrDocId);
    }
    public static final int $stable;
    /**
     * Set by component injection in injectComponent and read through getPresenter, which throws
     * while it is still null.
     */
    public QrCodePresenter presenter;
    // Runs once when the fingerprint password screen returns
    private Function0<Unit> pendingSignKeyAction = () -> emptyAction();
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    private final ActivityResultLauncher<Intent> fingerprintLauncher;

    static {
        $stable = 8;
    }

    public SbpNewPurchaseActivity() {
        super(SbpNewPurchaseBindingInflater.INSTANCE);
        SbpNewPurchaseActivity activity = this;
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the activity reaches STARTED; registering later throws.
        signKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectSignKeyResult(activity, result));
        fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFingerprintResult(activity, result));
    }

    private static final Unit onCloseRequested(SbpNewPurchaseActivity activity) {
        activity.getPresenter().onClose();
        return Unit.INSTANCE;
    }

    private static final Unit signAfterFingerprint(SbpNewPurchaseActivity activity, DocModel doc) {
        activity.getPresenter().signDocument(doc);
        return Unit.INSTANCE;
    }

    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Only RESULT_OK (-1) with a data intent goes on, and it then needs a SignKeyParam under
     * EXTRA_KEY_RESULT_SELECT_PARAM to hand to the presenter. A cancelled picker or a result
     * without data shows signKeyNotSelected instead.
     */
    private static final void onSelectSignKeyResult(SbpNewPurchaseActivity activity, ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() == -1 && intent != null) {
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                if (data != null) {
                    Parcelable parcelableExtra;
                    // The typed getParcelableExtra exists from API 33. Below that the untyped call
                    // is used, and any value that is not a SignKeyParam becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable extra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        parcelableExtra = (SignKeyParam) (!(extra instanceof SignKeyParam) ? null : extra);
                    }
                    // An OK result that lacks the key throws IllegalStateException naming the
                    // missing extra, instead of showing the not-selected error.
                    if (parcelableExtra == null) {
                        throw new IllegalStateException(new StringBuilder()
                                .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 ")
                                .append("EXTRA_KEY_RESULT_SELECT_PARAM").toString().toString());
                    }
                    SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                    activity.getPresenter().onSignKeySelected(signKeyParam);
                }
            }
        } else {
            activity.showError(StringIds.signKeyNotSelected);
        }
    }

    /**
     * Runs the action that onDocumentSigned stored, whatever the result code, then resets it to a
     * no-op so a later return from the fingerprint screen cannot sign the same document again.
     */
    private static final void onFingerprintResult(SbpNewPurchaseActivity activity, ActivityResult it) {
        activity.pendingSignKeyAction.invoke();
        activity.pendingSignKeyAction = () -> emptyResultAction();
    }

    private static final Unit emptyResultAction() {
        return Unit.INSTANCE;
    }

    /**
     * Both listeners are bound to this activity's lifecycle, so a result posted while it is
     * stopped is delivered once it is started again.
     */
    private final void setupFragmentResultListeners() {
        SbpNewPurchaseActivity activity = this;
        getSupportFragmentManager().setFragmentResultListener("KEY_FRAGMENT_NEW_PURCHASE", this, (requestKey, bundle) -> onNewPurchaseResult(activity, requestKey, bundle));
        getSupportFragmentManager().setFragmentResultListener("KEY_FRAGMENT_WAIT_FOR_PAYMENT", this, (requestKey, bundle) -> onWaitForPaymentResult(activity, requestKey, bundle));
    }

    /**
     * A Success forwards its payload to onPurchaseConfirmed and a Cancel closes the flow. A
     * missing KEY_RESULT or any other subtype is ignored.
     */
    private static final void onNewPurchaseResult(SbpNewPurchaseActivity activity, String requestKey, Bundle resultBundle) {
        NewPurchaseResult parcelable = (NewPurchaseResult) resultBundle.getParcelable("KEY_RESULT");
        if (parcelable instanceof NewPurchaseResult.Success) {
            activity.getPresenter().onPurchaseConfirmed(((NewPurchaseResult.Success) parcelable).getResult());
        } else if (parcelable instanceof NewPurchaseResult.Cancel) {
            activity.getPresenter().onClose();
        }
    }

    /**
     * Any result from the waiting screen closes the flow, whatever its bundle holds.
     */
    private static final void onWaitForPaymentResult(SbpNewPurchaseActivity activity, String requestKey, Bundle resultBundle) {
        activity.getPresenter().onClose();
    }

    @Override
    public void showStatusParams(Map<String, MetaValue> meta) {
        // The meta map is copied into a HashMap before it is handed to the fragment factory.
        WaitForPaymentFragment fragment = WaitForPaymentFragment.Companion.newInstance(new HashMap<>(meta));
        // add, not replace: the waiting fragment is stacked over what is already in the container
        // and tagged with its simple class name.
        getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragment, Reflection.getOrCreateKotlinClass(WaitForPaymentFragment.class).getSimpleName()).commit();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intent intent = getIntent();
        // The id that createIntent put under KEY_QR_CODE_ID is read back here and bound into the
        // purchase component before that component injects the presenter.
        String qrCodeId = IntentExtensions.getRequiredStringExtra(intent, "KEY_QR_CODE_ID");
        component.sbpNewPurchaseComponentBuilder().qrCodeId(qrCodeId).build().inject(this);
    }

    @Override
    public void onDocumentSigned(SignKeyParam signKeyParam, DocModel doc) {
        SbpNewPurchaseActivity activity = this;
        // The action is stored before the launch so that onFingerprintResult finds it. It re-sends
        // this same document to signDocument when the password screen returns.
        pendingSignKeyAction = () -> signAfterFingerprint(activity, doc);
        fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ContextUtils.toContext(this), signKeyParam));
    }

    public final QrCodePresenter getPresenter() {
        QrCodePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // This is reached only if injection has not run. The call throws, so callers never see the
        // null return.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showPaymentReady() {
        // The chosen key comes back through signKeyLauncher into onSelectSignKeyResult.
        signKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
    }

    @Override
    public void showPurchaseInfo(SbpNewPurchaseModel sbpNewPurchase) {
        NewPurchaseFragment fragment = NewPurchaseFragment.Companion.newInstance(sbpNewPurchase);
        // replace clears the container first, unlike showStatusParams, which adds on top.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, fragment, Reflection.getOrCreateKotlinClass(NewPurchaseFragment.class).getSimpleName()).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners are registered during onCreate, so they exist before any fragment shown in
        // the container can post a result.
        setupFragmentResultListeners();
        SbpNewPurchaseActivity activity = this;
        // Back presses go to the presenter's onClose through onCloseRequested.
        setOnBackPressedAction(() -> onCloseRequested(activity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here, after onCreate's setup, means the presenter's first callbacks find the
        // listeners and back handling already in place.
        getPresenter().attachView(this);
    }

    @Override
    public void showMessage(String message) {
        // The message is put on the activity's own launch intent, which is returned as the result
        // with RESULT_OK (-1) before the activity finishes.
        Intent intent = getIntent();
        intent.putExtra("KEY_RESULT_MESSAGE", message);
        setResult(-1, intent);
        finish();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * KEY_QR_CODE_ID is the only extra, and injectComponent reads it back.
         */
        public final Intent createIntent(Context ctx, String qrDocId) {
            Intent intent = new Intent(ctx, SbpNewPurchaseActivity.class);
            intent.putExtra("KEY_QR_CODE_ID", qrDocId);
            return intent;
        }
    }
}
