/*
 * Runnable that passes its TreeSocketManager, URL and callback to the static
 * TreeSocketManager.connect, so a connect can be queued on an executor or thread; the key is fixed
 * in the constructor and not taken from the caller.
 */
package app.socket;

import com.gallazo.beanlib.inter.SocketServerCallback;

public class ConnectTask implements Runnable {
            public final TreeSocketManager manager;
            public final String key;
            public final String url;
            public final SocketServerCallback callback;
            public ConnectTask(TreeSocketManager manager, String url, SocketServerCallback callback){
                this.manager = manager;
                this.key = "";
                this.url = url;
                this.callback = callback;
            }
            @Override
            public void run() {
                TreeSocketManager.connect(manager, key, url, callback);
            }
        }
