package app.service;

import java.util.List;

import base.BaseService;

import reminder.Reminder;

import st.b_2;
import st.y_2;

public interface ReminderService extends BaseService {

    /**
     * limit and offset are required primitive ints.
     */
    y_2<List<Reminder>> listReminders(String id, int limit, int offset);

    b_2 cancelReminder(String id);

    y_2<Boolean> isReminderDue(String id);
}
