package com.brabevel.pintu.MyBean.Sql;

/**
 * One tapped point of a drawing; pointTime is the point's own unique key, mainTime groups the
 * points of one drawing session.
 */
public class PointBean {

    /**
     * Null until the row is inserted.
     */
    private Long id;

    /**
     * Both keys are plain strings; nothing here checks that pointTime is really unique.
     */
    public String pointTime;// 点的标识（唯一）
    public String mainTime;// 所属画板标识
    /**
     * No range is enforced on x or y here; whatever float is given is stored.
     */
    public float x;// 横坐标
    public float y;// 纵坐标

    /**
     * Pass a null id to let the database assign one.
     */
    public PointBean(Long id, String pointTime, String mainTime, float x, float y) {
        // No checks are made: null strings are accepted and stored as NULL.
        this.id = id;
        this.pointTime = pointTime;
        this.mainTime = mainTime;
        this.x = x;
        this.y = y;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPointTime() {
        return this.pointTime;
    }

    public void setPointTime(String pointTime) {
        this.pointTime = pointTime;
    }

    public String getMainTime() {
        return this.mainTime;
    }

    public void setMainTime(String mainTime) {
        this.mainTime = mainTime;
    }

    public float getX() {
        return this.x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return this.y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
