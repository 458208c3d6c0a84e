/*
 * Converts a BitSet to and from a JSON array with one element per bit index. write emits 1 or 0
 * for each index, and read accepts numbers, booleans or numeric strings, setting index i when the
 * element at position i is nonzero or true.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.BitSet;

public class BitSetAdapter extends TypeAdapter<BitSet> {

    @Override
    public void write(JsonWriter jsonOut, BitSet bitSet) throws IOException {
        jsonOut.beginArray();
        // length() is the highest set bit plus one, so trailing clear bits are never written: bits
        // {0, 2} give [1,0,1], and an empty set gives [].
        int length = bitSet.length();
        for (int i = 0; i < length; i++) {
            jsonOut.value(bitSet.get(i) ? 1 : 0);
        }
        jsonOut.endArray();
    }

    @Override
    public BitSet read(JsonReader jsonIn) throws IOException {
        BitSet bitSet = new BitSet();
        jsonIn.beginArray();
        int i = 0;
        // Position i advances for every element, including zeros and false, so [0,"1",true] sets
        // bits 1 and 2.
        for (JsonToken token = jsonIn.peek(); token != JsonToken.END_ARRAY; token = jsonIn.peek()) {
            boolean isSet = false;
            switch (token) {
                case NUMBER:
                    if (jsonIn.nextInt() != 0) {
                        isSet = true;
                        break;
                    }
                    break;
                case BOOLEAN:
                    isSet = jsonIn.nextBoolean();
                    break;
                case STRING:
                    // A string must parse as an int: "abc" throws JsonSyntaxException, while "0"
                    // leaves the bit clear.
                    String stringValue = jsonIn.nextString();
                    try {
                        if (Integer.parseInt(stringValue) != 0) {
                            isSet = true;
                            break;
                        }
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException("Error: Expecting: bitset number value (1, 0), Found: " + stringValue);
                    }
                    break;
                default:
                    // Nulls, nested arrays and objects inside the array are rejected.
                    throw new JsonSyntaxException("Invalid bitset value type: " + token);
            }
            if (isSet) {
                bitSet.set(i);
            }
            i++;
        }
        jsonIn.endArray();
        return bitSet;
    }
}
