/*
 * Radio listener that swaps the list container between the real and demo list fragments and keeps
 * tabIndex and the selected tab in step. Choosing real without a real login sends the user to
 * login and checks the demo button instead.
 */
package app.trade.handlers;

import android.widget.RadioGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.user.UserSessionManager;
import com.gallazo.app.R;
import com.gallazo.app.trade.TradeListFragment;

public final class TradeModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TradeListFragment listFragment;
    public final FragmentManager fragmentManager;

    public TradeModeCheckListener(TradeListFragment listFragment, FragmentManager fragmentManager) {
        this.listFragment = listFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (checkedId == R.id.rb_real) {
            if (UserSessionManager.Holder.INSTANCE.isRealLogin()) {
                listFragment.tabIndex = 0;
                listFragment.selectTab(0);
                transaction.replace(R.id.frame_container, listFragment.realListFragment);
            } else {
                listFragment.goToLogin();
                // RadioGroup.check fires this listener again with the demo id, so that nested call
                // commits the demo fragment; the transaction begun in this outer call is left
                // uncommitted.
                listFragment.binding.radioGroup.check(R.id.rb_demo);
                ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
                // Returning early skips transaction.commit(), but the tracking call above still runs.
                return;
            }
        } else if (checkedId == R.id.rb_demo) {
            listFragment.tabIndex = 1;
            listFragment.selectTab(1);
            transaction.replace(R.id.frame_container, listFragment.demoListFragment);
        }
        // For an id that matches neither button, an empty transaction is committed.
        transaction.commit();
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
    }
}
