/*
 * Converts an AtomicBoolean to and from a plain JSON boolean for Gson, writing its current value
 * and reading each value into a new instance.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter<AtomicBoolean> {
    @Override
    public void write(JsonWriter jsonOut, AtomicBoolean atomicBoolean) throws IOException {
        jsonOut.value(atomicBoolean.get());
    }

    @Override
    public AtomicBoolean read(JsonReader jsonIn) throws IOException {
        // nextBoolean throws if the next token is null or not a boolean.
        return new AtomicBoolean(jsonIn.nextBoolean());
    }
}
