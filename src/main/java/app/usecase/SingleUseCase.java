package app.usecase;

/**
 * The name some use cases answering with one value extend; it is UseCase2 under another name.
 */
public abstract class SingleUseCase<T, P> extends UseCase2<T, P> {
}
