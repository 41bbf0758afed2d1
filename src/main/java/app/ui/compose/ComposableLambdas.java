package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda as the function the Java-compiled kit takes: at run time it is a compose
 * ComposableLambda, which is every FunctionN at once. Kotlin's own cast to a function type checks
 * the arity it reports first (2) and would refuse Function3, so the cast is made here.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> asContent(Object lambda) {
        return (Function2<Composer, Integer, Unit>) lambda;
    }

    @SuppressWarnings("unchecked")
    public static <S> Function3<S, Composer, Integer, Unit> asScopedContent(Object lambda) {
        return (Function3<S, Composer, Integer, Unit>) lambda;
    }
}
