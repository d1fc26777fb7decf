/*
 * Supplies the pinyin chart in six categories, each held as two parallel arrays: icon resource ids
 * and the matching names. loadPyItems clears the given list, picks one category by number and
 * appends one item per icon, pairing each id with the name at the same index.
 */
package pinyin;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_ping_yin.bean.PyItemBean;

import java.util.List;

public final class PinyinTable {
    // 声母
    public final int[] initialIds = {R.mipmap.py_b, R.mipmap.py_p, R.mipmap.py_m, R.mipmap.py_f, R.mipmap.py_d, R.mipmap.py_t, R.mipmap.py_n,
            R.mipmap.py_l, R.mipmap.py_g, R.mipmap.py_k, R.mipmap.py_h, R.mipmap.py_j, R.mipmap.py_q, R.mipmap.py_x, R.mipmap.py_zh, R.mipmap.py_ch,
            R.mipmap.py_sh, R.mipmap.py_r, R.mipmap.py_z, R.mipmap.py_c, R.mipmap.py_s, R.mipmap.py_y, R.mipmap.py_w};
    public final String[] initialNames = {"py_b", "py_p", "py_m", "py_f", "py_d", "py_t", "py_n", "py_l", "py_g", "py_k", "py_h", "py_j", "py_q", "py_x", "py_zh", "py_ch", "py_sh", "py_r", "py_z", "py_c", "py_s", "py_y", "py_w"};

    // 单元音
    public final int[] singleVowelIds = {R.mipmap.py_a, R.mipmap.py_o, R.mipmap.py_e, R.mipmap.py_i, R.mipmap.py_u, R.mipmap.py_u2};
    public final String[] singleVowelNames = {"py_a", "py_o", "py_e", "py_i", "py_u", "py_u2"};

    // 复韵母
    public final int[] compoundVowelIds = {R.mipmap.py_ai, R.mipmap.py_ei, R.mipmap.py_ui, R.mipmap.py_ao, R.mipmap.py_ou, R.mipmap.py_iu,
            R.mipmap.py_ie, R.mipmap.py_ue2, R.mipmap.py_er};
    public final String[] compoundVowelNames = {"py_ai", "py_ei", "py_ui", "py_ao", "py_ou", "py_iu", "py_ie", "py_ue2", "py_er"};

    // 前鼻韵母
    public final int[] nasalIds = {R.mipmap.py_an, R.mipmap.py_en, R.mipmap.py_in, R.mipmap.py_un, R.mipmap.py_un2};
    public final String[] nasalNames = {"py_an", "py_en", "py_in", "py_un", "py_un2"};

    // 后鼻韵母
    public final int[] nasalEndIds = {R.mipmap.py_ang, R.mipmap.py_eng, R.mipmap.py_ing, R.mipmap.py_ong};
    public final String[] nasalEndNames = {"py_ang", "py_eng", "py_ing", "py_ong"};

    // 整体认读音节
    public final int[] syllableIds = {R.mipmap.py_zhi, R.mipmap.py_chi, R.mipmap.py_shi, R.mipmap.py_ri, R.mipmap.py_zi, R.mipmap.py_ci,
            R.mipmap.py_si, R.mipmap.py_yi, R.mipmap.py_wu, R.mipmap.py_yu, R.mipmap.py_ye, R.mipmap.py_yue, R.mipmap.py_yuan, R.mipmap.py_yin,
            R.mipmap.py_yun, R.mipmap.py_ying};
    public final String[] syllableNames = {"py_zhi", "py_chi", "py_shi", "py_ri", "py_zi", "py_ci", "py_si", "py_yi", "py_wu", "py_yu", "py_ye", "py_yue", "py_yuan", "py_yin", "py_yun", "py_ying"};

    /**
     * The list must not be null when loadType is 1 to 6, because the null check guards only
     * clear() and not the adds below.
     */
    public final void loadPyItems(int loadType, List list) {
        if (list != null) {
            list.clear();
        }

        int[] iconIds;
        String[] names;

        // Type 1 gives initials (23 items), 2 single vowels (6), 3 compound vowels (9), 4 front
        // nasals (5), 5 back nasals (4) and 6 whole syllables (16).
        switch (loadType) {
            case 1:
                iconIds = initialIds;
                names = initialNames;
                break;

            case 2:
                iconIds = singleVowelIds;
                names = singleVowelNames;
                break;

            case 3:
                iconIds = compoundVowelIds;
                names = compoundVowelNames;
                break;

            case 4:
                iconIds = nasalIds;
                names = nasalNames;
                break;

            case 5:
                iconIds = nasalEndIds;
                names = nasalEndNames;
                break;

            case 6:
                iconIds = syllableIds;
                names = syllableNames;
                break;

            // Any other type leaves the list cleared and empty, because the arrays stay null and
            // nothing is added.
            default:
                iconIds = null;
                names = null;
                break;

        }

        if (iconIds != null) {
            // The ids length bounds the loop. For example, type 5 appends four items, pairing the
            // ids and names at indexes 0 to 3.
            for (int i = 0; i < iconIds.length; ++i) {
                list.add(new PyItemBean(iconIds[i], names[i]));
            }
        }
    }
}
