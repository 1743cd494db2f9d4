/*
 * Clears any leftover view animation on the held view once an Animator ends, chaining to the
 * adapter's default first; a null view is simply skipped.
 */
package com.gallazo.user.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 清除动画的 Animator Listener 实现
 */
public final class ClearAnimationListener extends AnimatorListenerAdapter {
  
  public final View targetView;
  
  public ClearAnimationListener(View view) {
    this.targetView = view;
  }
  
  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    if (targetView != null) {
      targetView.clearAnimation();
    }
  }
}
