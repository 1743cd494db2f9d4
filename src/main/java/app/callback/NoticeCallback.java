/*
 * Receives a notice check's outcome: ongoing, upcoming or ended.
 */
package app.callback;

public interface NoticeCallback {

    void onOngoing(Object notice);

    void onUpcoming(Object notice);

    void onEnded();

}
