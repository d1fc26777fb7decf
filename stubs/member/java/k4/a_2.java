package k4;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for the list adapters' child-view tap listener as the code reaches it under its R8
 * name: a(view, position) is called with the tapped child view and its row.
 */
public interface a_2 {
    void a(@NonNull View view, int position);
}
