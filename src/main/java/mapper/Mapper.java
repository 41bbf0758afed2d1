package mapper;

/**
 * Maps a value of one type to another (a response to a model, a model to a screen item).
 */
public interface Mapper<From, To> {

    To map(From from);
}
