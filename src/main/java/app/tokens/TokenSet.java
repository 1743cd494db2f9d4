package app.tokens;

/**
 * getValue and toString both return the raw value being matched.
 */
public interface TokenSet {

    /**
     * 检查此 TokenSet 中是否包含某个 token.
     */
    boolean contains(String token);

    /**
     * 获取原始数据
     */
    String getValue();

    /**
     * 创建此 TokenSet 的拷贝实例.
     */
    TokenSet copy();

    /**
     * 获取原始数据
     */
    @Override
    String toString();
}
