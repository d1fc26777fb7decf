/*
 * Builds one answer-page fragment per recognised question and hands them to AnswerHistoryActivity.
 * run walks the questions in order, picks a fragment type from each category name, and appends the
 * fragment to the activity's list. It then wraps that list in a PagerFragmentAdapter and sends
 * message 1 to the activity's handler. Fragments are appended, so anything already in the list
 * stays in front of the new pages.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.brush.adapter.PagerFragmentAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsListBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.HearingMultipleSingLineEdittextFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.HearingSingleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.MultipleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.MultipleSingleLineEdittextFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.SingleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.SingleMultipleLinesEdittextFrag;

import java.util.ArrayList;

public final class QuestionFragmentLoader implements Runnable {

    public final AnswerHistoryActivity.AnswerHistoryCallback host;
    public final QuestionsListBean questionsList;

    public QuestionFragmentLoader(AnswerHistoryActivity.AnswerHistoryCallback host, QuestionsListBean questionsList) {
        this.host = host;
        this.questionsList = questionsList;
    }

    @Override
    public void run() {
        // A category that matches no case adds no fragment. Page count can then be lower than the
        // question count, and page indexes need not match question indexes.
        for (int i = 0; i < questionsList.getLists().size(); i++) {
            // A switch on a String calls equals, so a null category name throws
            // NullPointerException.
            switch (questionsList.getLists().get(i).getCategory_name()) {
                case "书写":
                case "翻译":
                case "书面表达":
                case "连词成句":
                    // Every fragment factory here receives the same two arguments: the question
                    // and the list's range key.
                    host.activity.list.add(SingleMultipleLinesEdittextFrag.newInstance(
                            questionsList.getLists().get(i),
                            questionsList.getRange_key()));
                    break;
                case "判断题":
                case "单选题":
                case "情景交际":
                case "看义选词":
                case "看词择义":
                case "词汇分类":
                case "选择填空":
                    host.activity.list.add(SingleChoiceFrag.newInstance(
                            questionsList.getLists().get(i),
                            questionsList.getRange_key()));
                    break;

                case "听力题":
                case "听音择义":
                case "听音选词":
                    host.activity.list.add(HearingSingleChoiceFrag.newInstance(
                            questionsList.getLists().get(i),
                            questionsList.getRange_key()));
                    break;

                case "多选题":
                    host.activity.list.add(MultipleChoiceFrag.newInstance(
                            questionsList.getLists().get(i),
                            questionsList.getRange_key()));
                    break;

                case "填空题":
                case "看义拼词":
                case "排序题":
                case "单词拼写":
                case "语言表达":
                case "英汉互译":
                case "补全对话":
                case "语法填空":
                case "选词填空":
                    host.activity.list.add(MultipleSingleLineEdittextFrag.newInstance(
                            questionsList.getLists().get(i),
                            questionsList.getRange_key()));
                    break;

                case "听音拼词":
                    // This is the last case, so no break is needed; the switch ends right after
                    // it.
                    host.activity.list.add(HearingMultipleSingLineEdittextFrag.newInstance(
                            questionsList.getLists().get(i),
                            questionsList.getRange_key()));
            }
        }


        // The adapter is built only after the loop, from the same list object, so it sees every
        // added fragment.
        host.activity.adapter = new PagerFragmentAdapter(
                host.activity.getSupportFragmentManager(),
                host.activity.getLifecycle(),
                host.activity.list
        );

        // Message 1 must come after the adapter is assigned, since the handler is what picks up
        // the finished list and adapter.
        host.activity.mHandler.sendEmptyMessage(1);
    }
}
