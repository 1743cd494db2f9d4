/*
 * Hands out random integers from 0 to 100000 that are not yet in the shared static set, adding
 * each one to that set before returning it.
 */
package app.notification;

import java.util.HashSet;
import java.util.Random;

public final class IdGenerator {
    public static HashSet<Integer> usedIds = new HashSet<>();

    public static  int nextId() {
        Random random = new Random();
        int newId ;
        do {
            newId = random.nextInt(100001);
        } while (usedIds.contains(newId));
        usedIds.add(newId);
        return newId;
    }
}
