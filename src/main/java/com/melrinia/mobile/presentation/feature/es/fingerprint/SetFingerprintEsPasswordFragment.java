/*
 * Fingerprint setup screen for a sign key. newInstance stores the SignKeyParam in the arguments,
 * and injectComponent reads it back to build the DI component that injects the presenter. The
 * presenter is attached in onViewCreated and detached in onDestroyView, so it is tied to the
 * view's lifetime rather than the fragment's. While attached, it calls setProgressVisible to
 * switch the icon and text between active and inactive, and onSignKeySaved to close the host
 * activity. The "not use" button takes the same closing path.
 */
package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;

import app.ui.base.BindingFragment;
import databinding.ActivitySetFingerprintEsPasswordBinding;
import app.di.AppComponent;
import app.binding2.ViewExtensions;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;
import signkey.SignKeyParam;
import app.signkey.SignKeyPresenter;
import app.signkey.SignKeyView;

public final class SetFingerprintEsPasswordFragment extends BindingFragment<ActivitySetFingerprintEsPasswordBinding> implements SignKeyView {
    public static final int DEFAULT_SIZE = 8;
    public static final SetFingerprintEsPasswordFragmentCompanion Companion = new SetFingerprintEsPasswordFragmentCompanion((DefaultConstructorMarker) null);
    /**
     * Set by injectComponent; getPresenter throws UninitializedPropertyAccessException if read
     * before injection.
     */
    public SignKeyPresenter presenter;

    public static final class SetFingerprintEsPasswordFragmentCompanion {
        private SetFingerprintEsPasswordFragmentCompanion() {
        }

        public SetFingerprintEsPasswordFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Arguments survive fragment re-creation, so the parameter is read from them in
         * injectComponent instead of being kept in a field.
         */
        public final SetFingerprintEsPasswordFragment newInstance(SignKeyParam signKeyParam) {
            SetFingerprintEsPasswordFragment setFingerprintEsPasswordFragment = new SetFingerprintEsPasswordFragment();
            setFingerprintEsPasswordFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_SIGN_KEY_PARAM", signKeyParam)));
            return setFingerprintEsPasswordFragment;
        }
    }

    public SetFingerprintEsPasswordFragment() {
        super(SetFingerprintBindingFactory.INSTANCE);
    }

    /**
     * The decline button reuses onSignKeySaved, so refusing fingerprint closes the screen exactly
     * as a finished save does.
     */
    private static final Unit closeFromButton$lambda_0(SetFingerprintEsPasswordFragment this_SetFingerprintEsPasswordFragment) {
        this_SetFingerprintEsPasswordFragment.onSignKeySaved();
        return Unit.INSTANCE;
    }

    public final SignKeyPresenter getPresenter() {
        SignKeyPresenter signKeyPresenter = this.presenter;
        if (signKeyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return signKeyPresenter;
    }

    /**
     * Requires the arguments set by newInstance. Null arguments, a missing entry or a value of
     * another type all fall through to the IllegalStateException, so the presenter is never built
     * without a parameter.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        SignKeyParam parcelableExtra;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = arguments.getParcelable("EXTRA_KEY_SIGN_KEY_PARAM", SignKeyParam.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_KEY_SIGN_KEY_PARAM");
                // The untyped read may return any Parcelable; the instanceof check maps a foreign
                // type to null instead of failing with a cast error.
                parcelableExtra = parcelable instanceof SignKeyParam ? (SignKeyParam) parcelable : null;
            }
            if (parcelableExtra != null) {
                SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                // The parameter goes into the component builder so the injected presenter works on
                // this specific sign key.
                appComponent.setFingerprintComponentBuilder().signKeyParam(signKeyParam).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_SIGN_KEY_PARAM").toString());
    }

    @Override
    public void onSignKeySaved() {
        // getActivity is null once the fragment is detached, so a late call from the presenter
        // then does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Attaching before the click listener is set means the presenter already holds the view
        // when the user can interact.
        getPresenter().attachView(this);
        Button button = getBinding().btnNotUse;
        SetFingerprintEsPasswordFragment setFingerprintEsPasswordFragment = this;
        ViewExtensions.setOnClick(button, () -> closeFromButton$lambda_0(setFingerprintEsPasswordFragment));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // true shows the active fingerprint icon and text, false the inactive pair; both views are
        // always set together.
        getBinding().ivFingerprint.setImageResource(visible ? DrawableRes.fingerprint_icon_active : DrawableRes.fingerprint_icon_inactive);
        getBinding().tvFingerprint.setText(getString(visible ? ResourceIds2.fingerprint_text_active : ResourceIds2.fingerprint_text_inactive));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SignKeyPresenter signKeyPresenter = this.presenter;
        if (signKeyPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Detaching here, after the view is destroyed, pairs with attachView in onViewCreated, so
        // the presenter never keeps a view whose binding is gone.
        signKeyPresenter.detachView();
    }
}
