package app.usecase;

/**
 * The name some use cases answering with completion extend; it is UseCase under another name.
 */
public abstract class FormCommand<P> extends UseCase<P> {
}
