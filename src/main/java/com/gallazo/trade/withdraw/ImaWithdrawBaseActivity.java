/*
 * Abstract withdrawal base activity that adds nothing to BaseWithNetViewIMActivity.
 */
package com.gallazo.trade.withdraw;

import com.gallazo.app.base.BaseWithNetViewIMActivity;

public abstract class ImaWithdrawBaseActivity extends BaseWithNetViewIMActivity {
}
