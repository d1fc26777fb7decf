/*
 * Builds one answer page per question in a QuestionsListBean and hands the finished page set to
 * the owning activity. Each question's category name picks the fragment type. Every fragment
 * receives the question itself under "data" and the list's range key under "rangeKey". All
 * fragments are appended to the activity's shared list, and only then is a PagerFragmentAdapter
 * built over that list and message 1 posted to the activity's handler. The handler therefore runs
 * after the adapter field is set. Questions whose category matches no case get no page.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsListBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.HearingMultipleSingLineEdittextFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.HearingSingleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.MultipleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.MultipleSingleLineEdittextFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.SingleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.SingleMultipleLinesEdittextFrag;

import app.brush.adapter.PagerFragmentAdapter;

/**
 * A one-shot job that holds the activity callback and the question list. Each call to run appends
 * to the activity's list again, so running it twice would add every page twice.
 */
public final class FragmentsBuilderTask implements Runnable {
    /**
     * Gives access to owner.activity, whose list, adapter and mHandler fields run writes.
     */
    public final AnswerActivity.AnswerActivityCallback owner;
    public final QuestionsListBean questionsList;

    public FragmentsBuilderTask(AnswerActivity.AnswerActivityCallback owner, QuestionsListBean questionsList) {
        this.owner = owner;
        this.questionsList = questionsList;
    }

    @Override
    public final void run() {
        // getLists() is called on every pass and on every access. An empty list adds no fragments,
        // but the adapter is still built and the message still sent.
        for (int i = 0; i < questionsList.getLists().size(); i++) {
            // A switch on a String throws NullPointerException when the value is null, so every
            // question needs a non-null category name.
            switch (questionsList.getLists().get(i).getCategory_name()) {
                case "单选题":
                case "情景交际": {
                    Fragment fragment = new SingleChoiceFrag();
                    Bundle bundle = new Bundle();
                    // Every branch uses this same pair of argument keys. The question bean must be
                    // Parcelable for putParcelable to accept it.
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    // Fragments are added in question order, so page order follows the order of
                    // the recognised questions.
                    owner.activity.list.add(fragment);
                    break;
                }
                case "填空题":
                case "语法填空":
                case "看义拼词":
                case "排序题":
                case "选词填空":
                case "单词拼写":
                case "语言表达":
                case "补全对话":
                case "英汉互译": {
                    Fragment fragment = new MultipleSingleLineEdittextFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                case "听音选词":
                case "听力题":
                case "听音择义": {
                    Fragment fragment = new HearingSingleChoiceFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                case "书写":
                case "翻译":
                case "书面表达": {
                    Fragment fragment = new SingleMultipleLinesEdittextFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                // This group builds the same fragment type as the first group, with identical
                // arguments.
                case "词汇分类":
                case "判断题":
                case "看词择义":
                case "看义选词": {
                    Fragment fragment = new SingleChoiceFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                case "多选题": {
                    Fragment fragment = new MultipleChoiceFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                // Also builds SingleChoiceFrag, the same as the first group.
                case "选择填空": {
                    Fragment fragment = new SingleChoiceFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                // Builds the same multi-line input fragment as the group before it.
                case "连词成句": {
                    Fragment fragment = new SingleMultipleLinesEdittextFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                case "听音拼词": {
                    Fragment fragment = new HearingMultipleSingLineEdittextFrag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", questionsList.getLists().get(i));
                    bundle.putString("rangeKey", questionsList.getRange_key());
                    fragment.setArguments(bundle);
                    owner.activity.list.add(fragment);
                    break;
                }
                // An unrecognised category adds nothing. With three questions where the second is
                // unknown, the list holds two fragments, and the second page shows the third
                // question.
                default:
                    break;
            }
        }
        // Created only after the loop, so the adapter is built over the complete list. It uses the
        // activity's own fragment manager and lifecycle.
        owner.activity.adapter = new PagerFragmentAdapter(owner.activity.getSupportFragmentManager(), owner.activity.getLifecycle(), owner.activity.list);
        // Sent last so that whatever handles message 1 already finds the adapter assigned.
        owner.activity.mHandler.sendEmptyMessage(1);
    }
}
