/*
 * A BaseRepository subclass with no members, usable wherever a BaseViewModel is expected.
 */
package app.documents5;

import app.base.BaseRepository;
import app.base.BaseViewModel;

public final class EmptyBaseViewModel extends BaseRepository implements BaseViewModel {
}
