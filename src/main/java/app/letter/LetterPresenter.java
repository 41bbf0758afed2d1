/*
 * Drives one letter's screen. It fetches the letter from the repository, shows it with a
 * tab-specific toolbar title, and rebuilds the bottom action list from four permission queries.
 * User actions arrive through onAction, which either asks the view to navigate or runs a
 * repository call whose result updates the view, the cached letter or the action list. Every
 * asynchronous call is passed through the scheduler helpers and registered with addDisposable, and
 * several of them toggle the view's loading state around the request. The cached letter is set
 * only by a successful fetch or by the read toggle, so handlers that read it depend on that fetch
 * having completed first.
 */
package app.letter;

import app.action.DocumentAction;
import mvp.BasePresenter;
import bottomaction.BottomAction;
import app.connection.ConnectionType;
import app.document.DocStatus;
import app.document.DocumentTypeMapper;
import errorconverters.ErrorConverter;
import app.error.AppError;
import app.util.ErrorFactory;
import events.ReloadEvent;
import events.SaveLetterEvent;
import events.SignLetterEvent;
import events.StarLetterEvent;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import letter.model.LetterScreenModel;
import app.service.FileRepository;
import app.resource.ids.ResourceIds;
import app.platform.ResourceStrings;
import rxerrors.CompletableErrors;
import rxerrors.SingleErrors;
import app.rx.CompletableUtils;
import app.rx.RxUtils;
import signkey.SignKeyParam;
import tabs.LetterTab;
import app.tuple.Quadruple;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Every getView() result is null-checked before use, and getInteractor() supplies the
 * FileRepository behind each call.
 */
public final class LetterPresenter extends BasePresenter<LetterView, FileRepository> {
    /**
     * fetchEntry, loadFile, delete and saveEntry take this as String.valueOf(letterId), e.g. 42
     * becomes "42"; setFlag and the events use the loaded letter's own getLetterId() instead.
     */
    private final long letterId;
    /**
     * Included in every SignLetterEvent, SaveLetterEvent and StarLetterEvent sent from this
     * presenter.
     */
    private final int accountId;
    private final String cacheDir;
    private final ResourceStrings resourceManager;
    /**
     * Fixed at construction; it selects the toolbar title, decides which entries loadActions
     * offers, and controls whether opening the letter calls setStarred(true).
     */
    private final LetterTab tab;

    /**
     * Null until the first fetchLetter success. updateReadState, the Subject, COPY and Title
     * handlers, and the delete and star success callbacks dereference it, so reaching them earlier
     * throws NullPointerException.
     */
    private LetterScreenModel letter;

    /**
     * One mutable list shared by loadActions, which clears and refills it, and by the read
     * toggles, which swap one entry; the same instance is passed to showActions every time.
     */
    private final List<BottomAction> actions = new ArrayList<BottomAction>();

    /** The screen is back (e.g. from the letter's editor): the letter is read again. */
    public final void onResume() {
        reloadLetter();
    }

    /**
     * The refetch only starts here; ReloadEvent and the reloaded message go out right away, before
     * the new letter arrives, and the message appears even if that fetch later fails.
     */
    public final void reloadLetter() {
        fetchLetter();
        LetterView view = getView();
        if (view != null) {
            view.sendEvent(true, new ReloadEvent());
        }
        LetterView view2 = getView();
        if (view2 != null) {
            view2.showMessage(ResourceIds.letterReloadedMessage);
        }
    }

