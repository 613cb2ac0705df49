/*
 * Static random helpers, each creating its own Random per call, plus a weighted pick that maps one
 * uniform float onto back-to-back probability intervals.
 */
package com.talrolia.social.widget.turntable.test;

import java.util.Random;

public class RandomManager {
    /**
     * 生成随机整数
     */
    public static int randomInt() {
        Random random = new Random();
        return random.nextInt();
    }

    /**
     * 生成bound范围内的数字
     */
    public static int randomInt(int bound) {
        Random random = new Random();
        return random.nextInt(bound);
    }

    /**
     * 按照指定概率生成数字
     *
     * @param probabilities 表示各个事件的发生概率列表
     * @return 表示第number个事件发生了
     */
    public static int getIndexFromProbability(float[] probabilities) {
        float total = 0;
        for (float num : probabilities) {
            total = total + num;
        }
        // The float sum must equal exactly 1; any other total returns -1 before any draw is made.
        if (total != 1) {
            return -1;//-1表示输入的概率不合法
        }
        //定义一个数轴，每个事件的概率占领其中一段，如长度，都在其上
        //获取随机数，生成区域
        float draw = randomFloat();
        float start = 0;
        float end = 0;
        // Example with {0.2, 0.5, 0.3}: the intervals are [0,0.2), [0.2,0.7) and [0.7,1), so a
        // draw of 0.65 fails the first test and passes the second, returning 1.
        for (int i = 0; i < probabilities.length; i++) {
            start = end;
            end = start + probabilities[i];
            if (draw < end) {
                return i;
            }
        }
        // Returned when no interval end is above the draw.
        return -1;
    }


    /**
     * 生成0~1的随机浮点数,不包括1
     */
    public static float randomFloat() {
        Random random = new Random();
        return random.nextFloat();
    }
}
