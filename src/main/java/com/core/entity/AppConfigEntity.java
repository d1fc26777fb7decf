/*
 * Holds one string setting and carries it across a Parcel as a single string, so the object can be
 * passed in an Intent or Bundle and rebuilt on the other side.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppConfigEntity implements Parcelable {

    private String baseic;

    public AppConfigEntity() {

    }

    public AppConfigEntity(Parcel in) {
        // This reads the one value that writeToParcel writes. If a field is added, both methods
        // must read and write it in the same order.
        this.baseic = in.readString();
    }

    public static final Creator<AppConfigEntity> CREATOR = new Creator<AppConfigEntity>() {
        @Override
        public AppConfigEntity createFromParcel(Parcel in) {
            return new AppConfigEntity(in);
        }

        @Override
        public AppConfigEntity[] newArray(int size) {
            return new AppConfigEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.baseic);
    }

    @Override
    public String toString() {
        return "AppConfigEntity{" +
                "baseic='" + baseic + '\'' +
                '}';
    }
}
