package app.typeselect;

import mvp.BaseView;

import app.type.TypeItem;

import androidx.annotation.NonNull;

/**
 * Интерфейс вью для выбора типа
 */
public interface TypeSelectionView extends BaseView {
    /**
     * Поместить данные на вью
     *
     * @param type тип
     */
    void displayType(@NonNull TypeItem type);
}
