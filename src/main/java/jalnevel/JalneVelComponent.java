package jalnevel;

import taxstatus.TaxPaymentStatus;

/**
 * Subcomponent of the tax calendar task list, for one status tab ({@link JalneVelTasksFragment}).
 * Its builder takes the screen's arguments.
 */
public interface JalneVelComponent {
    void inject(JalneVelTasksFragment fragment);

    interface Builder {
        Builder tab(TaxPaymentStatus tab);
        JalneVelComponent build();
    }
}
