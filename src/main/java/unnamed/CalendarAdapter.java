/*
 * Converts a Calendar to and from a JSON object of six integer fields, from year through second.
 * Read and write share the key constants, so renaming one changes the format in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarAdapter extends TypeAdapter<Calendar> {

    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY_OF_MONTH = "dayOfMonth";
    public static final String HOUR_OF_DAY = "hourOfDay";
    public static final String MINUTE = "minute";
    public static final String SECOND = "second";

    @Override
    public void write(JsonWriter out, Calendar value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name(YEAR);
        // Fields are taken in the calendar's own time zone, and neither the milliseconds nor the
        // zone itself is written.
        out.value(value.get(Calendar.YEAR));
        out.name(MONTH);
        // Calendar.MONTH is zero-based, so March is written as 2.
        out.value(value.get(Calendar.MONTH));
        out.name(DAY_OF_MONTH);
        out.value(value.get(Calendar.DAY_OF_MONTH));
        out.name(HOUR_OF_DAY);
        out.value(value.get(Calendar.HOUR_OF_DAY));
        out.name(MINUTE);
        out.value(value.get(Calendar.MINUTE));
        out.name(SECOND);
        out.value(value.get(Calendar.SECOND));
        out.endObject();
    }

    @Override
    public Calendar read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;
        // Every value is read with nextInt, even under an unknown key, so an unknown key is
        // skipped only if its value is an integer.
        while (in.peek() != JsonToken.END_OBJECT) {
            String name = in.nextName();
            int value = in.nextInt();
            if (YEAR.equals(name)) {
                year = value;
            } else if (MONTH.equals(name)) {
                month = value;
            } else if (DAY_OF_MONTH.equals(name)) {
                dayOfMonth = value;
            } else if (HOUR_OF_DAY.equals(name)) {
                hourOfDay = value;
            } else if (MINUTE.equals(name)) {
                minute = value;
            } else if (SECOND.equals(name)) {
                second = value;
            }
        }
        in.endObject();
        // Missing keys stay 0 and the calendar is lenient, so a missing day rolls back:
        // {"year":2020,"month":2} gives 29 February 2020. The result uses the default time zone
        // with zero milliseconds.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

}
