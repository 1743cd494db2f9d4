package app.trade.callback;

import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.beanlib.trade.OptionsKChartTransBean;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class KChartDataSource implements ObservableOnSubscribe<OptionsKChartTransBean> {

  public final BaseSocketTradeFragment fragment;
  public final String productId;

  public KChartDataSource(BaseSocketTradeFragment fragment, String productId) {
    this.fragment = fragment;
    this.productId = productId;
  }

  @Override
  public void subscribe(ObservableEmitter<OptionsKChartTransBean> rex) throws
      Exception {
    // Fetching runs on the subscribing thread and emits exactly one value without completing.
    OptionsKChartTransBean transBean = fragment.fetchKLineData(productId);
    ((ObservableEmitter) rex).onNext(transBean); // 向订阅者发送数据
  }

}
