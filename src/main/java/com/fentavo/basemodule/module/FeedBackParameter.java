/*
 * Feedback request parameters holding three strings, the problem, its detail and a phone number,
 * each with only a setter.
 */
package com.fentavo.basemodule.module;

public class FeedBackParameter {
    private String problem;
    private String detail;
    private String phoneNum;

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
