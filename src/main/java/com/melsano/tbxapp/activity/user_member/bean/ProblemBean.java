package com.melsano.tbxapp.activity.user_member.bean;

/**
 * Plain question-and-answer pair. Both fields are mutable and may be null.
 */
public class ProblemBean {

    public ProblemBean(String q,String a){
        this.q =q;
        this.a = a;
    }

    private String q;
    private String a;

    public String getA() {
        return a;
    }

    public String getQ() {
        return q;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setQ(String q) {
        this.q = q;
    }
}
