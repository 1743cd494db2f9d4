/*
 * Adds nothing to ImaLoginOTPBaseFragment; the login fragments extend it as their common base.
 */
package com.gallazo.user.otp;

public abstract class ImaLoginTypeOTPBaseFragment extends ImaLoginOTPBaseFragment {


}
