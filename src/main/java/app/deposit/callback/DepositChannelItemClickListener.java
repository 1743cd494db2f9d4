/*
 * Handles a tap on a deposit channel row by clearing the select flag on every channel in the
 * activity's shared channel list, flagging the tapped one and redrawing the list.
 */
package app.deposit.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DepositChannelItemClickListener implements OnItemClickListener {
   public final ImaDepositIndonesiaActivity activity;

   public DepositChannelItemClickListener(ImaDepositIndonesiaActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
      // Every bean is unflagged first, so after the next step only the tapped channel is selected;
      // e.g. tapping row 2 after row 0 leaves only row 2 flagged.
      if (activity.channelList != null && activity.channelList.size() > 0) {

         for (ImaDepositChannelBean channelBean : activity.channelList) {

            channelBean.setSelect(false);

         }
      }

      activity.channelList.get(position).setSelect(true);

      // A full refresh is used because two rows change: the one that was selected before and the
      // new one.
      if (activity.channelAdapter != null) {
         activity.channelAdapter.notifyDataSetChanged();
      }
   }
}
