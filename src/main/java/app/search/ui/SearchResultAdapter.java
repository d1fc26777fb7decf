/*
 * Renders search result rows for a list adapter built on ShareAdapter. getView inflates a row
 * once, checks its required child views and keeps them in an AvatarCardBinding stored as the
 * view's tag, then reuses that binding for recycled rows. Each item's type string picks the cover
 * and the title source, then a badge and a type icon. Types 5, 6 and 7 have their own cover rules,
 * and every other type uses the thumbnail and the name.
 */
package app.search.ui;

import com.melsano.tbxapp.R;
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

import androidx.viewbinding.ViewBindings;

import ui.binding.AvatarCardBinding;

import app.util2.ImageLoader;

public final class SearchResultAdapter extends ShareAdapter<SearchResultItemBean> {
   public SearchResultAdapter(FragmentActivity activity) {
      super(activity);
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      Context context = this.context;
      AvatarCardBinding binding;
      // In this labelled block, break bind skips the missing-view throw once all checks pass, and
      // a recycled convertView goes straight to the tag lookup.
      bind: {
         if (convertView == null) {
            // Because it is inflated with a null parent, no parent applies the root's XML layout
            // params.
            View root = LayoutInflater.from(context).inflate(R.layout.item_search, null, false);
            // Id reported when a required child view is missing
            int missingId = R.id.img_book_icon;
            RoundImageView avatar = (RoundImageView)ViewBindings.findChildViewById(root, R.id.img_book_icon);
            if (avatar != null) {
               missingId = R.id.imgCheckbox;
               // imgCheckbox and relativeLayout are only checked for presence and are not kept in
               // the binding.
               if (ViewBindings.findChildViewById(root, R.id.imgCheckbox) != null) {
                  missingId = R.id.img_is_downloaded;
                  ImageView badgeImage = (ImageView)ViewBindings.findChildViewById(root, R.id.img_is_downloaded);
                  if (badgeImage != null) {
                     missingId = R.id.imgVideoOrRead;
                     ImageView iconImage = (ImageView)ViewBindings.findChildViewById(root, R.id.imgVideoOrRead);
                     if (iconImage != null) {
                        missingId = R.id.relativeLayout;
                        if (ViewBindings.findChildViewById(root, R.id.relativeLayout) != null) {
                           missingId = R.id.tv_book_name;
                           TextView nameText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_book_name);
                           if (nameText != null) {
                              // The cast assumes the layout root is a LinearLayout, and any other
                              // root throws ClassCastException.
                              LinearLayout layout = (LinearLayout)root;
                              convertView = layout;
                              binding = new AvatarCardBinding(layout, avatar, badgeImage, iconImage, nameText);
                              convertView.setTag(binding);
                              break bind;
                           }
                        }
                     }
                  }
               }
            }

            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         }

         // The tag must be an AvatarCardBinding, so convertView has to be a row that this method
         // created.
         binding = (AvatarCardBinding)convertView.getTag();
      }

      // getType is read again for every comparison, and a null type throws NullPointerException
      // here and in the switch below.
      if (this.getItem(position).getType().equals("5")) {
         // Type 5 loads its cover URL and shows the book name.
         ImageLoader.loadImageWithPlaceholder(context, this.getItem(position).getCoverUrl(), binding.avatar);
         String bookName = this.getItem(position).getBookName();
         binding.nameText.setText(bookName);
      } else if (this.getItem(position).getType().equals("6")) {
         // Types 6 and 7 show a fixed local cover instead of loading an image, titled by title and
         // by name respectively.
         binding.avatar.setImageResource(R.mipmap.img_fenmian_zuowen);
         String title = this.getItem(position).getTitle();
         binding.nameText.setText(title);
      } else if (this.getItem(position).getType().equals("7")) {
         binding.avatar.setImageResource(R.mipmap.img_fenmian_ziliao);
         String name = this.getItem(position).getName();
         binding.nameText.setText(name);
      } else {
         // All other types, including 1 to 4 and 8, load the thumb URL and show the name.
         ImageLoader.loadImageWithPlaceholder(context, this.getItem(position).getThumb(), binding.avatar);
         String name = this.getItem(position).getName();
         binding.nameText.setText(name);
      }

      // A row is recycled, so each case sets both badge and icon. Unlisted types change neither
      // view and keep the recycled row's state.
      String type = this.getItem(position).getType();
      switch(type) {
      case "1":
         binding.badgeImage.setVisibility(View.GONE);
         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_course);
         break;
      case "2":
         // Badge shows when the unzipped content is already on disk
         if (FileUtils.fileExists(FileUtils.readDir.concat(this.getItem(position).getLocalUnzipFolderRead()))) {
            binding.badgeImage.setVisibility(View.VISIBLE);
            binding.badgeImage.setImageResource(R.mipmap.icon_download_success);
         } else {
            binding.badgeImage.setVisibility(View.GONE);
         }

         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_diandu);
         break;
      case "3":
         // This is the same check as type 2, but for the audio folder under audioDir.
         if (FileUtils.fileExists(FileUtils.audioDir.concat(this.getItem(position).getLocalUnzipFolderAudio()))) {
            binding.badgeImage.setVisibility(View.VISIBLE);
            binding.badgeImage.setImageResource(R.mipmap.icon_download_success);
         } else {
            binding.badgeImage.setVisibility(View.GONE);
         }

         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_langdu);
         break;
      case "4":
         binding.badgeImage.setVisibility(View.GONE);
         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_type_answer);
         break;
      case "5":
         binding.badgeImage.setVisibility(View.GONE);
         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_type_hb);
         break;
      case "6":
         binding.badgeImage.setVisibility(View.GONE);
         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_search_zuowen);
         break;
      case "7":
         binding.badgeImage.setVisibility(View.GONE);
         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_search_ziliao);
         break;
      // Type 8 uses the same icon as type 3 but never shows the download badge.
      case "8":
         binding.badgeImage.setVisibility(View.GONE);
         binding.iconImage.setVisibility(View.VISIBLE);
         binding.iconImage.setImageResource(R.mipmap.img_langdu);
         break;
      default:
         break;
      }

      // Returns the inflated or recycled row, which is the binding's root LinearLayout.
      return convertView;
   }
}
