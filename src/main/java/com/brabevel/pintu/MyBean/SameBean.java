package com.brabevel.pintu.MyBean;

/**
 * One card of the pairs game; two cards with the same num form a pair and show the same picture
 * img (a drawable resource id).
 */
public class SameBean {

    private int num;
    private int img;

    /**
     * Both values are fixed at construction; with no setters, a card never changes its pair or its
     * picture.
     */
    public SameBean(int num, int img) {
        this.num = num;
        this.img = img;
    }

    public int getNum() {
        return num;
    }

    public int getImg() {
        return img;
    }
}
