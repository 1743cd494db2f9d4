/*
 * Receives progress updates as an integer value.
 */
package ui.widget;

public interface ProgressListener {
      void onProgress(int progress);
}
