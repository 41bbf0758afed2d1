/*
 * Shows one tab of letters with a Compose screen and acts as the view an injected LettersPresenter
 * drives. Screen state lives in a snapshot MutableState of LettersListState. showAttachments,
 * setDeleteEnabled and setLoading replace it with modified copies, and the composable reads it
 * back on recomposition. onViewCreated attaches the view and builds the screen with remembered
 * function references to the presenter, and onDestroyView detaches it. A letter opens through an
 * activity-result launcher, and its result comes back as a LetterAction handed to the presenter.
 * The tab travels as an ordinal in the arguments set by the factory and is read in
 * injectComponent.
 */
package app.letters;

import binding.FragmentLettersListBinding;

import app.resource.ids.ResourceIds2;

import kotlin.TuplesKt;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.attachments2.FileAttachmentView;
import app.attachments2.LettersPresenter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.util.IntentHelper;

import extensions.FragmentExtensions;

import dialog.ConfirmDialog;

import theme.ThemeKt;

import app.ui.base.BindingFragment;

import sbp.SbpQrCodeListFragment;

import component.ModuleComponent;

import app.di.AppComponent;

import util.DialogHost;

import events.LetterAction;
import state.LettersFilter;
import state.LettersListState;

import tabs.LetterTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dates.DatePeriod;

import items.ListItem;

import kotlinx.collections.immutable.ExtensionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * The search and date callbacks it overrides are forwarded straight to the presenter. The preview,
 * file and dialog callbacks act on the UI and on activities.
 */
public final class LettersListFragment extends BindingFragment <FragmentLettersListBinding> implements FileAttachmentView, SbpQrCodeListFragment.Listener, ModuleComponent.Listener {

	/**
	 * Passing null selects the public constructor, which only delegates to the private one.
	 * Fragments are meant to be built through Factory.newInstance so the tab argument is present.
	 */
	public static final LettersListFactory Factory = new LettersListFactory(null);
	public static final int DEFAULT_FLAGS = 8;
	/**
	 * Snapshot state, so a write through setState recomposes the content that read getState. The
	 * structural policy treats a new state equal by equals() as no change, and nothing recomposes.
	 */
	private final MutableState stateHolder = SnapshotStateKt.mutableStateOf(LettersListState.COMPANION.initial(), SnapshotStateKt.structuralEqualityPolicy());
	/**
	 * Registered in the constructor because activity-result launchers must be registered before
	 * the fragment is created. It is launched from showItem.
	 */
	private final ActivityResultLauncher<Intent> resultLauncher;
	/**
	 * Public so that LettersPresenterInjector can assign it. Read it only through getPresenter,
	 * which fails while it is unset.
	 */
	public LettersPresenter presenter;