    public final void importSignKey(final SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        FileRepository fileRepository = getInteractor();
        // Passes letterId and the key's id, name, deadline, password and connection type value to
        // countRecords; the emitted count is ignored, and only success or failure decides what
        // happens next.
        Single<Integer> single = SingleErrors.mapErrors(fileRepository.countRecords(letterId,
                signKeyParam.getId(),
                signKeyParam.getKeyName(),
                signKeyParam.getDeadline(),
                signKeyParam.getKeyPassword(),
                signKeyParam.getConnectionType().getValue()), new Function1<Throwable, Throwable>() {
            @Override
            public final Throwable invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // ErrorConverter can return null; the original throwable is then passed on
                // unchanged, so errors are never replaced by null.
                AppError convert = ErrorConverter.INSTANCE.convert(it);
                return convert == null ? it : convert;
            }
        });
        // doOnSubscribe and doFinally bracket the request with the loading indicator; doFinally
        // runs on success, on error and on disposal.
        Single<Integer> onFinally = RxUtils.applySchedulers(single).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                LetterView view3 = getView();
                if (view3 != null) {
                    view3.setLoading(true);
                }
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                LetterView view3 = getView();
                if (view3 != null) {
                    view3.setLoading(false);
                }
            }
        });
        Consumer<Integer> onSuccess = new Consumer<Integer>() {
            @Override
            public final void accept(Integer result) {
                // A key that passes isKeyUsable is shown to the user; any other key triggers a
                // full reloadLetter instead.
                if (LetterPresenter.this.isKeyUsable(signKeyParam)) {
                    LetterView view3 = getView();
                    if (view3 != null) {
                        view3.showKey(signKeyParam);
                    }
                } else {
                    LetterPresenter.this.reloadLetter();
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable exception) {
                LetterView view3 = getView();
                if (view3 != null) {
                    // The original exception and the signKeyError resource id both go to
                    // ErrorFactory.
                    view3.showError(ErrorFactory.create(exception, ResourceIds.signKeyError));
                }
            }
        };
        Disposable subscribedWith = onFinally.subscribe(onSuccess, onError);
        addDisposable(subscribedWith);
    }

    private final boolean isKeyUsable(SignKeyParam signKeyParam) {
        // The check short-circuits: for a TOKEN connection, isEnabled is never called.
        return signKeyParam.getConnectionType() != ConnectionType.TOKEN && getInteractor().isEnabled(signKeyParam.getId());
    }

    public void attachView(LetterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Attaching happens before the fetch so that getView() already returns this view when the
        // loading callbacks and results look it up; every attach starts a new fetch.
        super.attach(view);
        fetchLetter();
    }

    /** A tap on the bottom action panel or the more sheet (the panel hands over its actions). */
    public final void onActionClick(com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The cast assumes every BottomActionType passed in is a BottomAction; any other
        // implementation fails with ClassCastException.
        onAction((BottomAction) action);
    }

    public final void onAction(BottomAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Dispatches by subclass, and types not listed are ignored. MarkRead and MarkUnread both
        // go through updateReadState and differ only in which entry they swap afterwards.
        if (action instanceof BottomAction.MarkUnread) {
            updateReadState(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // Runs only after setFlag succeeds. Removing and then adding appends the new
                    // toggle at the end, e.g. [Subject, MarkUnread, Reload] becomes [Subject,
                    // Reload, MarkRead] until the next loadActions.
                    actions.remove(BottomAction.MarkUnread.INSTANCE);
                    actions.add(BottomAction.MarkRead.INSTANCE);
                    LetterView view = getView();
                    if (view != null) {
                        view.showActions(actions);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (action instanceof BottomAction.MarkRead) {
            updateReadState(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    actions.remove(BottomAction.MarkRead.INSTANCE);
                    actions.add(BottomAction.MarkUnread.INSTANCE);
                    LetterView view = getView();
                    if (view != null) {
                        view.showActions(actions);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (action instanceof BottomAction.Subject) {
            showLetterSubject();
        } else if (action instanceof BottomAction.COPY) {
            // COPY is routed to deleteLetter, which only asks the view to delete by the loaded
            // letter's id.
            deleteLetter();
        } else if (action instanceof BottomAction.Title) {
            showLetterTitle();
        } else if (action instanceof BottomAction.Sign) {
            signLetter();
        } else if (action instanceof BottomAction.Compose) {
            // Compose opens the compose dialog through showSignDialog.
            showSignDialog();
        } else if (action instanceof BottomAction.Reload) {
            // Reload downloads and opens the letter file; refetching the letter model is left to
            // reloadLetter.
            loadLetter();
        } else if (action instanceof BottomAction.More) {
            LetterView view = getView();
            if (view != null) {
                // More carries its own item list, which is forwarded unchanged to the extra
                // actions sheet.
                view.showExtraActions(((BottomAction.More) action).getItems());
            }
        }
    }

    /**
     * Writes the negated favourite flag with setFlag, e.g. isFavorite false is written as true.
     * Only after the write completes does it flip the cached letter, broadcast SignLetterEvent and
     * run the caller's swap. On failure the letter and the action list stay as they were, and
     * markReadError is shown.
     */
    private final void updateReadState(final Function0<Unit> function0) {
        FileRepository fileRepository = getInteractor();
        String letterId = letter.getLetterId();
        Completable completable = CompletableUtils.applySchedulers(fileRepository.setFlag(letterId, !letter.isFavorite()));
        Action action = new Action() {
            @Override
            public final void run() {
                // The negated flag is read from the old letter before the assignment replaces it,
                // so the copy differs from the old model only in that flag.
                letter = LetterScreenModel.copyWithDefaults$default(letter, null, null, null, null, null, null, null, null, 0, false, !letter.isFavorite(), false, null, null, 0, 0, null, null, 261119, null);
                LetterView view = getView();
                if (view != null) {
                    // Sent after the copy, so the event carries the updated flag value.
                    view.sendEvent(true, new SignLetterEvent(letter.getLetterId(), accountId, letter.isFavorite()));
                }
                // The caller's action-list swap runs last, after the state and the event are
                // updated.
                function0.invoke();
            }
        };
        Consumer<Throwable> consumer = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                LetterView view = getView();
                if (view != null) {
                    view.showErrorMessage(ResourceIds.markReadError);
                }
            }
        };
        Disposable andThen = completable.subscribe(action, consumer);
        addDisposable(andThen);
    }

    private final void loadLetter() {
        FileRepository fileRepository = getInteractor();
        // Downloads the file stored under the letter id and hands it to openFile; a failure shows
        // loadFileError, and the loading state is cleared in both cases.
        Single<File> single = RxUtils.applySchedulers(fileRepository.loadFile(String.valueOf(letterId))).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                LetterView view3 = getView();
                if (view3 != null) {
                    view3.setLoading(true);
                }
            }
        })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        LetterView view3 = getView();
                        if (view3 != null) {
                            view3.setLoading(false);
                        }
                    }
                });
        Consumer<File> consumer = new Consumer<File>() {
            @Override
            public final void accept(File file) {
                LetterView view3 = getView();
                if (view3 != null) {
                    view3.openFile(file);
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable exception) {
                LetterView view3 = getView();
                if (view3 != null) {
                    view3.showErrorMessage(ResourceIds.loadFileError);
                }
            }
        };
        Disposable subscribe = single.subscribe(consumer, onError);
        addDisposable(subscribe);
    }

    private final void showLetterSubject() {
        LetterView view = getView();
        if (view != null) {
            view.showSubject(letter.getLetterId());
        }
    }

    /**
     * Only asks the view to delete; no repository call is made here, unlike removeLetter.
     */
    private final void deleteLetter() {
        LetterView view = getView();
        if (view != null) {
            view.deleteLetterById(letter.getLetterId());
        }
    }

    private final void showLetterTitle() {
        LetterView view = getView();
        if (view != null) {
            view.showLetterTitle(letter.getLetterId());
        }
    }

    private final void signLetter() {
        // The emitted Boolean is not inspected, so any successful emission, true or false, shows
        // the signed state; no loading indicator is toggled for this request.
        Single<Boolean> single = RxUtils.applySchedulers(getInteractor().updateState(DocumentTypeMapper.INSTANCE.map("letter"), DocumentAction.SIGN));
        Consumer<Boolean> consumer = new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean result) {
                LetterView view = getView();
                if (view != null) {
                    view.showSignedState();
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable cause) {
                LetterView view = getView();
                if (view != null) {
                    view.showError(ErrorFactory.create(cause, ResourceIds.signLetterError));
                }
            }
        };
        Disposable subscribe = single.subscribe(consumer, onError);
        addDisposable(subscribe);
    }

    private final void showSignDialog() {
        LetterView view = getView();
        if (view != null) {
            view.showComposeDialog();
        }
    }

    public final void removeLetter() {
        // When the repository reports empty, nothing is deleted and only deleteUnavailableMessage
        // is shown, if a view is attached.
        if (getInteractor().isEmpty()) {
            LetterView view = getView();
            if (view != null) {
                view.showErrorMessage(ResourceIds.deleteUnavailableMessage);
                return;
            }
            return;
        }
        // Deletes by String.valueOf(letterId), with the loading indicator around the request.
        Completable completable = CompletableUtils.applySchedulers(getInteractor().delete(String.valueOf(letterId)));
        Completable doOnSubscribe = completable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                LetterView view2 = getView();
                if (view2 != null) {
                    view2.setLoading(true);
                }
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                LetterView view2 = getView();
                if (view2 != null) {
                    view2.setLoading(false);
                }
            }
        });
        Action action = new Action() {
            @Override
            public final void run() {
                // SaveLetterEvent is broadcast before finish() runs. It reads the cached letter,
                // so a letter must already have been fetched.
                LetterView view2 = getView();
                if (view2 != null) {
                    view2.sendEvent(true, new SaveLetterEvent(letter.getLetterId(), accountId));
                }
                LetterView view3 = getView();
                if (view3 != null) {
                    view3.finish();
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                LetterView view2 = getView();
                if (view2 != null) {
                    view2.showErrorMessage(ResourceIds.deleteLetterError);
                }
            }
        };
        Disposable subscribe = doOnSubscribe.subscribe(action, onError);
        addDisposable(subscribe);
    }

    private final void setStarred(final boolean flag) {
        // Saves the flag for this letter with errors converted as in importSignKey. Success
        // broadcasts StarLetterEvent carrying the same flag, and failure shows markReadError. Its
        // only caller in this class is fetchLetter, which passes true.
        Completable mapErrors = CompletableErrors.mapErrors(getInteractor().saveEntry(String.valueOf(letterId), "letter", flag), new Function1<Throwable, Throwable>() {
            @Override
            public final Throwable invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AppError convert = ErrorConverter.INSTANCE.convert(it);
                return convert == null ? it : convert;
            }
        });
        Completable onFinally = CompletableUtils.applySchedulers(mapErrors);
        Action action = new Action() {
            @Override
            public final void run() {
                LetterView view = getView();
                if (view != null) {
                    view.sendEvent(true, new StarLetterEvent(letter.getLetterId(), accountId, flag));
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable exception) {
                LetterView view = getView();
                if (view != null) {
                    view.showError(ErrorFactory.create(exception, ResourceIds.markReadError));
                }
            }
        };
        Disposable subscribe = onFinally.subscribe(action, onError);
        addDisposable(subscribe);
    }

    /**
     * Rebuilds the bottom actions from four permission checks. The resulting order is Subject,
     * MarkRead or MarkUnread, COPY, Compose, Title, Sign, Reload.
     */
    private final void loadActions(final LetterScreenModel letterScreenModel) {
        // Each query is subscribed on the io scheduler, so all four run concurrently; zip emits a
        // single Quadruple once all of them succeed.
        Single<Boolean> isReady = getInteractor().isReady();
        Single<Boolean> canSave = getInteractor().updateState("letter", DocumentAction.SAVE);
        Single<Boolean> canSign = getInteractor().updateState("letter", DocumentAction.SIGN);
        Single<Boolean> canDelete = getInteractor().updateState("letter", DocumentAction.DELETE);
        Single<Quadruple<Boolean, Boolean, Boolean, Boolean>> zipped = Single.zip(
                isReady.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                canSave.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                canSign.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                canDelete.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                new Combiner<Boolean, Boolean, Boolean, Boolean, Quadruple<Boolean, Boolean, Boolean, Boolean>>());
        Disposable subscribe = RxUtils.applySchedulers(zipped).subscribe(new Consumer<Quadruple<Boolean, Boolean, Boolean, Boolean>>() {
            @Override
            public final void accept(Quadruple<Boolean, Boolean, Boolean, Boolean> quadruple) {
                boolean ready = quadruple.getFirst().booleanValue();
                boolean saveAllowed = quadruple.getSecond().booleanValue();
                boolean signAllowed = quadruple.getThird().booleanValue();
                boolean deleteAllowed = quadruple.getFourth().booleanValue();
                // Cleared only inside the success callback. Example: INBOX, ready, save and delete
                // allowed, sign denied, status Kind, not favourite gives Subject, MarkRead,
                // Compose, Title, Reload.
                actions.clear();
                // Subject needs save permission and one of these statuses: PaymentKind while the
                // repository reports closed, any Variant, or Kind.
                if (saveAllowed && ((Intrinsics.areEqual(letterScreenModel.getStatus(), DocStatus.PaymentKind.INSTANCE) && getInteractor().isClosed()) || (letterScreenModel.getStatus() instanceof DocStatus.Variant) || Intrinsics.areEqual(letterScreenModel.getStatus(), DocStatus.Kind.INSTANCE))) {
                    actions.add(BottomAction.Subject.INSTANCE);
                }
                // Exactly one mark toggle is added: MarkUnread (unmark) when isFavorite is true,
                // MarkRead (mark) otherwise. This matches the branches in onAction.
                if (tab == LetterTab.INBOX && ready) {
                    if (letterScreenModel.isFavorite()) {
                        actions.add(BottomAction.MarkUnread.INSTANCE);
                    } else {
                        actions.add(BottomAction.MarkRead.INSTANCE);
                    }
                }
                // Copy is offered only in the outbox and preprocessed tabs, and only with save
                // permission.
                if (CollectionsKt.listOf(new LetterTab[]{LetterTab.OUTBOX, LetterTab.PREPROCESSED}).contains(tab) && saveAllowed) {
                    actions.add(BottomAction.COPY.INSTANCE);
                }
                // Compose needs delete permission and either the inbox tab or a status accepted by
                // DocStatus.Companion.matches.
                if (deleteAllowed && (tab == LetterTab.INBOX || DocStatus.Companion.matches(letterScreenModel.getStatus()))) {
                    actions.add(BottomAction.Compose.INSTANCE);
                }
                if (tab == LetterTab.INBOX && saveAllowed) {
                    actions.add(BottomAction.Title.INSTANCE);
                }
                // Sign needs sign permission and a Variant or Kind status; PaymentKind does not
                // qualify.
                if (signAllowed && ((letterScreenModel.getStatus() instanceof DocStatus.Variant) || Intrinsics.areEqual(letterScreenModel.getStatus(), DocStatus.Kind.INSTANCE))) {
                    actions.add(BottomAction.Sign.INSTANCE);
                }
                // Reload is always appended last, so any rebuilt list has at least one entry.
                actions.add(BottomAction.Reload.INSTANCE);
                LetterView view = getView();
                if (view != null) {
                    view.showActions(actions);
                }
            }
        }, new Consumer<Throwable>() {
            // Failures leave the shown actions unchanged.
            @Override
            public final void accept(Throwable th) {
            }
        });
        addDisposable(subscribe);
    }

    public final void onContinue() {
        // Refetches the letter by the same path as attachView, without attaching again.
        fetchLetter();
    }

    public final void close() {
        LetterView view = getView();
        if (view != null) {
            // Finishes the screen directly, with no event broadcast, unlike the delete path.
            view.finish();
        }
    }

    public LetterPresenter(FileRepository interactor, long letterId, int accountId, String cacheDir, ResourceStrings resourceManager, LetterTab letterTab) {
        super(interactor);
        // The reference arguments are null-checked only after super(interactor) has run; letterId
        // and accountId are primitives and are not checked.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(resourceManager, "rm");
        Intrinsics.checkNotNullParameter(letterTab, "letterTab");
        this.letterId = letterId;
        this.accountId = accountId;
        this.cacheDir = cacheDir;
        this.resourceManager = resourceManager;
        this.tab = letterTab;
    }

    private final void fetchLetter() {
        FileRepository fileRepository = getInteractor();
        // The success callback follows a set order: the field is assigned first because the unread
        // check below reads it; then the letter is shown, the actions are rebuilt, the title is
        // set, and finally setStarred may run.
        Single<LetterScreenModel> fetchEntry = fileRepository.fetchEntry("letter", String.valueOf(letterId), true);
        Single<LetterScreenModel> single = RxUtils.applySchedulers(fetchEntry).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                LetterView view2 = getView();
                if (view2 != null) {
                    view2.setLoading(true);
                }
            }
        })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        LetterView view2 = getView();
                        if (view2 != null) {
                            view2.setLoading(false);
                        }
                    }
                });

        Consumer<LetterScreenModel> consumer = new Consumer<LetterScreenModel>() {
            @Override
            public final void accept(LetterScreenModel letterScreenModel) {
                letter = letterScreenModel;
                LetterView view = getView();
                if (view != null) {
                    view.showLetterInTab(letterScreenModel, tab);
                }
                loadActions(letterScreenModel);
                LetterView view2 = getView();
                if (view2 != null) {
                    String title;
                    // Each tab maps to its own title string, e.g. OUTBOX gives outboxTitle; any
                    // other tab value throws NoWhenBranchMatchedException inside the success
                    // callback.
                    switch (tab) {
                        case INBOX:
                            title = resourceManager.getString(ResourceIds.inboxTitle);
                            break;
                        case OUTBOX:
                            title = resourceManager.getString(ResourceIds.outboxTitle);
                            break;
                        case PREPROCESSED:
                            title = resourceManager.getString(ResourceIds.preprocessedTitle);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    view2.setToolbarTitle(title);
                }
                // An unread incoming letter is marked as read once opened.
                if (tab == LetterTab.INBOX && !letter.isRead()) {
                    setStarred(true);
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                // A failed fetch shows loadLetterError, and the cached letter keeps its previous
                // value.
                LetterView view = getView();
                if (view != null) {
                    view.showErrorMessage(ResourceIds.loadLetterError);
                }
            }
        };
        Disposable subscribe = single.subscribe(consumer, onError);
        addDisposable(subscribe);
    }

    /**
     * Zip function that packs four non-null results into a Quadruple in argument order. The cast
     * to R is unchecked, so R must be the matching Quadruple type, as it is in loadActions; a null
     * argument throws from checkNotNullParameter.
     */
    public static final class Combiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
        @Override
        public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
            Intrinsics.checkNotNullParameter(t1, "t1");
            Intrinsics.checkNotNullParameter(t2, "t2");
            Intrinsics.checkNotNullParameter(t3, "t3");
            Intrinsics.checkNotNullParameter(t4, "t4");
            return (R) new Quadruple<>(t1, t2, t3, t4);
        }
    }

    /** Name the letter screen's delete confirmation calls. */
    public final void onDeletePressed() {
        removeLetter();
    }
}
