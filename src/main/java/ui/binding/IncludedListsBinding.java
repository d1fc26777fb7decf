/*
 * Binds the activity_switch_textbooks layout: a LinearLayoutCompat root, a ProfileInfoBinding for
 * the nested appBar, and two RecyclerViews. inflate builds the nested binding by handing the
 * appBar view to ProfileInfoBinding.bind. That call throws if any of the header's own required
 * views is absent.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class IncludedListsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProfileInfoBinding includedInfo;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public IncludedListsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProfileInfoBinding includedInfo, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.includedInfo = includedInfo;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates activity_switch_textbooks: the app bar include, the book grid and the grade list. */
  @NonNull
  public static IncludedListsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached, and the caller attaches
    // it.
    View root = inflater.inflate(com.melsano.tbxapp.R.layout.activity_switch_textbooks, null, false);
    // Arguments are evaluated left to right. The root cast and ProfileInfoBinding.bind therefore
    // run before either RecyclerView is looked up, so a header child that is missing fails there
    // first.
    return new IncludedListsBinding((LinearLayoutCompat) root,
        ProfileInfoBinding.bind(root.findViewById(com.melsano.tbxapp.R.id.appBar)),
        (RecyclerView) root.findViewById(com.melsano.tbxapp.R.id.booksRecycleVIew),
        (RecyclerView) root.findViewById(com.melsano.tbxapp.R.id.nameRecycleVIew));
  }
}
