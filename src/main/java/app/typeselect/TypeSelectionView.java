package app.typeselect;

import mvp.BaseView;

import model.InstructionType;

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
    void displayType(@NonNull InstructionType type);
}
