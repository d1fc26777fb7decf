/*
 * Lists search suggestions with the current keyword highlighted in each one, and turns a tap on a
 * suggestion into a new search. getView builds or reuses a SimpleTextBinding held in the row's
 * tag, colours the keyword span and attaches a SuggestClickListener bound to that row's position.
 * On a tap, the listener reads the item again at that position and, if a listener is set, uses the
 * SearchMainCallback's activity to open SearchResultActivity.
 */
package app.search.ui;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_search.SearchMainActivity;
import com.melsano.tbxapp.activity.user_search.SearchResultActivity;
import com.melsano.tbxapp.activity.user_search.SearchMainCallback;

import androidx.viewbinding.ViewBindings;

import ui.binding.SimpleTextBinding;

public final class SearchSuggestAdapter extends ShareAdapter<String> {
   /**
    * Taps do nothing until this is set, and onClick treats it as a SearchMainCallback.
    */
   public SearchSuggestAdapter.SuggestListener listener;

   /**
    * This must be non-null before getView runs, since indexOf and length are called on it.
    */
   public String keyword;

   public SearchSuggestAdapter(Context context) {
      super(context);
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      Context context = this.context;
      SimpleTextBinding binding;
      if (convertView == null) {
         View root = LayoutInflater.from(context).inflate(R.layout.item_search_key, null, false);
         TextView textView = (TextView)ViewBindings.findChildViewById(root, R.id.textView);
         if (textView == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.textView));
            throw new NullPointerException(message);
         } else {
            LinearLayout layout = (LinearLayout)root;
            convertView = layout;
            binding = new SimpleTextBinding(layout, textView);
            convertView.setTag(binding);
         }
      } else {
         binding = (SimpleTextBinding)convertView.getTag();
      }

      String item = this.getItem(position);
      SpannableString text = new SpannableString(item);
      // Highlight the typed keyword inside the suggestion
      int start = this.getItem(position).indexOf(this.keyword);
      int end = this.keyword.length() + start;
      int color = context.getColor(R.color.color_7f06000b);
      // SPAN_EXCLUSIVE_EXCLUSIVE: the span does not grow over text inserted at its edges.
      text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Black is drawn behind the text while a clickable span is pressed, and LinkMovementMethod
      // lets the TextView handle touches on spans.
      binding.textView.setHighlightColor(Color.parseColor("#000000"));
      MovementMethod movementMethod = LinkMovementMethod.getInstance();
      TextView textView = binding.textView;
      textView.setMovementMethod(movementMethod);
      textView.setText(text);
      // A new listener is created on every bind and captures the position being shown, so a
      // recycled view reports its current row.
      textView.setOnClickListener(new SearchSuggestAdapter.SuggestClickListener(position));
      return convertView;
   }

   /**
    * This interface has no methods, so callers cast the instance to SearchMainCallback to reach
    * its activity.
    */
   public interface SuggestListener {
   }

   public final class SuggestClickListener implements View.OnClickListener {
      public final int position;

      public SuggestClickListener(int position) {
         this.position = position;
      }

      @Override
      public final void onClick(View view) {
         // Ignores clicks from any view other than the suggestion text.
         if (view.getId() == R.id.textView) {
            SearchSuggestAdapter adapter = SearchSuggestAdapter.this;
            SearchSuggestAdapter.SuggestListener listener = adapter.listener;
            if (listener != null) {
               String item = adapter.getItem(this.position);
               // Any listener that is not a SearchMainCallback throws ClassCastException here.
               SearchMainCallback suggestListener = (SearchMainCallback)listener;
               SearchMainActivity activity = suggestListener.activity;
               Context context = activity.currentActivity;
               Intent intent = new Intent(context, SearchResultActivity.class);
               intent.putExtra("searchTxt", item);
               context.startActivity(intent);
               // Opens results with the suggestion as "searchTxt", then closes the search screen.
               // The keyboard is hidden before finish.
               activity.hideKeyboard();
               activity.finish();
            }
         }

      }
   }
}
