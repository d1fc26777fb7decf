/*
 * Builds the fixed content for the membership privileges screen: icon, title and subtitle tiles
 * for the AI, Chinese, English and middle-school sections, plus question and answer pairs for the
 * FAQ. Each getter clears its backing field, refills it and returns that same list object, so a
 * caller that keeps a returned list sees it refilled by the next call to that getter. getAiData
 * and getEnglishData share listEnglish, so whichever of the two ran last decides what that list
 * holds.
 */
package com.melsano.tbxapp.activity.user_member.bean;

import com.melsano.tbxapp.R;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import helpers.OrderListCallback;

public class VipPrerogativeDataCon {

    /**
     * Backing list for both getAiData and getEnglishData; each of them clears it first, so it
     * never holds both sets of tiles at once.
     */
    private List<VipTqItemBean> listEnglish;
    private List<VipTqItemBean> listChinese;
    private List<ProblemBean> listProblem;
    private List<VipTqItemBean> listMiddleSchool;
    private Context context;

    /**
     * All four lists start empty and stay empty until their getter runs; the context is kept as
     * passed in.
     */
    public VipPrerogativeDataCon(Context context) {
        this.context = context;
        listChinese = new ArrayList<>();
        listEnglish = new ArrayList<>();
        listMiddleSchool = new ArrayList<>();
        listProblem = new ArrayList<>();
    }


    //参数：图标资源id、标题、描述、目标列表
    public List<VipTqItemBean> getAiData() {
        // Clearing first keeps repeated calls from piling up entries: a second call still yields
        // nine tiles, not eighteen.
        listEnglish.clear();
        OrderListCallback.add(R.mipmap.icon_vip_english_jpk, "精品课", "解锁知识宝库", listEnglish);
        // This second tile is the only one that differs from getEnglishData, which pairs the same
        // icon with another title and subtitle.
        OrderListCallback.add(R.mipmap.icon_vip_english_hb, "绘本", "1000本+分级绘本", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_dcbs, "单词背诵", "高效单词背默", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_zl, "资料", "试卷资料无限下载", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_lybd, "录音比对", "纠正孩子错误发音", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_ld, "朗读", "同步英语自由跟读", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_sy, "素养", "课外课程提升素养", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_dd, "点读", "一点方便学习英语", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_tbk, "同步课", "紧密贴合教学进度", listEnglish);
        return listEnglish;
    }

    //语文
    public List<VipTqItemBean> getChineseData() {
        // Cleared first so each call rebuilds the nine Chinese tiles rather than adding them to
        // the previous set.
        listChinese.clear();
        OrderListCallback.add(R.mipmap.icon_vip_gl_dd, "语文点读", "为学习减负添翼", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_sjcc, "试卷擦除", "一键抹除字迹", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_tbzw, "同步作文", "为文采提升蓄能", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_da, "答案", "全国同步练习册", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_bsbh, "笔顺笔画", "开启汉字书写之门", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_hypy, "汉语拼音", "汉语拼音启蒙", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_ywzl, "语文资料", "1-6年级所有资料", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_hzmx, "汉字默写", "方便孩子默写", listChinese);
        OrderListCallback.add(R.mipmap.icon_vip_gl_sytj, "素养推荐", "好玩有趣的课程", listChinese);
        return listChinese;
    }

    //英语
    public List<VipTqItemBean> getEnglishData() {
        // Rewrites the list shared with getAiData, so a list returned earlier by getAiData now
        // shows these English titles, including the different second tile.
        listEnglish.clear();
        OrderListCallback.add(R.mipmap.icon_vip_english_jpk, "精品课", "解锁知识宝库", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_hb, "自然拼读", "海量单词课本", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_dcbs, "单词背诵", "高效单词背默", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_zl, "资料", "试卷资料无限下载", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_lybd, "录音比对", "纠正孩子错误发音", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_ld, "朗读", "同步英语自由跟读", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_sy, "素养", "课外课程提升素养", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_dd, "点读", "一点方便学习英语", listEnglish);
        OrderListCallback.add(R.mipmap.icon_vip_english_tbk, "同步课", "紧密贴合教学进度", listEnglish);
        return listEnglish;
    }


    //常见问题
    public List<ProblemBean> getListProblem() {
        // Each answer is a plain string already prefixed with Q or A, and the order of the add
        // calls is the order returned.
        listProblem.clear();
        listProblem.add(new ProblemBean("Q：开通 SVIP 能否观看语数英所有内容，是否还需分别付费?", "A：开通 SVIP 即可畅看全部内容，无需额外付费，后续新功能也可正常使用。"));
        listProblem.add(new ProblemBean("Q：不满意可以退款吗?", "A：本产品是数字内容，仅支持购买 24 小时内退款。"));
        listProblem.add(new ProblemBean("Q：为什么购买了会员现在没有了?", "A：您可以尝试登录常用的微信账号和手机号，查看是否登错账号。"));
        listProblem.add(new ProblemBean("Q：如何关闭包月订阅?", " A：打开支付宝在我的设置找到“免密支付/自动扣款”进行关闭。"));
        return listProblem;
    }


    //初中生
    public List<VipTqItemBean> getMiddleSchool() {
        // The six tiles reuse the first six English icons in the same order with middle-school
        // titles, so changing one of those icon resources changes the matching tile here too.
        listMiddleSchool.clear();
        OrderListCallback.add(R.mipmap.icon_vip_english_jpk, "同步教材", "随时随地轻松学", listMiddleSchool);
        OrderListCallback.add(R.mipmap.icon_vip_english_hb, "同步视频", "精准对接教材内容", listMiddleSchool);
        OrderListCallback.add(R.mipmap.icon_vip_english_dcbs, "AI同步作文", "精准生成高分佳作", listMiddleSchool);
        OrderListCallback.add(R.mipmap.icon_vip_english_zl, "单词背诵", "高效单词背默", listMiddleSchool);
        OrderListCallback.add(R.mipmap.icon_vip_english_lybd, "英语绘本", "分级阅读随心学", listMiddleSchool);
        OrderListCallback.add(R.mipmap.icon_vip_english_ld, "资料下载", "任选海量真题试卷", listMiddleSchool);
        return listMiddleSchool;
    }

}
