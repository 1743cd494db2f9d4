/*
 * Takes the product host URL from a successful response and stores it as RegionConfig's
 * iconBaseUrl, but only when it starts with "https". Any other response, failure or error keeps
 * the current value.
 */
package app.callbacks;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ImaProductHostBean;

import app.config.RegionConfig;

public final class ProductHostUrlCallback implements CommonObserverCallBack {
  @Override
  public <T> void onSuccess(T dataBean) {
    if (dataBean instanceof ImaProductHostBean) {
      ImaProductHostBean hostBean = (ImaProductHostBean) dataBean;
      String hostUrl = hostBean.getUrl();
      if (hostUrl.startsWith("https")) {
        RegionConfig.Holder.INSTANCE.iconBaseUrl = hostUrl;
      }
    }
  }

  @Override
  public <T> void onFailure(T message) {}

  @Override
  public void onError(Throwable error) {}
}
