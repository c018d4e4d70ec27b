package com.brabevel.pintu.MyBean.Sql;

/**
 * One entry of a card of the guessing trick: the number num (and its surname name) as listed on
 * card type ("第1张".."第7张").
 */
public class Surname {

    /**
     * Null until the row is inserted.
     */
    private Long id;

    /**
     * count and num are primitives, so an unset value is 0; their columns are NOT NULL.
     */
    public int count;// 序号（录入时的流水号）
    public int num;// 数字（年龄）
    public String name;// 该数字对应的姓氏
    public String type;// 所在卡片

    /**
     * Pass a null id to let the database assign one.
     */
    public Surname(Long id, int count, int num, String name, String type) {
        this.id = id;
        this.count = count;
        this.num = num;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
