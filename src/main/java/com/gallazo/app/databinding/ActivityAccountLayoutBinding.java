/*
 * Declares typed references to a layout's views: a header include, containers, image views and
 * many text views, each in a public final field. A subclass locates the views in the inflated tree
 * and calls the single constructor. That constructor copies every argument into its field, and the
 * field never changes afterwards. There is no binding logic here; dirty state and rebinding belong
 * to the subclass.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityAccountLayoutBinding extends ViewDataBinding {

  /**
   * There are four MyConstraintLayout fields in all. clBasicKyc, clPanKyc and clPersonalData come
   * first and logOutLayout later, matching the grouping of the constructor's parameters.
   */
  public final MyConstraintLayout clBasicKyc;
  public final MyConstraintLayout clPanKyc;
  public final MyConstraintLayout clPersonalData;
  public final MyImageView emailLinkedIcon;
  public final MyImageView googleLinkedIcon;
  public final MyImageView personalDataLinkedIcon;
  public final MyImageView phoneLinkedIcon;
  public final MyImageView basicKycVerifiedIcon;
  public final MyImageView panKycVerifiedIcon;
  public final MyConstraintLayout logOutLayout;
  /**
   * The only MyRelativeLayout field; ActivityAccountLayoutBindingImpl takes it from bindings[47],
   * the last mapped slot.
   */
  public final MyRelativeLayout loadingLayout;
  /**
   * A binding, not a View. ActivityAccountLayoutBindingImpl registers it as a contained binding
   * and forwards invalidation and execution to it.
   */
  public final BackWhiteHeadLayoutBinding backHeadInclude;
  public final MyLinearLayout kycLayout;
  public final MyTextView tvAccount;
  public final MyTextView tvBasicKycStatus;
  public final MyTextView tvChangePassword;
  public final MyTextView basicKycUnverifiedHint;
  public final MyTextView panKycUnverifiedHint;
  /**
   * Typed as MyTextView, as is changePasswordLayout, so only text view members are reachable
   * through it.
   */
  public final MyTextView settlementCurrencyLayout;
  public final MyTextView tvEmail;
  public final MyTextView emailStatusText;
  public final MyTextView tvGoogle;
  public final MyTextView googleStatusText;
  public final MyTextView tvLogOut;
  public final MyTextView tvPanKycStatus;
  public final MyTextView tvPersonalData;
  public final MyTextView personalDataStatusText;
  public final MyTextView tvPhone;
  public final MyTextView phoneStatusText;
  public final MyTextView changePasswordLayout;
  public final MyTextView tvSettlementCurrency;
  public final MyTextView tvUserId;

  /**
   * The textView parameters follow string order, not numeric order: tvBasicKycStatus, tvChangePassword through
   * tvPanKycStatus, then tvPersonalData through tvUserId. The Impl's arguments rely on this exact
   * sequence.
   */
  public ActivityAccountLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout clBasicKyc,
      MyConstraintLayout clPanKyc, MyConstraintLayout clPersonalData,
      MyImageView emailLinkedIcon, MyImageView googleLinkedIcon, MyImageView personalDataLinkedIcon,
      MyImageView phoneLinkedIcon, MyImageView basicKycVerifiedIcon, MyImageView panKycVerifiedIcon,
      MyConstraintLayout logOutLayout, MyRelativeLayout loadingLayout,
      BackWhiteHeadLayoutBinding backHeadInclude, MyLinearLayout kycLayout,
      MyTextView tvAccount, MyTextView tvBasicKycStatus, MyTextView tvChangePassword, MyTextView basicKycUnverifiedHint,
      MyTextView panKycUnverifiedHint, MyTextView settlementCurrencyLayout, MyTextView tvEmail, MyTextView emailStatusText,
      MyTextView tvGoogle, MyTextView googleStatusText, MyTextView tvLogOut, MyTextView tvPanKycStatus,
      MyTextView tvPersonalData, MyTextView personalDataStatusText, MyTextView tvPhone, MyTextView phoneStatusText,
      MyTextView changePasswordLayout, MyTextView tvSettlementCurrency, MyTextView tvUserId) {
    // Passes 1 as the local field count to ViewDataBinding, as the other account bindings in this
    // package do; ActivityActiveDetailLayoutBinding passes 0.
    super(_bindingComponent, _root, 1);
    // Each argument goes to the field of the same name, so the argument's position alone decides
    // which view a field holds. Swapping two parameters of the same type compiles but swaps the
    // views.
    this.clBasicKyc = clBasicKyc;
    this.clPanKyc = clPanKyc;
    this.clPersonalData = clPersonalData;
    this.emailLinkedIcon = emailLinkedIcon;
    this.googleLinkedIcon = googleLinkedIcon;
    this.personalDataLinkedIcon = personalDataLinkedIcon;
    this.phoneLinkedIcon = phoneLinkedIcon;
    this.basicKycVerifiedIcon = basicKycVerifiedIcon;
    this.panKycVerifiedIcon = panKycVerifiedIcon;
    this.logOutLayout = logOutLayout;
    this.loadingLayout = loadingLayout;
    // Assigned during the subclass's super() call, which is why ActivityAccountLayoutBindingImpl
    // can read backHeadInclude right after super() returns.
    this.backHeadInclude = backHeadInclude;
    this.kycLayout = kycLayout;
    this.tvAccount = tvAccount;
    this.tvBasicKycStatus = tvBasicKycStatus;
    this.tvChangePassword = tvChangePassword;
    this.basicKycUnverifiedHint = basicKycUnverifiedHint;
    this.panKycUnverifiedHint = panKycUnverifiedHint;
    this.settlementCurrencyLayout = settlementCurrencyLayout;
    this.tvEmail = tvEmail;
    this.emailStatusText = emailStatusText;
    this.tvGoogle = tvGoogle;
    this.googleStatusText = googleStatusText;
    this.tvLogOut = tvLogOut;
    this.tvPanKycStatus = tvPanKycStatus;
    this.tvPersonalData = tvPersonalData;
    this.personalDataStatusText = personalDataStatusText;
    this.tvPhone = tvPhone;
    this.phoneStatusText = phoneStatusText;
    this.changePasswordLayout = changePasswordLayout;
    this.tvSettlementCurrency = tvSettlementCurrency;
    this.tvUserId = tvUserId;
  }
}
