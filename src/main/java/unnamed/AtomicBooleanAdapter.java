package unnamed;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores an AtomicBoolean as a bare JSON boolean; write needs a non-null value.
 */
public class AtomicBooleanAdapter extends TypeAdapter<AtomicBoolean> {
    @Override
    public void write(JsonOut jsonOut, AtomicBoolean atomicBoolean) throws IOException {
        jsonOut.writeBoolean(atomicBoolean.get());
    }

    @Override
    public AtomicBoolean read(JsonIn jsonIn) throws IOException {
        return new AtomicBoolean(jsonIn.readBoolean());
    }
}
