/*
 * Wraps each brush-questions server call. A method builds xUtils RequestParams for one ApiUrls
 * endpoint, has the hosting BActivity encrypt its inputs into them, and posts the request
 * asynchronously. The reply goes to a per-endpoint callback wrapper, which gets the request URI
 * and a Gson TypeToken naming the BRes shape to parse, and which hands the result to the caller's
 * callback. Most calls send encrypted key/value parameters; submitQuestions and submitAnswer
 * instead send an encrypted body built from a map that also carries the user key. No method waits
 * for the reply, so results arrive only through the callbacks.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity.AnswerActivityCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerHistoryActivity.AnswerHistoryCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.PeriodListCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.PressListCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.SubjectListCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQClassifyBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQPressBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQSubjectBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitAndVideoBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitClassifyBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsHistoryBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsListBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.HashMap;
import java.util.List;

import api.ApiUrls;
import app.util2.UserPrefs;
import network2.RequestCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class BrushQuestionsServer {
    /**
     * Shared by every request method and cast to BActivity on each call, so it must be a BActivity
     * or the call throws ClassCastException before any request is sent.
     */
    public final Context context;

    public BrushQuestionsServer(Context context) {
        this.context = context;
    }

    /**
     * 加载考试时间分类数据
     *
     *
     */
    public void loadClassifies(final PeriodListCallback callback) {
        String url = ApiUrls.xtCatUrl;
        // The key and value arrays passed next are empty, so this endpoint gets no
        // request-specific field.
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params, new String[0], new String[0]);
        // The anonymous TypeToken subclass keeps the full generic type, here
        // BRes<List<BQClassifyBean>>, available at runtime so Gson can parse the list elements
        // into the right bean.
        x.http().post(params
                , new BQClassifyRequest(context, params.getUri()
                        , new TypeToken<BRes<List<BQClassifyBean>>>() {
                }, callback));
    }

    /**
     * 加载考试时间分类数据下的年级数据
     *
     */
    public void loadGrade(String id, String m
            , final RequestCallback<BQGradeBean> callback) {
        String url = ApiUrls.xtGradeUrl;
        // Keys and values are paired by position: id is sent as course_id and m as publish_id, and
        // reordering either array would swap the fields.
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params, new String[]{"course_id", "publish_id"}, new String[]{id, m});
        // The reply is parsed as a single BQGradeBean, not a list, and GradeCallback hands it to
        // onResult.
        x.http().post(params
                , new GradeCallback(context, params.getUri()
                        , new TypeToken<BRes<BQGradeBean>>() {
                }, callback));
    }

    /**
     * 加载教材出版社的数据
     *
     */
    public void loadPresses(String course_id, final PressListCallback callback) {
        String url = ApiUrls.xtPublishUrl;
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params, new String[]{"course_id"}, new String[]{course_id});
        x.http().post(params
                , new BQPressRequest(context, params.getUri()
                        , new TypeToken<BRes<List<BQPressBean>>>() {
                }, callback));
    }

    /**
     * 加载科目的数据
     *
     * @param period_id 考试时间id
     *
     */
    public void loadSubjects(String period_id, final SubjectListCallback callback) {
        String url = ApiUrls.xtCourseUrl;
        // period_id is the only request-specific field sent.
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params, new String[]{"period_id"}, new String[]{period_id});
        x.http().post(params
                , new BQSubjectRequest(context, params.getUri()
                        , new TypeToken<BRes<List<BQSubjectBean>>>() {
                }, callback));
    }

    /**
     * 加载刷题练习章节目录数据
     *
     * @param grade_id   年级id
     * @param callback   回调
     *
     */
    public void loadUnitAndVideo(String grade_id, String practiseId, RequestCallback callback) {
        String url = ApiUrls.xtUnitWithBookUrl;
        // parent_id is always sent as an empty string here, while loadUnitChildren sends a
        // caller-chosen parent_id under the same three keys to a different endpoint.
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params, new String[]{"grade_id", "practise_id", "parent_id"}, new String[]{grade_id, practiseId, ""});
        // The caller's callback is declared raw, so nothing at compile time ties it to
        // BQUnitAndVideoBean.
        x.http().post(params
                , new UnitAndVideoRequest(context, params.getUri()
                        , new TypeToken<BRes<BQUnitAndVideoBean>>() {
                }, callback));
    }

    /**
     * 加载试卷目录下的章子项目
     *
     * @param grade_id  年级id
     * @param parent_id parent_id
     * @param callback  回调
     */
    public void loadUnitChildren(String grade_id, String id,
                                 String parent_id, final RequestCallback<List<BQUnitChildBean>> callback) {
        String url = ApiUrls.xtUnitUrl;
        // The id argument is sent as practise_id, between grade_id and parent_id.
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params, new String[]{"grade_id", "practise_id", "parent_id"}
                , new String[]{grade_id, id, parent_id});
        x.http().post(params
                , new UnitChildListCallback(context, params.getUri()
                        , new TypeToken<BRes<List<BQUnitChildBean>>>() {
                }, callback));
    }

    /**
     * 加载题型分类的数据
     *
     * @param unit_id   章节id
     * @param callback  回调
     */
    public void loadUnitClassify(String unit_id, String paper_Id, final RequestCallback callback) {
        String answerUrl = ApiUrls.xtQuestionCategoryUrl;
        // paper_Id is sent as practise_id alongside unit_id.
        RequestParams params = new RequestParams(answerUrl);
        ((BActivity) context).addEncryptedParams(params, new String[]{"unit_id", "practise_id"}, new String[]{unit_id, paper_Id});
        x.http().post(params
                , new UnitClassifyRequest(context, params.getUri()
                        , new TypeToken<BRes<List<BQUnitClassifyBean>>>() {
                }, callback));
    }

    /**
     * 练习、考试提交答题答案
     *
     * @param banks     题目信息
     * @param callback 回调
     *
     */
    public void submitQuestions(final String unitId, final List banks, final AnswerActivityCallback callback) {

        String url = ApiUrls.xtQuestionListsUrl;
        RequestParams params = new RequestParams(url);
        // Fields go into a map because banks is a list, which the String-array form of
        // addEncryptedParams used elsewhere cannot carry; the whole map is encrypted into the
        // request body.
        HashMap<String, Object> map = new HashMap<>();
        // The user key is read from UserPrefs at call time and added to the body explicitly.
        map.put("userkey", UserPrefs.getUserKey());
        map.put("unit_id", unitId);
        // practise_id is fixed to "2" for every call, while unitId and banks come from the caller.
        map.put("practise_id", "2");
        map.put("banks", banks);
        ((BActivity) context).addEncryptedBody(params, map);
        // The reply is parsed as a QuestionsListBean, the same shape loadAnswerHistory expects.
        x.http().post(params
                , new QuestionsListRequest(context, params.getUri()
                        , new TypeToken<BRes<QuestionsListBean>>() {
                }, callback));
    }

    /**
     * 答题历史
     *
     * @param startDate 開始時間
     * @param endDate   结束时间
     * @param page      当前页
     * @param limit     每页显示的条数
     *
     */
    public void loadQuestionsHistory(String startDate, String endDate
            , String page, String limit, final RequestCallback callback) {
        String url = ApiUrls.xtHistoryUrl;
        // Dates, page and limit are passed through as given strings; no range or paging check is
        // done here.
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params
                , new String[]{"start_date", "end_date", "page", "limit"}
                , new String[]{startDate, endDate, page, limit});
        x.http().post(params
                , new QuestionsHistoryRequest(context, params.getUri()
                        , new TypeToken<BRes<QuestionsHistoryBean>>() {
                }, callback));
    }

    /**
     * 练习、考试答题历史明细
     *
     * @param rangeKey 历史答题记录唯一key
     * @param callback 回调
     */
    public void loadAnswerHistory(String rangeKey, final AnswerHistoryCallback callback) {

        String url = ApiUrls.xtQuestionListsByRangeUrl;
        RequestParams params = new RequestParams(url);
        ((BActivity) context).addEncryptedParams(params, new String[]{"range_key"}, new String[]{rangeKey});
        // The AnswerHistoryRequest wrapper receives the parsed QuestionsListBean for the given
        // range_key.
        x.http().post(params
                , new AnswerHistoryRequest(context, params.getUri()
                        , new TypeToken<BRes<QuestionsListBean>>() {
                }, callback));
    }


    /**
     * 考试、练习答题结果单题的提交的服务器
     */
    public void submitAnswer(String range_key, String question_no, String answer, RequestCallback<QuestionsItemBean> callback) {
        String url = ApiUrls.xtSubmitQuestionUrl;
        RequestParams params = new RequestParams(url);
        // One answer per call: range_key, question_no and answer go with the user key into an
        // encrypted body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userkey", UserPrefs.getUserKey());
        map.put("range_key", range_key);
        map.put("question_no", question_no);
        map.put("answer", answer);
        ((BActivity) context).addEncryptedBody(params, map);
        // QuestionItemCallback also shows any error message as a toast after passing it to the
        // callback, so callers see it without showing it themselves.
        x.http().post(params
                , new QuestionItemCallback(context, params.getUri()
                        , new TypeToken<BRes<QuestionsItemBean>>() {
                }, callback));
    }

}
