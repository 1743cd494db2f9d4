package pager;

import com.gallazo.level.ImaLevelActivity;

/**
 * Turns the level pager to the user's level (level 1 is the first page), marks its tab and takes
 * the loading view away.
 */
public final class HighlightRunnable implements Runnable {
    public final ImaLevelActivity activity;
    public final int level;

    public HighlightRunnable(ImaLevelActivity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void run() {
        if (activity.isActivityGone()) {
            return;
        }
        int index = Math.max(level - 1, 0);
        activity.levelBinding.vpLevel.setCurrentItem(index);
        ImaLevelActivity.highlightLevel(activity, index);
        activity.onReload();
    }
}
