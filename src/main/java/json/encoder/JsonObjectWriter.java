/*
 * Writes objects as JSON through android.util.JsonWriter, choosing per value how to render it.
 * encodeObject is the dispatcher. It handles null, numbers, arrays, collections and maps itself,
 * then looks up the exact runtime class in the type encoders, then in the value encoders, then
 * writes enums by name, and otherwise hands off to the fallback. Type and fallback encoders
 * receive this writer back as their context. They emit fields through encodeValue and encodeLong,
 * which write a name followed by its value inside the object encodeObject has opened.
 */
package json.encoder;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.TypeEncoder;
import encoding.ValueEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements ObjectEncoder, ObjectEncoderContext {
    public final JsonWriter writer;
    public final Map<Class<?>, TypeEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final TypeEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;
    /**
     * Checked by checkActive before names and single values are written; while false, those calls
     * throw IllegalStateException.
     */
    public boolean active = true;

    public JsonObjectWriter(@NonNull BufferedWriter bufferedWriter, @NonNull HashMap objectEncoders, @NonNull HashMap valueEncoders, UnsupportedObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @NonNull
    @Override
    public final ObjectEncoder encodeLong(@NonNull FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        this.checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        this.checkActive();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncoderContext appendString(@Nullable String string) throws IOException {
        this.checkActive();
        this.writer.value(string);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncoderContext appendBoolean(boolean value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public final ObjectEncoder encodeValue(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object object) throws IOException {
        // Delegates to encodeField, so the ignoreNullValues rule applies to every named field.
        return this.encodeField(object, fieldDescriptor.name);
    }

    @NonNull
    public final JsonObjectWriter encodeObject(@Nullable Object object) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // null becomes a JSON null whether it appears at top level, in an array or as a map value.
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (object instanceof Number) {
            jsonWriter.value((Number) object);
            return this;
        }
        if (object.getClass().isArray()) {
            if (object instanceof byte[]) {
                // Byte arrays become one Base64 string rather than an array of numbers; flag 2 is
                // Base64.NO_WRAP, so no line breaks are inserted.
                this.appendString(Base64.encodeToString((byte[]) object, 2));
                return this;
            }
            // Other arrays open a JSON array; int, long, double and boolean elements are written
            // directly, while object elements recurse through this method.
            jsonWriter.beginArray();
            if (object instanceof int[]) {
                int n = 0;
                for (int[] iArray = (int[]) object; n < iArray.length; ++n) {
                    jsonWriter.value(iArray[n]);
                }
            } else if (object instanceof long[]) {
                int n = 0;
                for (long[] lArray = (long[]) object; n < lArray.length; ++n) {
                    long l = lArray[n];
                    this.checkActive();
                    jsonWriter.value(l);
                }
            } else if (object instanceof double[]) {
                int n = 0;
                for (double[] dArray = (double[]) object; n < dArray.length; ++n) {
                    jsonWriter.value(dArray[n]);
                }
            } else if (object instanceof boolean[]) {
                int n = 0;
                for (boolean[] blArray = (boolean[]) object; n < blArray.length; ++n) {
                    jsonWriter.value(blArray[n]);
                }
            } else if (object instanceof Number[]) {
                int n = 0;
                for (Number[] numberArray = (Number[]) object; n < numberArray.length; ++n) {
                    this.encodeObject(numberArray[n]);
                }
            } else {
                // Any remaining array is cast to Object[], and each element goes through the full
                // dispatch again, so nested arrays and objects work.
                int n = 0;
                for (Object[] objectArray = (Object[]) object; n < objectArray.length; ++n) {
                    this.encodeObject(objectArray[n]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (object instanceof Collection) {
            Collection collection = (Collection) object;
            jsonWriter.beginArray();
            for (Object element : collection) {
                this.encodeObject(element);
            }
            jsonWriter.endArray();
            return this;
        }
        if (object instanceof Map) {
            Map map = (Map) object;
            jsonWriter.beginObject();
            // Map entries become object members; for example, a map of "a" to [1, 2] is written as
            // {"a":[1,2]}. Keys are cast to String, and a non-String key is reported as
            // EncodingException naming the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    this.encodeField(entry.getValue(), (String) key);
                }
                catch (ClassCastException classCastException) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), classCastException);
                }
            }
            jsonWriter.endObject();
            return this;
        }

        // The lookup uses the exact runtime class, so a subclass of a registered type does not
        // match its parent's encoder.
        Class<?> tClass = object.getClass();
        TypeEncoder objectEncoder = this.objectEncoders.get(tClass);
        if (objectEncoder != null) {
            // The type encoder's own field writes land between these braces, producing a nested
            // object.
            jsonWriter.beginObject();
            objectEncoder.encode(object, this);
            jsonWriter.endObject();
            return this;
        }

        Class<?> valueClass = object.getClass();
        ValueEncoder valueEncoder = this.valueEncoders.get(valueClass);
        // Value encoders write one bare value with no braces around it, as for String, Boolean and
        // Date.
        if (valueEncoder != null) {
            valueEncoder.encode(object, this);
            return this;
        }

        // Enums not covered by either map are written as their constant name.
        if (object instanceof Enum) {
            this.appendString(((Enum) object).name());
            return this;
        }
        // Anything else goes to the fallback encoder, still wrapped in an object.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(object, this);
        jsonWriter.endObject();
        return this;
    }

    @NonNull
    public final JsonObjectWriter encodeField(@Nullable Object object, @NonNull String name) throws IOException {
        // With ignoreNullValues set, a null field writes neither name nor value; otherwise the
        // name is written and then null.
        if (this.ignoreNullValues) {
            // null fields are skipped entirely, name included
            if (object == null) {
                return this;
            }
            this.checkActive();
            this.writer.name(name);
            return this.encodeObject(object);
        }
        this.checkActive();
        this.writer.name(name);
        if (object == null) {
            this.writer.nullValue();
            return this;
        }
        return this.encodeObject(object);
    }

    /**
     * Guards writes against use of this context once active has been cleared.
     */
    public final void checkActive() throws IOException {
        if (this.active) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
