package mapping;

/**
 * Base class of the mappers that extend a Mapper (rather than implement the mapper.Mapper
 * interface): map turns one value into another and, from AbstractMapper, a list in order.
 */
public abstract class Mapper<From, To> extends AbstractMapper<From, To> {
}
