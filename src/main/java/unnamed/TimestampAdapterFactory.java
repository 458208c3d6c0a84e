/*
 * Gives Gson a TypeAdapter for java.sql.Timestamp that is built on Gson's adapter for Date.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.stub.TimestampTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory
{
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type)
    {
        // Returning null tells Gson this factory does not handle the type, so Gson tries other
        // factories.
        if (type.getRawType() != Timestamp.class)
        {
            return null;
        }

        // The Date adapter comes from the same Gson instance, so Timestamps follow the date
        // handling configured there.
        final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(Date.class);

        return (TypeAdapter<T>) new TimestampTypeAdapter(this, dateTypeAdapter);
    }
}
