/*
 * Holds one score record: a Long id plus five public strings described by their field comments.
 * The strings can be read directly or through the getters and setters. The full constructor sets
 * every field, while the empty one leaves all of them null.
 */
package com.brabevel.pintu.MyBean.Sql;

public class ScoreBean {

    /**
     * The id is a Long rather than a long, so it can be null until a value is assigned.
     */
    private Long id;

    public String time;// 记录时间
    public String type;// 记录类型
    public String scoreTime;// 记录耗时
    public String scoreStep;// 记录步数
    public String scorelevel;// 记录级别


    public ScoreBean(Long id, String time, String type, String scoreTime, String scoreStep, String scorelevel) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.scoreTime = scoreTime;
        this.scoreStep = scoreStep;
        this.scorelevel = scorelevel;
    }

    public ScoreBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScoreTime() {
        return this.scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public String getScoreStep() {
        return this.scoreStep;
    }

    public void setScoreStep(String scoreStep) {
        this.scoreStep = scoreStep;
    }

    public String getScorelevel() {
        return this.scorelevel;
    }

    public void setScorelevel(String scorelevel) {
        this.scorelevel = scorelevel;
    }
}
