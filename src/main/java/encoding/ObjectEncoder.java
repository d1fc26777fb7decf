package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 按字段写入对象的编码器。
 */
public interface ObjectEncoder {
    /**
     * 添加一个 long 类型的字段。
     */
    @NonNull
    ObjectEncoder encodeLong(@NonNull FieldDescriptor field, long value) throws IOException;

    /**
     * 添加一个可为 null 的字段。
     */
    @NonNull
    ObjectEncoder encodeValue(@NonNull FieldDescriptor field, @Nullable Object value)
            throws IOException;
}
