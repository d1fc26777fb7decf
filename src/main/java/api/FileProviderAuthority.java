/*
 * Names the FileProvider authority; both constants hold the identical string.
 */
package api;

public interface FileProviderAuthority {
    String fileProviderAuthority = "com.melsano.tbxapp" + ".FileProvider";
    String fileProviderAuthorityAlt = "com.melsano.tbxapp" + ".FileProvider";
}
