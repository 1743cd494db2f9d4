/*
 * Keeps a process-wide list of activities in the order they were added, so the last entry is read
 * as the top activity and the one before it as the front. finishAll finishes activities without
 * removing them, while logoutFinishActivity and finishActivity also drop what they finish. The
 * ArrayList has no locking.
 */
package com.gallazo.baselib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ActivityManagerTools {
    public static List<Activity> activitys;

    static {
        activitys = new ArrayList<>();
    }

    public static void addActivity(Activity activity) {
        // Rejecting null here lets the loops below call methods on every entry.
        Objects.requireNonNull(activity);
        activitys.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    public static void finishAll() {
        for (Activity e : activitys) {
            Objects.requireNonNull(e);
            if(!e.isFinishing()){
                e.finish();
            }

        }
    }

    /**
     * Finishes and removes every activity whose exact class is not in cls, so a subclass of a
     * listed class is still finished; a null or empty cls clears the whole list. Removal goes
     * through the iterator so the list can shrink during the walk.
     */
    public static void logoutFinishActivity(Class<? extends Activity> ... cls) {
        Iterator<Activity> iterator = activitys.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            boolean finishFlag = true;
            if(cls != null){
                for (Class<? extends Activity> cl : cls) {
                    if(activity.getClass().equals(cl)){
                        finishFlag = false;
                        break;
                    }
                }
            }
            if(finishFlag){
                if(!activity.isFinishing()){
                    activity.finish();
                }
                iterator.remove();
            }

        }
    }


    /**
     * remove activity
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        // Finishes only the first exact-class match; the break right after the removal ends the
        // loop before the for-each iterator advances again.
        for (Activity activity : activitys) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activitys.remove(activity);
                break;
            }
        }
    }

    /**
     * 获取当前正在显示的Activity
     */
    public static Activity getTopActivity() {
        if (activitys != null && activitys.size() > 0) {
            return activitys.get(activitys.size()-1);
        }
        return null;
    }

    /**
     * 获取当前正前一个Activity
     */
    public static Activity getFrontActivity(){
        if (activitys != null && activitys.size() > 1) {
            return activitys.get(activitys.size()-2);
        }
        return null;
    }

}
