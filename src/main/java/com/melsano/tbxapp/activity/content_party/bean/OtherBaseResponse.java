/*
 * Generic response envelope with a code, a message, a city and two payloads of type T. Accessor
 * names differ from field names: getMessage and setMessage use msg, getData and setData use
 * newslist, while result keeps its own getter and setter.
 */
package com.melsano.tbxapp.activity.content_party.bean;

public class OtherBaseResponse<T> {

    private int code;
    private String msg;
    private String city;
    private T newslist;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public T getData() {
        return newslist;
    }

    public void setData(T newslist) {
        this.newslist = newslist;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

}