	public LettersListFragment() {
		super(LettersBindingInflater.INSTANCE);
		LettersListFragment fragment = this;
		// The callback gets this fragment passed explicitly and hands each result to
		// onActivityResultReceived.
		final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> onActivityResultReceived(fragment, result));
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
		this.resultLauncher = launcher;
	}

	/**
	 * Reading the value inside composition subscribes that composable to later setState writes.
	 */
	private final LettersListState getState() {
		return (LettersListState) this.stateHolder.getValue();
	}

	private final void setState(final LettersListState value) {
		this.stateHolder.setValue(value);
	}

	@Override
	public void showDocumentPreview(final LettersFilter filter) {
		Intrinsics.checkNotNullParameter(filter, "filter");
		final FragmentManager childManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
		final LettersListFragment fragment = this;
		FragmentExtensions.inTransaction(childManager, transaction -> replaceLetters(fragment, transaction));
		final FragmentManager filterManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(filterManager, "getChildFragmentManager(...)");
		FragmentExtensions.inTransaction(filterManager, transaction -> replaceFilter(fragment, filter, transaction));
	}

	@Override
	public void showItem(final String letterId, final LetterTab tabName, final int position) {
		Intrinsics.checkNotNullParameter(letterId, "letterId");
		Intrinsics.checkNotNullParameter(tabName, "tabName");
		final ActivityResultLauncher<Intent> launcher = this.resultLauncher;
		final LetterViewActivity.Companion item = LetterViewActivity.companion;
		final Context ctx = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
		launcher.launch(item.createIntent(ctx, letterId, tabName, position));
	}

	@Override
	public void showFileName(final String replyLetterId) {
		Intrinsics.checkNotNullParameter(replyLetterId, "replyLetterId");
		final LetterCreateActivity.IntentFactory factory = LetterCreateActivity.FACTORY;
		final Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		this.startActivity(factory.createCopyIntent(context, replyLetterId));
	}

	@Override
	public void showErrorMessage(final String replyLetterId) {
		Intrinsics.checkNotNullParameter(replyLetterId, "replyLetterId");
		final LetterCreateActivity.IntentFactory factory = LetterCreateActivity.FACTORY;
		final Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		this.startActivity(factory.createReplyIntent(context, replyLetterId));
	}

	/**
	 * Every presenter use in this class, including the static result handler and the compose
	 * callbacks, goes through this getter.
	 */
	public final LettersPresenter getPresenter() {
		LettersPresenter present = presenter;
		if (present != null) {
			return present;
		} else {
			// presenter is only set by injection. If it is still null, the call is handed to
			// Intrinsics.throwUninitializedPropertyAccessException and null is returned after it.
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			return null;
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The view is attached before the content is set. onDestroyView() detaches it again.
		this.getPresenter().attachView(this);
		((FragmentLettersListBinding) this.getBinding()).composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
			-1976706257,
			true,
			(Function2<Composer, Integer, Unit>) (composer, changed) -> {
				// The body runs unless the low two bits of changed equal 2 and getSkipping() is true. For
				// example, changed = 6 gives 6 & 3 = 2, so only skipToGroupEnd() is called.
				if (((changed & 3) != 2) || !composer.getSkipping()) {
					// Each traceEventStart call guarded by isTraceInProgress() is matched by a traceEventEnd call under the same check at
					// the end of the block.
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-1976706257,
							changed,
							-1,
							"com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.LettersListFragment.onViewCreated.<anonymous>.<anonymous> (LettersListFragment.kt:83)"
						);
					}
					ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1622265950, true, (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> {
							// Same skip rule as the outer lambda, applied to contentChanged. The
							// trace calls are paired the same way.
							if (((contentChanged & 3) != 2) || !contentComposer.getSkipping()) {
								if (ComposerKt.isTraceInProgress()) {
									ComposerKt.traceEventStart(
										1622265950,
										contentChanged,
										-1,
										"com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.LettersListFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (LettersListFragment.kt:84)"
									);
								}
								// Reading state here subscribes this content lambda to
								// stateHolder. Each setState with an unequal LettersListState
								// recomposes it with the new value.
								final LettersListState state = LettersListFragment.this.getState();
								final LettersPresenter present = LettersListFragment.this.getPresenter();
								// Each callback gets its own replace group with a distinct key,
								// which keeps each slot's remembered reference separate from the
								// others.
								contentComposer.startReplaceGroup(-200922594);
								// changedInstance compares by identity. A presenter that is a
								// different object forces new references, while the same object
								// lets the stored ones be reused.
								boolean scrollChanged = contentComposer.changedInstance(present);
								Object remembered = contentComposer.rememberedValue();
								// A new reference is built only when changedInstance reports the presenter as
								// changed or rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the object from
								// rememberedValue() is reused. The same pattern follows for every callback, each
								// inside its own startReplaceGroup key and endReplaceGroup pair.
								if (scrollChanged || (remembered == Composer.Companion.getEmpty())) {
									// On first composition rememberedValue() returns the empty
									// marker, so a ScrollToBottomAction is created and stored.
									// Later passes with the same presenter read that same object
									// back.
									remembered = new ScrollToBottomAction(present);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction scrollReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								// The cast holds because ScrollToBottomAction implements
								// Function0. The one-argument actions below are cast to Function1
								// in the same way.
								final Function0 onScrollToBottom = (Function0) scrollReference;
								final LettersPresenter presenter2 = LettersListFragment.this.getPresenter();
								contentComposer.startReplaceGroup(-200920387);
								boolean clickChanged = contentComposer.changedInstance(presenter2);
								remembered = contentComposer.rememberedValue();
								if (clickChanged || (remembered == Composer.Companion.getEmpty())) {
									// The remembered reference forwards a tapped item to
									// onLetterClicked.
									remembered = new LetterClickAction(presenter2);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction clickReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								final Function1 onLetterClicked = (Function1) clickReference;
								final LettersPresenter presenter3 = LettersListFragment.this.getPresenter();
								contentComposer.startReplaceGroup(-200918111);
								boolean markChanged = contentComposer.changedInstance(presenter3);
								remembered = contentComposer.rememberedValue();
								if (markChanged || (remembered == Composer.Companion.getEmpty())) {
									remembered = new LetterMarkAction(presenter3);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction markReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								final Function1 onLetterMarkClicked = (Function1) markReference;
								final LettersPresenter presenter4 = LettersListFragment.this.getPresenter();
								contentComposer.startReplaceGroup(-200915838);
								boolean replyChanged = contentComposer.changedInstance(presenter4);
								remembered = contentComposer.rememberedValue();
								if (replyChanged || (remembered == Composer.Companion.getEmpty())) {
									// Reply, copy, print and delete each follow the same
									// remember-or-create step with their own action class.
									remembered = new LetterReplyAction(presenter4);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction replyReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								final Function1 onLetterReplyClicked = (Function1) replyReference;
								final LettersPresenter presenter5 = LettersListFragment.this.getPresenter();
								contentComposer.startReplaceGroup(-200913567);
								boolean copyChanged = contentComposer.changedInstance(presenter5);
								remembered = contentComposer.rememberedValue();
								if (copyChanged || (remembered == Composer.Companion.getEmpty())) {
									remembered = new LetterCopyAction(presenter5);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction copyReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								final Function1 onLetterCopyClicked = (Function1) copyReference;
								final LettersPresenter presenter6 = LettersListFragment.this.getPresenter();
								contentComposer.startReplaceGroup(-200911294);
								boolean printChanged = contentComposer.changedInstance(presenter6);
								remembered = contentComposer.rememberedValue();
								if (printChanged || (remembered == Composer.Companion.getEmpty())) {
									remembered = new LetterPrintAction(presenter6);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction printReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								final Function1 onLetterPrintClicked = (Function1) printReference;
								final LettersPresenter presenter7 = LettersListFragment.this.getPresenter();
								contentComposer.startReplaceGroup(-200908957);
								boolean deleteChanged = contentComposer.changedInstance(presenter7);
								remembered = contentComposer.rememberedValue();
								if (deleteChanged || (remembered == Composer.Companion.getEmpty())) {
									remembered = new LetterDeleteAction(presenter7);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction deleteReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								final Function1 onLetterDeleteClicked = (Function1) deleteReference;
								final LettersPresenter presenter8 = LettersListFragment.this.getPresenter();
								contentComposer.startReplaceGroup(-200906723);
								boolean refreshChanged = contentComposer.changedInstance(presenter8);
								remembered = contentComposer.rememberedValue();
								if (refreshChanged || (remembered == Composer.Companion.getEmpty())) {
									// RefreshAction takes no argument, so like the scroll
									// reference it ends up as a Function0.
									remembered = new RefreshAction(presenter8);
									contentComposer.updateRememberedValue(remembered);
								}
								final KFunction refreshReference = (KFunction) remembered;
								contentComposer.endReplaceGroup();
								final Function0 onRefreshSwiped = (Function0) refreshReference;
								// Eight callbacks are passed in the fixed order of
								// LettersListScreenContent's parameters, followed by the composer
								// and 0 as its changed flags.
								LettersListScreenKt.LettersListScreenContent(state, onScrollToBottom, onLetterClicked, onLetterMarkClicked, onLetterReplyClicked, onLetterCopyClicked, onLetterPrintClicked, onLetterDeleteClicked, onRefreshSwiped, contentComposer, 0);
								if (ComposerKt.isTraceInProgress()) {
									ComposerKt.traceEventEnd();
								}
								return Unit.INSTANCE;
							} else {
								// Skipped pass: the composer jumps past this group and keeps what
								// it emitted last time.
								contentComposer.skipToGroupEnd();
								return Unit.INSTANCE;
							}
						}
					, composer, 54), composer, 6);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
					return Unit.INSTANCE;
				} else {
					// The outer lambda is skipped the same way when its inputs are unchanged.
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
			}
		));
	}

	@Override
	public void onSearchChanged(final String query) {
		Intrinsics.checkNotNullParameter(query, "query");
		this.getPresenter().applySearchQuery(query);
	}

	@Override
	public void injectComponent(final AppComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		// requireArguments throws if no arguments were set. getInt returns 0 when the key is
		// missing, which selects the first LetterTab, and an ordinal out of range throws
		// ArrayIndexOutOfBoundsException.
		final LetterTab tab = LetterTab.values()[this.requireArguments().getInt("EXTRA_KEY_LETTERS_TAB")];
		// Builds a component for this tab and injects this fragment through it. This has to happen
		// before getPresenter is first called.
		component.lettersListComponentBuilder().tab(tab).build().inject(this);
	}

	@Override
	public void showConfirmDialog(final Function0<Unit> callBack) {
		Intrinsics.checkNotNullParameter(callBack, "callBack");
		// 56 is binary 111000: the fourth, fifth and sixth arguments take their defaults (Cancel,
		// not cancelable, plain), so the title, the question and the button's text are used.
		final ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(
			ConfirmDialog.Companion,
			this.getString(ResourceIds2.confirmDialogTitle),
			this.getString(com.melrinia.mobile.R.string.letter_delete_confirmation),
			this.getString(ResourceIds2.confirmDialogText),
			null,
			false,
			false,
			56,
			null
		);
		// callBack is handed to the dialog and is not called here.
		confirmDialog.setOnConfirm(callBack);
		// Shown through the parent fragment manager, not the child manager used for the two
		// content containers.
		confirmDialog.show(this.getParentFragmentManager(), DialogHost.tagOf(this));
	}

	@Override
	public void showProgress() {
		// Finishes the host activity, which closes this screen with it.
		this.requireActivity().finish();
	}

	@Override
	public void showAttachments(final List<? extends ListItem> items) {
		Intrinsics.checkNotNullParameter(items, "items");
		// 6 is binary 110: the second and third fields keep their current values, so only the item
		// list is replaced. The two false arguments are ignored.
		this.setState(LettersListState.copy(this.getState(), ExtensionsKt.toImmutableList((Iterable) items), false, false, 6, null));
	}

	@Override
	public void setDeleteEnabled(final boolean visible) {
		// 5 is binary 101: the first and third fields keep their values, and only the second is
		// set to visible.
		this.setState(LettersListState.copy(this.getState(), null, visible, false, 5, null));
	}

	@Override
	public void setLoading(final boolean loading) {
		// 3 is binary 011: the list and the second field are kept, and only the third is set to
		// loading.
		this.setState(LettersListState.copy(this.getState(), null, false, loading, 3, null));
	}

	@Override
	public void showFile(final File file) {
		Intrinsics.checkNotNullParameter(file, "file");
		final IntentHelper helper = IntentHelper.INSTANCE;
		final Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// Opening the file is left to IntentHelper, which gets this fragment's context.
		helper.openFile(file, context);
	}

	@Override
	public void onDestroyView() {
		// Detaching pairs with attachView in onViewCreated. A view created later attaches again
		// there.
		super.onDestroyView();
		this.getPresenter().detachView();
	}

	@Override
	public void onDatesChanged(final DatePeriod dates) {
		Intrinsics.checkNotNullParameter(dates, "dates");
		// The selected period is forwarded unchanged to applyDateFilter.
		this.getPresenter().applyDateFilter(dates);
	}

	/**
	 * Static with the fragment passed in, so the showDocumentPreview lambda captures only
	 * fragment. The container id comes from the binding, so this must run while the view exists.
	 */
	private static final FragmentTransaction replaceLetters(final LettersListFragment fragment, final FragmentTransaction $this$inTransaction) {
		Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
		// Mask 1 lets newInstance's single parameter take its default, so the null given in its
		// place is ignored.
		final FragmentTransaction replaced = $this$inTransaction.replace(
			((FragmentLettersListBinding) fragment.getBinding()).contentContainer.getId(),
			SbpQrCodeListFragment.Companion.newInstance(SbpQrCodeListFragment.COMPANION, null, 1, null)
		);
		Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
		return replaced;
	}

	private static final FragmentTransaction replaceFilter(final LettersListFragment fragment, final LettersFilter filter, final FragmentTransaction $this$inTransaction) {
		Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
		// Built from the filter captured in showDocumentPreview. Each call creates a new
		// ModuleComponent for filterContainer.
		final FragmentTransaction replaced = $this$inTransaction.replace(
			((FragmentLettersListBinding) fragment.getBinding()).filterContainer.getId(),
			ModuleComponent.COMPANION.newInstance(filter)
		);
		Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
		return replaced;
	}

	private static final void onActivityResultReceived(final LettersListFragment fragment, final ActivityResult result) {
		Intrinsics.checkNotNullParameter(result, "result");
		// Only RESULT_OK (-1) goes on. A cancelled result is dropped without any call to the
		// presenter.
		if (result.getResultCode() != -1) {
			return;
		}
		final Intent intent = result.getData();
		if (intent == null) {
			return;
		}
		Parcelable action;
		// The typed getParcelableExtra exists from API 33. On older versions the untyped one is
		// used, and any value that is not a LetterAction becomes null.
		if (Build.VERSION.SDK_INT >= 33) {
			action = intent.getParcelableExtra("RESULT_KEY_LETTER_ACTION", LetterAction.class);
		} else {
			final Parcelable extra = intent.getParcelableExtra("RESULT_KEY_LETTER_ACTION");
			action = (LetterAction) (!(extra instanceof LetterAction) ? null : extra);
		}
		// An OK result that has data but no LetterAction throws IllegalStateException instead of
		// being ignored.
		if (action == null) {
			throw new IllegalStateException("Не передан обязательный аргумент RESULT_KEY_LETTER_ACTION".toString());
		} else {
			fragment.getPresenter().onLetterActionResult((LetterAction) action);
		}
	}

	/**
	 * Builds fragments that carry the tab under EXTRA_KEY_LETTERS_TAB, the key injectComponent
	 * reads back.
	 */
	public static final class LettersListFactory {
		private LettersListFactory() {
		}

		public LettersListFactory(final DefaultConstructorMarker constructorMarker) {
			this();
		}

		public final LettersListFragment newInstance(final LetterTab tab) {
			Intrinsics.checkNotNullParameter(tab, "tab");
			final LettersListFragment it = new LettersListFragment();

			// Storing the ordinal ties saved arguments to LetterTab's declaration order.
			// Reordering the enum changes which tab an existing ordinal maps to.
			it.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_LETTERS_TAB", tab.ordinal())));
			return it;
		}
	}
}
