package base;

/**
 * Mapper base whose subclasses implement convert; map hands each value to convert, so these
 * mappers are called like every other app.mapper.base.BaseMapper.
 */
public abstract class BaseMapper<From, To> extends app.mapper.base.BaseMapper<From, To> {

    public abstract To convert(From from);

    @Override
    public To map(From from) {
        return convert(from);
    }
}
