/*
 * Stores a Locale as its toString form and rebuilds it by splitting on underscores. A null Locale
 * is written as JSON null and read back as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleAdapter extends TypeAdapter<Locale> {

    @Override
    public void write(JsonWriter out, Locale value) throws IOException {
        out.value(value == null ? null : value.toString());
    }

    @Override
    public Locale read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String locale = in.nextString();
        // StringTokenizer drops empty tokens, so runs of underscores collapse into one separator,
        // and any token after the third is ignored.
        StringTokenizer tokens = new StringTokenizer(locale, "_");
        String language = tokens.hasMoreElements() ? tokens.nextToken() : null;
        String country = tokens.hasMoreElements() ? tokens.nextToken() : null;
        String variant = tokens.hasMoreElements() ? tokens.nextToken() : null;
        // The number of tokens picks the constructor: "en" gives Locale("en"), and "en_US" gives
        // Locale("en", "US").
        if ((country == null) && (variant == null)) {
            return new Locale(language);
        } else if (variant == null) {
            return new Locale(language, country);
        } else  {
            return new Locale(language, country, variant);
        }
    }

}
