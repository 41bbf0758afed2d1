package expense;

/**
 * Subcomponent whose ExpenseComponentBuilder AppComponent hands out as {@code getExpenseComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ExpenseComponent {
    interface ExpenseComponentBuilder {
    }
}
