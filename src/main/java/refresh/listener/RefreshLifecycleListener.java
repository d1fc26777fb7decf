package refresh.listener;

/**
 * 生命周期接口
 */
public interface RefreshLifecycleListener {
    /**
     * Both callbacks take no arguments, so any state has to be held by the listener itself.
     */
    void onStart2();
    void onFinish();
}
