package com.melsano.tbxapp.bean;

/**
 * Envelope of every reply of the app's own server: code 200 means success and data holds the
 * payload; 10003 means the account was signed in elsewhere; any other code comes with a message to
 * show. city and mobile_city are where the server places the caller (some content is hidden by
 * region).
 */
public class BRes<T> {
    private int code;
    private String message;
    private T data;
    private String city;
    private String mobile_city;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobile_city() {
        return mobile_city;
    }

    public void setMobile_city(String mobile_city) {
        this.mobile_city = mobile_city;
    }
}
