package com.brabevel.pintu.MyBean;

/**
 * One cell of the memory game; num is the cell's number as text.
 */
public class RememberBean {

    /**
     * Set only in the constructor; with no setter, the value never changes.
     */
    private String num;

    public RememberBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }
}
