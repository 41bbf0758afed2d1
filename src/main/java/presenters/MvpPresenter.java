package presenters;

/**
 * A screen's presenter as its fragment holds it: the view attaches while the fragment's view
 * exists, and onDestroy ends the presenter's work for good. mvp.BasePresenter's members fulfil it.
 */
public interface MvpPresenter<V> {
    void attachView(V view);

    void detachView();

    void onDestroy();
}
