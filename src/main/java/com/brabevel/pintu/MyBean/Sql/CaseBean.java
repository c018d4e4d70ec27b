package com.brabevel.pintu.MyBean.Sql;

/**
 * A record keyed by mainTime, the only column its helper queries.
 */
public class CaseBean {

    /**
     * Null until the row is inserted.
     */
    private Long id;

    /**
     * Stored in the TEXT column MAIN_TIME and may be null; a null value is left unbound and saved
     * as NULL.
     */
    public String mainTime;// 记录标识

    /**
     * Pass a null id to let the database assign one.
     */
    public CaseBean(Long id, String mainTime) {
        this.id = id;
        this.mainTime = mainTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMainTime() {
        return this.mainTime;
    }

    public void setMainTime(String mainTime) {
        this.mainTime = mainTime;
    }
}
