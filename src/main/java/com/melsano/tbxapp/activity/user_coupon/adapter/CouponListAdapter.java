/*
 * Binds coupon beans to list rows, picking icons and a remaining-time countdown from the status
 * string, where "1" is unused, "2" used and "3" expired. A bind with no payload runs convert,
 * which fills every field. A bind with a payload only recomputes the countdown, which lets a
 * caller re-render timers each second without redrawing whole rows. millisToDHMSWithZero formats
 * the countdown text for both paths.
 */
package com.melsano.tbxapp.activity.user_coupon.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.utils.TimeUtils;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {

    public CouponListAdapter() {
        super(R.layout.item_coupon_list);
    }

    /**
     * Any non-empty payload takes the light path, which touches only the countdown row and only
     * for status "1"; other rows keep what convert last set.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (("1").equals(getItem(position).getStatus())) {
                // validity_time is in seconds and is multiplied into milliseconds to compare
                // against the clock; a non-numeric value makes parseLong throw.
                long time = Long.parseLong(getItem(position).getValidity_time()) * 1000L;
                if (time > System.currentTimeMillis()) {
                    holder.getView(R.id.llRemainingTime).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvDjs, millisToDHMSWithZero(time - System.currentTimeMillis()));
                } else {
                    holder.getView(R.id.llRemainingTime).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponItemBean item) {
        // The coupon image is set before the switch, which has no default branch, so a status
        // outside "1" to "3" still gets an image and shows the expired one.
        if (("1").equals(item.getStatus())) {
            holder.setImageResource(R.id.imgCoupon, R.mipmap.icon_coupon_wsy);
        } else {
            holder.setImageResource(R.id.imgCoupon, R.mipmap.icon_coupon_ygq);
        }
        switch (item.getStatus()) {
            case "1":   //未使用
                holder.setImageResource(R.id.imgCoupon, R.mipmap.icon_coupon_wsy);
                holder.setImageResource(R.id.imgState, R.mipmap.icon_wsy_128);
                long time = Long.parseLong(item.getValidity_time()) * 1000L;
                if (time > System.currentTimeMillis()) {
                    holder.getView(R.id.llRemainingTime).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvDjs, millisToDHMSWithZero(time - System.currentTimeMillis()));
                } else {
                    holder.getView(R.id.llRemainingTime).setVisibility(View.GONE);
                }
                break;
            case "2":   //已使用
                holder.setImageResource(R.id.imgCoupon, R.mipmap.icon_coupon_ygq);
                holder.setImageResource(R.id.imgState, R.mipmap.icon_ysy_128);
                holder.getView(R.id.llRemainingTime).setVisibility(View.GONE);
                break;
            case "3":   //已过期
                holder.setImageResource(R.id.imgCoupon, R.mipmap.icon_coupon_ygq);
                holder.setImageResource(R.id.imgState, R.mipmap.icon_ygq_128);
                holder.getView(R.id.llRemainingTime).setVisibility(View.GONE);
                break;
        }
        holder.setText(R.id.tvName, item.getName());
        // A non-empty coupon_total replaces the description with a current-product label followed
        // by that value.
        if (TextUtils.isEmpty(item.getCoupon_total())) {
            holder.setText(R.id.tvDesc, item.getDesc());
        } else {
            holder.setText(R.id.tvDesc, "当前商品：".concat(String.valueOf(item.getCoupon_total())));
        }
        holder.setText(R.id.tvUseRule, item.getUse_rule());

        // Both timestamps go through the same pattern; the validity range is shown only when the
        // start time formats to non-empty text, and a blank end time leaves just the start and
        // separator.
        String startTime = TimeUtils.timeStampToTimeString(item.getDate_added(), "yyyy.MM.dd HH:mm:ss");
        String endTime = TimeUtils.timeStampToTimeString(item.getValidity_time(), "yyyy.MM.dd HH:mm:ss");
        String yxq = "";
        if (!TextUtils.isEmpty(startTime)) {
            yxq = startTime.concat("\t~\t").concat(TextUtils.isEmpty(endTime) ? "" : endTime);
        }
        holder.setText(R.id.tvYxq, yxq);
    }

    /**
     * 将毫秒转时间，有0补位
     */
    public static String millisToDHMSWithZero(long millis) {
        // Negative input, meaning the deadline has passed, is clamped to zero, giving "00:00:00".
        if (millis < 0) {
            millis = 0;
        }
        long sec = millis / 1000;
        // Whole days come off first and hours wrap at 24; for 90061000 ms, sec is 90061, day 1,
        // hour 25 % 24 = 1, minute 61 / 60 = 1, second 1, so the result is "1天\t\t01:01:01".
        long day = sec / (24 * 60 * 60);
        long hour = (sec / 3600) % 24;
        long minute = (sec % 3600) / 60;
        long second = sec % 60;
        String hourStr = String.valueOf(hour);
        // Hours, minutes and seconds are padded to two digits, but the day count is not, and the
        // day prefix appears only when day > 0, so 3661000 ms gives "01:01:01".
        hourStr = hour < 10 ? ("0".concat(hourStr)) : hourStr;
        String minuteStr = String.valueOf(minute);
        minuteStr = minute < 10 ? ("0" + minute) : minuteStr;
        String secondStr = String.valueOf(second);
        secondStr = second < 10 ? ("0" + second) : secondStr;
        if (day > 0) {
            return String.valueOf(day).concat("天\t\t").concat(hourStr).concat(":").concat(minuteStr).concat(":").concat(secondStr);
        } else {
            return hourStr.concat(":").concat(minuteStr).concat(":").concat(secondStr);
        }
    }

}
