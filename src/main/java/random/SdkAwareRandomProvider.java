package random;

import java.lang.reflect.Field;

import kotlin.jvm.JvmField;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import legacy.LegacyRandom;

import modern.ModernRandom;

import platform.BaseRandomProvider;

/**
 * Chooses the Random implementation from the Android SDK level.
 */
public class SdkAwareRandomProvider extends BaseRandomProvider {
    
    public static final class SdkVersionHolder {
        
        /**
         * Read once, when the holder class is first used. It is null off Android or when the value
         * is not a positive Integer.
         */
        @JvmField
        @Nullable
        public static final Integer sdkInt = getSdkInt();
        
        /**
         * 读取 SDK 版本号：
         * 1. 通过反射获取 android.os.Build$VERSION 的静态字段 SDK_INT（静态获取传 null）；
         * 2. 过滤非 Integer 类型和非正数（版本号必须 > 0）；
         * 3. 异常（如非 Android 环境、反射失败）统一返回 null。
         */
        private static Integer getSdkInt() {
            try {
                // 1. 反射 Build$VERSION 类
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                // 2. 反射获取 SDK_INT 字段
                Field sdkIntField = buildVersionClass.getField("SDK_INT");
                // 3. 获取字段值（SDK_INT 是 static 字段，get(null) 直接读取静态值）
                Object sdkIntValue = sdkIntField.get(null);
                // 4. 过滤非 Integer 或非正数（版本号必须为正整数，如 27、28、34 等）
                return (sdkIntValue instanceof Integer && ((Integer) sdkIntValue) > 0) ? (Integer) sdkIntValue : null;
            } catch (Throwable e) {
                // 捕获所有异常（ClassNotFoundException/NoSuchFieldException 等），返回 null
                return null;
            }
        }
    }
    
    @NotNull
    @Override
    public Random defaultRandom() {
        // A new instance is returned on every call. Only a known level below 34 gets LegacyRandom.
        Integer sdkInt = SdkVersionHolder.sdkInt;
        // 未获取到版本号或版本号 >= 34 时用 ModernRandom，否则用 LegacyRandom
        return (sdkInt == null || sdkInt >= 34) ? new ModernRandom() : new LegacyRandom();
    }
}
