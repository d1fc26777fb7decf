/*
 * A refresh component that can also be set checked or unchecked, with setChecked limited to
 * library and subclass use.
 */
package widget;

import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public interface CheckableWidget extends RefreshComponent {
    @RestrictTo({
        RestrictTo.Scope.LIBRARY,
        RestrictTo.Scope.LIBRARY_GROUP,
        RestrictTo.Scope.SUBCLASSES
    })
    boolean setChecked(boolean arg);
}
