package mapping;

import mapper.Mapper;

/**
 * Base of the mappers that turn one value into another (a server response into a model, a model
 * into a screen item); each subclass implements map.
 */
public abstract class AbstractMapper<From, To> implements Mapper<From, To> {

    @Override
    public abstract To map(From from);
}
