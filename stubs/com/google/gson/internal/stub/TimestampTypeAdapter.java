// Stand-in for gson's package-private com.google.gson.internal.sql.SqlTimestampTypeAdapter, in the
// form unnamed/TimestampAdapterFactory builds it: a Timestamp adapter on top of Gson's Date adapter.
package com.google.gson.internal.stub;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    private final TypeAdapter<Date> dateTypeAdapter;

    /**
     * The factory argument is ignored; only dateTypeAdapter is kept.
     */
    public TimestampTypeAdapter(TypeAdapterFactory factory, TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateTypeAdapter.read(in);
        return date == null ? null : new Timestamp(date.getTime());
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateTypeAdapter.write(out, value);
    }
}
