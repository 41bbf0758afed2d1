/*
 * Runs the chat screen as the view side of ChatPresenter. The presenter is injected in
 * injectComponent and drives the screen through the ChatView methods below. User input goes back
 * to it through button handlers, message-menu callbacks and the file picker result. Every message
 * kind is shown by one multi-delegate adapter, built in the constructor and placed in a
 * RecyclerView with reversed layout. The presenter is attached in onPostCreate and detached in
 * onDestroy. A quote panel above the input holds one inflated quote at a time and swaps the send,
 * save and attach buttons. A scroll-to-top request is kept as a flag and carried out on the next
 * ranged adapter insert or change.
 */
package com.melrinia.mobile.presentation.feature.chat;

import app.binding.ActivityChatMellelorBinding;
import databinding.QuoteFileBinding;
import databinding.QuoteTextBinding;

import res.DimenIds;
import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.StringIds;

import app.chat.ui.OperatorFileAdapter;
import delegates.OperatorMediaAdapter;
import app.chat.ui.OperatorMessageAdapter;
import delegates.SystemMessageAdapter;
import app.chat.ui.VisitorFileAdapter;
import delegates.VisitorMediaAdapter;
import app.chat.ui.VisitorMessageAdapter;

import chat.message.MessageAction;
import chat.message.MessageItem;

import kotlin.Unit;

import presenter.ChatPresenter;
import presenter.ChatView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BindingActivity;
import app.di.AppComponent;
import app.paging.EndlessScrollListener;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;
import com.squareup.picasso.Picasso;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import image.RoundTransformation;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tbruyelle.rxpermissions2.RxPermissions;

import adapters.CardPagerAdapter;

import items.ListItem;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

import ru.mellelor.android.sdk.Message;

/**
 * Activity чата с веб-ими.
 */
