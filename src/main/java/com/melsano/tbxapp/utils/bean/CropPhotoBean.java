/*
 * Pairs a cropped image's Uri with its file path. The two fields are independent, so changing one
 * through its setter leaves the other as it was.
 */
package com.melsano.tbxapp.utils.bean;

import android.net.Uri;

public class CropPhotoBean {

    public Uri cropImgUri;
    public String cropImgPath;


    public CropPhotoBean(Uri cropImgUri, String cropImgPath) {
        this.cropImgUri = cropImgUri;
        this.cropImgPath = cropImgPath;
    }

    public String getCropImgPath() {
        return cropImgPath;
    }

    public Uri getCropImgUri() {
        return cropImgUri;
    }

    public void setCropImgPath(String cropImgPath) {
        this.cropImgPath = cropImgPath;
    }

    public void setCropImgUri(Uri cropImgUri) {
        this.cropImgUri = cropImgUri;
    }
}
