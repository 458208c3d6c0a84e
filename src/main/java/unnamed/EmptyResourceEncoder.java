package unnamed;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.OutputStream;

/**
 * A no-op {@link ResourceEncoder} that encodes nothing.
 *
 * @param <T> The type of data that would be encoded.
 */
public class EmptyResourceEncoder<T> implements ResourceEncoder<T> {

    /**
     * One shared instance serves every type because the encoder holds no state.
     */
    public static final EmptyResourceEncoder<?> EMPTY = new EmptyResourceEncoder<>();

    @SuppressWarnings("unchecked")
    public static <T> EmptyResourceEncoder<T> getEmpty() {
        return (EmptyResourceEncoder<T>) EMPTY;
    }

    @Override
    public boolean encode(Resource<T> resource, OutputStream os) {
        // Always reports failure, and nothing is written.
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
