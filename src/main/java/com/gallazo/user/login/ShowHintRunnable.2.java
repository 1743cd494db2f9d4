package com.gallazo.user.login;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

/**
 * 显示提示的 Runnable 实现
 */
public final class ShowHintRunnable implements Runnable {
  
  public final String message;
  public final String extra;
  
  /**
   * Holds the message and extra until the delayed run shows them as a toast with the black hint
   * icon.
   */
  public ShowHintRunnable(String message, String extra) {
    this.message = message;
    this.extra = extra;
  }
  
  @Override
  public void run() {
    IMTradeApp.instance.showToast(
        false, 
        R.mipmap.icon_black_hint, 
        message, 
        extra, 
        -1, 
        null, 
        null,
        false
    );
  }
}
