/*
 * Inflates layout_view_pager and binds a header, a ViewPager2 and four title TextViews under a
 * RelativeLayout root. inflate checks each required child in a fixed order and wraps the
 * avatarFrame view in a ProfileInfoBinding as soon as it is found. It throws on the first missing
 * child, so it never returns a partly bound object. The constructor takes views already found.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProfileInfoBinding header;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  public ViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull ProfileInfoBinding header,
      @NonNull ViewPager2 pager, @NonNull TextView titleOne, @NonNull TextView titleTwo,
      @NonNull TextView titleThree, @NonNull TextView titleFour) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the root element's layout_ attributes are
    // not turned into layout parameters.
    View root = inflater.inflate(R.layout.layout_view_pager, null, false);
    int id;
    // Each lookup assigns id first, so a break leaves id on the view that failed. For example, if
    // avatarFrame, pager, top and titleOne through titleTwo are found but titleThree is not, the
    // message names titleThree.
    missingId: {
      id = R.id.avatarFrame;
      View avatarFrame = ViewBindings.findChildViewById(root, R.id.avatarFrame);
      if (avatarFrame == null) {
        break missingId;
      }

      // The header binding is built before the remaining checks, so a view missing later causes it
      // to be dropped together with the root.
      ProfileInfoBinding headerBinding = ProfileInfoBinding.bind(avatarFrame);
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // Checked for presence only; not kept in the binding.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(root, R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.titleOne;
      TextView titleOne = ViewBindings.findChildViewById(root, R.id.titleOne);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.titleTwo;
      TextView titleTwo = ViewBindings.findChildViewById(root, R.id.titleTwo);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.titleThree;
      TextView titleThree = ViewBindings.findChildViewById(root, R.id.titleThree);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.titleFour;
      TextView titleFour = ViewBindings.findChildViewById(root, R.id.titleFour);
      if (titleFour == null) {
        break missingId;
      }

      // Casting root requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ViewPagerBinding((RelativeLayout) root, headerBinding, pager, titleOne, titleTwo,
          titleThree, titleFour);
    }
    // getResourceName returns text in the form package:type/entry, so the exception message ends
    // with id/ followed by the missing view's entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
