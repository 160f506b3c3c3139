package com.zenremex.easypay.c2c.model;

/**
 * A question and its answer.
 */
public class C2CQuestionBean {
    private String question;
    private String answer;

    public C2CQuestionBean(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
