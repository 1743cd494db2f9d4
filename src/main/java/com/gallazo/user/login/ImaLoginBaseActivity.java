/*
 * Abstract login base that adds only tabIndex, the selected page: 0 for login, 1 for register.
 */
package com.gallazo.user.login;

import com.gallazo.app.base.BaseIMActivity;

public abstract class ImaLoginBaseActivity extends BaseIMActivity {
    public int tabIndex;
}
