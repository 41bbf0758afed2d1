package notice;

/**
 * Subcomponent whose NoticeComponentBuilder AppComponent hands out as {@code getNoticeComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface NoticeComponent {
    interface NoticeComponentBuilder {
    }
}
