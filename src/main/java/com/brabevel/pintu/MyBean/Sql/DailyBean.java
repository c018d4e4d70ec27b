package com.brabevel.pintu.MyBean.Sql;

/**
 * The daily challenge of one day: which game was drawn, the puzzle picked in it, and whether it
 * was solved.
 */
public class DailyBean {

    /**
     * Null until the row is inserted.
     */
    private Long id;

    /**
     * Callers read these public fields directly; the DAO goes through the getters and setters.
     */
    public String time;// 日期
    public String type;// 当天题目类型
    public String typeTitle;// 当天题目编号，未选题时为空
    /**
     * Stored as INTEGER 1 or 0 in a NOT NULL column, so unlike the text fields it is never null.
     */
    public boolean done;// 是否已完成

    /**
     * Pass a null id to let the database assign one.
     */
    public DailyBean(Long id, String time, String type, String typeTitle, boolean done) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.typeTitle = typeTitle;
        this.done = done;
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

    public String getTypeTitle() {
        return this.typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public boolean getDone() {
        return this.done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
