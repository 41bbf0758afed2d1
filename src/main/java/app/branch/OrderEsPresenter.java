/*
 * Loads one order through the interactor and renders it on a branch-selection screen, then runs
 * the save and sign requests the user starts from its bottom actions. bindView attaches the view
 * and calls loadOrderInfo, which chains the order, its crypto type name, its settings, a status
 * built by EsOrderStatusFactory and, for some statuses, the branch list. The subscriber stores
 * order, infoState and typeIds, clears the screen with resetOrderState and fills it in
 * renderOrderInfo according to the status subtype. User input lands in fieldValues through
 * selectBranch. loadSignDocumentFlow overlays those values on the order's values, sends and
 * reloads the document, optionally signs it, and on success reloads the order through showMessage.
 * Every view call checks getView() for null first, and every subscription is registered with
 * addDisposable.
 */
package app.branch;

import android.content.Context;
import android.text.Html;

import app.action.DocumentAction;
import api.response.ThesaurusResponse;
import app.attachments.model.DocumentAttachment;
import app.attachment.EsAttachment;
import app.attachment.mapper.DocumentAttachmentMapper;
import mvp.BasePresenter;
import bottomaction.BottomAction;
import app.branch.mapper.OrderInfoMapper;
import app.branch.status.EsOrderStatusFactory;
import app.connection.ConnectionType;
import app.util.ConstantsLookup;
import errors.ErrorMessages;
import app.document.DocModel;
import app.error.AppError;
import app.error.ErrorMapper;
import app.error.mapper.SignErrorMapper;
import model.EsOrderItem;
import app.es.order.EsOrder;
import app.es.order.EsOrderParam;
import app.es.order.EsOrderStatus;
import app.es.order.EsOrderStatusForm;
import app.es.order.EsOrderStatusHtml;
import app.es.order.EsOrderStatusInfo;
import app.es.order.EsOrderStatusPlain;
import app.es.order.EsOrderStatusScan;
import status.StatusMessage;
import logging.ErrorLogger;
import app.model4.ClientInfo;
import app.model4.OrderEsSettings;
import app.resource.ids.ResourceIds2;
import app.rx.CompletableUtils;
import app.rx.RxErrorsMapping;
import app.rx.RxUtils;
import app.rx.SingleErrorMapper;
import app.service.OrderEsInteractor;
import app.settings2.ThesaurusType;
import signkey.SignKeyParam;
import app.thesaurus.ThesaurusModel;
import app.thesaurus.ThesaurusMapper;
import app.util.rx.CompletableToSingle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class OrderEsPresenter extends BasePresenter<BranchView, OrderEsInteractor> {

    /**
     * The interactor given to the constructor, which is also handed to the base presenter; some
     * steps call getInteractor() instead of this field.
     */
    private final OrderEsInteractor interactor;

    /**
     * Supplies the client id, order id and branch id for every request, and the isEdit flag that
     * decides which actions appear and whether saving is enabled.
     */
    private final EsOrderParam params;

    private final Context context;

    /**
     * Branch groups shown in the chooser; renderBranches reads their names and selectBranch looks
     * up a BIC here, so both see an empty list until loadOrderInfo assigns it.
     */
    private List<ClientInfo.ClientAccountGroup> branches = CollectionsKt.emptyList();

    /**
     * Values entered on this screen, keyed by field name; selectBranch writes BANK_NAME and
     * BANK_BIC here. buildFieldValues lays them over the order's own values and hasChangedFields
     * compares them with those values. Nothing in this class clears the map, so entries survive a
     * reload of the order.
     */
    private final Map<String, String> fieldValues = new LinkedHashMap<>();

    /**
     * Last successfully loaded order; it stays null until the first load succeeds, and
     * loadSignDocumentFlow returns without doing anything while it is null.
     */
    private EsOrder order;

    /**
     * Status of the last loaded order; buildFieldValues, resetBranchSelection and
     * onSignActionClick each branch on its subtype.
     */
    private EsOrderStatus infoState;

    /**
     * Actions passed to showList. Because this is an ArrayList, add appends an action even when it
     * is already present, and remove deletes only its first occurrence.
     */
    private final List<BottomAction> actions = new ArrayList<>();

    /**
     * Becomes true after any save or sign request succeeds, and is then passed to setLoading by
     * onContinueClick and updateMenuState.
     */
    private boolean modified;

    /**
     * Ids of the attachments of the last loaded order, later appended by buildOrderRequest to the
     * ids of a reloaded document.
     */
    private List<Long> typeIds = CollectionsKt.emptyList();

    /**
     * Only stores the collaborators; nothing is loaded until bindView attaches a view.
     */
    public OrderEsPresenter(final OrderEsInteractor orderEsInteractor, final EsOrderParam param, final Context ctx) {
        super(orderEsInteractor);
        this.interactor = orderEsInteractor;
        this.params = param;
        this.context = ctx;
    }

    private final Single<String> loadDocuments(final EsOrder order) {
        // Sends the order's document and sign ids with the merged field values. The returned
        // string is used as a document id and is later parsed with Long.parseLong, so it must be
        // numeric.
        return this.interactor.sendDocument(order.getDocumentId(), order.getSignId(),
                buildFieldValues(order, this.fieldValues));
    }

    private final Single<Integer> saveDocument(final String docId, final SignKeyParam param) {
        // Signs the document with the chosen key's id, serial, issuer, subject and connection type
        // value for this client. The Integer result is not read by the caller.
        return this.interactor.signDocument(this.params.getClientId(), docId, param.getId(),
                param.getSerial(), param.getIssuer(), param.getSubject(), param.getConnectionType().getValue());
    }

    private final String buildInstructionsText(final EsOrder order) {
        // getPageNumber is a string, so a non-numeric value throws NumberFormatException here.
        int pageNumber = Integer.parseInt(order.getPageNumber());
        String text;
        // Messages are listed only on a middle page that has messages. Example: with pagesCount 3,
        // page "2" and two messages, the text is the title line followed by each message, each
        // ending in a newline. Page "1" or "3", or an empty message list, gives the
        // ConstantsLookup value instead.
        if (pageNumber != order.getPagesCount() && pageNumber > 1 && !order.getMessages().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.context.getString(ResourceIds2.orderMessagesTitle));
            builder.append("\n");
            for (StatusMessage message : order.getMessages()) {
                builder.append(message.getText());
                builder.append("\n");
            }
            text = builder.toString();
        } else {
            text = ConstantsLookup.get(StringCompanionObject.INSTANCE);
        }
        return text;
    }

    // True when any entered value differs from the value stored in the loaded order.
    private final boolean hasChangedFields() {
        // An empty map returns false at once. While no order is loaded every stored value is
        // compared against null, so any non-null entry counts as a change. A field missing from
        // the order matches only a null entry. Example: {BANK_NAME=A} against an order holding
        // BANK_NAME=B gives true.
        Map<String, String> values = this.fieldValues;
        if (values.isEmpty()) {
            return false;
        }
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            EsOrder order = this.order;
            Map<String, String> orderValues;
            String orderValue;
            if (order != null && (orderValues = order.getFieldValues()) != null) {
                orderValue = orderValues.get(key);
            } else {
                orderValue = null;
            }
            if (!Intrinsics.areEqual(orderValue, value)) {
                return true;
            }
        }
        return false;
    }

    private final boolean canSignWith(final SignKeyParam signKeyParam) {
        // The checks short-circuit in order, so hasSignKey is never called for a null key or for a
        // TOKEN key, and both of those give false.
        return signKeyParam != null
                && signKeyParam.getConnectionType() != ConnectionType.TOKEN
                && getInteractor().hasSignKey(signKeyParam.getId());
    }

    private final void subscribeSignKey() {
        // Asks the interactor whether the SIGN action is allowed for this client. Success only
        // hides the progress and does not inspect the result. A failure shows the error's message,
        // with signCheckError as the fallback.
        Disposable subscribe = RxUtils.applySchedulers(this.interactor.checkSignAction(this.params.getClientId(), DocumentAction.SIGN))
                .subscribe(result -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.hideProgress();
                }, error -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.showErrorMessage(ErrorMessages.getMessage(error, ResourceIds2.signCheckError));
                });

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private void loadOrderInfo() {
        // The steps run one after another, because each step needs the order produced by the one
        // before it. The settings request is keyed by the order's field values, and the status
        // depends on both the order and the settings. Any failure in the chain goes to the error
        // handler below.
        Single<Triple<EsOrder, EsOrderStatus, Boolean>> flatMap = this.interactor
                .getOrder(this.params.getClientId(), this.params.getId())
                .map(OrderInfoMapper.INSTANCE::map)
                .flatMap(order -> {
                    // Crypto types are fetched on every load. ThesaurusMapper with CRYPTO_TYPE
                    // turns the response into the model list that applyCryptoTypeName searches.
                    Single<ThesaurusResponse> typesSingle = getInteractor().getCryptoTypes();
                    ThesaurusMapper mapper = new ThesaurusMapper(ThesaurusType.CRYPTO_TYPE);
                    return typesSingle.map(mapper::map)
                            .map(cryptoTypes -> applyCryptoTypeName(order, cryptoTypes));
                })
                .flatMap(order -> this.interactor.getOrderSettings(this.params.getBranchId(), order.getFieldValues())
                        .map(settings -> new Pair<>(order, settings)))
                .flatMap(pair -> {
                    EsOrder order = pair.getFirst();
                    OrderEsSettings settings = pair.getSecond();

                    // Read once and carried in the Triple, so that the status factory and
                    // renderOrderInfo use the same value.
                    boolean isSignAvailable = this.interactor.isSignAvailable();
                    EsOrderStatus state = EsOrderStatusFactory.INSTANCE.create(this.context, order, settings, isSignAvailable);
                    // Html and plain states don't show the branch list, so branches are only loaded for the others.
                    if (!(state instanceof EsOrderStatusHtml) && !(state instanceof EsOrderStatusPlain)) {
                        return this.interactor.getBranches().map(it -> {
                            this.branches = it;
                            return new Triple<>(order, state, isSignAvailable);
                        });
                    }
                    return Single.just(new Triple<>(order, state, isSignAvailable));
                });

        // doOnSubscribe shows the progress and doFinally hides it again after success, error or
        // disposal.
        Disposable result = RxUtils.applySchedulers(flatMap)
                .doOnSubscribe(disposable -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.setProgressVisible(true);
                })
                .doFinally(() -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.setProgressVisible(false);
                })
                .subscribe(
                        data -> {
                            EsOrder order = data.getFirst();
                            EsOrderStatus state = data.getSecond();
                            boolean isSignAvailable = data.getThird();
                            // Stored before rendering, because renderBranches and the later save,
                            // sign and Edit flows read this.order and this.infoState.
                            this.order = order;
                            this.infoState = state;

                            // Clears the view and removes the previous status's actions before
                            // renderOrderInfo adds new ones. Without this step a reload would keep
                            // actions that belong to the old status.
                            resetOrderState();

                            BranchView iBranchView = (BranchView) getView();
                            if (iBranchView != null) {
                                iBranchView.showResult(state);
                            }

                            BranchView iBranchView2 = (BranchView) getView();
                            if (iBranchView2 != null) {
                                iBranchView2.showStatus(order);
                            }

                            List<EsOrder.Attachment> orderAttachments = order.getAttachments();
                            // collectionSizeOrDefault presizes the list to the source collection's
                            // size, or to 10 for an iterable that is not a collection.
                            List<DocumentAttachment> attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderAttachments, 10));
                            for (EsAttachment item : orderAttachments) {
                                attachments.add(DocumentAttachmentMapper.INSTANCE.map(item));
                            }
                            BranchView branchView = (BranchView) getView();
                            if (branchView != null) {
                                // The order id from params must parse as a long for this call.
                                branchView.updateItems(Long.parseLong(this.params.getId()), attachments);
                            }

                            // These ids are kept for buildOrderRequest, which uses them after a
                            // failed save or sign.
                            List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                            for (DocumentAttachment attachment : attachments) {
                                ids.add(attachment.getId());
                            }
                            this.typeIds = ids;

                            renderOrderInfo(order, state, isSignAvailable);
                        },
                        error -> {
                            // On failure the view gets the error's message, with orderLoadError as
                            // the fallback, and a fixed text is logged. The null argument is
                            // marked by mask 2 to take that parameter's default.
                            BranchView iBranchView = (BranchView) getView();
                            if (iBranchView != null)
                                iBranchView.showErrorMessage(ErrorMessages.getMessage(error, ResourceIds2.orderLoadError));

                            ErrorLogger.logError$default(this,
                                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0437\u0430\u044f\u0432\u043b\u0435\u043d\u0438\u044f \u042d\u041f",
                                    null, 2, null);
                        });
        Intrinsics.checkNotNullExpressionValue(result, "subscribe(...)");
        addDisposable(result);
    }

    private static EsOrder applyCryptoTypeName(final EsOrder order, final List<ThesaurusModel> cryptoTypes) {
        // A linear search for the first model whose id equals the order's crypto type id, using a
        // null-safe comparison. Example: with ids 1 and 2, id 2 gives the second model's name, and
        // id 3 finds nothing, so the name becomes empty.
        ThesaurusModel obj;
        Iterator<ThesaurusModel> iterator = cryptoTypes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
            if (Intrinsics.areEqual(obj.getId(), order.getCryptoTypeId()))
                break;

        }

        ThesaurusModel cryptoTypeModel = obj;
        String name = cryptoTypeModel != null ? cryptoTypeModel.getName() : null;
        // The order keeps all its values; only the crypto type name is replaced.
        return order.withCryptoTypeName(name == null ? "" : name);
    }

    private final void renderOrderInfo(final EsOrder order, final EsOrderStatus state, final boolean isSignAvailable) {
        // Dispatches on the status subtype. Form, Html, Scan, Info and Plain each set the title,
        // subtitle, hint and actions, and each case ends with showList. Any other subtype throws
        // NoWhenBranchMatchedException.
        String title;
        if (state instanceof EsOrderStatusForm) {
            // Form status: the title is the page-message text from buildInstructionsText.
            title = buildInstructionsText(order);
            BranchView iBaseView = (BranchView) getView();
            if (iBaseView != null)
                iBaseView.showTitle(title);

            // A Form with parameters shows their hint and the order subtitle, or resets the
            // subtitle when it is empty, and offers Edit only in edit mode. A Form without
            // parameters shows the branch chooser and, in edit mode, the sign actions.
            if (((EsOrderStatusForm) state).getParam() != null) {
                BranchView iBaseView2 = (BranchView) getView();
                if (iBaseView2 != null)
                    iBaseView2.showHint(((EsOrderStatusForm) state).getParam().getHint());

                if (order.getSubtitle().length() > 0) {
                    BranchView iBaseView5 = (BranchView) getView();
                    if (iBaseView5 != null)
                        iBaseView5.showSubtitle(order.getSubtitle());

                } else {
                    BranchView iBaseView6 = (BranchView) getView();
                    if (iBaseView6 != null)
                        BranchView.resetSubtitle$default(iBaseView6, null, false, 1, null);

                }

                if (this.params.isEdit())
                    this.actions.add((BottomAction)BottomAction.Edit.INSTANCE);
                else
                    this.actions.remove((BottomAction)BottomAction.Edit.INSTANCE);

            } else {
                renderBranches();
                if (this.params.isEdit()) {
                    this.actions.add((BottomAction)BottomAction.SignKey.INSTANCE);
                    this.actions.add((BottomAction)BottomAction.SignDocument.INSTANCE);
                } else {
                    this.actions.remove((BottomAction)BottomAction.SignKey.INSTANCE);
                    this.actions.remove((BottomAction)BottomAction.SignDocument.INSTANCE);
                }
            }

            if (this.params.isEdit())
                this.actions.add((BottomAction)BottomAction.Refresh.INSTANCE);
            else
                this.actions.remove((BottomAction)BottomAction.Refresh.INSTANCE);

            // SignFile is offered for every Form order, whether or not the screen is in edit mode.
            this.actions.add((BottomAction)BottomAction.SignFile.INSTANCE);

            BranchView iBaseView3 = (BranchView) getView();
            if (iBaseView3 != null)
                iBaseView3.setChecked(this.params.isEdit());

            BranchView iBaseView4 = (BranchView) getView();
            if (iBaseView4 != null)
                iBaseView4.setSaveEnabled(this.params.isEdit() && ((EsOrderStatusForm) state).isAllowed());

            BranchView iBaseView5 = (BranchView) getView();
            if (iBaseView5 != null)
                iBaseView5.showList(this.actions);

        } else {
            boolean isScans;
            if (state instanceof EsOrderStatusHtml) {
                // Html status: the order's HTML message is converted to plain text with flags 0
                // and shown as an error. Only SignFile is added, whatever the edit mode.
                String message = Html.fromHtml(order.getHtmlMessage(), 0).toString();
                BranchView iBaseView_x = (BranchView) getView();
                if (iBaseView_x != null)
                    iBaseView_x.showSubtitle(order.getSubtitle());

                BranchView iBaseView_x2 = (BranchView) getView();
                if (iBaseView_x2 != null)
                    iBaseView_x2.showError(message);

                this.actions.add((BottomAction)BottomAction.SignFile.INSTANCE);
                BranchView iBaseView_x3 = (BranchView) getView();
                if (iBaseView_x3 != null)
                    iBaseView_x3.showList(this.actions);

            } else if (state instanceof EsOrderStatusScan) {
                // Scan status: the message defaults to the order's error text and is replaced by
                // the parameters' Russian instruction when parameters exist. Example: with a null
                // param the error text is shown and no hint is set.
                title = order.getErrorText();
                if (((EsOrderStatusScan) state).getParam() != null) {
                    BranchView iBaseView_x4 = (BranchView) getView();
                    if (iBaseView_x4 != null)
                        iBaseView_x4.showHint(((EsOrderStatusScan) state).getParam().getHint());

                    title = ((EsOrderStatusScan) state).getParam().getInstructionRu();
                }
                BranchView iBaseView_x5 = (BranchView) getView();
                if (iBaseView_x5 != null)
                    iBaseView_x5.showMessage(title);

                renderBranches();
                // In edit mode Scan offers SignKey, SignDocument and Refresh, and save follows
                // isEdit alone.
                if (this.params.isEdit()) {
                    this.actions.add((BottomAction)BottomAction.SignKey.INSTANCE);
                    this.actions.add((BottomAction)BottomAction.SignDocument.INSTANCE);
                    this.actions.add((BottomAction)BottomAction.Refresh.INSTANCE);
                } else {
                    this.actions.remove((BottomAction)BottomAction.SignKey.INSTANCE);
                    this.actions.remove((BottomAction)BottomAction.SignDocument.INSTANCE);
                    this.actions.remove((BottomAction)BottomAction.Refresh.INSTANCE);
                }

                BranchView iBaseView_x6 = (BranchView) getView();
                if (iBaseView_x6 != null)
                    iBaseView_x6.setChecked(this.params.isEdit());

                BranchView iBaseView_x7 = (BranchView) getView();
                if (iBaseView_x7 != null)
                    iBaseView_x7.setSaveEnabled(this.params.isEdit());

                BranchView iBaseView_x8 = (BranchView) getView();
                if (iBaseView_x8 != null)
                    iBaseView_x8.showList(this.actions);

            } else if (state instanceof EsOrderStatusInfo) {
                // Info status: the title is shown only when it is non-empty, and save is always
                // disabled. SignFile is always added. In edit mode Retry is added, and Edit is
                // added as well when the interactor allows editing.
                isScans = order.getTitle().length() > 0;
                if (isScans) {
                    BranchView iBase = (BranchView) getView();
                    if (iBase != null)
                        iBase.showTitle(order.getTitle());

                }
                BranchView iBase2 = (BranchView) getView();
                if (iBase2 != null)
                    iBase2.showSubtitle(order.getSubtitle());

                BranchView iBase3 = (BranchView) getView();
                if (iBase3 != null)
                    iBase3.setChecked(this.params.isEdit());

                BranchView iBase4 = (BranchView) getView();
                if (iBase4 != null)
                    iBase4.setSaveEnabled(false);

                this.actions.add((BottomAction)BottomAction.SignFile.INSTANCE);
                if (this.params.isEdit()) {
                    if (getInteractor().canEdit())
                        this.actions.add((BottomAction)BottomAction.Edit.INSTANCE);

                    this.actions.add((BottomAction)BottomAction.Retry.INSTANCE);
                } else {
                    this.actions.remove((BottomAction)BottomAction.Edit.INSTANCE);
                    this.actions.remove((BottomAction)BottomAction.Retry.INSTANCE);
                }
                BranchView iBase5 = (BranchView) getView();
                if (iBase5 != null)
                    iBase5.showList(this.actions);

            } else if (state instanceof EsOrderStatusPlain) {
                // Plain status follows the Info case but never offers Edit or Retry.
                isScans = order.getTitle().length() > 0;
                if (isScans) {
                    BranchView iBase = (BranchView) getView();
                    if (iBase != null)
                        iBase.showTitle(order.getTitle());

                }
                BranchView iBase6 = (BranchView) getView();
                if (iBase6 != null)
                    iBase6.showSubtitle(order.getSubtitle());

                BranchView iBase7 = (BranchView) getView();
                if (iBase7 != null)
                    iBase7.setChecked(this.params.isEdit());

                BranchView iBase8 = (BranchView) getView();
                if (iBase8 != null)
                    iBase8.setSaveEnabled(false);

                this.actions.add((BottomAction)BottomAction.SignFile.INSTANCE);
                BranchView iBase9 = (BranchView) getView();
                if (iBase9 != null)
                    iBase9.showList(this.actions);

            } else {
                throw new NoWhenBranchMatchedException();
            }

        }
    }

    private final void loadSignFile() {
        // Downloads the sign file for this order and client and hands it to the view to open. Any
        // error shows the fixed fileOpenError resource, and no progress indicator is shown.
        Disposable subscribe = RxUtils.applySchedulers(this.interactor.downloadSignFile(this.params.getId(), this.params.getClientId()))
                .subscribe(
                        signFile -> {
                            BranchView iBranchView = (BranchView) getView();
                            if (iBranchView != null)
                                iBranchView.openFile(signFile);
                        },
                        error -> {
                            BranchView iBranchView = (BranchView) getView();
                            if (iBranchView != null)
                                iBranchView.showErrorRes(ResourceIds2.fileOpenError);
                        });

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final void loadSignKey() {
        // getSignKeys is turned into a Completable, and errors that ErrorMapper recognises are
        // replaced by an AppError; all other errors pass through unchanged.
        Completable transformed = SingleErrorMapper.mapErrors(this.interactor.getSignKeys(this.params.getId(), this.params.getClientId()),
                it -> {
                    AppError mappedError = ErrorMapper.INSTANCE.map(it);
                    return mappedError == null ? it : mappedError;
                });
        Completable completable = CompletableUtils.applySchedulers(transformed).doOnSubscribe(
                        disposable -> {
                            BranchView iBranchView = (BranchView) getView();
                            if (iBranchView != null)
                                iBranchView.setProgressVisible(true);
                        })
                .doFinally(() -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.setProgressVisible(false);

                });

        // On completion the view's loading flag is set to true. On error the message falls back to
        // orderActionError.
        Disposable subscribe = completable.subscribe(
                () -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.setLoading(true);
                },
                error -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.showErrorMessage(ErrorMessages.getMessage(error, ResourceIds2.orderActionError));
                });

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /** A tap on the bottom action panel or the more sheet (the panel hands over its actions). */
    public final void onActionClick(com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType action) {
        // Forwards to onAction, so the same dispatch applies to taps from both the panel and the
        // sheet.
        Intrinsics.checkNotNullParameter(action, "action");
        onAction((BottomAction) action);
    }

    public final void onAction(final BottomAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Edit clears the actions for a fresh branch choice, and SignKey first checks the sign
        // permission. SignFile downloads the file and Templates hands its list to the view. Action
        // types not listed here are ignored.
        if (action instanceof BottomAction.Edit) {
            resetBranchSelection();
        } else if (action instanceof BottomAction.SignKey) {
            onSignActionClick();
        } else if (action instanceof BottomAction.SignDocument) {
            // Mask 2 leaves the passed isSign as false and forces paramDoc to null, so this saves
            // the order without signing it.
            loadSignDocumentFlow$default(this, false, null, 2, null);
        } else if (action instanceof BottomAction.SignFile) {
            loadSignFile();
        } else if (action instanceof BottomAction.Refresh ? true : action instanceof BottomAction.Retry) {
            BranchView iBaseView = (BranchView) getView();
            if (iBaseView != null)
                iBaseView.setOnRetry(() -> {
                    loadSignKey();
                    return Unit.INSTANCE;
                });
        } else if (action instanceof BottomAction.Templates) {
            BranchView iBaseView2 = (BranchView) getView();
            if (iBaseView2 != null)
                iBaseView2.showTemplates(((BottomAction.Templates) action).getTemplates());

        }
    }

    private final void resetBranchSelection() {
        // Clears every action, then in edit mode leaves only SignDocument; the remove in the other
        // branch then has nothing to remove.
        this.actions.clear();
        if (this.params.isEdit()) {
            this.actions.add((BottomAction)BottomAction.SignDocument.INSTANCE);
        } else {
            this.actions.remove((BottomAction)BottomAction.SignDocument.INSTANCE);
        }
        BranchView iBaseView = (BranchView) getView();
        if (iBaseView != null) {
            // The subtitle is overwritten first and then reset with the edit flag, before the
            // branch chooser is rendered again.
            iBaseView.showSubtitle(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
        BranchView iBaseView2 = (BranchView) getView();
        if (iBaseView2 != null) {
            BranchView.resetSubtitle$default(iBaseView2, null, this.params.isEdit(), 1, null);
        }
        renderBranches();
        // Only a Scan status re-enables save here, following isEdit.
        if (this.infoState instanceof EsOrderStatusScan) {
            BranchView iBaseView3 = (BranchView) getView();
            if (iBaseView3 != null) {
                iBaseView3.setSaveEnabled(this.params.isEdit());
            }
        }
        BranchView iBaseView4 = (BranchView) getView();
        if (iBaseView4 != null) {
            iBaseView4.showList(this.actions);
        }
    }

    private final void renderBranches() {
        // Selects the branch whose name equals the order's subtitle. Example: with branches [A, B,
        // C] and subtitle "B", index 1 is selected. Subtitle "X" is not found and falls back to
        // index 0, but since it is not empty no branch is written to fieldValues. A null subtitle
        // also selects index 0 and stores A through selectBranch.
        String bankName;
        EsOrder esOrder = this.order;
        if (esOrder != null) {
            bankName = esOrder.getSubtitle();
        } else {
            bankName = null;
        }
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.branches, 10));
        for (ClientInfo.ClientAccountGroup branch : this.branches) {
            names.add(branch.getName());
        }
        int selected = CollectionsKt.indexOf(names, bankName);
        if (selected == -1) {
            selected = 0;
        }
        // Without a bank in the order the first branch is taken.
        if ((bankName == null || bankName.length() == 0) && !this.branches.isEmpty()) {
            // Skipped when no branch is loaded, since get(0) on an empty list throws. Selecting
            // the first branch also writes BANK_NAME and BANK_BIC into fieldValues, so
            // hasChangedFields will report a change unless the order already holds the same
            // values.
            selectBranch(this.branches.get(0).getName());
        }
        BranchView iBaseView = (BranchView) getView();
        if (iBaseView != null) {
            // The chooser is visible only in edit mode.
            iBaseView.setVisible(this.params.isEdit());
        }
        BranchView iBaseView2 = (BranchView) getView();
        if (iBaseView2 != null) {
            // Each branch becomes an EsOrderItem holding its name, in the same order as the names
            // searched above, so the selected index lines up with the list.
            List<EsOrderItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.branches, 10));
            for (ClientInfo.ClientAccountGroup branch : this.branches) {
                items.add(new EsOrderItem(branch.getName()));
            }
            iBaseView2.showItems(items, selected);
        }
    }

    private final Map<String, String> buildFieldValues(EsOrder order, Map<String, String> filledValues) {
        // Values are layered in three steps: first a copy of the order's values, then the entered
        // values, which win on equal keys, then the status keys, which overwrite both. Example:
        // order {BANK_NAME=X}, entered {BANK_NAME=Y} and a Scan status without parameters give
        // {BANK_NAME=Y, SCANS_REQUIRED=1}. The result is returned as a read-only map.
        Map<String, String> mutableMap = MapsKt.toMutableMap(order.getFieldValues());
        for (Map.Entry<String, String> entry : filledValues.entrySet()) {
            mutableMap.put(entry.getKey(), entry.getValue());
        }
        EsOrderStatus state = this.infoState;
        if (state instanceof EsOrderStatusScan) {
            mutableMap.put("SCANS_REQUIRED", "1");
            if (((EsOrderStatusScan) state).getParam() != null) {
                mutableMap.put("SCANS_INSTRUCTION_RU", ((EsOrderStatusScan) state).getParam().getInstructionRu());
                mutableMap.put("SCANS_INSTRUCTION_EN", ((EsOrderStatusScan) state).getParam().getInstructionEn());
            }
        }
        if (state instanceof EsOrderStatusForm) {
            // A Form with parameters sends its booleans as "1" or "0". A Form without parameters
            // adds nothing at this step.
            if (((EsOrderStatusForm) state).getParam() != null) {
                String employeeCategory = ((EsOrderStatusForm) state).getParam().getEmployeeCategory();
                mutableMap.put("CLN_EMPLOYEE_CATEGORY", employeeCategory);
                mutableMap.put("SCANS_REQUIRED", ((EsOrderStatusForm) state).getParam().isScansRequired() ? "1" : "0");
                mutableMap.put("SCANS_INSTRUCTION_RU", ((EsOrderStatusForm) state).getParam().getInstructionRu());
                mutableMap.put("SCANS_INSTRUCTION_EN", ((EsOrderStatusForm) state).getParam().getInstructionEn());
                mutableMap.put("ALLOW_REMOTE_ISSUE", ((EsOrderStatusForm) state).getParam().isAllowRemoteIssue() ? "1" : "0");
                mutableMap.put("VISIT_BANK_INSTRUCTION_RU", ((EsOrderStatusForm) state).getParam().getVisitBankInstructionRu());
                mutableMap.put("VISIT_BANK_INSTRUCTION_EN", ((EsOrderStatusForm) state).getParam().getVisitBankInstructionEn());
            }
        }
        return MapsKt.toMap(mutableMap);
    }

    private final void resetOrderState() {
        // Writes the ConstantsLookup value into hint, subtitle, title, error and message, hides
        // the chooser and unchecks the view. It then removes one occurrence of each of the six
        // status-dependent actions, so actions outside that set stay in the list.
        BranchView iBaseView = (BranchView) getView();
        if (iBaseView != null) {
            iBaseView.showHint(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
        BranchView iBaseView2 = (BranchView) getView();
        if (iBaseView2 != null) {
            iBaseView2.showSubtitle(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
        BranchView iBaseView3 = (BranchView) getView();
        if (iBaseView3 != null) {
            iBaseView3.setVisible(false);
        }
        BranchView iBaseView4 = (BranchView) getView();
        if (iBaseView4 != null) {
            iBaseView4.showTitle(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
        this.actions.remove((BottomAction)BottomAction.SignFile.INSTANCE);
        this.actions.remove((BottomAction)BottomAction.SignDocument.INSTANCE);
        this.actions.remove((BottomAction)BottomAction.SignKey.INSTANCE);
        this.actions.remove((BottomAction)BottomAction.Edit.INSTANCE);
        this.actions.remove((BottomAction)BottomAction.Refresh.INSTANCE);
        this.actions.remove((BottomAction)BottomAction.Retry.INSTANCE);
        BranchView iBaseView5 = (BranchView) getView();
        if (iBaseView5 != null) {
            iBaseView5.showError(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
        BranchView iBaseView6 = (BranchView) getView();
        if (iBaseView6 != null) {
            iBaseView6.showMessage(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
        BranchView iBaseView7 = (BranchView) getView();
        if (iBaseView7 != null) {
            iBaseView7.setChecked(false);
        }
        BranchView iBaseView8 = (BranchView) getView();
        if (iBaseView8 != null) {
            iBaseView8.showList(this.actions);
        }
    }

    public final void showMessage(int id) {
        // Shows the resource message and then reloads the order, so every successful save or sign
        // that ends here refreshes the screen.
        BranchView iBaseView = (BranchView) getView();
        if (iBaseView != null) {
            iBaseView.showMessageRes(id);
        }
        loadOrderInfo();
    }

    private final void loadSignDocumentFlow(final boolean isSign, SignKeyParam paramDoc) {
        // Does nothing until an order has been loaded.
        final EsOrder order = this.order;
        Single<Integer> request;
        if (order == null) {
            return;
        }

        // The full path runs when not signing, when no key is given, or when fields changed. It
        // sends the merged values, reloads the document under the returned id and signs it only if
        // asked; otherwise it emits 0. Example: isSign true with key K and nothing entered takes
        // the short path, which reloads the current document id and then signs. The same call
        // after a branch change takes the full path.
        if (!isSign || paramDoc == null || hasChangedFields()) {
            request = loadDocuments(order)
                    .flatMap(id -> loadDocumentIds(id))
                    .flatMap(id -> {
                        if (isSign && paramDoc != null) {
                            return saveDocument(id, paramDoc);
                        }
                        return Single.just(0);
                    });
        } else {
            request = loadDocumentIds(order.getDocumentId())
                    .flatMap(id -> saveDocument(id, paramDoc));
        }

        // Errors that SignErrorMapper recognises are replaced by an AppError; all others pass
        // through unchanged.
        Disposable subscribe = RxUtils.applySchedulers(RxErrorsMapping.mapErrors(request, it -> {
                    AppError mappedError = SignErrorMapper.INSTANCE.map(it);
                    return mappedError == null ? it : mappedError;
                }))
                .doOnSubscribe(disposable -> {
                    BranchView iBranchView = (BranchView) getView();
                    if (iBranchView != null)
                        iBranchView.setProgressVisible(true);
                })
                .subscribe(it -> {
                    // Set on every success, including the save-only path.
                    this.modified = true;
                    if (isSign) {
                        // A key is usable only when it is not of TOKEN connection type and the
                        // interactor holds it. Otherwise the order is reported as saved and sent for
                        // signing.
                        if (paramDoc != null && canSignWith(paramDoc)) {
                            BranchView iBranchView = (BranchView) getView();
                            if (iBranchView != null) iBranchView.setProgressVisible(false);

                            BranchView iBranchView2 = (BranchView) getView();
                            if (iBranchView2 != null) {
                                iBranchView2.showDialog(paramDoc);
                            }
                        } else {
                            showMessage(ResourceIds2.orderSavedNotSigned);
                        }
                    } else {
                        showMessage(ResourceIds2.orderSaved);
                    }
                }, error -> retryOrderInfo(error));

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final Single<String> loadDocumentIds(final String docId) {
        // Asks the view to reload the document's details and its document for this id, combines
        // the two Completables and emits the same docId once both complete. With no view attached,
        // null is passed for both.
        CompletableToSingle completableToSingle = CompletableToSingle.INSTANCE;
        BranchView iBranchView = (BranchView) getView();
        Completable loadDetails = iBranchView != null ? iBranchView.loadDetails(Long.parseLong(docId)) : null;
        BranchView iBranchView2 = (BranchView) getView();
        Completable loadAttachments = iBranchView2 != null ? iBranchView2.loadDocument(Long.parseLong(docId)) : null;
        Single<String> singleDefault = completableToSingle.combine(loadDetails, loadAttachments).toSingleDefault(docId);
        Intrinsics.checkNotNullExpressionValue(singleDefault, "toSingleDefault(...)");
        return singleDefault;
    }

    private final Completable buildOrderRequest(final DocModel document) {
        // Builds the id list as the reloaded document's attachment ids followed by the distinct
        // typeIds, then asks the view to load them for this order. plus only concatenates, so ids
        // present in both lists are not merged. Example: document ids [5, 7] and typeIds [7, 9]
        // give [5, 7, 7, 9].
        List<DocModel.Attachment> attachments = document.getAttachmentsList();
        List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));

        for (DocModel.Attachment attachment : attachments)
            ids.add(attachment.getId());

        List<Long> plus = CollectionsKt.plus(ids, CollectionsKt.toSet(this.typeIds));
        BranchView it = (BranchView) getView();

        return it != null
                ? it.loadByIds(Long.parseLong(this.params.getId()), plus)
                : null;
    }

    // After a failed save or sign the order attachments are reloaded and the error is shown.
    private final void retryOrderInfo(final Throwable error) {
        // Loads the order again for this client and id, then feeds the result to
        // buildOrderRequest.
        Single<DocModel> singleByIds = this.interactor.getOrder(this.params.getClientId(), this.params.getId());
        Completable flatMapCompletable = singleByIds.flatMapCompletable(docModel -> buildOrderRequest(docModel));
        Completable doFinally = CompletableUtils.applySchedulers(flatMapCompletable)
                .doOnSubscribe(disposable -> {
                    BranchView it = (BranchView) getView();
                    if (it != null)
                        it.setProgressVisible(true);
                })
                .doFinally(() -> {
                    BranchView it = (BranchView) getView();
                    if (it != null)
                        it.setProgressVisible(false);

                    BranchView it2 = (BranchView) getView();
                    if (it2 != null)
                        it2.showErrorMessage(ErrorMessages.getMessage(error, ResourceIds2.orderSaveError));
                });

        // Errors from the reload itself are ignored; only the original error is reported.
        Disposable subscribe = doFinally.subscribe(() -> { }, reloadError -> { });

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final void onSignActionClick() {
        // For a Scan status, a view reporting isEnabled as TRUE blocks signing with
        // scansRequiredError. A null or false value, like any other status, goes on to the
        // permission check.
        if (this.infoState instanceof EsOrderStatusScan) {
            BranchView view = (BranchView) getView();
            if (view != null ? Intrinsics.areEqual(view.isEnabled(), Boolean.TRUE) : false) {
                BranchView iBaseView = (BranchView) getView();
                if (iBaseView != null) {
                    iBaseView.showErrorRes(ResourceIds2.scansRequiredError);
                }
                return;
            }
        }
        subscribeSignKey();
    }

    public void bindView(final BranchView view) {
        // Every bind attaches the view and starts a fresh order load.
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadOrderInfo();
    }

    public final void onContinueClick() {
        // With unsaved changes the update is deferred to the view's dismiss callback. Otherwise
        // setLoading receives the modified flag at once.
        if (hasChangedFields()) {
            BranchView iBaseView2 = (BranchView) getView();
            if (iBaseView2 != null) {
                iBaseView2.setOnDismiss(() -> {
                    updateMenuState();
                    return Unit.INSTANCE;
                });
            }
        } else {
            BranchView iBaseView = (BranchView) getView();
            if (iBaseView != null) {
                iBaseView.setLoading(this.modified);
            }
        }
    }

    private final void updateMenuState() {
        // Passes the modified flag to the view's setLoading.
        BranchView iBaseView = (BranchView) getView();
        if (iBaseView != null) {
            iBaseView.setLoading(this.modified);
        }
    }

    public final void selectBranch(final String branchName) {
        ClientInfo.ClientAccountGroup obj;
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        // Always stores the name. The BIC comes from the first branch with an equal name, and an
        // unknown name stores a null BANK_BIC. Example: branches [(A, b1), (B, b2)] and "B" give
        // BANK_NAME=B and BANK_BIC=b2.
        this.fieldValues.put("BANK_NAME", branchName);
        Map<String, String> map = this.fieldValues;
        Iterator<ClientInfo.ClientAccountGroup> iterator = this.branches.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
            if (Intrinsics.areEqual(obj.getName(), branchName))
                break;

        }

        ClientInfo.ClientAccountGroup clientAccountGroup = obj;
        map.put("BANK_BIC", clientAccountGroup != null ? clientAccountGroup.getBic() : null);
    }

    public final void onSignKeyParam(final SignKeyParam signKeyParam) {
        // Called with the key the user picked; starts the sign flow with isSign true and that key.
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        loadSignDocumentFlow(true, signKeyParam);
    }

    // Applies the default arguments picked by the mask bits: isSign = true, paramDoc = null.
    static void loadSignDocumentFlow$default(OrderEsPresenter presenter, boolean isSign, SignKeyParam paramDoc, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isSign = true;
        }

        if ((mask & 2) != 0) {
            paramDoc = null;
        }

        // Example: onAction passes mask 2, which keeps isSign false and forces paramDoc to null.
        presenter.loadSignDocumentFlow(isSign, paramDoc);
    }

    /** Loads the order again (the screen's reload action). */
    public final void updateItems() {
        loadOrderInfo();
    }

    /** The branch picked in the screen's branch chooser. */
    public final void onBranchChoose(final String branchName) {
        selectBranch(branchName);
    }
}
