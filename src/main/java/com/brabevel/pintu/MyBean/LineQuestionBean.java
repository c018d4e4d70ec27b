/*
 * Carries four strings for one item: title, detail, imgQuestion and imgAnswer. The fields are
 * public, so other code can read or write them directly as well as through the getters and
 * setters, which do nothing more.
 */
package com.brabevel.pintu.MyBean;

public class LineQuestionBean {
    public String title;
    public String detail;
    public String imgQuestion;
    public String imgAnswer;

    /**
     * No value is checked, so a null argument stays null in its field.
     */
    public LineQuestionBean(String title, String detail, String imgQuestion, String imgAnswer) {
        this.title = title;
        this.detail = detail;
        this.imgQuestion = imgQuestion;
        this.imgAnswer = imgAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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
}
