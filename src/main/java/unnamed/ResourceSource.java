package unnamed;

/**
 * A DataEncoder for Resource values of T.
 */
public interface ResourceSource<T> extends DataEncoder<Resource<T>> {}
