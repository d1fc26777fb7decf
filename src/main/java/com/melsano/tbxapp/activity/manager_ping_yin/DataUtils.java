/*
 * Supplies the pinyin picker with its items: for a category code, handleData refills a caller's
 * list with PyItemBean entries, each pairing a mipmap icon id with the asset name string at the
 * same index of a matching array. The six int constants select the category, and each category has
 * one public icon array and one private name array kept in the same order. The caller owns the
 * list, and this class holds no state besides the fixed arrays, so one instance can be reused for
 * every category switch.
 */
package com.melsano.tbxapp.activity.manager_ping_yin;

import com.melsano.tbxapp.R;

import java.util.List;

public class DataUtils {
    /**
     * Category codes passed as type to handleData; any other value matches no case, so the list is
     * left empty after clearing.
     */
    public static final int SM = 1;//声母

    public static final int DYM = 2;//单韵母

    public static final int FYM = 3;//复韵母

    public static final int QB_YM = 4;//前鼻韵母

    public static final int HB_YM = 5;//后鼻韵母

    public static final int ZT_RD_YZ = 6;//整体认读音节

    /**
     * Icon ids for the 23 initials; index i must describe the same sound as smAssets[i], because
     * handleData pairs the two arrays by position only.
     */
    public int[] smIcon = {
            R.mipmap.py_b,
            R.mipmap.py_p,
            R.mipmap.py_m,
            R.mipmap.py_f,
            R.mipmap.py_d,
            R.mipmap.py_t,
            R.mipmap.py_n,
            R.mipmap.py_l,
            R.mipmap.py_g,
            R.mipmap.py_k,
            R.mipmap.py_h,
            R.mipmap.py_j,
            R.mipmap.py_q,
            R.mipmap.py_x,
            R.mipmap.py_zh,
            R.mipmap.py_ch,
            R.mipmap.py_sh,
            R.mipmap.py_r,
            R.mipmap.py_z,
            R.mipmap.py_c,
            R.mipmap.py_s,
            R.mipmap.py_y,
            R.mipmap.py_w
    };

    /**
     * Names stored in each PyItemBean as its asset path; they are private, so they reach callers
     * only through handleData.
     */
    private String[] smAssets = {
            "py_b",
            "py_p",
            "py_m",
            "py_f",
            "py_d",
            "py_t",
            "py_n",
            "py_l",
            "py_g",
            "py_k",
            "py_h",
            "py_j",
            "py_q",
            "py_x",
            "py_zh",
            "py_ch",
            "py_sh",
            "py_r",
            "py_z",
            "py_c",
            "py_s",
            "py_y",
            "py_w"
    };

    /**
     * Six simple finals, under the same rule as the initials: same length and order as dymAssets.
     */
    public int[] dymIcon = {
            R.mipmap.py_a,
            R.mipmap.py_o,
            R.mipmap.py_e,
            R.mipmap.py_i,
            R.mipmap.py_u,
            R.mipmap.py_u2
    };

    private String[] dymAssets = {
            "py_a",
            "py_o",
            "py_e",
            "py_i",
            "py_u",
            "py_u2"
    };

    public int[] fymIcon = {
            R.mipmap.py_ai,
            R.mipmap.py_ei,
            R.mipmap.py_ui,
            R.mipmap.py_ao,
            R.mipmap.py_ou,
            R.mipmap.py_iu,
            R.mipmap.py_ie,
            R.mipmap.py_ue2,
            R.mipmap.py_er
    };

    private String[] fymAssets = {
            "py_ai",
            "py_ei",
            "py_ui",
            "py_ao",
            "py_ou",
            "py_iu",
            "py_ie",
            "py_ue2",
            "py_er"
    };

    public int[] qbYmIcon = {
            R.mipmap.py_an,
            R.mipmap.py_en,
            R.mipmap.py_in,
            R.mipmap.py_un,
            R.mipmap.py_un2
    };

    private String[] qbYmAssets = {
            "py_an",
            "py_en",
            "py_in",
            "py_un",
            "py_un2"
    };

    public int[] hbYmIcon = {
            R.mipmap.py_ang,
            R.mipmap.py_eng,
            R.mipmap.py_ing,
            R.mipmap.py_ong
    };

    private String[] hbYmAssets = {
            "py_ang",
            "py_eng",
            "py_ing",
            "py_ong"
    };

    /**
     * Sixteen whole-syllable icons, paired by index with ztRdYjAssets; adding an icon without its
     * name makes the loop index past the end of the name array.
     */
    public int[] ztRdYjIcon = {
            R.mipmap.py_zhi,
            R.mipmap.py_chi,
            R.mipmap.py_shi,
            R.mipmap.py_ri,
            R.mipmap.py_zi,
            R.mipmap.py_ci,
            R.mipmap.py_si,
            R.mipmap.py_yi,
            R.mipmap.py_wu,
            R.mipmap.py_yu,
            R.mipmap.py_ye,
            R.mipmap.py_yue,
            R.mipmap.py_yuan,
            R.mipmap.py_yin,
            R.mipmap.py_yun,
            R.mipmap.py_ying
    };

    private String[] ztRdYjAssets = {
            "py_zhi",
            "py_chi",
            "py_shi",
            "py_ri",
            "py_zi",
            "py_ci",
            "py_si",
            "py_yi",
            "py_wu",
            "py_yu",
            "py_ye",
            "py_yue",
            "py_yuan",
            "py_yin",
            "py_yun",
            "py_ying"
    };

    /**
     * Clears data before filling it, so calling again with another type replaces the items rather
     * than appending to them.
     */
    public void handleData(List<PyItemBean> data,int type) {
        if (data != null) {
            data.clear();
        }
        switch (type) {
            case SM:
                // Bounded by the icon array length, which equals the name array length in every
                // case (23, 6, 9, 5, 4 and 16); for SM, index 14 yields the py_zh icon paired with
                // "py_zh".
                for (int i = 0; i < smIcon.length; i++) {
                    data.add(new PyItemBean(smIcon[i], smAssets[i]));
                }
                break;
            case DYM:
                for (int i = 0; i < dymIcon.length; i++) {
                    data.add(new PyItemBean(dymIcon[i], dymAssets[i]));
                }
                break;
            case FYM:
                for (int i = 0; i < fymIcon.length; i++) {
                    data.add(new PyItemBean(fymIcon[i], fymAssets[i]));
                }
                break;
            case QB_YM:
                for (int i = 0; i < qbYmIcon.length; i++) {
                    data.add(new PyItemBean(qbYmIcon[i], qbYmAssets[i]));
                }
                break;
            case HB_YM:
                for (int i = 0; i < hbYmIcon.length; i++) {
                    data.add(new PyItemBean(hbYmIcon[i], hbYmAssets[i]));
                }
                break;
            case ZT_RD_YZ:
                for (int i = 0; i < ztRdYjIcon.length; i++) {
                    data.add(new PyItemBean(ztRdYjIcon[i], ztRdYjAssets[i]));
                }
                break;
        }
    }
}
