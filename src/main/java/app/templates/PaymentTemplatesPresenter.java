/*
 * Drives a paged, searchable list of payment templates and the actions on them: opening one in a
 * payment wizard, deleting it and renaming it. Attaching first checks the payment save right; only
 * after that check succeeds are the paging controller and the query stream wired up. Query changes
 * and refreshes go into a BehaviorSubject whose values replace the current page state and refresh
 * the controller, whose page requests call loadPage with the stored query. Every Rx subscription
 * is registered through addDisposable, and every view obtained from getView is null-checked
 * because it may be gone when results arrive.
 */
package app.templates;

import app.action.DocumentAction;
import app.error.AppError;
import app.error.ErrorMapper;
import items.ListItem;
import logging.ErrorLogger;
import mvp.BasePresenter;
import mvp.BaseView;
import app.paging.PageState;
import app.paging.PagedListController;
import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.rx.RxErrors;
import app.rx.SingleErrorMapper;
import service.TemplateService;
import app.settings2.EventType;
import app.templates.mapping.TemplateItemMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentTemplatesPresenter
extends BasePresenter<
	PaymentTemplatesView,
	TemplateService> {
	/**
	 * Being a BehaviorSubject it keeps the latest state, so a value emitted before observeQuery
	 * subscribes is still delivered to it on subscription.
	 */
	@NotNull
	private final io.reactivex.subjects.BehaviorSubject<PageState> queryRelay;

	/**
	 * The paging controller handed to the view; it asks for pages through the listener set in
	 * subscribeToAdapter and receives them in loadPage.
	 */
	@NotNull
	private final PagedListController<ListItem> adapter;
	private final boolean isEditMode;

	/**
	 * Current query and paging position; replaced by observeQuery for each emitted state and by
	 * the load-page listener for each page request.
	 */
	@NotNull
	private PageState pageState;
	/**
	 * Result of the save right check, false until checkSaveAllowed succeeds. It picks the wizard
	 * loadTemplates opens and, together with isEditMode, the flag given to TemplateItemMapper.
	 */
	private boolean isSaving;

	public PaymentTemplatesPresenter(
			@NotNull final TemplateService interactor,
			final boolean isEditMode) {
		super(interactor);
		this.isEditMode = isEditMode;

		Intrinsics.checkNotNullParameter(interactor, "interactor");
		// pageState is assigned inside the argument, so the relay's seed and the field start as
		// the same initial state.
		final io.reactivex.subjects.BehaviorSubject<PageState> relay =
				io.reactivex.subjects.BehaviorSubject.createDefault(this.pageState = PageState.Companion.initial());
		Intrinsics.checkNotNullExpressionValue(relay, "createDefault(...)");
		this.queryRelay = relay;
		// The controller is sized from the initial state's page size, the same size loadPage later
		// requests.
		this.adapter = new PagedListController<>(this.pageState.getPageSize());
	}

	public void attach(@NotNull final PaymentTemplatesView view) {
		Intrinsics.checkNotNullParameter(view, "view");

		super.attachView(view);
		view.setTitle(this.isEditMode
				? ResourceIds2.templates_edit_title
				: ResourceIds2.templates_title);
		final PaymentTemplatesPresenter owner = this;
		// The list is wired only when the right check succeeds; if it fails, an error dialog is
		// shown and this attach never loads a page.
		this.checkSaveAllowed(() -> {
			owner.subscribeToAdapter();
			// Subscribing to the BehaviorSubject delivers its latest state at once, which replaces
			// pageState and refreshes the controller.
			owner.observeQuery();
			return Unit.INSTANCE;
		});
	}

	public final void onQueryChanged(@NotNull final String query) {
		Intrinsics.checkNotNullParameter(query, "query");
		// Only emits; pageState itself changes when observeQuery receives the new state.
		this.queryRelay.onNext(PageState.copy(this.pageState, query, 0, 0, 6, null));
	}

	public final void refreshPage() {
		// Re-emits the unchanged state so observeQuery refreshes the controller; before attach
		// wires the subscription the relay just keeps it.
		this.queryRelay.onNext(this.pageState);
	}

	public final void loadTemplates(
			@NotNull final String templateId,
			@NotNull final Map<String, String> content) {
		Intrinsics.checkNotNullParameter(templateId, "templateId");
		Intrinsics.checkNotNullParameter(content, "content");
		final io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
		// Both requests take the same template content; zip emits only when both succeed, and a
		// failure of either goes to the error handler.
		final io.reactivex.Single<List<PaymentTransferType>> single = this.getInteractor().qualifyPayment(content);
		final io.reactivex.Single<Map<String, String>> single2 = this.getInteractor().applyClientKpp(content);
		// Each source subscribes on the io scheduler, so the two requests run in parallel.
		final io.reactivex.Single<List<PaymentTransferType>> subscribeOn = single.subscribeOn(io.reactivex.schedulers.Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
		final io.reactivex.Single<Map<String, String>> subscribeOn2 = single2.subscribeOn(io.reactivex.schedulers.Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
		final io.reactivex.Single<Pair<List<PaymentTransferType>, Map<String, String>>> applySchedulers =
				RxUtils.applySchedulers(singles.zip(subscribeOn, subscribeOn2));
		final PaymentTemplatesPresenter owner = this;
		final Function1<Pair<List<PaymentTransferType>, Map<String, String>>, Unit> onSuccess = templateState -> {
			final List<PaymentTransferType> wizardTypes = templateState.component1();
			final Map<String, String> payload = templateState.component2();
			// With the save right, edit mode opens the template wizard by id and otherwise a
			// wizard filled from the applyClientKpp payload; without it, a Transfer or Payment
			// option is opened with the template id.
			owner.selectWizardType(wizardTypes, wizardType -> {
				if (owner.isSaving) {
					if (owner.isEditMode) {
						final PaymentTemplatesView view = owner.getView();
						if (view != null) {
							view.openTemplateWizard(wizardType, templateId, owner.getInteractor().isExtendedPaymentEnabled());
						}
					} else {
						final PaymentTemplatesView view = owner.getView();
						if (view != null) {
							// A new HashMap copy is passed, so the view can change it without
							// altering the zipped result.
							view.openWizard(wizardType, new HashMap<String, String>(payload), owner.getInteractor().isExtendedPaymentEnabled());
						}
					}
				} else {
					final PaymentTemplatesView view = owner.getView();
					if (view != null) {
						view.openWizardWithType(owner.toWizardOption(wizardType), templateId);
					}
				}
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		};
		final io.reactivex.functions.Consumer<Pair<List<PaymentTransferType>, Map<String, String>>> onNext =
				p0 -> onSuccess.invoke(p0);

		// The cause is dropped; the user sees only the generic open-error message.
		final Function1<Throwable, Unit> function1 = error -> {
			final BaseView view = owner.getView();
			if (view != null) {
				view.showMessage(ResourceIds2.template_open_error);
			}
			return Unit.INSTANCE;
		};
		final io.reactivex.functions.Consumer<Throwable> onError =
				p0 -> function1.invoke(p0);
		final io.reactivex.disposables.Disposable subscribe = applySchedulers.subscribe(onNext, onError);
		Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
		this.addDisposable(subscribe);
	}

	public final void confirmDelete(@NotNull final String templateName, @NotNull final String templateId) {
		Intrinsics.checkNotNullParameter(templateName, "templateName");
		Intrinsics.checkNotNullParameter(templateId, "templateId");
		final PaymentTemplatesView view = this.getView();
		// With no attached view no confirmation appears and nothing is deleted.
		if (view != null) {
			final PaymentTemplatesPresenter owner = this;
			view.showConfirmDelete(templateName, () -> {
				// Deletion starts only after the user confirms. Errors pass through ErrorMapper;
				// when it returns null the original throwable is kept.
				final io.reactivex.Completable completable = RxErrors.mapError(RxUtils.applySchedulers(owner.getInteractor().deleteTemplate(templateId)), (Function1<Throwable, Throwable>) it -> {
					Intrinsics.checkNotNullParameter(it, "it");
					final AppError map = ErrorMapper.INSTANCE.map(it);
					return (Throwable)((map != null) ? map : it);
				});

				final io.reactivex.functions.Action action = () -> {
					final PaymentTemplatesView view2 = owner.getView();
					if (view2 != null) {
						view2.showMessage(ResourceIds2.template_deleted);
					}
					// Refreshes the controller after a successful delete.
					owner.adapter.refresh();
				};
				final Function1<Throwable, Unit> function1 = it -> {
					final PaymentTemplatesView view2 = owner.getView();
					if (view2 != null) {
						// Delete failures go to showErrorDialog, while rename failures below go to
						// showError.
						view2.showErrorDialog(ErrorMapper.toAppError(it, ResourceIds2.template_delete_error));
					}
					return Unit.INSTANCE;
				};
				final io.reactivex.functions.Consumer<Throwable> function2 =
						p0 -> function1.invoke(p0);

				final io.reactivex.disposables.Disposable subscribe = completable.subscribe(action, function2);
				Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
				// Registered when the user confirms, not when the dialog opens.
				owner.addDisposable(subscribe);
				return Unit.INSTANCE;
			});
		}
	}

	public final void promptRename(@NotNull final String templateName, @NotNull final String templateId) {
		Intrinsics.checkNotNullParameter(templateName, "templateName");
		Intrinsics.checkNotNullParameter(templateId, "templateId");
		final PaymentTemplatesView view = this.getView();
		if (view != null) {
			final PaymentTemplatesPresenter owner = this;
			// The entered name is passed to renameTemplate as given.
			view.showRenameInput(templateName, newName -> {
				Intrinsics.checkNotNullParameter(newName, "newName");
				final io.reactivex.Completable completable = RxErrors.mapError(RxUtils.applySchedulers(owner.getInteractor().renameTemplate(templateId, newName)), (Function1<Throwable, Throwable>) it -> {
					Intrinsics.checkNotNullParameter(it, "it");
					final AppError map = ErrorMapper.INSTANCE.map(it);
					return (Throwable)((map != null) ? map : it);
				});

				final io.reactivex.functions.Action action = () -> {
					final PaymentTemplatesView view2 = owner.getView();
					if (view2 != null) {
						view2.showMessage(ResourceIds2.template_renamed);
					}
					final PaymentTemplatesView view3 = owner.getView();
					if (view3 != null) {
						view3.showRenameSuccess();
					}
					// Refreshes the controller after the success message and the view's
					// rename-success step.
					owner.adapter.refresh();
				};
				final Function1<Throwable, Unit> function1 = it -> {
					final PaymentTemplatesView view2 = owner.getView();
					if (view2 != null) {
						view2.showError(ErrorMapper.toAppError(it, ResourceIds2.template_rename_error));
					}
					return Unit.INSTANCE;
				};
				final io.reactivex.functions.Consumer<Throwable> function2 =
						p0 -> function1.invoke(p0);

				final io.reactivex.disposables.Disposable subscribe = completable.subscribe(action, function2);
				Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
				owner.addDisposable(subscribe);
				return Unit.INSTANCE;
			});
		}
	}

	private final void subscribeToAdapter() {
		final PaymentTemplatesView view = this.getView();
		if (view != null) {
			// The view gets the same controller instance the presenter feeds pages into.
			view.setAdapter(this.adapter);
		}
		final PaymentTemplatesPresenter owner = this;
		this.adapter.setLoadPageListener(((offset, pageSize) -> {
			// Stores offset divided by the state's page size, using integer division: offset 40
			// with page size 20 gives 2, offset 45 also gives 2. The listener's own pageSize
			// argument is not used.
			owner.pageState = PageState.copy(owner.pageState, null, 0, offset / owner.pageState.getPageSize(), 3, null);
			// The request itself uses the raw offset, not the derived index.
			owner.loadPage(offset);
			return Unit.INSTANCE;
		}));
		this.adapter.setOnListChanged(items -> {
			final List<? extends ListItem> list = items;
			Intrinsics.checkNotNullParameter(list, "items");
			final PaymentTemplatesView view2 = owner.getView();
			if (view2 != null) {
				// An empty list turns the empty state on; the items are passed to the view either
				// way.
				view2.setEmptyVisible(list.isEmpty());
			}
			final PaymentTemplatesView view3 = owner.getView();
			if (view3 != null) {
				view3.showItems(list);
			}
			return Unit.INSTANCE;
		});
	}

	private final void observeQuery() {
		final io.reactivex.Observable<PageState> flow = RxUtils.applySchedulers(this.queryRelay);
		final PaymentTemplatesPresenter owner = this;
		final Function1<PageState, Unit> onValue = state -> {
			// The state is replaced before the refresh, so pages loaded afterwards use its query.
			owner.pageState = state;
			owner.adapter.refresh();
			return Unit.INSTANCE;
		};
		// An Rx error ends this subscription, so later queries are not observed until attach
		// subscribes again.
		final Function1<Throwable, Unit> onError = error -> {
			final BaseView view = owner.getView();
			if (view != null) {
				view.showErrorMessage(ResourceIds2.templates_search_error);
			}
			return Unit.INSTANCE;
		};

		final io.reactivex.disposables.Disposable subscribe = flow.subscribe(
				p0 -> onValue.invoke(p0),
				p0 -> onError.invoke(p0));

		Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
		this.addDisposable(subscribe);
	}

	private final void loadPage(final int offset) {
		// Query and page size come from the current state, the position from the controller's
		// offset.
		final io.reactivex.Single<List<Map<String, String>>> mapErrors = SingleErrorMapper.mapErrors(this.getInteractor().getTemplates(this.pageState.getQuery(), this.pageState.getPageSize(), offset), (Function1<Throwable, Throwable>)(it -> {
			Intrinsics.checkNotNullParameter(it, "it");
			final AppError map = ErrorMapper.INSTANCE.map(it);
			return (Throwable)((map != null) ? map : it);
		}));
		// A new mapper is built for each page; its flag is true only in edit mode with the save
		// right.
		final TemplateMapper wrapper = new TemplateMapper(new TemplateItemMapper(this.isEditMode && this.isSaving));
		final io.reactivex.Single map2 = mapErrors.map(p0 -> wrapper.invoke(p0));

		final io.reactivex.Single applySchedulers = RxUtils.applySchedulers(map2);
		final PaymentTemplatesPresenter owner = this;
		final Function1<io.reactivex.disposables.Disposable, Unit> onStart = subscription -> {
			final PaymentTemplatesView view = owner.getView();
			if (view != null) {
				view.setLoading(true);
			}
			return Unit.INSTANCE;
		};
		final Function1<List, Unit> onSuccess = items -> {
			// Passes the items at their offset together with whether the page came back empty.
			owner.adapter.onPageLoaded(offset, items, items.isEmpty());
			return Unit.INSTANCE;
		};
		final Function1<Throwable, Unit> onError = error -> {
			ErrorLogger.log(owner, "Ошибка загрузки шаблонов платежных поручений", null, 2, null);
			final PaymentTemplatesView view = owner.getView();
			if (view != null) {
				final AppError appError = ErrorMapper.toAppError(error, ResourceIds2.templates_load_error);
				// The retry action only asks the view to show its retry state; it does not reload
				// anything itself.
				view.showRetryableError(appError, () -> {
					final PaymentTemplatesView view2 = owner.getView();
					if (view2 != null) {
						view2.showRetry();
					}
					return Unit.INSTANCE;
				});
			}
			final PaymentTemplatesView view2 = owner.getView();
			if (view2 != null) {
				// A failed load also turns the empty state on.
				view2.setEmptyVisible(true);
			}
			return Unit.INSTANCE;
		};

		// doFinally clears the loading flag after success, error or disposal alike.
		final io.reactivex.disposables.Disposable subscribe = applySchedulers.doOnSubscribe(p0 -> onStart.invoke((io.reactivex.disposables.Disposable) p0)).doFinally(() -> {
			final PaymentTemplatesView view2 = owner.getView();
			if (view2 != null) {
				view2.setLoading(false);
			}
			return;
		}).subscribe(p0 -> onSuccess.invoke((List) p0), p0 -> onError.invoke((Throwable) p0));

		Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
		this.addDisposable(subscribe);
	}

	private final void checkSaveAllowed(@NotNull final Function0<Unit> onAllowed) {
		// Asks whether SAVE is allowed on payment documents.
		final io.reactivex.Single<Boolean> applySchedulers = RxUtils.applySchedulers(this.getInteractor().checkDocumentRight("payment", DocumentAction.SAVE));
		final PaymentTemplatesPresenter owner = this;
		final Function1<Boolean, Unit> onSuccess = hasPermission -> {
			// The result is stored and onAllowed runs whether the right is granted or not; only a
			// failed check skips it.
			owner.isSaving = hasPermission;
			onAllowed.invoke();
			return Unit.INSTANCE;
		};
		final Function1<Throwable, Unit> onError = error -> {
			final PaymentTemplatesView view = owner.getView();
			if (view != null) {
				final AppError appError = ErrorMapper.toAppError(error, ResourceIds2.access_check_error);
				// The error is shown as a dialog, and the list stays unwired.
				view.showErrorDialog(appError);
			}
			return Unit.INSTANCE;
		};

		final io.reactivex.disposables.Disposable subscribe = applySchedulers.subscribe(
				p0 -> onSuccess.invoke(p0),
				p0 -> onError.invoke(p0));
		Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
		this.addDisposable(subscribe);
	}

	private final void selectWizardType(
			@NotNull final List<? extends PaymentTransferType> availableTypes,
			@NotNull final Function1<? super PaymentTransferType, Unit> onSelected) {
		// A picker is shown only for more than one type; with one the callback runs without
		// asking, with none nothing is selected.
		if (availableTypes.size() > 1) {
			// If the view is detached, no picker appears and onSelected never runs.
			final PaymentTemplatesView view = this.getView();
			if (view != null) {
				view.showWizardPicker(availableTypes, selectedWizardType -> {
					Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
					onSelected.invoke(selectedWizardType);
					return Unit.INSTANCE;
				});
			}
		} else if (!availableTypes.isEmpty()) {
			onSelected.invoke(CollectionsKt.first(availableTypes));
		}
	}

	private final EventType toWizardOption(@NotNull final PaymentTransferType wizardType) {
		// TO_MYSELF and SELF_TRANSFER map to Transfer; every other type maps to Payment.
		return (EventType)(CollectionsKt.listOf(new PaymentTransferType[] { PaymentTransferType.TO_MYSELF, PaymentTransferType.SELF_TRANSFER }).contains(wizardType)
				? EventType.Transfer.INSTANCE
				: EventType.Payment.INSTANCE);
	}

	/** Names the list screen's click references call. */
	public final void onTemplateClick(@NotNull final String templateId, @NotNull final Map<String, String> content) {
		// Same path as loadTemplates: both template requests, then wizard selection.
		loadTemplates(templateId, content);
	}

	public final void onTemplateDeleteClick(@NotNull final String templateName, @NotNull final String templateId) {
		confirmDelete(templateName, templateId);
	}

	public final void onTemplateRenameClick(@NotNull final String templateName, @NotNull final String templateId) {
		promptRename(templateName, templateId);
	}

	/** The screen is shown (again): the list is reloaded, so templates changed elsewhere show up. */
	public final void onStart() {
		refreshPage();
	}
}
