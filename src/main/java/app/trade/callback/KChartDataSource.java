/*
 * Wraps the parsing of one socket message as an RxJava source. When subscribed, it asks the
 * fragment to parse the stored message into chart data and emits the result to the subscriber.
 */
package app.trade.callback;

import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.beanlib.trade.OptionsKChartTransBean;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class KChartDataSource implements ObservableOnSubscribe<OptionsKChartTransBean> {

  public final BaseSocketTradeFragment fragment;
  /**
   * Raw message text that is passed to the fragment's parser unchanged.
   */
  public final String message;

  public KChartDataSource(BaseSocketTradeFragment fragment, String message) {
    this.fragment = fragment;
    this.message = message;
  }

  @Override
  public void subscribe(ObservableEmitter<OptionsKChartTransBean> rex) throws
      Exception {
    // Parsing runs on the subscribing thread and emits exactly one value without completing.
    OptionsKChartTransBean transBean = fragment.parseTimeLineData(message);
    ((ObservableEmitter) rex).onNext(transBean); // 向订阅者发送数据
  }

}
