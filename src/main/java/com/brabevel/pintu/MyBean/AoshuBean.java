/*
 * Holds five strings for one item (num, title, imgQuestion, imgAnswer and answer) with no checks
 * or logic. The constructor sets all five at once, and each getter and setter reads or replaces
 * exactly one field.
 */
package com.brabevel.pintu.MyBean;

public class AoshuBean {

    private String num;
    private String title;
    private String imgQuestion;
    private String imgAnswer;
    private String answer;

    /**
     * Arguments are stored exactly as given, so any of them may be null or empty, and code reading
     * them must allow for that.
     */
    public AoshuBean(String num, String title, String imgQuestion, String imgAnswer, String answer) {
        this.num = num;
        this.title = title;
        this.imgQuestion = imgQuestion;
        this.imgAnswer = imgAnswer;
        this.answer = answer;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgQuestion() {
        return imgQuestion;
    }

    public void setImgQuestion(String imgQuestion) {
        this.imgQuestion = imgQuestion;
    }

    public String getImgAnswer() {
        return imgAnswer;
    }

    public void setImgAnswer(String imgAnswer) {
        this.imgAnswer = imgAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
