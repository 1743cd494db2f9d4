package app.session;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.ViewTreeUploader;

/**
 * Watches one page's view tree and, half a second after the layout or a touch last changed it,
 * snapshots the visible views (class, id, screen bounds, shown text) for upload. Typed text is
 * never taken.
 */
public final class ViewTreeTracker implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final long SNAPSHOT_DELAY = 500;

    public Context context;
    /** Name of the page the tree belongs to. */
    public String treeRoot;
    /** Root view of the tree. */
    public View treeKey;
    /** Name of the screen, dialog or view shown. */
    public String treeData;
    public boolean listening;
    public boolean paused;
    public boolean pendingNewTree;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable snapshotTask = new Runnable() {
        @Override
        public void run() {
            capture();
        }
    };

    public void bind(Context context, View root, String pageName, String viewName) {
        detach();
        report(true, pageName, context, root, viewName, true);
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(this);
            listening = true;
        }
    }

    @Override
    public void onGlobalLayout() {
        schedule(false);
    }

    public void onTouchScroll(String reason) {
        schedule(false);
    }

    /**
     * Takes the page anew and schedules a snapshot; newTree sends the whole tree instead of the
     * changes.
     */
    public void report(boolean newTree, String pageName, Context context, View root, String viewName, boolean resume) {
        this.context = context;
        this.treeRoot = pageName;
        this.treeKey = root;
        this.treeData = viewName;
        if (resume) {
            paused = false;
        }
        schedule(newTree);
    }

    public void updateTree(boolean newTree, String pageName, Context context, View root, String viewName, boolean resume) {
        report(newTree, pageName, context, root, viewName, resume);
    }

    public void detach() {
        if (listening && treeKey != null) {
            treeKey.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        listening = false;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(snapshotTask);
    }

    public void stop() {
        pause();
        detach();
    }

    private void schedule(boolean newTree) {
        if (paused || treeKey == null || !SessionState.getInstance().enabled) {
            return;
        }
        pendingNewTree |= newTree;
        handler.removeCallbacks(snapshotTask);
        handler.postDelayed(snapshotTask, SNAPSHOT_DELAY);
    }

    private void capture() {
        View root = treeKey;
        if (paused || root == null || !SessionState.getInstance().enabled) {
            return;
        }
        try {
            JSONObject tree = snapshot(root);
            boolean newTree = pendingNewTree;
            pendingNewTree = false;
            ViewTreeUploader.getInstance().saveTree(newTree, tree, treeRoot, treeRoot + "/" + treeData);
        } catch (Exception e) {
            ViewTreeUploader.getInstance().reportException(e);
        }
    }

    public static JSONObject snapshot(View view) throws JSONException {
        JSONObject node = new JSONObject();
        node.put("c", view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                node.put("i", view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        node.put("x", location[0]);
        node.put("y", location[1]);
        node.put("w", view.getWidth());
        node.put("h", view.getHeight());
        if (view instanceof TextView && !(view instanceof EditText)) {
            node.put("t", String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            JSONArray children = new JSONArray();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    children.put(snapshot(child));
                }
            }
            node.put("v", children);
        }
        return node;
    }
}
