package chatwindow;

import android.net.Uri;

/**
 * Holds the chat window's session parts that outlive one file pick: the receiver of picked files.
 */
public class ChatSessionHolder {

    /** Receives the file the user picked for the chat page (null when the pick was cancelled). */
    public interface FilesDelegate {
        void onUriReceived(Uri uri);
    }

    public final FilesDelegate filesDelegate;

    public ChatSessionHolder(FilesDelegate filesDelegate) {
        this.filesDelegate = filesDelegate;
    }

    public FilesDelegate getFilesDelegate() {
        return filesDelegate;
    }
}
