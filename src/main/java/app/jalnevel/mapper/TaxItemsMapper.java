/*
 * Converts a list of tasks into the rows of one tab in a single pass, keeping their order and
 * count. For each task it parses the ids, turns the payment and penalty document records into
 * DocInfo, and builds the payment details from the task's reference. It then derives the overdue
 * flag and the action flags from the tab, the due date and the three rights given at construction.
 */
package app.jalnevel.mapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.document.DocStatus;
import app.model4.Task;
import format.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import taxitem.TaxCalendarItemModel;
import taxstatus.TaxPaymentStatus;

/**
 * Turns the tasks the bank sends into the rows of one tax calendar tab. The rights decide the
 * actions a row offers: a payment can be made only with the right to save payments and access to
 * charges, and the payments made can be opened only with the right to read them.
 */
public final class TaxItemsMapper {
    private final boolean canSave;
    private final boolean canRead;
    private final boolean hasAccess;

    public TaxItemsMapper(boolean canSave, boolean canRead, boolean hasAccess) {
        this.canSave = canSave;
        this.canRead = canRead;
        this.hasAccess = hasAccess;
    }

    public final List<TaxCalendarItemModel> map(List<Task> tasks, TaxPaymentStatus tab) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // One row per task, in the same order; an empty list gives an empty list.
        List<TaxCalendarItemModel> items = new ArrayList<>(tasks.size());
        for (Task task : tasks) {
            items.add(map(task, tab));
        }
        return items;
    }

    private TaxCalendarItemModel map(Task task, TaxPaymentStatus tab) {
        // eventId must be decimal text: Long.parseLong throws NumberFormatException on null or
        // non-numeric input, which aborts the whole list.
        long id = Long.parseLong(task.getEventId());
        // A null or empty id becomes null; any other text must parse as a Long or Long.valueOf
        // throws.
        Long recordId = task.getId() != null && !task.getId().isEmpty() ? Long.valueOf(task.getId()) : null;
        TaxCalendarItemModel.DocInfo paymentInfo = docInfo(task.getDocInfo());
        TaxCalendarItemModel.DocInfo penaltyInfo = docInfo(task.getPenaltyDocInfo());
        Task.Reference reference = task.getReference();
        TaxCalendarItemModel.Details details = reference != null
                ? new TaxCalendarItemModel.Details(reference.getPaymentContent(), reference.getPenaltyContent(), reference.getPaymentForm())
                : null;
        String dueDate = task.getEventDate() != null ? task.getEventDate() : "";
        // An empty date gives a null due date, which turns off the date check below; mask 2 makes
        // parse$default use its default for the second argument.
        Date due = dueDate.isEmpty() ? null : DateFormatter.parse$default(DateFormatter.INSTANCE, dueDate, null, 2, null);
        // Every tab except COMPLETED counts as open. For example, in an open tab a task due
        // yesterday is overdue, and in the OVERDUE tab every task is overdue, even one with no
        // date.
        boolean open = tab != TaxPaymentStatus.COMPLETED;
        // A done task is not marked overdue, whatever its date.
        boolean overdue = open && (tab == TaxPaymentStatus.OVERDUE || (due != null && due.before(DateFormatter.INSTANCE.today())));
        // Because mayPay requires details to be non-null, details is only dereferenced in the
        // flags below when it exists.
        boolean mayPay = open && canSave && hasAccess && details != null && details.getTemplate() != null;
        // Flags in order: payment offered when no payment document exists and actual fields are
        // present; penalty offered when no penalty document exists and paid fields are non-empty;
        // complete offered in open tabs; restore offered in COMPLETED only for a task with an id;
        // documents openable with the read right and at least one document.
        return new TaxCalendarItemModel(
                id,
                recordId,
                task.getTitle() != null ? task.getTitle() : "",
                task.getDescription() != null ? task.getDescription() : "",
                dueDate,
                task.getComments() != null ? task.getComments() : "",
                paymentInfo,
                penaltyInfo,
                details,
                overdue,
                mayPay && paymentInfo == null && details.getActualFields() != null,
                mayPay && penaltyInfo == null && details.getPaidFields() != null && !details.getPaidFields().isEmpty(),
                open,
                !open && recordId != null,
                canRead && (paymentInfo != null || penaltyInfo != null));
    }

    private static TaxCalendarItemModel.DocInfo docInfo(Task.Assignee doc) {
        // A record without docId counts as absent, even when its date or status is set.
        if (doc == null || doc.getDocId() == null) {
            return null;
        }
        Date date = doc.getDocDate() != null ? DateFormatter.parse$default(DateFormatter.INSTANCE, doc.getDocDate(), null, 2, null) : null;
        // Only the status text is passed; every other argument of DocStatus.Companion.of is null.
        DocStatus status = doc.getDocStatus() != null
                ? DocStatus.Companion.of(doc.getDocStatus(), null, null, null, null, null, null)
                : null;
        return new TaxCalendarItemModel.DocInfo(doc.getDocId(), date, status);
    }
}
