/*
 * Help screen. It sets up the toolbar with an up arrow and a custom indicator, then fills the
 * compose view with themed content whose instruction button calls into TypeSelectionPresenter.
 * injectComponent fills the presenter, which is attached to this view in onPostCreate and detached
 * in onDestroy. When the view receives a type through displayType, it starts InstructionsActivity
 * for that type.
 */
package com.melrinia.mobile.presentation.feature.help;

import databinding.ActivityComposeTypeThirdBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import kotlin.Unit;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.di.AppComponent;
import app.typeselect.TypeSelectionPresenter;
import app.typeselect.TypeSelectionView;
import app.ui.base.BindingActivity;
import theme.DocSaveRecipientsDs;

import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsActivity;

import model.InstructionType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Экран "Помощь"
 */
public final class HelpActivity extends BindingActivity<ActivityComposeTypeThirdBinding> implements TypeSelectionView {
    /**
     * Set by injectComponent. The code here reads it through getPresenter, which throws while it
     * is still null.
     */
    public TypeSelectionPresenter presenter;

    public HelpActivity() {
        // The base class builds ActivityComposeTypeThirdBinding through
        // HelpBindingInflater.INSTANCE.
        super(HelpBindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setSupportActionBar(getBinding().toolbar);
        setTitle(ResourceIds2.help_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(DrawableRes.ic_home_as_up);
        }

        ComposeView composeView = getBinding().composeView;
        // Root composable. It wraps HelpContentLambda in a remembered lambda and passes it to
        // DocSaveRecipientsDs.show. HelpActivity.this is captured so that the presenter is read at
        // render time, not here.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(927056271, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer $composer, int $changed) {
                // Skips the group when the change bits equal 2 and the composer is skipping;
                // otherwise it renders.
                if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(927056271, $changed, -1, "com.melrinia.mobile.presentation.feature.help.HelpActivity.onCreate.<anonymous> (HelpActivity.kt:46)");
                    }

                    DocSaveRecipientsDs.show((Function2) ComposableLambdaKt.rememberComposableLambda(-1561847552, true, new HelpContentLambda(HelpActivity.this), $composer, 54), $composer, 6);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
            }
        }));
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching here, after onCreate, lets the presenter reach displayType on this view.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate.
        getPresenter().detachView();
    }

    @Override
    public void displayType(InstructionType type) {
        // Each selected type opens a new InstructionsActivity, and the type travels as a
        // Parcelable extra.
        startActivity(InstructionsActivity.factory.createIntent(this, type));
    }

    @Override
    public void injectComponent(final AppComponent appComponent) {
        // Fills presenter through the type-selection component. It must run before getPresenter is
        // first called, or that call throws.
        appComponent.getTypeSelectionComponent().inject(this);
    }

    public final TypeSelectionPresenter getPresenter() {
        TypeSelectionPresenter typeSelectionPresenter = this.presenter;
        if (typeSelectionPresenter != null) {
            return typeSelectionPresenter;
        }

        // throwUninitializedPropertyAccessException always throws, so the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
