package unnamed;

import java.io.OutputStream;

public class EmptyResourceEncoder<T> implements DataEncoder<T>
{
    public static final EmptyResourceEncoder<?> EMPTY_ENCODER = new EmptyResourceEncoder();

    public static <T> DataEncoder<T> empty()
    {
        return (DataEncoder<T>) EMPTY_ENCODER;
    }

    /**
     * Always reports failure and writes nothing; the id is empty.
     */
    @Override
    public boolean encode(T data, OutputStream os)
    {
        return false;
    }

    @Override
    public String getId()
    {
        return "";
    }
}
