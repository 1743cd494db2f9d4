package app.notification;

/**
 * Marks that a login changed the account, so screens reload their data when next shown.
 */
public final class LoginRefreshManager {
    public static volatile LoginRefreshManager instance;
    public boolean needRefresh;

    public static LoginRefreshManager getInstance() {
        if (instance == null) {
            synchronized (LoginRefreshManager.class) {
                if (instance == null) {
                    instance = new LoginRefreshManager();
                }
            }
        }
        return instance;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }
}
