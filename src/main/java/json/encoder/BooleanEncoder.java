package json.encoder;

import java.io.IOException;

import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;

/**
 * A {@link ValueEncoder} for {@link Boolean} objects.<br>
 * Implementation is immutable and thread-safe.
 */
public final class BooleanEncoder implements ValueEncoder<Boolean> {
    /**
     * Writes a bare JSON true or false. The context must be an ObjectEncoderContext or the cast
     * fails.
     */
    @Override
    public final void encode(Boolean bool, Object ctx) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        objectEncoderContext.appendBoolean(bool);
    }
}
