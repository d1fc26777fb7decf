/*
 * Gives the proxy one static header map that all instances share, and logs the map's size on each
 * request.
 */
package player.cache;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;

import proxy.HeaderProvider;

public final class ProxyHeaders implements HeaderProvider {

    public static final HashMap headers = new HashMap();

    @Override
    public final HashMap getHeaders() {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }
}
