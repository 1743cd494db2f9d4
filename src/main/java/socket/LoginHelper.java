package socket;

/**
 * Socket login and market events of the options trade socket, as BaseOptionsSocketActivity's
 * listener receives them; the listener is kept in ChainNode.next.
 */
public interface LoginHelper {
    void socketClosed();

    void socketConnect();

    void loginServerMsg(String code, int scHour, String msg, String fromTradeType, String appEnv, String optionAbSwitch);

    void loginMarket(String code, String msg, int tradingSessionStatus, long marketExtraCnts, String symFlashSwitch);

    void onAppVersionChange(String version, String message);

    void optionLogin(String symbolIds, String fromTradeType, String appEnv, String optionAbSwitch);
}
