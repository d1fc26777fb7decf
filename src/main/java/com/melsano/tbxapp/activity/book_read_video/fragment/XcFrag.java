/*
 * Shows one video lesson's quiz questions one at a time, with choice options the user taps for
 * feedback. The questions come from the hosting VideoPlayerActivity's bookDetails, at the position
 * given in the arguments. showQuestion renders questions[index], rebuilding the shared options
 * list and marking the right answers from the answer letters. The option click handler then
 * updates the selection and shows the analysis text, while the previous button and a
 * FragClickListener move index. The adapter's columnCount doubles as the selection mode: 1 for
 * single choice, 2 for multiple.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OptionsAdapter;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.OptionsItemBean;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoCourseQuestionBean;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.OnItemClickListener;

import ui.binding.XcBinding;

import app.util2.JsonUtils;
import app.util2.DividerItemDecoration;

public class XcFrag extends BFrag {
    public XcBinding binding;
    public OptionsAdapter adapter;
    /**
     * Questions of the lesson chosen by the position argument; a null or empty list shows the
     * empty text.
     */
    public List<VideoCourseQuestionBean> questions;
    /**
     * OptionsItemBean rows for the current question, cleared and refilled by showQuestion.
     */
    public ArrayList options;
    /**
     * Zero-based index into questions of the one on screen.
     */
    public int index = 0;

    public XcFrag() {
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_xc, container, false);
        // id of the first required view that is missing, for the error message
        int id = R.id.llMainContainer;
        // Views are looked up one by one, and any null skips straight to the exception below.
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMainContainer);
        if (contentLayout != null) {
            id = R.id.recyclerViewOptions;
            RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewOptions);
            if (optionList != null) {
                id = R.id.tvAnswerRight;
                TextView analysisText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAnswerRight);
                if (analysisText != null) {
                    id = R.id.tvCount;
                    TextView progressText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCount);
                    if (progressText != null) {
                        id = R.id.tvEmpty;
                        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty);
                        if (emptyText != null) {
                            id = R.id.tvLast;
                            TextView previousButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvLast);
                            if (previousButton != null) {
                                id = R.id.tvNext;
                                TextView nextButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvNext);
                                if (nextButton != null) {
                                    id = R.id.tvTitle;
                                    TextView subjectText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (subjectText != null) {
                                        id = R.id.tvType;
                                        TextView typeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvType);
                                        if (typeText != null) {
                                            // The layout root itself must be a LinearLayout, or
                                            // this cast throws.
                                            LinearLayout rootView = (LinearLayout) view;
                                            binding = new XcBinding(rootView, contentLayout, optionList, analysisText,
                                                    progressText, emptyText, previousButton, nextButton, subjectText, typeText);
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new OptionsAdapter();
        OnItemClickListener optionClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 选项列表点击
                if (adapter.columnCount == 1) {
                    // Single-choice mode clears every option, selects only the tapped one and
                    // rebinds all rows; multiple-choice mode toggles the tapped option and rebinds
                    // only that row. Any other columnCount leaves the selection alone.
                    for (OptionsItemBean option : adapter.getData()) {
                        option.setSelect(false);
                    }
                    adapter.getItem(position).setSelect(true);
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "局部刷新");
                } else if (adapter.columnCount == 2) {
                    if (adapter.getItem(position).isSelect()) {
                        adapter.getItem(position).setSelect(false);
                    } else {
                        adapter.getItem(position).setSelect(true);
                    }
                    adapter.notifyItemChanged(position, "局部刷新");
                }

                // Feedback follows the question's type, not columnCount; showQuestion keeps the
                // two in step for types 1 and 2.
                OptionsItemBean option = adapter.getItem(position);
                if ("1".equals(questions.get(index).getType())) {
                    // 单选点击
                    binding.analysisText.setVisibility(View.VISIBLE);
                    // Single choice shows the analysis at once with a right or wrong prefix, and
                    // the text's selected state marks which.
                    if (option.isRightAnswer()) {
                        binding.analysisText.setText("回答正确，".concat(questions.get(index).getAnalysis()));
                        binding.analysisText.setSelected(true);
                    } else {
                        binding.analysisText.setText("回答错误，".concat(questions.get(index).getAnalysis()));
                        binding.analysisText.setSelected(false);
                    }
                } else if ("2".equals(questions.get(index).getType())) {
                    // 多选点击
                    if (adapter.countRightAnswers() == adapter.countSelected()) {
                        // Multiple choice waits until as many options are picked as there are
                        // right answers. With answer A,C, picking A and C gives 2 picked, 2 right
                        // and 2 correct picks, so it is marked right. Picking A and B gives only 1
                        // correct pick, so it is marked wrong.
                        binding.analysisText.setVisibility(View.VISIBLE);
                        if (adapter.countRightAnswers() == adapter.countCorrectSelected()) {
                            binding.analysisText.setText(questions.get(index).getAnalysis());
                            binding.analysisText.setSelected(true);
                        } else {
                            binding.analysisText.setText(questions.get(index).getAnalysis());
                            binding.analysisText.setSelected(false);
                        }
                    } else if (adapter.countSelected() > adapter.countRightAnswers()) {
                        // Picking more options than there are right answers marks the text wrong
                        // without changing its visibility; picking fewer leaves it as it was.
                        binding.analysisText.setText(questions.get(index).getAnalysis());
                        binding.analysisText.setSelected(false);
                    }
                    adapter.countRightAnswers();
                    adapter.countSelected();
                    adapter.countCorrectSelected();
                }
            }
        };
        // Adapts the adapter's three-argument click callback to the listener above, which only
        // needs the position.
        adapter.setOnItemClickListener((a, v, position) -> optionClickListener.onItemClick(position));

        binding.optionList.setAdapter(adapter);
        binding.optionList.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.optionList.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Must exist before showQuestion, which clears and refills it.
        options = new ArrayList();

        int position = getArguments().getInt("position");
        // The host must be a VideoPlayerActivity whose bookDetails is loaded, and position must be
        // a valid index into its lists.
        questions = ((VideoPlayerActivity) requireActivity()).bookDetails.getLists().get(position).getQuestion();

        // With no questions, showQuestion is skipped, since it reads questions.get(index).
        if (questions == null || questions.size() == 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);

            showQuestion();
        }

        // Hidden at the start because index begins at 0.
        binding.previousButton.setVisibility(View.GONE);
        binding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back one question, hides this button on reaching the first one, and shows
                // the next button whenever the new index is before the last.
                index--;
                if (index == 0) {
                    binding.previousButton.setVisibility(View.GONE);
                }
                if (index < questions.size() - 1) {
                    binding.nextButton.setVisibility(View.VISIBLE);
                }
                showQuestion();
            }
        });
        // Forward navigation is handled by FragClickListener, given this fragment and 0.
        binding.nextButton.setOnClickListener(new FragClickListener(this, 0));

    }

    public final void showQuestion() {
        // Hides feedback from the previous question first; the counter reads index + 1 over the
        // total, so index 2 of 5 questions shows 3/5.
        binding.analysisText.setVisibility(View.GONE);
        binding.progressText.setText(String.valueOf(index + 1).concat("/").concat(String.valueOf(questions.size())));
        binding.subjectText.setText(questions.get(index).getSubject());

        // A type other than 1 or 2 keeps the previous columnCount and typeText.
        if ("1".equals(questions.get(index).getType())) {
            // 单选
            adapter.columnCount = 1;
            binding.typeText.setText("单选题");
        } else if ("2".equals(questions.get(index).getType())) {
            // 多选
            adapter.columnCount = 2;
            binding.typeText.setText("多选题");
        }

        // Every option starts unselected, and the same options list is refilled and passed back to
        // the adapter each time.
        options.clear();
        for (String option : questions.get(index).getOption()) {
            OptionsItemBean optionItem = new OptionsItemBean();
            optionItem.setOption(option);
            optionItem.setSelect(false);
            options.add(optionItem);
        }
        if ("1".equals(questions.get(index).getType())) {
            // Letters A to D mark options 0 to 3; any other letter marks none, and a letter past
            // the number of options throws.
            switch (questions.get(index).getAnswer()) {
                case "A":
                    ((OptionsItemBean) options.get(0)).setRightAnswer(true);
                    break;
                case "B":
                    ((OptionsItemBean) options.get(1)).setRightAnswer(true);
                    break;
                case "C":
                    ((OptionsItemBean) options.get(2)).setRightAnswer(true);
                    break;
                case "D":
                    ((OptionsItemBean) options.get(3)).setRightAnswer(true);
                    break;
            }
        } else if ("2".equals(questions.get(index).getType())) {
            // Multiple answers are split on commas only, so A,C marks options 0 and 2, while a
            // space, as in A, C, leaves C unmatched.
            List<String> answerOptions = Arrays.asList(questions.get(index).getAnswer().split(","));
            for (String answer : answerOptions) {
                switch (answer) {
                    case "A":
                        ((OptionsItemBean) options.get(0)).setRightAnswer(true);
                        break;
                    case "B":
                        ((OptionsItemBean) options.get(1)).setRightAnswer(true);
                        break;
                    case "C":
                        ((OptionsItemBean) options.get(2)).setRightAnswer(true);
                        break;
                    case "D":
                        ((OptionsItemBean) options.get(3)).setRightAnswer(true);
                        break;
                }
            }
        }
        JsonUtils.logObject(options);
        adapter.setList(options);
    }
}
