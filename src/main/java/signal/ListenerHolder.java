/*
 * Static slot holding one boolean-result listener, shared by all callers.
 */
package signal;

public final class ListenerHolder {
   public static BooleanListener listener;

   public interface BooleanListener {
      void onResult(boolean result);
   }
}
