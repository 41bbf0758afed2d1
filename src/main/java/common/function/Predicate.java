package common.function;

/** A yes/no test of one value (Kotlin's (T) -> Boolean under the name the use cases take). */
public interface Predicate<T> {
    boolean test(T value);
}
