package ui.state;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The badges behind the main screen's indicator: each kind of notice is on or off, and the
 * indicator shows while any of them is on.
 */
public final class NotificationStateStore {
    /** The notices that can light the indicator. */
    public enum NotificationType {
        NOTIFICATIONS,
        RU_STORE_WARNING
    }

    private final BehaviorSubject<Set<NotificationType>> badges = BehaviorSubject.createDefault(Collections.<NotificationType>emptySet());

    /** Turns the badge of the given kind on or off. */
    public final synchronized void setBadge(NotificationType type, boolean visible) {
        Intrinsics.checkNotNullParameter(type, "type");
        Set<NotificationType> current = badges.getValue();
        EnumSet<NotificationType> next = current == null || current.isEmpty() ? EnumSet.noneOf(NotificationType.class) : EnumSet.copyOf(current);
        if (visible) {
            next.add(type);
        } else {
            next.remove(type);
        }
        badges.onNext(Collections.unmodifiableSet(next));
    }

    public final boolean isBadgeVisible(NotificationType type) {
        Set<NotificationType> current = badges.getValue();
        return current != null && current.contains(type);
    }

    /** Whether the indicator shows (any badge on), now and on every change. */
    public final Observable<Boolean> observeIndicator() {
        return badges.map(set -> !set.isEmpty()).distinctUntilChanged();
    }

    /** Turns every badge off. */
    public final synchronized void clear() {
        badges.onNext(Collections.<NotificationType>emptySet());
    }
}
