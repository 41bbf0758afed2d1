/*
 * Joins a card's name and its description into one two-line string, "name\ndescription", through
 * one shared mapper object that the private constructor keeps single.
 */
package app.cards.mapping;

import app.model4.CardNameDescription;

import kotlin.jvm.internal.Intrinsics;

import app.mapper.base.BaseMapper;

public final class CardNameDescriptionMapper extends BaseMapper<CardNameDescription, String> {
    public static final CardNameDescriptionMapper instance = new CardNameDescriptionMapper();
    /**
     * Both static fields refer to the same object.
     */
    public static final CardNameDescriptionMapper INSTANCE = instance;

    private CardNameDescriptionMapper() {
    }

    @Override
    public String map(CardNameDescription from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return from.getName() + '\n' + from.getDescription();
    }
}
