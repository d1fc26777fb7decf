/*
 * Holds the encoder setup for JSON output. It keeps one map of encoders that write a JSON object
 * per class and one of encoders that write a single value, plus a fallback and a null-handling
 * flag. The constructor preinstalls value encoders for String, Boolean and Date. Registering a
 * type encoder removes that class from the value map, so the constructor and registerEncoder
 * together keep each class in at most one map.
 */
package json.encoder;

import androidx.annotation.NonNull;

import config.Configurator;
import encoding.ObjectEncoderContext;
import encoding.TypeEncoder;
import encoding.ValueEncoder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoderConfig implements Configurator<JsonEncoderConfig> {
    public static final UnsupportedObjectEncoder defaultFallback = new UnsupportedObjectEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap<Class<?>, TypeEncoder<?>> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public final UnsupportedObjectEncoder fallbackEncoder = defaultFallback;
    public boolean ignoreNullValues = false;

    public JsonEncoderConfig() {
        this.valueEncoders.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    @NonNull
    @Override
    public final Configurator registerEncoder(@NonNull Class cls, @NonNull TypeEncoder typeEncoder) {
        this.objectEncoders.put(cls, typeEncoder);
        // Removing the class here ensures the type encoder wins, since a class left in both maps
        // would be written by whichever lookup ran first.
        this.valueEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder<Date> {
        public static final SimpleDateFormat dateFormat;
        static {
            // One formatter is shared by every DateEncoder and fixed to UTC; the quoted T and Z
            // are literals, so times are written in UTC whatever the device's zone.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(@NonNull Date date, @NonNull Object ctx) throws IOException {
            ((ObjectEncoderContext) ctx).appendString(dateFormat.format(date));
        }
    }
}
