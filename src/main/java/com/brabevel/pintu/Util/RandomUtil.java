package com.brabevel.pintu.Util;

import java.util.ArrayList;
import java.util.Random;

/**
 * 随机工具类
 */


public class RandomUtil {
    /**
     * @description: 取随机数
     */
    public static int getRandomNum(int min, int max) {
        // Returns 1 when max is below min, because nextInt throws and the catch supplies the
        // fallback.
        int Num;
        try {
            // Example: min 0, max 10 gives nextInt(11) in 0..10, then +0, so the result is in
            // 0..10, both ends included.
            Num = new Random().nextInt(max - min + 1) + min;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
        return Num;
    }

    /**
     * @description: 去随机数
     * 可负数
     * 注意规则
     * 例：
     * min 10 max 20 最小数为10 最大数为20
     * min 10 max -40 最小数-10 最大数-40
     */
    public static int getRandomNumSign(int min, int max) {
        int Num;
        // A negative max is turned positive, a number is drawn in the positive range, and the
        // result is negated. Example: min 10, max -40 gives a value from -10 down to -40.
        if (max < 0) {
            max = Math.abs(max);
            try {
                Num = new Random().nextInt(max - min + 1) + min;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
            Num *= -1;
            return Num;
        } else {
            try {
                Num = new Random().nextInt(max - min + 1) + min;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
            return Num;
        }
    }


    /**
     * 获取随机字符串
     */
    public static String getRandomString(int length) {
        // The letters o and O and the digit 0 are left out of the alphabet.
        String str = "abcdefghijklmnpqrstuvwxyzABCDEFGHIJKLMNPQRSTUVWXYZ123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }


    /**
     * Returns listSize distinct values from minNum to maxNum inclusive. listSize must not exceed
     * maxNum - minNum + 1, otherwise the loop cannot finish.
     */
    public static ArrayList<Integer> generateRandomNumbers(int minNum, int maxNum, int listSize) {
        ArrayList<Integer> numList = new ArrayList<>();
        // 创建随机数生成器
        Random random = new Random();
        // 循环生成不重复的随机数，并添加到List中
        while (numList.size() < listSize) {
            // 计算随机数范围
            int num = random.nextInt(maxNum - minNum + 1) + minNum;
            // 如果随机数不在List中，则添加到List中
            if (!numList.contains(num)) {
                numList.add(num);
            }
        }
        return numList;
    }

    public static void main(String[] args) {
        ArrayList<Integer> randomNumbers = generateRandomNumbers(1, 100, 36);
        System.out.println(randomNumbers);
    }

}
