/*
 * Static helpers for reflection, request reporting, proxy detection and copying a stream to a
 * file. findField and findMethod walk up the class hierarchy and make the member they find
 * accessible. The two getters cache the AssetManager members found this way in static fields.
 * reportRequest sends a report request ahead of the real one through AmJointClient.sendRequest.
 */
package app.calvinix;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.appmarketjointsdk.bean.ApiRequest;
import com.hihonor.appmarketjointsdk.bean.ReportBean.ReportParams;
import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.sdk.utils.GsonUtil;
import com.hihonor.sdk.framework.activity.IPluginActivity;
import com.hihonor.sdk.utils.SdkLogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;

public final class ReflectUtils {

    public static Method pluginMethod;
    public static Method sdkMethod;
    public static Method reportMethod;
    public static Field stringBlocksField;
    public static Method cookieNameMethod;

    public static Method getCookieNameMethod() throws NoSuchMethodException {
        // A failed search throws and leaves the cache null, so the lookup is tried again on the
        // next call until it succeeds.
        if (cookieNameMethod == null) {
            cookieNameMethod = findMethod(AssetManager.class, "getCookieName", int.class);
        }
        return cookieNameMethod;
    }

    public static Field getStringBlocksField() throws NoSuchFieldException {
        if (stringBlocksField == null) {
            stringBlocksField = findField(AssetManager.class, "mStringBlocks");
        }
        return stringBlocksField;
    }

    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    public static Object invokeMethod(IPluginActivity activity, String className, String methodName, Class[] paramsType, Object[] params) {
        Object me = null;
        try {
            Class clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName, paramsType);
            method.setAccessible(true);
            me = method.invoke(activity, params);
        } catch (Exception e) {
            SdkLogUtil.e("ReflectUtils", "invokeMethod exception:" + e.getMessage());
        }
        return me;
    }

    /**
     * 通过反射, 往上遍历找对象的成员变量Field对象, access为true
     */
    public static Field findField(Class<?> originClazz, String name) throws NoSuchFieldException {
        // Walks from originClazz up through each superclass and returns the first declared field
        // with this name, so a subclass field hides one of the same name higher up. Example: a
        // field declared only in the superclass is missed at the first step, the exception is
        // caught, and the field is found at the second step.
        for (Class<?> clazz = originClazz; clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(name);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException e) {
                // ignore and search next
            }
        }

        throw new NoSuchFieldException("Field " + name + " not found in " + originClazz);
    }

    public static Method findMethod(Class<?> originClazz, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // Uses the same hierarchy walk as findField, but matches the name and the exact parameter
        // types, so overloads with other parameter types are skipped.
        for (Class<?> clazz = originClazz; clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Method method = clazz.getDeclaredMethod(name, parameterTypes);

                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }

                return method;
            } catch (NoSuchMethodException e) {
                // ignore and search next
            }
        }

        throw new NoSuchMethodException("Method "
                + name
                + " with parameters "
                + Arrays.asList(parameterTypes)
                + " not found in " + originClazz);
    }

    public static void reportRequest(ApiRequest request, APICallback callback) {
        // The report carries only the request code, as JSON, and goes out first with code 5000 and
        // no callback. Before init succeeds, 5000 is outside requestCodes and is refused, but the
        // original request is still sent and judged on its own code.
        ReportParams reportParams = new ReportParams(request.requestCode);
        String reportData = GsonUtil.toJson(reportParams);
        ApiRequest reportRequest = new ApiRequest(5000, reportData);
        AmJointClient.sendRequest(reportRequest, null);
        AmJointClient.sendRequest(request, callback);
    }

    public static void logError(String tag, String msg) {
        Log.e("SecurityComp10105302: ".concat(tag), msg);
    }

    /**
     * Reports a proxy only when http.proxyHost is non-empty and http.proxyPort is set to a value
     * other than -1. Example: a host with no port set gives -1, so the result is false. A
     * SecurityException leaves the host null, which also gives false.
     */
    public static final boolean isProxyEnabled() {
        boolean useProxy = false;
        String proxyHost = null;
        int proxyPort = 0;
        try {
            proxyHost = System.getProperty("http.proxyHost");
            String ptr = System.getProperty("http.proxyPort");
            if (ptr == null) {
                ptr = "-1";
            }
            proxyPort = Integer.parseInt(ptr);
        } catch (SecurityException e1) {
            logError("ProxyDetect", "message : " + e1.getMessage());
        }
        if (!TextUtils.isEmpty(proxyHost) && proxyPort != -1) {
            useProxy = true;
        } else {
            useProxy = false;
        }
        return useProxy;
    }

    /**
     * Copies the stream into toFile, creating the parent directories and the file. Returns true
     * only after every byte has been written and flushed. Both the output and the given input
     * stream are closed on every path, so the caller must not reuse input.
     */
    public static boolean copyStream(InputStream input, String toFile) {
        OutputStream out = null;
        File tmpfile = null;
        try {
            tmpfile = new File(toFile);
            // requireNonNull throws for a path with no parent; the catch handles it and the method
            // returns false.
            Objects.requireNonNull(tmpfile.getParentFile()).mkdirs();
            tmpfile.createNewFile();
            tmpfile.setWritable(true);
            out = new FileOutputStream(tmpfile);
            SdkLogUtil.i("FileUtil", "copyFile setReadOnly");
            tmpfile.setReadOnly();

            // Transfer bytes from in to out
            byte[] buf = new byte[1024 * 48];
            for (int len; (len = input.read(buf)) != -1; ) {
                out.write(buf, 0, len);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            SdkLogUtil.e("FileUtil", "copyFile exception:" + e.getMessage());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e1) {
                SdkLogUtil.e("FileUtil", "copyFile ioexception:" + e1.getMessage());
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e1) {
                SdkLogUtil.e("FileUtil", "copyFile ioexception:" + e1.getMessage());
            }
        }
        return false;
    }
}
