package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** ObjectEncoderContext 表示写入单个值的编码上下文。 */
public interface ObjectEncoderContext {
    /**
     * 写入字符串。
     */
    @NonNull
    ObjectEncoderContext appendString(@Nullable String string) throws IOException;

    /** 写入布尔值。 */
    @NonNull
    ObjectEncoderContext appendBoolean(boolean value) throws IOException;
}
