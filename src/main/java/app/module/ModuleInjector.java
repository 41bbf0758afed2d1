package app.module;

import androidx.annotation.NonNull;

import app.component.ModuleComponent;

import app.period.PeriodItem;

/** Внедрение зависимостей подкомпонентов */
public interface ModuleInjector {

    /**
     * Внедрение зависимостей
     *
     * @param component Объект, получающий внедряемые зависимости
     */
    void inject(final @NonNull ModuleComponent component);

    /** Создание зависимостей для ModuleInjector */
    interface Builder {

        /**
         * Передача зависимости от модуля в компонент
         *
         * @param module Модуль, зависимости которого использует компонент
         * @return Этот же построитель
         */
        @NonNull
        Builder setModule(final @NonNull PeriodItem module);

        /**
         * Построение класса, реализующего внедрение зависимостей
         *
         * @return Класс, реализующий внедрение зависимостей
         */
        @NonNull
        ModuleInjector build();
    }
}
