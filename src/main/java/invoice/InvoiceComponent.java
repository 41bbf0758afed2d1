package invoice;

/**
 * Subcomponent whose InvoiceComponentBuilder AppComponent hands out as {@code getInvoiceComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface InvoiceComponent {
    interface InvoiceComponentBuilder {
    }
}
