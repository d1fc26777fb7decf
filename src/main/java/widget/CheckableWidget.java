package widget;

import androidx.annotation.RestrictTo;

public interface CheckableWidget extends Widget {
    /**
     * Callable only from the library, its group and subclasses.
     */
    @RestrictTo({
        RestrictTo.Scope.LIBRARY,
        RestrictTo.Scope.LIBRARY_GROUP,
        RestrictTo.Scope.SUBCLASSES
    })
    boolean setChecked(boolean arg);
}