public final class ChatMellelorActivity
        extends BindingActivity<ActivityChatMellelorBinding>
        implements ChatView {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Filled by the chat component in injectComponent. Read it through getPresenter, which throws
     * rather than returning null while the field is unset.
     */
    public ChatPresenter presenter;

    /**
     * Filled by injection from a chat component that was built with an RxPermissions bound to this
     * activity. requestStoragePermissions reads it through getRxPermissions.
     */
    public RxPermissions rxPermissions;

    /**
     * One adapter for every message kind, built once in the constructor together with its
     * delegates and data observer. onPostCreate attaches it to the list, and showMessages replaces
     * its items.
     */
    private final CardPagerAdapter messageAdapter;

    /**
     * Set by requestScrollToTop and cleared by scrollToTopIfPending after it scrolls, so each
     * request produces at most one scroll.
     */
    private boolean pendingScrollToTop;

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED. openFilePicker launches it, and every result comes back
     * to onFilePicked.
     */
    private final ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * Builds the chat subcomponent with an RxPermissions tied to this activity, then injects the
     * presenter and rxPermissions fields. Until this has run, getPresenter and getRxPermissions
     * throw.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component
                .chatComponentBuilder()
                .rxPermissions(new RxPermissions(this))
                .build()
                .inject(this);
    }

    /**
     * Runs before onCreate, so the lambdas below only capture the activity. They read the binding
     * and presenter later, when a menu opens or an action is chosen, and by then the views and
     * injection must already exist.
     */
    public ChatMellelorActivity() {
        super(BindingInflater.INSTANCE);
        this.filePickerLauncher = registerForActivityResult(
                new StartActivityForResult(),
                this::onFilePicked
        );
        ChatMellelorActivity activity = this;
        // Delegates are added in this order: operator text, visitor text, system, operator file,
        // visitor file, operator media, visitor media.
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        OperatorMessageAdapter operatorMessageAdapter = new OperatorMessageAdapter();
        // Every delegate except the system one gets the same two hooks. The toggle blacks out and
        // locks the list while that item's menu is open. The action handler forwards the chosen
        // action and the message id to the presenter.
        operatorMessageAdapter.setToggleHandler(visible -> onOperatorMessageMenuToggled(activity, visible));
        operatorMessageAdapter.setActionHandler((type, id) -> onOperatorMessageAction(activity, type, id));
        Unit unit = Unit.INSTANCE;
        CardPagerAdapter.ThesaurusAdapterBuilder builder1 = builder
                .addDelegate(operatorMessageAdapter);
        VisitorMessageAdapter visitorMessageAdapter = new VisitorMessageAdapter();
        visitorMessageAdapter.setToggleHandler(visible -> onVisitorMessageMenuToggled(activity, visible));
        visitorMessageAdapter.setActionHandler((type, id) -> onVisitorMessageAction(activity, type, id));
        CardPagerAdapter.ThesaurusAdapterBuilder builder4 = builder1
                .addDelegate(visitorMessageAdapter)
                .addDelegate(new SystemMessageAdapter());
        OperatorFileAdapter operatorFileAdapter = new OperatorFileAdapter();
        operatorFileAdapter.setToggleHandler(visible -> onOperatorFileMenuToggled(activity, visible));
        operatorFileAdapter.setActionHandler((type, id) -> onOperatorFileAction(activity, type, id));
        CardPagerAdapter.ThesaurusAdapterBuilder builder5 = builder4
                .addDelegate(operatorFileAdapter);
        VisitorFileAdapter visitorFileAdapter = new VisitorFileAdapter();
        visitorFileAdapter.setToggleHandler(visible -> onVisitorFileMenuToggled(activity, visible));
        visitorFileAdapter.setActionHandler((type, id) -> onVisitorFileAction(activity, type, id));
        CardPagerAdapter.ThesaurusAdapterBuilder builder6 = builder5
                .addDelegate(visitorFileAdapter);
        OperatorMediaAdapter operatorMediaAdapter = new OperatorMediaAdapter();
        operatorMediaAdapter.setToggleHandler(visible -> onOperatorMediaMenuToggled(activity, visible));
        operatorMediaAdapter.setActionHandler((type, id) -> onOperatorMediaAction(activity, type, id));
        CardPagerAdapter.ThesaurusAdapterBuilder builder7 = builder6
                .addDelegate(operatorMediaAdapter);
        VisitorMediaAdapter visitorMediaAdapter = new VisitorMediaAdapter();
        visitorMediaAdapter.setToggleHandler(visible -> onVisitorMediaMenuToggled(activity, visible));
        visitorMediaAdapter.setActionHandler((type, id) -> onVisitorMediaAction(activity, type, id));
        CardPagerAdapter adapter = builder7
                .addDelegate(visitorMediaAdapter)
                .build();
        // Only ranged inserts and ranged changes reach scrollToTopIfPending. Removals, moves and a
        // bare notifyDataSetChanged leave a pending scroll waiting.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onAdapterChanged(ChatMellelorActivity.this);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onAdapterChanged(ChatMellelorActivity.this);
            }
        });
        this.messageAdapter = adapter;
    }

    /**
     * Static bridge used by the anonymous data observer. It does nothing unless requestScrollToTop
     * has set the flag.
     */
    public static final void onAdapterChanged(ChatMellelorActivity activity) {
        activity.scrollToTopIfPending();
    }

    // Затемняет фон и блокирует список, пока открыто меню сообщения.
    private static final Unit onVisitorFileMenuToggled(ChatMellelorActivity activity, boolean shown) {
        View blackoutView = activity.getBinding().blackoutView;
        Intrinsics.checkNotNullExpressionValue(blackoutView, "blackoutView");
        ViewExtensions.setVisible(blackoutView, shown);
        // While layout is suppressed, RecyclerView postpones layout requests and ignores
        // scrolling. Adapter updates that arrive with a menu open therefore appear only after the
        // matching call with false.
        activity.getBinding().rvMessages.suppressLayout(shown);
        return Unit.INSTANCE;
    }

    /**
     * All six action handlers share this shape: reject null arguments, then pass the action type
     * and message id to presenter.onMessageAction. Because every kind sends the same arguments,
     * the presenter cannot tell which kind of item raised the action.
     */
    private static final Unit onVisitorFileAction(ChatMellelorActivity activity, MessageAction actionType, Message.Id id) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(id, "id");
        activity.getPresenter().onMessageAction(actionType, id);
        return Unit.INSTANCE;
    }

    /**
     * Same blackout and list lock as the visitor file toggle, for operator media items. Passing
     * false hides the blackout and lets the list lay out again.
     */
    private static final Unit onOperatorMediaMenuToggled(ChatMellelorActivity activity, boolean shown) {
        View blackoutView = activity.getBinding().blackoutView;
        Intrinsics.checkNotNullExpressionValue(blackoutView, "blackoutView");
        ViewExtensions.setVisible(blackoutView, shown);
        activity.getBinding().rvMessages.suppressLayout(shown);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as onVisitorFileAction, for operator media items.
     */
    private static final Unit onOperatorMediaAction(ChatMellelorActivity activity, MessageAction actionType, Message.Id id) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(id, "id");
        activity.getPresenter().onMessageAction(actionType, id);
        return Unit.INSTANCE;
    }

    /**
     * Same blackout and list lock, for visitor media items.
     */
    private static final Unit onVisitorMediaMenuToggled(ChatMellelorActivity activity, boolean shown) {
        View blackoutView = activity.getBinding().blackoutView;
        Intrinsics.checkNotNullExpressionValue(blackoutView, "blackoutView");
        ViewExtensions.setVisible(blackoutView, shown);
        activity.getBinding().rvMessages.suppressLayout(shown);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding to onMessageAction, for visitor media items.
     */
    private static final Unit onVisitorMediaAction(ChatMellelorActivity activity, MessageAction actionType, Message.Id id) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(id, "id");
        activity.getPresenter().onMessageAction(actionType, id);
        return Unit.INSTANCE;
    }

    /**
     * Same blackout and list lock, for operator text items.
     */
    private static final Unit onOperatorMessageMenuToggled(ChatMellelorActivity activity, boolean shown) {
        View blackoutView = activity.getBinding().blackoutView;
        Intrinsics.checkNotNullExpressionValue(blackoutView, "blackoutView");
        ViewExtensions.setVisible(blackoutView, shown);
        activity.getBinding().rvMessages.suppressLayout(shown);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding to onMessageAction, for operator text items.
     */
    private static final Unit onOperatorMessageAction(ChatMellelorActivity activity, MessageAction actionType, Message.Id id) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(id, "id");
        activity.getPresenter().onMessageAction(actionType, id);
        return Unit.INSTANCE;
    }

    /**
     * Same blackout and list lock, for visitor text items.
     */
    private static final Unit onVisitorMessageMenuToggled(ChatMellelorActivity activity, boolean shown) {
        View blackoutView = activity.getBinding().blackoutView;
        Intrinsics.checkNotNullExpressionValue(blackoutView, "blackoutView");
        ViewExtensions.setVisible(blackoutView, shown);
        activity.getBinding().rvMessages.suppressLayout(shown);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding to onMessageAction, for visitor text items.
     */
    private static final Unit onVisitorMessageAction(ChatMellelorActivity activity, MessageAction actionType, Message.Id id) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(id, "id");
        activity.getPresenter().onMessageAction(actionType, id);
        return Unit.INSTANCE;
    }

    /**
     * Same blackout and list lock, for operator file items.
     */
    private static final Unit onOperatorFileMenuToggled(ChatMellelorActivity activity, boolean shown) {
        View blackoutView = activity.getBinding().blackoutView;
        Intrinsics.checkNotNullExpressionValue(blackoutView, "blackoutView");
        ViewExtensions.setVisible(blackoutView, shown);
        activity.getBinding().rvMessages.suppressLayout(shown);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding to onMessageAction, for operator file items.
     */
    private static final Unit onOperatorFileAction(ChatMellelorActivity activity, MessageAction actionType, Message.Id id) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(id, "id");
        activity.getPresenter().onMessageAction(actionType, id);
        return Unit.INSTANCE;
    }

    /**
     * Returns the injected presenter. If injection has not run,
     * throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException, so
     * the trailing return null is never reached.
     */
    public final ChatPresenter getPresenter() {
        ChatPresenter chatPresenter = this.presenter;
        if (chatPresenter != null) {
            return chatPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same guard as getPresenter, for the injected RxPermissions.
     */
    public final RxPermissions getRxPermissions() {
        RxPermissions permissions = this.rxPermissions;
        if (permissions != null) {
            return permissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    /**
     * Installs the toolbar with an up arrow and binds the send, attach and save buttons to
     * presenter methods. Each handler keeps the presenter it is given here, so injection must
     * already have filled the field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatMellelorBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ImageButton ibSendMessage = binding.ibSendMessage;
        Intrinsics.checkNotNullExpressionValue(ibSendMessage, "ibSendMessage");
        ViewExtensions.setOnClick(ibSendMessage, new SendButtonHandler(getPresenter()));
        ImageButton ibChooseAttachment = binding.ibChooseAttachment;
        Intrinsics.checkNotNullExpressionValue(ibChooseAttachment, "ibChooseAttachment");
        ViewExtensions.setOnClick(ibChooseAttachment, new AttachButtonHandler(getPresenter()));
        ImageButton ibSaveMessage = binding.ibSaveMessage;
        Intrinsics.checkNotNullExpressionValue(ibSaveMessage, "ibSaveMessage");
        ViewExtensions.setOnClick(ibSaveMessage, new SaveButtonHandler(getPresenter()));
    }

    /**
     * Undoes the attachView call made in onPostCreate, after the base class has finished its own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * Attaches the view, then gives the list the shared adapter and a reversed
     * LinearLayoutManager. In that layout position 0 is drawn at the bottom and the last index at
     * the top, which scrollToTopIfPending relies on.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
        getBinding().rvMessages.setAdapter(messageAdapter);
        RecyclerView recyclerView = getBinding().rvMessages;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Forwards the picker's result intent to the presenter. When the result carries no data
     * intent, nothing is forwarded.
     */
    private final void onFilePicked(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        if (data != null) {
            getPresenter().onFilePicked(data);
        }
    }

    /**
     * The close button of a text quote ends editing through onEditCancel.
     */
    private static final void onQuoteCancelClicked(ChatMellelorActivity activity, View view) {
        activity.getPresenter().onEditCancel();
    }

    /**
     * The close button of a file quote ends the reply through onReplyCancel.
     */
    private static final void onFileQuoteCancelClicked(ChatMellelorActivity activity, View view) {
        activity.getPresenter().onReplyCancel();
    }

    /**
     * Shows a quote of a file message above the input. The attach button is hidden and send stays
     * as clearQuote left it. Closing the quote calls onReplyCancel.
     */
    @Override
    public void showQuotedFile(String quotedText, String senderName, String fileUrl, boolean isImageFile) {
        Intrinsics.checkNotNullParameter(quotedText, "text");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        // clearQuote empties the container and resets the buttons first. Inflation attaches the
        // new view to the container, so without this step a second quote would sit beside the
        // first.
        clearQuote();
        // Passing true hides the attach button that clearQuote has just shown.
        setAttachVisible(true);
        FrameLayout quoteContainer = getBinding().quoteContainer;
        Intrinsics.checkNotNullExpressionValue(quoteContainer, "quoteContainer");
        ViewExtensions.setVisible(quoteContainer, true);
        LayoutInflater inflater = LayoutInflater.from(this);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        QuoteFileBinding quoteBinding = QuoteFileBinding.inflate(
                inflater,
                getBinding().quoteContainer,
                true);
        quoteBinding.tvQuoteText.setText(quotedText);
        quoteBinding.tvSenderName.setText(senderName);
        AppCompatImageView ivFileIcon = quoteBinding.ivFileIcon;
        Intrinsics.checkNotNullExpressionValue(ivFileIcon, "ivFileIcon");
        // The icon is shown only when a file URL is given. For images, the branch below hides it
        // again until loading finishes.
        ViewExtensions.setVisible(ivFileIcon, fileUrl != null);
        if (isImageFile) {
            // getDimension returns pixels as a float, and the cast truncates it, for example 48.7
            // becomes 48. Height 0 in resize makes Picasso keep the aspect ratio, so only the
            // width is fixed.
            int targetSize = (int) getResources().getDimension(DimenIds.quote_image_size);
            AppCompatImageView ivFileIcon1 = quoteBinding.ivFileIcon;
            Intrinsics.checkNotNullExpressionValue(ivFileIcon1, "ivFileIcon");
            ViewExtensions.setVisible(ivFileIcon1, false);
            ProgressBar imageProgress = quoteBinding.imageProgress;
            Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
            ViewExtensions.setVisible(imageProgress, true);
            Picasso.get()
                    .load(fileUrl)
                    .resize(targetSize, 0)
                    .error(DrawableRes.quote_image_error)
                    .into(quoteBinding.ivFileIcon, new ImageLoadCallback(quoteBinding));
        }
        quoteBinding.btnClose.setOnClickListener(view -> onFileQuoteCancelClicked(this, view));
        EditText editText = getBinding().etMessage;
        Intrinsics.checkNotNullExpressionValue(editText, "etMessage");
        ViewExtensions.showKeyboard(editText);
    }

    /**
     * Puts the quoted text both in the quote panel and in the input, with save shown in place of
     * send. Closing the panel calls onEditCancel.
     */
    @Override
    public void showQuotedText(String quotedText) {
        Intrinsics.checkNotNullParameter(quotedText, "text");
        clearQuote();
        setSendSaveVisible(true);
        FrameLayout quoteContainer = getBinding().quoteContainer;
        Intrinsics.checkNotNullExpressionValue(quoteContainer, "quoteContainer");
        ViewExtensions.setVisible(quoteContainer, true);
        LayoutInflater inflater = LayoutInflater.from(this);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        QuoteTextBinding quoteBinding = QuoteTextBinding.inflate(
                inflater,
                getBinding().quoteContainer,
                true);
        quoteBinding.tvQuoteText.setText(quotedText);
        quoteBinding.btnClose.setOnClickListener(view -> onQuoteCancelClicked(this, view));
        EditText editText = getBinding().etMessage;
        editText.setText(quotedText);
        // Places the cursor after the last character. For "hello" the selection index is 5.
        editText.setSelection(quotedText.length());
        Intrinsics.checkNotNull(editText);
        ViewExtensions.showKeyboard(editText);
    }

    /**
     * Empties the input in place, then hides the keyboard. Any quote panel stays until clearQuote
     * is called.
     */
    @Override
    public void clearInput() {
        EditText editText = getBinding().etMessage;
        editText.getText().clear();
        Intrinsics.checkNotNull(editText);
        ContextExtensionsKt.hideKeyboard(this, editText);
    }

    /**
     * Opens FullscreenImageActivity with the image URL and file name, started with no flags on top
     * of this activity.
     */
    @Override
    public void openFullscreenImage(String imageUrl, String fileName) {
        Intrinsics.checkNotNullParameter(imageUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        startActivity(FullscreenImageActivity.Companion.createIntent(this, imageUrl, fileName));
    }

    /**
     * Requests both external storage permissions through RxPermissions. The caller subscribes to
     * the returned Observable and acts on the result.
     */
    @Override
    public Observable<Boolean> requestStoragePermissions() {
        Observable<Boolean> request = getRxPermissions()
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    /**
     * Opens the system content picker for any MIME type, limited to openable, local items. The
     * chosen item comes back through filePickerLauncher to onFilePicked.
     */
    @Override
    public void openFilePicker() {
        ActivityResultLauncher<Intent> activityResultLauncher = this.filePickerLauncher;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        activityResultLauncher.launch(intent);
    }

    @Override
    public String getInputText() {
        // For example, "  hi \n" gives "hi", and input made only of whitespace gives an empty
        // string.
        EditText editText = getBinding().etMessage;
        // Returns the input trimmed, not the raw field text.
        return editText.getText().toString().trim();
    }

    /**
     * Pass-through: the item goes straight to the presenter method of the same name, and the view
     * is not updated here.
     */
    @Override
    public void onNewMessage(MessageItem newMessage) {
        Intrinsics.checkNotNullParameter(newMessage, "newMessage");
        getPresenter().onNewMessage(newMessage);
    }

    /**
     * Same pass-through to the presenter, for a state change.
     */
    @Override
    public void onMessageStateChanged(MessageItem newStateMessage) {
        Intrinsics.checkNotNullParameter(newStateMessage, "newStateMessage");
        getPresenter().onMessageStateChanged(newStateMessage);
    }

    /**
     * Same pass-through to the presenter, for a selection.
     */
    @Override
    public void onMessageSelected(MessageItem targetMessage) {
        Intrinsics.checkNotNullParameter(targetMessage, "targetMessage");
        getPresenter().onMessageSelected(targetMessage);
    }

    /**
     * Same pass-through to the presenter, for a loaded history list.
     */
    @Override
    public void onHistoryLoaded(List<? extends MessageItem> history) {
        Intrinsics.checkNotNullParameter(history, "history");
        getPresenter().onHistoryLoaded(history);
    }

    /**
     * Shows the fatal error label with the given string resource. Nothing in this class hides it
     * again.
     */
    @Override
    public void showFatalError(int errorResId) {
        TextView tvFatalError = getBinding().tvFatalError;
        Intrinsics.checkNotNullExpressionValue(tvFatalError, "tvFatalError");
        ViewExtensions.setVisible(tvFatalError, true);
        getBinding().tvFatalError.setText(errorResId);
    }

    /**
     * Toggles only the sync panel. The network error panel is separate, so both can be visible at
     * once.
     */
    @Override
    public void setSyncVisible(boolean visible) {
        ConstraintLayout clSync = getBinding().clSync;
        Intrinsics.checkNotNullExpressionValue(clSync, "clSync");
        ViewExtensions.setVisible(clSync, visible);
    }

    /**
     * Toggles only the network error panel, independent of the sync panel.
     */
    @Override
    public void setNetworkErrorVisible(boolean visible) {
        ConstraintLayout clNetworkError = getBinding().clNetworkError;
        Intrinsics.checkNotNullExpressionValue(clNetworkError, "clNetworkError");
        ViewExtensions.setVisible(clNetworkError, visible);
    }

    /**
     * When true, shows the typing indicator and switches the status line to the typing string.
     * When false, hides the indicator and restores the normal status string.
     */
    @Override
    public void setTypingIndicatorVisible(boolean visible) {
        ImageView ivTypingIndicator = getBinding().ivTypingIndicator;
        Intrinsics.checkNotNullExpressionValue(ivTypingIndicator, "ivTypingIndicator");
        ViewExtensions.setVisible(ivTypingIndicator, visible);
        getBinding().tvOperatorStatus.setText(visible
                ? getString(StringIds.chat_operator_typing)
                : getString(StringIds.chat_operator_status));
    }

    /**
     * An empty name means no operator: the avatar and status are hidden, the name line shows
     * chat_no_operator, and the avatar falls back to the placeholder. Any name that is not empty
     * counts as an operator, even a single space, whose length is 1.
     */
    @Override
    public void setOperatorInfo(String name, String avatarUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        boolean hasOperator = name.length() > 0;
        ActivityChatMellelorBinding binding = getBinding();
        ImageView ivOperatorAvatar = binding.ivOperatorAvatar;
        Intrinsics.checkNotNullExpressionValue(ivOperatorAvatar, "ivOperatorAvatar");
        ViewExtensions.setVisible(ivOperatorAvatar, hasOperator);
        TextView tvOperatorStatus = binding.tvOperatorStatus;
        Intrinsics.checkNotNullExpressionValue(tvOperatorStatus, "tvOperatorStatus");
        ViewExtensions.setVisible(tvOperatorStatus, hasOperator);
        if (hasOperator) {
            // The name is formatted into the chat_operator_name string. The avatar loads rounded,
            // with the placeholder shown while loading and if loading fails.
            binding.tvOperatorName.setText(getString(StringIds.chat_operator_name, name));
            Picasso.get()
                    .load(avatarUrl)
                    .transform(new RoundTransformation(0, 0.0f, 3, null))
                    .placeholder(DrawableRes.operator_avatar_placeholder)
                    .error(DrawableRes.operator_avatar_placeholder)
                    .into(binding.ivOperatorAvatar);
        } else {
            binding.tvOperatorName.setText(StringIds.chat_no_operator);
            binding.ivOperatorAvatar.setImageResource(DrawableRes.operator_avatar_placeholder);
        }
    }

    /**
     * Hides and empties the quote panel and puts the buttons back to their idle state: send shown,
     * save hidden, attach shown.
     */
    @Override
    public void clearQuote() {
        ActivityChatMellelorBinding binding = getBinding();
        FrameLayout quoteContainer = binding.quoteContainer;
        Intrinsics.checkNotNullExpressionValue(quoteContainer, "quoteContainer");
        ViewExtensions.setVisible(quoteContainer, false);
        binding.quoteContainer.removeAllViews();
        setSendSaveVisible(false);
        setAttachVisible(false);
    }

    /**
     * Adds an EndlessScrollListener whose callback passes a function to presenter.onScrollToTop.
     * Each call adds another listener, so it should run once per list.
     */
    @Override
    public void bindScrollToTop() {
        RecyclerView listView = getBinding().rvMessages;
        listView.addOnScrollListener(new EndlessScrollListener(new ScrollToTopHandler(getPresenter())));
    }

    /**
     * Replaces the adapter's items. If the adapter reports the update as inserted or changed
     * ranges, a pending scroll-to-top runs right after.
     */
    @Override
    public void showMessages(List<? extends MessageItem> messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        messageAdapter.setItems(messages);
    }

    /**
     * Stops any fling or smooth scroll in progress. Items and scroll position are left as they
     * are.
     */
    @Override
    public void resetListState() {
        getBinding().rvMessages.stopScroll();
    }

    /**
     * Only sets the flag. The scroll waits for the next ranged insert or change, so it targets the
     * updated list.
     */
    @Override
    public void requestScrollToTop() {
        this.pendingScrollToTop = true;
    }

    /**
     * Scrolls to the last index, which the reversed layout draws at the top. With 20 items that is
     * position 19, and with an empty list getLastIndex gives -1. The flag is cleared either way.
     */
    private final void scrollToTopIfPending() {
        if (this.pendingScrollToTop) {
            RecyclerView recyclerView = getBinding().rvMessages;
            List<ListItem> items = messageAdapter.getItems();
            Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            recyclerView.scrollToPosition(CollectionsKt.getLastIndex(items));
            this.pendingScrollToTop = false;
        }
    }

    /**
     * The argument is inverted: true hides the attach button and false shows it.
     */
    private final void setAttachVisible(boolean visible) {
        ImageButton ibChooseAttachment = getBinding().ibChooseAttachment;
        Intrinsics.checkNotNullExpressionValue(ibChooseAttachment, "ibChooseAttachment");
        ViewExtensions.setVisible(ibChooseAttachment, !visible);
    }

    /**
     * true shows save and hides send, and false brings back send and hides save, so this method
     * never shows both at once.
     */
    private final void setSendSaveVisible(boolean visible) {
        ImageButton ibSendMessage = getBinding().ibSendMessage;
        Intrinsics.checkNotNullExpressionValue(ibSendMessage, "ibSendMessage");
        ViewExtensions.setVisible(ibSendMessage, !visible);
        ImageButton ibSaveMessage = getBinding().ibSaveMessage;
        Intrinsics.checkNotNullExpressionValue(ibSaveMessage, "ibSaveMessage");
        ViewExtensions.setVisible(ibSaveMessage, visible);
    }

    /**
     * Создаёт intent для открытия [ChatMellelorActivity].
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Создаёт intent для открытия экрана чата.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            return new Intent(context, ChatMellelorActivity.class);
        }
    }

}
