/*
 * Empty subclass of k_2 that adds no members or behavior.
 */
package media;

public final class ImageProxyStub extends androidx.camera.core.impl.k_2 {
}
