/*
 * Reads carrier, network-type, cell and per-slot SIM identifiers from one lazily cached
 * TelephonyManager, turning every failure into an empty string, "Unknown", null or an empty array
 * instead of throwing. The identity, neighbor-cell and slot-count reads first pass through
 * getTelephonyManagerChecked, which applies the manager, API-level and phone-state permission
 * gates and logs which one refused. getSimInfo drives the composite path: it reads two feature
 * switches, asks getSimSlotCount how many slots to probe, then calls getImei and getImsi for each
 * slot.
 */
package cn.jiguang.commons.telephony;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.NeighboringCellInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TelephonyUtils {

    private static final String TAG = "TelephonyUtils";

    /**
     * Filled by getTelephonyManager on the first successful lookup and reused afterwards; if the
     * lookup yields null, the next call tries again.
     */
    private static TelephonyManager telephonyManager;

    /**
     * Returns the registered network's display name, or "" when the manager is missing, the value
     * is null or the call throws.
     */
    public static String getOperatorName() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.d(TAG, "tm:null");
                return "";
            }
            String name = tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Throwable e) {
            androidx.camera.core.impl.g_2.b(e, new StringBuilder("op:name:err:"), TAG);
        }
        return "";
    }

    /**
     * Same pattern as getOperatorName but for the numeric operator code.
     */
    public static String getOperatorCode() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.d(TAG, "tm:null");
                return "";
            }
            String code = tm.getNetworkOperator();
            return code == null ? "" : code;
        } catch (Throwable e) {
            androidx.camera.core.impl.g_2.b(e, new StringBuilder("op:err:"), TAG);
        }
        return "";
    }


    @SuppressLint("HardwareIds")
    public static String getImei(int slotId) {
        // Passing true makes this return "" on API 29 and above without ever calling getImei.
        TelephonyManager tm = getTelephonyManagerChecked("imei", true);
        if (tm == null) return "";
        try {
            // getImei(int) exists only from API 26; on older devices the resulting error is caught
            // below and "" is returned.
            String out = tm.getImei(slotId);
            if (!TextUtils.isEmpty(out))
                Logger.i(TAG, "imei:success:slot" + slotId + ":api26_getImei");
            else Logger.d(TAG, "imei:empty:slot" + slotId + ":api26_getImei");
            return out == null ? "" : out;
        } catch (Throwable e) {
            androidx.activity.result.c_2.c(e, android.support.v4.media.a_2.a("imei:err:slot", slotId, ":"), TAG);
        }

        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getImsi(int slotId) {
        // Also gated on API level, so IMSI reads stop at API 29 just like IMEI reads.
        TelephonyManager tm = getTelephonyManagerChecked("imsi", true);
        if (tm == null) return "";
        try {
            String out = "";
            // The inner try keeps a SecurityException or reflection failure local, leaving out as
            // "" so the method still reaches the final empty log instead of the outer catch.
            try {
                // Slot 0 uses the public no-argument getter. Other slots go through reflection
                // with the slot's subscription id, and any non-String result counts as empty.
                if (slotId != 0) {
                    SubscriptionInfo info = SubscriptionManager.from(ContextProvider.getContext())
                            .getActiveSubscriptionInfoForSimSlotIndex(slotId);
                    // An empty slot has no active subscription, so info is null, o stays null and
                    // out becomes "".
                    Object o = info == null ? null : ReflectionUtils.invokeMethod(tm, "getSubscriberId",
                            new Object[]{info.getSubscriptionId()},
                            new Class[]{int.class});
                    out = (o instanceof String) ? (String) o : "";
                } else {
                    out = tm.getSubscriberId();
                }
                if (TextUtils.isEmpty(out))
                    Logger.d(TAG, "imsi:empty:slot" + slotId + ":api22_telephonyManager_getSubscriberId" + (slotId != 0 ? "_slot" : ""));
                else
                    Logger.i(TAG, "imsi:success:slot" + slotId + ":api22_telephonyManager_getSubscriberId" + (slotId != 0 ? "_slot" : ""));
            } catch (SecurityException se) {
                Logger.d(TAG, "imsi:telephonyManager:security:err:slot" + slotId + ":" + se.getMessage());
            } catch (Throwable e) {
                Logger.d(TAG, "imsi:telephonyManager:err:slot" + slotId + ":" + e.getMessage());
            }

            // The emptiness check uses the untrimmed value; only the logged length is trimmed.
            if (!TextUtils.isEmpty(out)) {
                Logger.i(TAG, "imsi:final:success:slot" + slotId + ":length:" + out.trim().length());
                return out;
            }
            Logger.d(TAG, "imsi:final:empty:slot" + slotId);
            return "";
        } catch (Throwable e) {
            androidx.activity.result.c_2.c(e, android.support.v4.media.a_2.a("imsi:err:slot", slotId, ":"), TAG);
        }
        return "";
    }

    /**
     * Gates run in order: manager present, then the API 29 restriction if requested, then
     * READ_PHONE_STATE; the first failure is logged and null returned. For example getImsi on API
     * 30 logs "imsi:restricted:api29+" even when the permission is granted. key only appears in
     * the restriction message.
     */
    private static TelephonyManager getTelephonyManagerChecked(String key, boolean needCheckBuild) {
        String logic;
        TelephonyManager tm = getTelephonyManager();
        if (tm == null) {
            logic = "tm:null";
        } else if (needCheckBuild && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logic = key + ":restricted:api29+";
        } else if (!PermissionUtils2.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            logic = "perm:denied:read_phone";
        } else {
            return tm;
        }
        Logger.d(TAG, logic);
        return null;
    }

    public static String getNetworkClass() {
        try {
            TelephonyManager telephonyManager = getTelephonyManager();
            if (telephonyManager == null) {
                Logger.d(TAG, "tm:null");
                return "Unknown";
            }

            // Network type needs the phone-state permission, so without it the method answers
            // "Unknown" rather than calling the manager.
            if (!PermissionUtils2.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                Logger.d(TAG, "perm:denied:read_phone");
                return "Unknown";
            }

            int networkType = telephonyManager.getNetworkType();
            // Any type not listed, such as NETWORK_TYPE_UNKNOWN, falls out of the switch and ends
            // up as "Unknown"; IWLAN is counted as 4G.
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return "4G";
                case 20: // NR
                    return "5G";
            }
        } catch (SecurityException se) {
            androidx.camera.core.impl.g_2.b(se, new StringBuilder("net:err:security:"), TAG);
        } catch (Throwable e) {
            androidx.camera.core.impl.g_2.b(e, new StringBuilder("net:err:"), TAG);
        }
        return "Unknown";
    }

    /**
     * Gated on location permission rather than phone state. Each failure path reports its own code
     * before returning null: missing manager, denied permission, or an exception from the query.
     */
    public static List<CellInfo> getAllCellInfo() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.d(TAG, "tm:null");
                ErrorReporter.getInstance().report(3020);
                return null;
            } else if (!PermissionUtils2.hasLocationPermission()) {
                Logger.d(TAG, "perm:denied:location");
                ErrorReporter.getInstance().report(3018);
                return null;
            }
            // The platform list is returned as is; a null or empty result still counts as success
            // and logs a count of 0.
            List<CellInfo> list = tm.getAllCellInfo();

            int count = 0;
            if (list != null) count = list.size();
            Logger.i(TAG, "cell:count:" + count);
            return list;
        } catch (SecurityException se) {
            Logger.d(TAG, "cell:err:security:" + se.getMessage());
        } catch (Throwable e) {
            Logger.d(TAG, "cell:err:" + e.getMessage());
        }
        ErrorReporter.getInstance().report(3002);
        return null;
    }

    @SuppressWarnings({"JavadocReference"})
    public static List<NeighboringCellInfo> getNeighboringCellInfo() {
        try {
            // On API 31 and above the method returns null before touching the manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return null;
            // false skips the API 29 gate, so API 29 and 30 still attempt the call when the
            // permission is held.
            TelephonyManager tm = getTelephonyManagerChecked("ncell", false);
            if (tm == null) return null;
            // Invoked by reflection with no arguments; a non-List result would fail the cast and
            // land in the Throwable catch.
            return (List<NeighboringCellInfo>) ReflectionUtils.invokeMethod(tm, "getNeighboringCellInfo",
                    null, null);
        } catch (SecurityException se) {
            androidx.camera.core.impl.g_2.b(se, new StringBuilder("ncell:err:security:"), TAG);
        } catch (Throwable e) {
            androidx.camera.core.impl.g_2.b(e, new StringBuilder("ncell:err:"), TAG);
        }
        return null;
    }

    public static JSONArray getSimInfo() {
        JSONArray dsl = new JSONArray();
        try {
            // Both switches default to false, so SIM data is collected only when one is explicitly
            // enabled.
            boolean needGetImei = FeatureSwitch.getInstance().isEnabled(2004, false);
            boolean needGetImsi = FeatureSwitch.getInstance().isEnabled(2005, false);
            // With both switches off, the empty array is returned without any telephony access.
            if (!needGetImei && !needGetImsi) return dsl;

            int simSlotCount = getSimSlotCount();
            if (simSlotCount <= 0) {
                Logger.d(TAG, "sl count <= 0 ");
                return dsl;
            }
            for (int slotId = 0; slotId < simSlotCount; slotId++) {
                JSONObject item = new JSONObject();
                String imei = "";
                String imsi = "";
                if (needGetImei) imei = getImei(slotId);
                if (needGetImsi) imsi = getImsi(slotId);
                // Slots with nothing to report are skipped, so array positions do not match slot
                // ids: with two slots where only slot 1 has an IMSI, the array holds a single
                // entry for slot 1.
                if (TextUtils.isEmpty(imei) && TextUtils.isEmpty(imsi)) continue;
                {
                    // A value that was switched off is stored as "" rather than omitted.
                    item.put("imei", imei);
                    item.put("imsi", imsi);
                    dsl.put(item);
                }
            }
        } catch (Throwable e) {
            androidx.camera.core.impl.g_2.b(e, new StringBuilder("siminfo:err:"), TAG);
        }
        return dsl;
    }

    /**
     * A failed context or service lookup is logged and leaves the cached field unchanged, so the
     * caller sees null.
     */
    private static TelephonyManager getTelephonyManager() {
        try {
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) ContextProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            }
        } catch (Throwable e) {
            androidx.camera.core.impl.g_2.b(e, new StringBuilder("tm:err:init:"), TAG);
        }
        return telephonyManager;
    }

    /**
     * Returns 0 only when the manager or permission gate fails or something unexpected throws;
     * otherwise it tries getPhoneCount, then getSimCount, then assumes 1.
     */
    private static int getSimSlotCount() {
        try {
            int phoneCount = 0;
            TelephonyManager tm = getTelephonyManagerChecked("", false);
            if (tm == null) return 0;
            try {
                Object o = ReflectionUtils.invokeMethod(tm, "getPhoneCount", null, null);
                // A non-Integer result or a count of zero leaves phoneCount at 0, which sends
                // control on to the next source.
                if (o instanceof Integer) phoneCount = (int) o;
            } catch (Throwable t) {
                Logger.d(TAG, "sim:slot:reflection:err:" + t.getMessage());
            }
            if (phoneCount > 0) {
                Logger.i(TAG, "sim:slot:reflection:" + phoneCount);
                return phoneCount;
            }

            try {
                Object o = ReflectionUtils.invokeMethod(tm, "getSimCount", null, null);
                if (o instanceof Integer) phoneCount = (int) o;
            } catch (Throwable t) {
                Logger.d(TAG, "sim:slot:simcount:err:" + t.getMessage());
            }
            if (phoneCount > 0) {
                Logger.i(TAG, "sim:slot:simcount:" + phoneCount);
                return phoneCount;
            }

            Logger.i(TAG, "sim:slot:default:1");
            // Both reflective sources gave nothing usable, so a single slot is assumed and
            // getSimInfo probes slot 0 only.
            return 1;
        } catch (Throwable e) {
            androidx.camera.core.impl.g_2.b(e, new StringBuilder("sim:slot:err:"), TAG);
        }
        return 0;
    }

}
