package yandex;

/**
 * Subcomponent whose YandexComponentBuilder AppComponent hands out as {@code getYandexComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface YandexComponent {
    interface YandexComponentBuilder {
    }
}
