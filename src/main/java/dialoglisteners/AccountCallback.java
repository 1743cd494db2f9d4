package dialoglisteners;

/**
 * Told by the account popup which account the user picked: 10 demo, 11 real.
 */
public interface AccountCallback {
    void switchAccount(int id);
}
