package widget;

import com.gallazo.beanlib.other.ImaKeyBean;

/**
 * Applies one key of the amount keyboards to the typed text: digits and one dot are appended
 * (at most two decimals, no leading zeros), delete drops the last character.
 */
final class KeyInput {
    private static final int MAX_DECIMALS = 2;

    private KeyInput() {
    }

    static String apply(String text, ImaKeyBean key) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        int dot = sb.indexOf(".");
        if (key.isDelete()) {
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
        } else if (key.isDot()) {
            if (dot < 0) {
                sb.append(sb.length() == 0 ? "0." : ".");
            }
        } else if (dot < 0 || sb.length() - dot - 1 < MAX_DECIMALS) {
            if ("0".contentEquals(sb)) {
                sb.setLength(0);
            }
            sb.append(key.getNumber());
        }
        return sb.toString();
    }
}
