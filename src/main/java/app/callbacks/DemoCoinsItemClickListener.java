package app.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.home.DemoGetCoinsRecordFragment;

import ui.callback.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Child clicks in the coins record list open nothing; the handler only checks that the app
 * instance is there. The adapter, view and position are ignored.
 */
public final class DemoCoinsItemClickListener implements OnItemChildClickListener {
  public final DemoGetCoinsRecordFragment demoCoinsFragment;

  public DemoCoinsItemClickListener(DemoGetCoinsRecordFragment fragment) {
    demoCoinsFragment = fragment;
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    BaseIMFragment fragment = demoCoinsFragment;
    fragment.requireAppInstance();
  }
}
