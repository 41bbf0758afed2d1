package app.ui.labels;

import android.content.Context;
import android.widget.ListAdapter;

/**
 * Extends ListAdapter with a text label for each position, built with the given Context.
 */
public interface LabelListAdapter extends ListAdapter {
    /**
     * Получение текстового описания элемента из адаптера
     * в позиции position.
     *
     * @param context  Контекст.
     * @param position Текущая позиция.
     * @return Строка описания.
     */
    CharSequence getLabel(Context context, int position);
}
