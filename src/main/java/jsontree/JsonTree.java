package jsontree;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A view-tree snapshot as JSON, also kept flat as path to value so two snapshots can be compared
 * leaf by leaf.
 */
public final class JsonTree {
    public final JSONObject root;
    public final Map<String, String> leaves = new TreeMap<>();

    public JsonTree(JSONObject root) {
        this.root = root;
        flatten("", root);
    }

    private void flatten(String path, Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                flatten(path + "/" + key, object.opt(key));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                flatten(path + "/" + i, array.opt(i));
            }
        } else {
            leaves.put(path, String.valueOf(value));
        }
    }

    @Override
    public String toString() {
        return root.toString();
    }
}
