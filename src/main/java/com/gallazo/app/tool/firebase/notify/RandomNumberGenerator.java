/*
 * Hands out ints from 0 to 100000 with no repeats in this process: it draws random values and
 * retries any already in a static set, which keeps every value returned.
 */
package com.gallazo.app.tool.firebase.notify;

import java.util.HashSet;
import java.util.Random;

public class RandomNumberGenerator {
        // 用于存储已生成的随机数
        public static final HashSet<Integer> generatedNumbers = new HashSet<>();

        public static int generateUniqueId() {
            Random random = new Random();
            int number;

            // 循环生成随机数，直到获得一个未重复的数字
            do {
                number = random.nextInt(100001); // 生成 0 到 100000 范围内的随机数
            } while (generatedNumbers.contains(number)); // 如果已生成该数字，重新生成

            generatedNumbers.add(number); // 将生成的数字存入集合
            return number;
        }
    }
