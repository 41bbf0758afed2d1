/*
 * Defines the actions that bottom action panels and more sheets show, each carrying a title string
 * and an icon drawable for BottomActionType. Most actions are singletons with private
 * constructors, reached through INSTANCE, so equality for them is identity. Group, Menu, More and
 * Templates each wrap a list of further actions, and Share wraps a list of targets; these compare,
 * hash and print by that list. id() gives every instance of one class the same key, while
 * content() returns the object itself or its list, which is what tells two list-carrying actions
 * of one class apart.
 */
package bottomaction;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The actions of the bottom action panels and "more" sheets. Most are single objects (INSTANCE);
 * Group, Menu, More and Templates carry the actions of the sheet they open, Share the share targets
 * (none for a plain share of the screen's content). A row id is the action's class.
 */
public abstract class BottomAction implements BottomActionType {
    /**
     * String resource of the label that BottomActionPanel shows under the icon; fixed per subclass
     * by its constructor.
     */
    private final int titleRes;
    /**
     * Drawable resource for the cell's icon; every subclass here passes ic_bottom_action, so the
     * actions differ only by title.
     */
    private final int iconRes;

    /**
     * Protected, so only the nested subclasses fix the pair; nothing here checks the resource ids.
     */
    protected BottomAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /**
     * Final, so no action can compute its title at run time; the value set in the constructor is
     * returned.
     */
    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    /**
     * The binary class name, e.g. bottomaction.BottomAction$Refresh for Refresh.INSTANCE. Two
     * Group objects with different lists get the same id; content() is what separates them.
     */
    @Override
    public Object id() {
        return getClass().getName();
    }

    /**
     * For a singleton the action itself; the list-carrying subclasses override this to return
     * their list, so a new list counts as changed content under the same id.
     */
    @Override
    public Object content() {
        return this;
    }

    /**
     * Prints the short class name, e.g. Refresh; Group, Menu, More and Templates override it to
     * show their list, while Share keeps this one and prints just Share.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * Each singleton follows one pattern: a private constructor and one INSTANCE, so equals and
     * hashCode inherited from Object treat that instance as the only equal value.
     */
    public static final class Activation extends BottomAction {
        /**
         * Created when the nested class is initialised; the private constructor stops any other
         * instance being made.
         */
        public static final Activation INSTANCE = new Activation();

        private Activation() {
            super(R.string.bottom_action_activation, R.drawable.ic_bottom_action);
        }
    }

    public static final class COPY extends BottomAction {
        public static final COPY INSTANCE = new COPY();

        private COPY() {
            super(R.string.bottom_action_copy, R.drawable.ic_bottom_action);
        }
    }

    public static final class ChangeAccount extends BottomAction {
        public static final ChangeAccount INSTANCE = new ChangeAccount();

        private ChangeAccount() {
            super(R.string.bottom_action_change_account, R.drawable.ic_bottom_action);
        }
    }

    public static final class Compose extends BottomAction {
        public static final Compose INSTANCE = new Compose();

        private Compose() {
            super(R.string.bottom_action_delete, R.drawable.ic_bottom_action);
        }
    }

    public static final class Delete extends BottomAction {
        public static final Delete INSTANCE = new Delete();

        private Delete() {
            super(R.string.bottom_action_delete, R.drawable.ic_bottom_action);
        }
    }

    public static final class DeleteCustomer extends BottomAction {
        public static final DeleteCustomer INSTANCE = new DeleteCustomer();

        private DeleteCustomer() {
            super(R.string.bottom_action_delete_customer, R.drawable.ic_bottom_action);
        }
    }

    public static final class Details extends BottomAction {
        public static final Details INSTANCE = new Details();

        private Details() {
            super(R.string.bottom_action_details, R.drawable.ic_bottom_action);
        }
    }

    public static final class Download extends BottomAction {
        public static final Download INSTANCE = new Download();

        private Download() {
            super(R.string.bottom_action_download, R.drawable.ic_bottom_action);
        }
    }

    public static final class Edit extends BottomAction {
        public static final Edit INSTANCE = new Edit();

        private Edit() {
            super(R.string.bottom_action_edit, R.drawable.ic_bottom_action);
        }
    }

    public static final class EditCustomer extends BottomAction {
        public static final EditCustomer INSTANCE = new EditCustomer();

        private EditCustomer() {
            super(R.string.bottom_action_edit_customer, R.drawable.ic_bottom_action);
        }
    }

    public static final class Export extends BottomAction {
        public static final Export INSTANCE = new Export();

        private Export() {
            super(R.string.bottom_action_export, R.drawable.ic_bottom_action);
        }
    }

    public static final class MarkRead extends BottomAction {
        public static final MarkRead INSTANCE = new MarkRead();

        private MarkRead() {
            super(R.string.bottom_action_mark_read, R.drawable.ic_bottom_action);
        }
    }

    public static final class MarkUnread extends BottomAction {
        public static final MarkUnread INSTANCE = new MarkUnread();

        private MarkUnread() {
            super(R.string.bottom_action_mark_unread, R.drawable.ic_bottom_action);
        }
    }

    public static final class Open extends BottomAction {
        public static final Open INSTANCE = new Open();

        private Open() {
            super(R.string.bottom_action_open, R.drawable.ic_bottom_action);
        }
    }

    public static final class OpenAccount extends BottomAction {
        public static final OpenAccount INSTANCE = new OpenAccount();

        private OpenAccount() {
            super(R.string.bottom_action_open_account, R.drawable.ic_bottom_action);
        }
    }

    public static final class OpenRepeatPayment extends BottomAction {
        public static final OpenRepeatPayment INSTANCE = new OpenRepeatPayment();

        private OpenRepeatPayment() {
            super(R.string.bottom_action_open_repeat_payment, R.drawable.ic_bottom_action);
        }
    }

    public static final class OpenSettings extends BottomAction {
        public static final OpenSettings INSTANCE = new OpenSettings();

        private OpenSettings() {
            super(R.string.bottom_action_open_settings, R.drawable.ic_bottom_action);
        }
    }

    public static final class Operations extends BottomAction {
        public static final Operations INSTANCE = new Operations();

        private Operations() {
            super(R.string.bottom_action_operations, R.drawable.ic_bottom_action);
        }
    }

    public static final class Refresh extends BottomAction {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super(R.string.bottom_action_refresh, R.drawable.ic_bottom_action);
        }
    }

    public static final class Registration extends BottomAction {
        public static final Registration INSTANCE = new Registration();

        private Registration() {
            super(R.string.bottom_action_registration, R.drawable.ic_bottom_action);
        }
    }

    public static final class Reload extends BottomAction {
        public static final Reload INSTANCE = new Reload();

        private Reload() {
            super(R.string.row_action_print, R.drawable.ic_bottom_action);
        }
    }

    public static final class Repeat extends BottomAction {
        public static final Repeat INSTANCE = new Repeat();

        private Repeat() {
            super(R.string.bottom_action_repeat, R.drawable.ic_bottom_action);
        }
    }

    public static final class RepeatWizard extends BottomAction {
        public static final RepeatWizard INSTANCE = new RepeatWizard();

        private RepeatWizard() {
            super(R.string.bottom_action_repeat_wizard, R.drawable.ic_bottom_action);
        }
    }

    public static final class Retry extends BottomAction {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super(R.string.bottom_action_retry, R.drawable.ic_bottom_action);
        }
    }

    public static final class SAVE extends BottomAction {
        public static final SAVE INSTANCE = new SAVE();

        private SAVE() {
            super(R.string.bottom_action_save, R.drawable.ic_bottom_action);
        }
    }

    public static final class SHARE extends BottomAction {
        public static final SHARE INSTANCE = new SHARE();

        private SHARE() {
            super(R.string.bottom_action_share, R.drawable.ic_bottom_action);
        }
    }

    public static final class Settings extends BottomAction {
        public static final Settings INSTANCE = new Settings();

        private Settings() {
            super(R.string.bottom_action_settings, R.drawable.ic_bottom_action);
        }
    }

    public static final class ShowQrId extends BottomAction {
        public static final ShowQrId INSTANCE = new ShowQrId();

        private ShowQrId() {
            super(R.string.bottom_action_show_qr_id, R.drawable.ic_bottom_action);
        }
    }

    public static final class Sign extends BottomAction {
        public static final Sign INSTANCE = new Sign();

        private Sign() {
            super(R.string.bottom_action_sign, R.drawable.ic_bottom_action);
        }
    }

    public static final class SignDocument extends BottomAction {
        public static final SignDocument INSTANCE = new SignDocument();

        private SignDocument() {
            super(R.string.bottom_action_sign_document, R.drawable.ic_bottom_action);
        }
    }

    public static final class SignFile extends BottomAction {
        public static final SignFile INSTANCE = new SignFile();

        private SignFile() {
            super(R.string.bottom_action_sign_file, R.drawable.ic_bottom_action);
        }
    }

    public static final class SignKey extends BottomAction {
        public static final SignKey INSTANCE = new SignKey();

        private SignKey() {
            super(R.string.bottom_action_sign_key, R.drawable.ic_bottom_action);
        }
    }

    public static final class Subject extends BottomAction {
        public static final Subject INSTANCE = new Subject();

        private Subject() {
            super(R.string.bottom_action_edit, R.drawable.ic_bottom_action);
        }
    }

    public static final class Title extends BottomAction {
        public static final Title INSTANCE = new Title();

        private Title() {
            super(R.string.row_action_reply, R.drawable.ic_bottom_action);
        }
    }

    /**
     * Wraps the actions of the sheet it opens. Unlike the singletons it can have many instances,
     * so it defines value equality on its list.
     */
    public static final class Group extends BottomAction {
        private final List<BottomAction> items;

        public Group(List<? extends BottomAction> items) {
            super(R.string.bottom_action_group, R.drawable.ic_bottom_action);
            // Rejects a null list with an exception naming items; an empty list passes and gives a
            // group with nothing in it.
            Intrinsics.checkNotNullParameter(items, "items");
            // The list is kept as passed, not copied, so later changes the caller makes to it show
            // in items, equals and hashCode; the cast changes only the static type.
            this.items = (List<BottomAction>) items;
        }

        public final List<BottomAction> getItems() {
            return this.items;
        }

        @Override
        public Object content() {
            // Returns the list rather than this, so content compares by the grouped actions.
            return this.items;
        }

        @Override
        public boolean equals(Object other) {
            // Equal to another Group whose list is equal element by element, e.g. Group([Refresh,
            // Delete]) equals a second Group([Refresh, Delete]); the singleton elements compare by
            // identity.
            return this == other || (other instanceof Group && Intrinsics.areEqual(this.items, ((Group) other).items));
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal lists give equal hash codes.
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            // E.g. Group(items=[Refresh, Delete]), using each element's own toString.
            return "Group(items=" + this.items + ")";
        }
    }

    public static final class Menu extends BottomAction {
        private final List<BottomAction> items;

        /**
         * Same list-backed contract as Group, with the bottom_action_menu title; a Menu and a
         * Group holding the same list are not equal, because equals checks the class first.
         */
        public Menu(List<? extends BottomAction> items) {
            super(R.string.bottom_action_menu, R.drawable.ic_bottom_action);
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = (List<BottomAction>) items;
        }

        public final List<BottomAction> getItems() {
            return this.items;
        }

        @Override
        public Object content() {
            return this.items;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Menu && Intrinsics.areEqual(this.items, ((Menu) other).items));
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            return "Menu(items=" + this.items + ")";
        }
    }

    public static final class More extends BottomAction {
        private final List<BottomAction> items;

        /**
         * Same list-backed contract as Group and Menu, titled bottom_action_more.
         */
        public More(List<? extends BottomAction> items) {
            super(R.string.bottom_action_more, R.drawable.ic_bottom_action);
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = (List<BottomAction>) items;
        }

        public final List<BottomAction> getItems() {
            return this.items;
        }

        @Override
        public Object content() {
            return this.items;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof More && Intrinsics.areEqual(this.items, ((More) other).items));
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            return "More(items=" + this.items + ")";
        }
    }

    public static final class Templates extends BottomAction {
        /**
         * Same list-backed contract as the others, but the list is named templates, which also
         * shows in getTemplates and toString.
         */
        private final List<BottomAction> templates;

        public Templates(List<? extends BottomAction> templates) {
            super(R.string.bottom_action_templates, R.drawable.ic_bottom_action);
            Intrinsics.checkNotNullParameter(templates, "templates");
            this.templates = (List<BottomAction>) templates;
        }

        public final List<BottomAction> getTemplates() {
            return this.templates;
        }

        @Override
        public Object content() {
            return this.templates;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Templates && Intrinsics.areEqual(this.templates, ((Templates) other).templates));
        }

        @Override
        public int hashCode() {
            return this.templates.hashCode();
        }

        @Override
        public String toString() {
            return "Templates(templates=" + this.templates + ")";
        }
    }

    /** Share: INSTANCE shares the screen's own content; a target list opens a choice of targets. */
    public static final class Share extends BottomAction {
        /**
         * The empty-target singleton. Because equals compares lists, any new Share(emptyList())
         * also equals INSTANCE and has its hash code.
         */
        public static final Share INSTANCE = new Share(CollectionsKt.emptyList());

        private final List<BottomAction> target;

        public Share(List<? extends BottomAction> target) {
            super(R.string.bottom_action_share_target, R.drawable.ic_bottom_action);
            // Rejects null; an empty list is the plain share that INSTANCE stands for.
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = (List<BottomAction>) target;
        }

        public final List<BottomAction> getTarget() {
            return this.target;
        }

        @Override
        public Object content() {
            return this.target;
        }

        @Override
        public boolean equals(Object other) {
            // Compares target lists only, e.g. two Shares with the same targets in the same order
            // are equal, while the same targets in another order are not.
            return this == other || (other instanceof Share && Intrinsics.areEqual(this.target, ((Share) other).target));
        }

        @Override
        public int hashCode() {
            // An empty target list hashes to 1 by the List contract, so every empty Share hashes
            // like INSTANCE, as equals requires.
            return this.target.hashCode();
        }
    }
}
