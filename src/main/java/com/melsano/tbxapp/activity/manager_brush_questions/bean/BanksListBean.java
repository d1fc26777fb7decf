/*
 * Pairs a category id with a question total, both strings, and makes the pair Parcelable so it can
 * be passed between Android components. writeToParcel writes category_id then total, and the
 * Parcel constructor reads them in the same order; swapping either order would silently exchange
 * the two values. Unlike BQUnitClassifyBean, getTotal returns the raw value, null included.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BanksListBean implements Parcelable {

    private String category_id;
    private String total;

    public BanksListBean(String category_id, String total) {
        this.category_id = category_id;
        this.total = total;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The read order must mirror writeToParcel: category_id first, then total.
     */
    public BanksListBean(Parcel in){
        this.category_id = in.readString();
        this.total = in.readString();
    }

    public static final Parcelable.Creator<BanksListBean> CREATOR = new Parcelable.Creator<BanksListBean>() {
        @Override
        public BanksListBean createFromParcel(Parcel in) {
            return new BanksListBean(in);
        }

        @Override
        public BanksListBean[] newArray(int size) {
            return new BanksListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.category_id);
        parcel.writeString(this.total);
    }
}
