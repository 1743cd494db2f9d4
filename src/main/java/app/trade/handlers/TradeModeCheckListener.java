package app.trade.handlers;

import android.widget.RadioGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import androidx.fragment.app.b_2;
import androidx.fragment.app.e0_2;
import app.user.UserSessionManager;
import com.gallazo.app.R;
import com.gallazo.app.trade.TradeListFragment;

/**
 * Switches the trade list between the real account (type 0) and the demo account (type 1).
 */
public final class TradeModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TradeListFragment listFragment;
    public final e0_2 fragmentManager;

    public TradeModeCheckListener(TradeListFragment listFragment, e0_2 fragmentManager) {
        this.listFragment = listFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        b_2 transaction = new b_2(fragmentManager);
        if (checkedId == R.id.rb_real) {
            // Without a real login, the user is sent to log in and the group is set back to demo.
            if (UserSessionManager.Holder.INSTANCE.isRealLogin()) {
                listFragment.accountType = 0;
                listFragment.showAccount(0);
                transaction.j(R.id.frame_container, listFragment.realFragment);
            } else {
                listFragment.goToLogin();
                listFragment.binding.accountTypeGroup.check(R.id.rb_demo);
                ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
                // Returning early skips transaction.d(), but the tracking call above still runs.
                return;
            }
        } else if (checkedId == R.id.rb_demo) {
            listFragment.accountType = 1;
            listFragment.showAccount(1);
            transaction.j(R.id.frame_container, listFragment.demoFragment);
        }
        transaction.d();
        // Every path that reaches here, real or demo, is tracked once.
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
    }
}
