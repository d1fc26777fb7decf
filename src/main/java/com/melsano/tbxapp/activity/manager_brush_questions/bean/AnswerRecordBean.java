/*
 * Holds one answered item as a correctness flag plus a title, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the flag as one byte and then the title, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerRecordBean implements Parcelable {

    private boolean isRight;
    private String title;

    public AnswerRecordBean(boolean isRight, String title) {
        this.isRight = isRight;
        this.title = title;
    }

    /**
     * Rebuilds an instance from a parcel; any nonzero byte reads as true, which matches the 1 or 0
     * byte that writeToParcel writes.
     */
    public AnswerRecordBean(Parcel in) {
        this.isRight = in.readByte() != 0;
        this.title = in.readString();
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The framework uses this to recreate single instances and arrays of them when unparcelling.
     */
    public static final Parcelable.Creator<AnswerRecordBean> CREATOR = new Parcelable.Creator<AnswerRecordBean>() {
        @Override
        public AnswerRecordBean createFromParcel(Parcel in) {
            return new AnswerRecordBean(in);
        }

        @Override
        public AnswerRecordBean[] newArray(int size) {
            return new AnswerRecordBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flag travels as a byte: 1 for true and 0 for false.
        parcel.writeByte((byte)(this.isRight ? 1 : 0));
        parcel.writeString(this.title);
    }
}
