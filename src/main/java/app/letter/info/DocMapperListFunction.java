/*
 * Function reference of arity one for DocListMapper.map, used by the presenter to turn loaded
 * DocItem entries into LetterAccountItem recipients. The generic invoke casts its argument to a
 * List and the typed invoke casts the receiver to DocListMapper. The name and descriptor strings
 * passed to the base class describe the referenced method for reflection.
 */
package app.letter.info;

import docs.DocItem;

import itemmapper.DocListMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import letteritems.LetterAccountItem;

final class DocMapperListFunction extends FunctionReferenceImpl implements Function1 {
    DocMapperListFunction(Object receiver) {
        super(1, receiver, DocListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<LetterAccountItem> invoke(List<DocItem> p0) {
        return ((DocListMapper) receiver).map(p0);
    }
}
