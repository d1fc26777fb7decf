/*
 * List adapter that shows each ProblemBean's question and answer in a problem_item row. A new row
 * is inflated and its binding stored as the view tag. A recycled row gets its binding back from
 * the tag, so convertView must be a row this adapter created.
 */
package app.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_member.bean.ProblemBean;

import binding.ProblemItemBinding;

public final class ProblemAdapter extends ShareAdapter<ProblemBean> {
    public ProblemAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ProblemItemBinding binding;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.problem_item, null, false);

            binding = ProblemItemBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ProblemItemBinding) convertView.getTag();
        }

        // Both texts are set on every call, so a recycled row never shows the previous item's
        // question or answer.
        binding.questionText.setText(getItem(position).getQuestion());

        String answer = getItem(position).getAnswer();
        binding.answerText.setText(answer);

        return convertView;
    }
}
