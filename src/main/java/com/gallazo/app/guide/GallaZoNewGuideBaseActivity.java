/*
 * Base for new-account guide screens that report buy or sell mode.
 */
package com.gallazo.app.guide;

import com.gallazo.app.base.BaseIMActivity;

public abstract class GallaZoNewGuideBaseActivity extends BaseIMActivity {
    /**
     * 当前模式 true 买入，false 卖出
     */
    public abstract boolean isBuyMode();
}
