/*
 * Holds http and https string lists and copies them to and from a Parcel in that order. A null
 * list comes back as null.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoggerEndpointsEntity implements Parcelable {

    private ArrayList<String> http;
    private ArrayList<String> https;

    public LoggerEndpointsEntity() {

    }

    public LoggerEndpointsEntity(Parcel in) {
        // These two reads must mirror the two writes in writeToParcel, in order.
        this.http = in.createStringArrayList();
        this.https = in.createStringArrayList();
    }

    public static final Creator<LoggerEndpointsEntity> CREATOR = new Creator<LoggerEndpointsEntity>() {
        @Override
        public LoggerEndpointsEntity createFromParcel(Parcel source) {
            return new LoggerEndpointsEntity(source);
        }

        @Override
        public LoggerEndpointsEntity[] newArray(int size) {
            return new LoggerEndpointsEntity[size];
        }
    };


    @Override
    public String toString() {
        return "LoggerEndpointsEntity{" +
                "http=" + http +
                ", https=" + https +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The http list is written first, then https. The constructor expects that order.
        dest.writeStringList(this.http);
        dest.writeStringList(this.https);
    }
}
