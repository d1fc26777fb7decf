/*
 * Groups three Parcelable parts into one Parcelable. It writes each part as a nested parcelable
 * and reads them back in the same order. A null part is written as null and comes back as null.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicUrlsEntity implements Parcelable {

    private AppConfigEntity appConfig;
    private GingerEndpointsEntity gingerEndpoints;
    private LoggerEndpointsEntity loggerEndpoints;


    public BasicUrlsEntity() {

    }

    public BasicUrlsEntity(Parcel in) {
        // These reads must stay in the same order as the writes in writeToParcel. Each class's own
        // loader is passed so the Parcel can find that type's CREATOR.
        this.appConfig = in.readParcelable(AppConfigEntity.class.getClassLoader());
        this.gingerEndpoints = in.readParcelable(GingerEndpointsEntity.class.getClassLoader());
        this.loggerEndpoints = in.readParcelable(LoggerEndpointsEntity.class.getClassLoader());
    }

    public static final Creator<BasicUrlsEntity> CREATOR = new Creator<BasicUrlsEntity>() {
        @Override
        public BasicUrlsEntity createFromParcel(Parcel source) {
            return new BasicUrlsEntity(source);
        }

        @Override
        public BasicUrlsEntity[] newArray(int size) {
            return new BasicUrlsEntity[size];
        }
    };

    public GingerEndpointsEntity getGingerEndpoints() {
        return gingerEndpoints;
    }

    public void setGingerEndpoints(GingerEndpointsEntity gingerEndpoints) {
        this.gingerEndpoints = gingerEndpoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString methods, so the output shows the full
        // tree.
        return "BasicUrlsEntity{" +
                "appConfig=" + appConfig +
                ", gingerEndpoints=" + gingerEndpoints +
                ", loggerEndpoints=" + loggerEndpoints +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Appending here without adding a matching read in the Parcel constructor would shift
        // every later field.
        dest.writeParcelable(this.appConfig, flags);
        dest.writeParcelable(this.gingerEndpoints, flags);
        dest.writeParcelable(this.loggerEndpoints, flags);
    }
}
