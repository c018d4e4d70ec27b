package com.brabevel.pintu.MyBean;

/**
 * One tile of the sliding puzzle; num is the tile's number as text, "0" for the blank.
 */
public class GameBean {

    /**
     * Kept as text, so the blank is found by comparing with "0", not with a number.
     */
    private String num;

    public GameBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }
}
