package mvp;

import android.content.Context;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import model.InstructionType;

/**
 * Shows the pages of one instruction. The pages of each kind are a string array named
 * instructions_ plus the kind's name in lower case; a kind without one has no pages and the
 * screen closes. "Next" moves one page on and closes the screen from the last page.
 */
public final class InstructionsPresenter extends BasePresenter<InstructionsView, InstructionType> {
    private final Context context;
    private List<ListItem> pages = new ArrayList<>();

    public InstructionsPresenter(InstructionType type, Context context) {
        super(type);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void attachView(InstructionsView view) {
        super.attachView(view);
        this.pages = loadPages();
        if (this.pages.isEmpty()) {
            view.close();
            return;
        }
        view.showInstructions(this.pages);
        onPageSelected(this.pages.get(0));
    }

    private List<ListItem> loadPages() {
        String name = "instructions_" + getInteractor().getName().toLowerCase(java.util.Locale.ROOT);
        int arrayId = this.context.getResources().getIdentifier(name, "array", this.context.getPackageName());
        List<ListItem> pages = new ArrayList<>();
        if (arrayId != 0) {
            String[] texts = this.context.getResources().getStringArray(arrayId);
            for (int i = 0; i < texts.length; i++) {
                pages.add(new InstructionPage(i + 1, texts[i]));
            }
        }
        return pages;
    }

    /** The page now shown: its text goes under the pager; on the last page "next" reads "done". */
    public final void onPageSelected(ListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        InstructionsView view = getView();
        if (view != null && item instanceof InstructionPage) {
            view.showInstruction(((InstructionPage) item).getText());
            updateNextButton(this.pages.indexOf(item), this.pages.size() - 1);
        }
    }

    /** "Next" on page currentItem of 0..lastIndex: the following page, or closing after the last. */
    public final void onNext(int currentItem, int lastIndex) {
        InstructionsView view = getView();
        if (view == null) {
            return;
        }
        if (currentItem >= lastIndex) {
            view.close();
            return;
        }
        view.setPage(currentItem + 1);
    }

    private void updateNextButton(int page, int lastIndex) {
        InstructionsView view = getView();
        if (view != null) {
            view.setNextButtonText(page >= lastIndex ? R.string.instructions_done : R.string.instructions_next);
        }
    }
}
