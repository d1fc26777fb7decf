package pinyin;

import com.melsano.tbxapp.activity.manager_ping_yin.bean.PyItemBean;

import java.util.List;

/**
 * Each category keeps two parallel arrays: an id and the name at the same index form one item.
 */
public final class PinyinTable {
    // 声母
    public final int[] initialIds = {2131755530, 2131755557, 2131755552, 2131755541, 2131755535, 2131755565, 2131755553,
            2131755551, 2131755542, 2131755550, 2131755543, 2131755549, 2131755558, 2131755574, 2131755585, 2131755532,
            2131755562, 2131755559, 2131755584, 2131755531, 2131755561, 2131755575, 2131755572};
    public final String[] initialNames = {"py_b", "py_p", "py_m", "py_f", "py_d", "py_t", "py_n", "py_l", "py_g", "py_k", "py_h", "py_j", "py_q", "py_x", "py_zh", "py_ch", "py_sh", "py_r", "py_z", "py_c", "py_s", "py_y", "py_w"};

    // 单元音
    public final int[] singleVowelIds = {2131755525, 2131755554, 2131755536, 2131755544, 2131755566, 2131755567};
    /**
     * The u2 name covers a sixth vowel separate from py_u. The arrays hold 6 entries each.
     */
    public final String[] singleVowelNames = {"py_a", "py_o", "py_e", "py_i", "py_u", "py_u2"};

    // 复韵母
    public final int[] compoundVowelIds = {2131755526, 2131755537, 2131755569, 2131755529, 2131755556, 2131755548,
            2131755545, 2131755568, 2131755540};
    public final String[] compoundVowelNames = {"py_ai", "py_ei", "py_ui", "py_ao", "py_ou", "py_iu", "py_ie", "py_ue2", "py_er"};

    // 前鼻韵母
    public final int[] nasalIds = {2131755527, 2131755538, 2131755546, 2131755570, 2131755571};
    public final String[] nasalNames = {"py_an", "py_en", "py_in", "py_un", "py_un2"};

    // 后鼻韵母
    public final int[] nasalEndIds = {2131755528, 2131755539, 2131755547, 2131755555};
    public final String[] nasalEndNames = {"py_ang", "py_eng", "py_ing", "py_ong"};

    // 整体认读音节
    public final int[] syllableIds = {2131755586, 2131755533, 2131755563, 2131755560, 2131755587, 2131755534,
            2131755564, 2131755577, 2131755573, 2131755580, 2131755576, 2131755582, 2131755581, 2131755578,
            2131755583, 2131755579};
    public final String[] syllableNames = {"py_zhi", "py_chi", "py_shi", "py_ri", "py_zi", "py_ci", "py_si", "py_yi", "py_wu", "py_yu", "py_ye", "py_yue", "py_yuan", "py_yin", "py_yun", "py_ying"};

    /**
     * loadType 1 to 6 selects initials, single vowels, compound vowels, front nasals, back nasals
     * or whole syllables. Any other value clears the list and leaves it empty. A null list is
     * skipped when clearing, but for types 1 to 6 it fails on add.
     */
    public final void loadPyItems(int loadType, List list) {
        if (list != null) {
            list.clear();
        }

        int[] iconIds;
        String[] names;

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

            default:
                iconIds = null;
                names = null;
                break;

        }

        // Runs only for types 1 to 6, so an unknown type adds nothing and never touches names.
        if (iconIds != null) {
            for (int i = 0; i < iconIds.length; ++i) {
                list.add(new PyItemBean(iconIds[i], names[i]));
            }
        }
    }
}
