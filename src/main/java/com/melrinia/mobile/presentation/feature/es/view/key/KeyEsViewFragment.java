/*
 * Shows one key's details and lets the user print its certificate, acting as the view for a
 * CertificateIssuePresenter. newInstance puts the key into the arguments under EXTRA_KEY_PARAM.
 * injectComponent reads it back to build a KeyComponent that injects the presenter. onViewCreated
 * then attaches this fragment to the presenter and wires the toolbar and the print button, and the
 * presenter's calls into the show and set methods write into the view binding. Injection has to
 * come first, since getPresenter throws until the field is set.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.binding.FragmentKeyEsViewBinding;
import app.di.AppComponent;
import app.ui.base.BindingFragment;
import injection.KeyComponent;
import app.keys.model.DetailedKeyEsScreenModel;
import app.keys.model.KeyTimestamp;
import app.keys.model.RangedNamedItem;
import app.certificates.issue.CertificateIssuePresenter;
import app.certificates.issue.CertificateIssueView;
import app.binding2.ViewExtensions;
import app.ui.util.IntentHelper;

import kotlin.Unit;
import kotlin.TuplesKt;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEsViewFragment extends BindingFragment<FragmentKeyEsViewBinding> implements CertificateIssueView {
    public static final Companion companion = new Companion(null);

    /**
     * Set by KeyComponent.inject in injectComponent; code here reads it through getPresenter,
     * which fails fast while it is still unset.
     */
    public CertificateIssuePresenter presenter;

    // Function reference to FragmentKeyEsViewBinding.inflate(LayoutInflater)
    static final class InflateBinding implements Function1<LayoutInflater, FragmentKeyEsViewBinding> {
        public static final InflateBinding INSTANCE = new InflateBinding();

        InflateBinding() {
        }

        @Override
        public final FragmentKeyEsViewBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentKeyEsViewBinding.inflate(p0);
        }
    }

    public KeyEsViewFragment() {
        // The base class receives the inflate function for FragmentKeyEsViewBinding, the type that
        // getBinding returns throughout this class.
        super(InflateBinding.INSTANCE);
    }

    public final CertificateIssuePresenter getPresenter() {
        CertificateIssuePresenter certificateIssuePresenter = this.presenter;
        if (certificateIssuePresenter != null) {
            return certificateIssuePresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // Function reference to CertificateIssuePresenter.onPrintCertificate()
    static final class PrintCertificateAction extends FunctionReferenceImpl implements Function0 {
        /**
         * Binds the given presenter as the receiver, so invoking this no-argument action calls
         * onPrintCertificate on that exact instance.
         */
        PrintCertificateAction(Object obj) {
            super(0, obj, CertificateIssuePresenter.class, "onPrintCertificate", "onPrintCertificate()V", 0);
        }

        @Override
        public Object invoke() {
            printCertificate();
            return Unit.INSTANCE;
        }

        public final void printCertificate() {
            ((CertificateIssuePresenter) this.receiver).onPrintCertificate();
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        KeyComponent.Builder keyComponentBuilder = component.keyComponentBuilder();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Parcelable parcelable;
            // Same API 33 split as in the activity: a typed lookup on new releases, a manual
            // instanceof check otherwise, so a wrong type reads as null.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = bundle.getParcelable("EXTRA_KEY_PARAM", KeyTimestamp.class);
            } else {
                Parcelable parcelable2 = bundle.getParcelable("EXTRA_KEY_PARAM");
                parcelable = !(parcelable2 instanceof KeyTimestamp) ? null : parcelable2;
            }
            // Only a present KeyTimestamp reaches the builder. Null arguments or a missing key
            // fall through to IllegalStateException, so create this fragment through newInstance.
            if (parcelable != null) {
                keyComponentBuilder.param((KeyTimestamp) parcelable).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом EXTRA_KEY_PARAM".toString());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KeyEsViewFragment newInstance(KeyTimestamp param) {
            Intrinsics.checkNotNullParameter(param, "param");
            KeyEsViewFragment keyEsViewFragment = new KeyEsViewFragment();
            // Uses the same key name that injectComponent looks up.
            keyEsViewFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PARAM", param)));
            return keyEsViewFragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view methods the presenter may call all touch getBinding, so attaching waits until
        // the view exists.
        getPresenter().attachView(this);
        // Routes through the activity's back dispatcher, so registered back callbacks run, as with
        // the system back action.
        getBinding().toolbar.setNavigationOnClickListener(view2 -> navigateBack(this, view2));
        Button btnPrintCertificate = getBinding().btnPrintCertificate;
        Intrinsics.checkNotNullExpressionValue(btnPrintCertificate, "btnPrintCertificate");
        ViewExtensions.setOnClickAction(btnPrintCertificate, new PrintCertificateAction(getPresenter()));
    }

    private static final void navigateBack(KeyEsViewFragment keyEsViewFragment, View view) {
        keyEsViewFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showSavedFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // requireContext throws if the fragment is no longer attached when the presenter reports
        // the saved file.
        intentHelper.openFile(file, context);
    }

    @Override
    public void showCertIssue(DetailedKeyEsScreenModel key) {
        Intrinsics.checkNotNullParameter(key, "key");
        FragmentKeyEsViewBinding binding = getBinding();
        binding.tvFullName.setText(key.getFullName());
        binding.tvPosition.setText(key.getPosition());
        TextView tvPosition = binding.tvPosition;
        Intrinsics.checkNotNullExpressionValue(tvPosition, "tvPosition");
        // The position and its title show only for non-empty text; an empty string hides both
        // instead of leaving a blank label.
        ViewExtensions.setVisible(tvPosition, key.getPosition().length() > 0);
        TextView tvPositionTitle = binding.tvPositionTitle;
        Intrinsics.checkNotNullExpressionValue(tvPositionTitle, "tvPositionTitle");
        ViewExtensions.setVisible(tvPositionTitle, key.getPosition().length() > 0);
        binding.tvSnils.setText(key.getSnils());
        TextView tvSnils = binding.tvSnils;
        Intrinsics.checkNotNullExpressionValue(tvSnils, "tvSnils");
        // The SNILS row follows the same rule and is shown only for a non-empty value.
        ViewExtensions.setVisible(tvSnils, key.getSnils().length() > 0);
        TextView tvSnilsTitle = binding.tvSnilsTitle;
        Intrinsics.checkNotNullExpressionValue(tvSnilsTitle, "tvSnilsTitle");
        ViewExtensions.setVisible(tvSnilsTitle, key.getSnils().length() > 0);
        binding.tvOrganization.setText(key.getOrganization());
        binding.tvValidFrom.setText(key.getValidFrom());
        binding.tvValidTo.setText(key.getValidTo());
    }

    @Override
    public void setCertificateDetails(boolean needToDisplay, String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        TextView tvVisitInstruction = getBinding().tvVisitInstruction;
        Intrinsics.checkNotNullExpressionValue(tvVisitInstruction, "tvVisitInstruction");
        // Visibility and text are set independently, so the instruction text is still written
        // while needToDisplay hides it.
        ViewExtensions.setVisible(tvVisitInstruction, needToDisplay);
        getBinding().tvVisitInstruction.setText(instruction);
    }

    @Override
    public void setSignButtonEnabled(boolean needToDisplay) {
        Button btnPrintCertificate = getBinding().btnPrintCertificate;
        Intrinsics.checkNotNullExpressionValue(btnPrintCertificate, "btnPrintCertificate");
        // The flag toggles the print button's visibility, not its enabled state.
        ViewExtensions.setVisible(btnPrintCertificate, needToDisplay);
    }

    @Override
    public void showSignType(RangedNamedItem statusParam) {
        Intrinsics.checkNotNullParameter(statusParam, "statusParam");
        getBinding().tvStatus.setText(statusParam.getName());
        // getSecond is passed straight to setTextColor, so it must be a color int, not a resource
        // id.
        getBinding().tvStatus.setTextColor(statusParam.getSecond());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().onViewStarted();
    }
}
