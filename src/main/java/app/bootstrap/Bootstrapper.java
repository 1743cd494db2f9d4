package app.bootstrap;

import app.config.ConfigHolder;

/**
 * 可初始化的组件接口
 */
public interface Bootstrapper {

    /**
     * Each component exposes a name and its configuration alongside initialize.
     */
    void initialize(); // 初始化

    String getName(); // 获取名称

    ConfigHolder getConfig(); // 取得配置
}
