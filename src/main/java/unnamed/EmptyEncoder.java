/*
 * A Glide encoder that writes nothing and reports failure by returning false.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import java.io.OutputStream;

public class EmptyEncoder<T> implements Encoder<T>
{
    public static final EmptyEncoder<?> EMPTY_ENCODER = new EmptyEncoder();

    public static <T> Encoder<T> empty()
    {
        // One shared instance serves every T, because no method reads the data.
        return (Encoder<T>) EMPTY_ENCODER;
    }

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
