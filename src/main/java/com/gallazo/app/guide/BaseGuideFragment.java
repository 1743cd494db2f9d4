package com.gallazo.app.guide;

import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseGuideFragment extends BaseIMFragment {


    /**
     * 根据首次引导时用户选择的方向，返回当前的交易方向
     *
     * @return true buy side false sell side
     */
    public final boolean isBuySide() {
        // Any failure here, such as a detached fragment or a host that is not an
        // GallaZoNewGuideBaseActivity, is treated as sell side.
        try {
            return ((GallaZoNewGuideBaseActivity) getActivity()).isBuyMode();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final String getHostLanguageCode() {

        // Any failure falls back to "en", which every step maps to an animation.
        try {
            return ((BaseIMActivity) getActivity()).resolveLanguage();
        } catch (Exception e) {
            e.printStackTrace();
            return "en";
        }
    }

    public final void postStepCompleteEvent() {
        EventBusMessage message = new EventBusMessage<>(EventCode.OPEN_NEXT_GUIDE_STEP);
        EventBus.getDefault().post(message);
    }

}
