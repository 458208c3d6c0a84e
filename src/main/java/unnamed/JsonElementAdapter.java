/*
 * Writes and reads Gson JsonElement trees by recursion over the streaming JsonWriter and
 * JsonReader. write dispatches on the element kind and walks arrays and objects depth-first. read
 * peeks at the next token and builds the matching JsonArray, JsonObject, JsonPrimitive or
 * JsonNull, consuming one complete value per call so that nested calls leave the reader positioned
 * after their own value.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class JsonElementAdapter extends TypeAdapter<JsonElement> {

    @Override
    public void write(JsonWriter jsonOut, JsonElement jsonElement) throws IOException {
        // A Java null and JsonNull are written the same way, so both read back as
        // JsonNull.INSTANCE.
        if (jsonElement == null || jsonElement.isJsonNull()) {
            jsonOut.nullValue();
            return;
        } else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isNumber()) {
                jsonOut.value(jsonPrimitive.getAsNumber());
                return;
            } else if (jsonPrimitive.isBoolean()) {
                jsonOut.value(jsonPrimitive.getAsBoolean());
                return;
            } else {
                // Any primitive that is neither a number nor a boolean is written as a string.
                jsonOut.value(jsonPrimitive.getAsString());
                return;
            }
        } else if (jsonElement.isJsonArray()) {
            jsonOut.beginArray();
            // Each child passes back through write, so nesting depth is bounded only by the call
            // stack.
            for (JsonElement element : jsonElement.getAsJsonArray()) {
                write(jsonOut, element);
            }
            jsonOut.endArray();
            return;
        } else if (jsonElement.isJsonObject()) {
            jsonOut.beginObject();
            // Members are written in entrySet order, each name before its value.
            for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
                jsonOut.name(entry.getKey());
                write(jsonOut, entry.getValue());
            }
            jsonOut.endObject();
        } else {
            // Reached only by a JsonElement that is not null, primitive, array or object.
            throw new IllegalArgumentException("Couldn't write " + jsonElement.getClass());
        }
    }

    @Override
    public JsonElement read(JsonReader jsonIn) throws IOException {
        switch (jsonIn.peek()) {
            case BEGIN_ARRAY:
                JsonArray jsonArray = new JsonArray();
                jsonIn.beginArray();
                while (jsonIn.hasNext()) {
                    jsonArray.add(read(jsonIn));
                }
                jsonIn.endArray();
                return jsonArray;
            case BEGIN_OBJECT:
                JsonObject jsonObject = new JsonObject();
                jsonIn.beginObject();
                while (jsonIn.hasNext()) {
                    // nextName has to run before the recursive read because the reader yields the
                    // member name first; a repeated name replaces the earlier value through
                    // JsonObject.add.
                    jsonObject.add(jsonIn.nextName(), read(jsonIn));
                }
                jsonIn.endObject();
                return jsonObject;
            case STRING:
                return new JsonPrimitive(jsonIn.nextString());
            case NUMBER:
                // The number keeps its source text in LazilyParsedNumber, so 1.50, or a value
                // beyond the range of long, is not converted until it is read as a specific type.
                return new JsonPrimitive(new LazilyParsedNumber(jsonIn.nextString()));
            case BOOLEAN:
                return new JsonPrimitive(Boolean.valueOf(jsonIn.nextBoolean()));
            case NULL:
                jsonIn.nextNull();
                return JsonNull.INSTANCE;
            default:
                // END_ARRAY, END_OBJECT, NAME or END_DOCUMENT here means no value is available,
                // and an IllegalArgumentException with no message is thrown.
                throw new IllegalArgumentException();
        }
    }
}
