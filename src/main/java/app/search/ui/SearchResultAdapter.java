package app.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_search.bean.SearchResultItemBean;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import views.ViewFinder;

import ui.binding.AvatarCardBinding;

import app.util2.ImageLoader;

/**
 * Builds search result rows. The item type string selects the image, title and icon shown.
 */
public final class SearchResultAdapter extends ShareAdapter<SearchResultItemBean> {
   public SearchResultAdapter(FragmentActivity activity) {
      super(activity);
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      Context context = this.context;
      AvatarCardBinding binding;
      // A newly inflated row leaves this block by break bind. Reaching the throw below means a
      // required child was absent.
      bind: {
         if (convertView == null) {
            View root = LayoutInflater.from(context).inflate(2131558830, null, false);
            // Id reported when a required child view is missing
            int missingId = 2131362369;
            // missingId is set before each lookup, so the exception names the first absent child.
            // Two of the checked children are only tested and are not kept in the binding.
            RoundImageView avatar = (RoundImageView)ViewFinder.findChildViewById(2131362369, root);
            if (avatar != null) {
               missingId = 2131362301;
               if (ViewFinder.findChildViewById(2131362301, root) != null) {
                  missingId = 2131362381;
                  ImageView badgeImage = (ImageView)ViewFinder.findChildViewById(2131362381, root);
                  if (badgeImage != null) {
                     missingId = 2131362361;
                     ImageView iconImage = (ImageView)ViewFinder.findChildViewById(2131362361, root);
                     if (iconImage != null) {
                        missingId = 2131362876;
                        if (ViewFinder.findChildViewById(2131362876, root) != null) {
                           missingId = 2131363558;
                           TextView nameText = (TextView)ViewFinder.findChildViewById(2131363558, root);
                           if (nameText != null) {
                              // The layout root must be a LinearLayout or this cast throws
                              // ClassCastException.
                              LinearLayout layout = (LinearLayout)root;
                              convertView = layout;
                              binding = new AvatarCardBinding(layout, avatar, badgeImage, iconImage, nameText);
                              // The binding is stored as the tag so recycled rows skip the child
                              // lookups.
                              convertView.setTag(binding);
                              break bind;
                           }
                        }
                     }
                  }
               }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         }

         // A recycled convertView must come from this method, or the tag cast fails.
         binding = (AvatarCardBinding)convertView.getTag();
      }

      // getType must be non-null, or equals throws NullPointerException. Types "5", "6" and "7"
      // use their own image and text fields. Every other type loads the thumb and name.
      if (this.getItem(position).getType().equals("5")) {
         ImageLoader.loadImageWithPlaceholder(context, this.getItem(position).getCoverUrl(), binding.avatar);
         String bookName = this.getItem(position).getBookName();
         binding.nameText.setText(bookName);
      } else if (this.getItem(position).getType().equals("6")) {
         binding.avatar.setImageResource(2131755430);
         String title = this.getItem(position).getTitle();
         binding.nameText.setText(title);
      } else if (this.getItem(position).getType().equals("7")) {
         binding.avatar.setImageResource(2131755429);
         String name = this.getItem(position).getName();
         binding.nameText.setText(name);
      } else {
         ImageLoader.loadImageWithPlaceholder(context, this.getItem(position).getThumb(), binding.avatar);
         String name = this.getItem(position).getName();
         binding.nameText.setText(name);
      }

      // A row is recycled, so each case sets both badge and icon. Visibility 8 is GONE and 0 is
      // VISIBLE. Unlisted types change neither view and keep the recycled row's state.
      String type = this.getItem(position).getType();
      switch(type) {
      case "1":
         binding.badgeImage.setVisibility(8);
         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755418);
         break;
      case "2":
         // Badge shows when the unzipped content is already on disk
         if (FileUtils.fileExists(FileUtils.readDir.concat(this.getItem(position).getLocalUnzipFolderRead()))) {
            binding.badgeImage.setVisibility(0);
            binding.badgeImage.setImageResource(2131755077);
         } else {
            binding.badgeImage.setVisibility(8);
         }

         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755425);
         break;
      case "3":
         // Same as type "2", but checked under audioDir with the audio folder name.
         if (FileUtils.fileExists(FileUtils.audioDir.concat(this.getItem(position).getLocalUnzipFolderAudio()))) {
            binding.badgeImage.setVisibility(0);
            binding.badgeImage.setImageResource(2131755077);
         } else {
            binding.badgeImage.setVisibility(8);
         }

         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755437);
         break;
      case "4":
         binding.badgeImage.setVisibility(8);
         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755502);
         break;
      case "5":
         binding.badgeImage.setVisibility(8);
         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755503);
         break;
      case "6":
         binding.badgeImage.setVisibility(8);
         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755489);
         break;
      case "7":
         binding.badgeImage.setVisibility(8);
         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755488);
         break;
      // Type "8" uses the type "3" icon without the on-disk badge check.
      case "8":
         binding.badgeImage.setVisibility(8);
         binding.iconImage.setVisibility(0);
         binding.iconImage.setImageResource(2131755437);
         break;
      default:
         break;
      }

      return convertView;
   }
}
