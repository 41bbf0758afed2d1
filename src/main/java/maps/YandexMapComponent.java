package maps;

/**
 * Subcomponent whose YandexMapComponentBuilder AppComponent hands out as {@code getYandexMapComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface YandexMapComponent {
    interface YandexMapComponentBuilder {
    }
}
