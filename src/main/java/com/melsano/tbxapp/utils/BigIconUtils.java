/*
 * Builds the lists of large home-screen icons, each pairing a title string with a mipmap image.
 * There are three audiences: ordinary users, reviewers, and a shorter reviewer list for one store.
 * Every call returns a new ArrayList, so a caller can change its copy without affecting later
 * calls. The titles are the shared constants below, so code elsewhere can compare against the same
 * text.
 */
package com.melsano.tbxapp.utils;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.fragment.bean.BigIconBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回大图标
 */
public class BigIconUtils {
    /**
     * These titles appear in the user list; the last five of them are also shared by both reviewer
     * lists.
     */
    public static final String TONG_BU_SHI_PIN = "同步视频";
    public static final String KE_W_SHI_PIN = "课外课堂";
    public static final String TONG_BU_YIN_PIN = "课本朗读";
    public static final String DA_AN_XI_TI = "答案习题";
    public static final String XUE_XI_ZI_LI = "学习资料";
    public static final String GU_SHI_HUI = "故事会";
    public static final String CHENG_YU_DA_Q = "成语大全";
    public static final String T_S = "唐诗";
    public static final String S_C = "宋词";
    public static final String Y_Q = "元曲";


    /**
     * This second group supplies the extra titles used by the reviewer list.
     */
    public static final String QI_MEN_J_YU = "启蒙教育";
    public static final String JIA_TING_J_YU = "家庭教育";
    public static final String QIN_ZI_KE_TANG = "亲子课堂";
    public static final String YI_SHU_KE_TANG = "艺术课堂";
    public static final String DONG_HUA_GU_SHI = "动画故事";
    public static final String XIN_QU_AI_HAO = "兴趣爱好";
    public static final String KE_XUE_GU_SHI = "科学故事";
    public static final String HUI_BEN_GU_SHI = "绘本故事";
    public static final String GUO_XUE_J_DIAN = "国学经典";
    public static final String YIN_BI_RUAN_BI = "硬笔/软笔";


    /**
     * 返回显示给用户的图标
     */
    public static List<BigIconBean> providedToUsers() {
        // The order of the adds is the order in which the icons are returned; the first five
        // entries are the user-only study categories.
        List<BigIconBean> list = new ArrayList<>();
        list.add(new BigIconBean(TONG_BU_SHI_PIN, R.mipmap.icon_primary_school_video));
        list.add(new BigIconBean(KE_W_SHI_PIN, R.mipmap.icon_after_school_video));
        list.add(new BigIconBean(TONG_BU_YIN_PIN, R.mipmap.icon_primary_school_read));
        list.add(new BigIconBean(DA_AN_XI_TI, R.mipmap.icon_middle_school_video));
        list.add(new BigIconBean(XUE_XI_ZI_LI, R.mipmap.icon_primary_school_material));
        list.add(new BigIconBean(GU_SHI_HUI, R.mipmap.img_gu_shi));
        list.add(new BigIconBean(CHENG_YU_DA_Q, R.mipmap.img_chen_yu));
        list.add(new BigIconBean(T_S, R.mipmap.img_tang_shi));
        list.add(new BigIconBean(S_C, R.mipmap.img_song_chi));
        list.add(new BigIconBean(Y_Q, R.mipmap.img_yuan_qu));
        return list;
    }


    /**
     * 返回显示给审核人的图标
     */
    public static List<BigIconBean> providedToReviewers() {
        List<BigIconBean> list = new ArrayList<>();
        list.add(new BigIconBean(JIA_TING_J_YU, R.mipmap.icon_jia_ting_jiao_yu));
        list.add(new BigIconBean(DONG_HUA_GU_SHI, R.mipmap.icon_dong_hua_gu_shi));
        list.add(new BigIconBean(QI_MEN_J_YU, R.mipmap.icon_qi_men_jiao_yu));
        list.add(new BigIconBean(QIN_ZI_KE_TANG, R.mipmap.icon_qin_zi_ke_tang));
        // This uses a literal with the same text as XIN_QU_AI_HAO instead of the constant, so both
        // must be edited together if the title changes.
        list.add(new BigIconBean("兴趣爱好", R.mipmap.icon_xin_xu_ai_hao));
        // From here to the end, the entries match the last five of the user list, with the same
        // titles and images.
        list.add(new BigIconBean(GU_SHI_HUI, R.mipmap.img_gu_shi));
        list.add(new BigIconBean(CHENG_YU_DA_Q, R.mipmap.img_chen_yu));
        list.add(new BigIconBean(T_S, R.mipmap.img_tang_shi));
        list.add(new BigIconBean(S_C, R.mipmap.img_song_chi));
        list.add(new BigIconBean(Y_Q, R.mipmap.img_yuan_qu));
        return list;
    }



    /**
     * 返回显示给审核人的图标oppo
     */
    public static List<BigIconBean> providedToReviewersOppo() {
        // Contains only the five story, idiom and classical poetry entries that every list shares.
        List<BigIconBean> list = new ArrayList<>();
        list.add(new BigIconBean(GU_SHI_HUI, R.mipmap.img_gu_shi));
        list.add(new BigIconBean(CHENG_YU_DA_Q, R.mipmap.img_chen_yu));
        list.add(new BigIconBean(T_S, R.mipmap.img_tang_shi));
        list.add(new BigIconBean(S_C, R.mipmap.img_song_chi));
        list.add(new BigIconBean(Y_Q, R.mipmap.img_yuan_qu));
        return list;
    }



}
