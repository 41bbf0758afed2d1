package app.mapper.base;

import mapper.Mapper;

/**
 * Base of the mappers that turn a server response into a model of the app; each subclass
 * implements map.
 */
public abstract class BaseMapper<From, To> implements Mapper<From, To> {

    @Override
    public abstract To map(From from);
}
