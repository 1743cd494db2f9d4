/*
 * Does the same hand-off as ConnectTask, but run() first sets the manager's forceClosing flag and
 * then calls the static TreeSocketManager.connect with the stored URL, the callback and a key
 * fixed in the constructor.
 */
package app.socket;

import com.gallazo.beanlib.inter.SocketServerCallback;

public class ForceConnectTask implements Runnable {
            public final TreeSocketManager manager;
            public final String key;
            public final String url;
            public final SocketServerCallback callback;
            public ForceConnectTask(TreeSocketManager manager, String url, SocketServerCallback callback){
                this.manager = manager;
                this.key = "";
                this.url = url;
                this.callback = callback;
            }
            @Override
            public void run() {
                // The flag is written on the thread that runs the task, before connect reads the
                // manager.
                manager.forceClosing = true;
                TreeSocketManager.connect(manager, key, url, callback);
            }
        }
