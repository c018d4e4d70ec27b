package com.brabevel.pintu.MyBean;

/**
 * One cell of a magic square; num is the cell's state prefix ("0" blank, "1" given, "a" filled in
 * by the user) followed by its digits.
 */
public class ForuBean {

    private String num;

    public ForuBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    /**
     * The only bean here with a setter; it replaces the prefix and the digits together.
     */
    public void setNum(String num) {
        this.num = num;
    }
}
