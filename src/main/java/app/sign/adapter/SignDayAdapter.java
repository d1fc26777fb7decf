/*
 * Binds sign-in day beans to the item_sign row: the day-of-month text, the signed state as view
 * selection, and the Chinese short weekday name.
 */
package app.sign.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingDateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SignDayAdapter extends BaseQuickAdapter {

    public SignDayAdapter() {
        super(R.layout.item_sign, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        SingDateBean.Days days = (SingDateBean.Days) item;
        // Takes the third dash-separated field, so the day string needs yyyy-MM-dd form; fewer
        // fields throw ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tv_day,days.getDay().split("-")[2]);
        helper.getView(R.id.iv_sign_img).setSelected(days.isSinged());
        helper.getView(R.id.rl_sign_day).setSelected(days.isSinged());
        helper.setText(R.id.tv_time,dayForWeek(days.getDay()));
    }

    /**
     * Parses yyyy-MM-dd and formats with EE in the Chinese locale; any parse failure leaves the
     * empty string.
     */
    private static String dayForWeek(String pTime) {
        String week = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = format.parse(pTime);
            week = new SimpleDateFormat("EE", Locale.CHINA).format(date);
        } catch (Exception e) {
            // 解析失败时返回空字符串
        }
        return week;
    }
}
