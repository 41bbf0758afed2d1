package mappers;

import app.thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import phone.PhoneItem;

/**
 * Turns mailboxes picked from the bank-with-mailboxes reference book into letter recipients. A
 * picked row carries the mailbox's id and name and, as its code, the id of the bank (the client's
 * account group) the mailbox belongs to: the recipient's id, mailbox id and branch id (the
 * letter's MAILBOX_ID) are the mailbox's id, its title the mailbox's name, its bank id and client
 * id the bank's id - as itemmapper.DocListMapper makes them from the same reference book.
 */
public final class ThesaurusMapper {
    private ThesaurusMapper() {
    }

    public static List<PhoneItem> map(List<? extends ThesaurusModel> models) {
        Intrinsics.checkNotNullParameter(models, "models");
        List<PhoneItem> result = new ArrayList<>(models.size());
        for (ThesaurusModel model : models) {
            String bankId = model.getCode();
            result.add(new PhoneItem(model.getId(), model.getName(), bankId, model.getId(), bankId, model.getId()));
        }
        return result;
    }
}
