package xml;

/**
 * Subcomponent whose XmlComponentBuilder AppComponent hands out as {@code getXmlComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface XmlComponent {
    interface XmlComponentBuilder {
    }
}
