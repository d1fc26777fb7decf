/*
 * Wraps a package action string for use as a key. Equality compares the strings with
 * TextUtils.equals, and the hash is computed once in the constructor.
 */
package iap.connection;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * * [设置缓存的服务唯一Key，packageAction]
 *
 *
 */
public final class ServiceKey {
    public final String key;
    public final int hash;

    /**
     * Instantiates a new Service key.
     *
     * @param packageAction the package action
     */
    public ServiceKey(final String packageAction) {
        this.key = packageAction;
        // For one element, Arrays.hashCode gives 31 plus the string's hash, or 31 for a null key.
        // This matches equals, which treats two null keys as equal.
        this.hash = Arrays.hashCode(new Object[] {key});
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ServiceKey that = (ServiceKey) o;
        return TextUtils.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
