package widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 实现此接口的类提供一个 {@link ViewGroup} 布局。
 */
public interface LayoutProvider {
    /**
     * @return 布局容器
     */
    @NonNull
    ViewGroup getLayout();
}
