package letter;

import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;
import app.common.AttachmentView;
import app.error.ErrorMapper;
import app.letter.LetterAuxView;
import app.rx.RxUtils;
import app.service.FileRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import letter.model.LetterScreenModel;

import mvp.BasePresenter;

import tabs.LetterTab;

/**
 * The letter details page: loads the letter by its id and shows it, the rows that fit the tab,
 * the account rows when the letter names an account, and its attachments (kept on the server).
 */
public final class LetterAuxPresenter extends BasePresenter<LetterAuxView, FileRepository> {
    private static final String DOC_TYPE = "letter";
    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private final String letterId;
    private final LetterTab letterTab;

    public LetterAuxPresenter(FileRepository interactor, String letterId, LetterTab letterTab) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        Intrinsics.checkNotNullParameter(letterTab, "letterTab");
        this.letterId = letterId;
        this.letterTab = letterTab;
    }

    @Override
    public void attach(LetterAuxView view) {
        super.attach(view);
        view.setTab(this.letterTab);
        loadLetter();
    }

    private void loadLetter() {
        Disposable disposable = RxUtils.applySchedulers(getInteractor().fetchEntry(DOC_TYPE, this.letterId, false))
                .subscribe(this::showLetter, this::showLoadError);
        addDisposable(disposable);
    }

    private void showLetter(LetterScreenModel letter) {
        LetterAuxView view = getView();
        if (view == null) {
            return;
        }
        view.showLetter(letter);
        String account = letter.getAccountNumber();
        if (account != null && !account.isEmpty()) {
            view.showAccount();
        }
        if (letter.getAttachmentCount() != 0) {
            view.showAttachments(Long.parseLong(this.letterId), toDocumentAttachments(letter.getAttachments()));
        }
    }

    private void showLoadError(Throwable error) {
        LetterAuxView view = getView();
        if (view != null) {
            view.showEmpty();
            view.showError(ErrorMapper.INSTANCE.map(error));
        }
    }

    /**
     * The letter's attachments as the attachment list shows them: kept on the server and not
     * downloaded yet, so the list fetches each one by the letter's id and its own.
     */
    private static List<DocumentAttachment> toDocumentAttachments(List<LetterScreenModel.Attachment> attachments) {
        List<DocumentAttachment> result = new ArrayList<>(attachments.size());
        for (LetterScreenModel.Attachment attachment : attachments) {
            String name = attachment.getName();
            int dot = name.lastIndexOf('.');
            String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : null;
            String mimeType = attachment.getContentType() != null ? attachment.getContentType() : DEFAULT_MIME_TYPE;
            result.add(new DocumentAttachment(attachment.getId(), name, attachment.getSize(), extension,
                    new AttachmentView.Content(null), AttachmentStatus.NotLoaded.INSTANCE, mimeType));
        }
        return result;
    }
}
