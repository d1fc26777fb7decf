/*
 * Reports whether a file task succeeded, together with a File argument.
 */
package app.callback;

import java.io.File;

public interface FileResultCallback {
    void result(boolean success, File fileOrThrowable);
}
