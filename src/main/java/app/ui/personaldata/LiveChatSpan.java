/*
 * Clickable text that starts a live-chat request: a click records the open and request events,
 * shows the loading view and asks UserRepository for chat details, while LiveChatCallback removes
 * the loading view and handles the reply.
 */
package app.ui.personaldata;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.tracking.EventTracker;
import app.user.UserRepository;

import com.gallazo.app.req.ReqBase;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

public final class LiveChatSpan extends ClickableSpan {
    public final CompleteFullNameAndCpfActivity activity;

    public LiveChatSpan(CompleteFullNameAndCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        EventTracker.getInstance().trackEvent("open_live_chat", activity.pageId, "click");
        activity.showLoadingView(activity.pageBinding.containerLayout);
        EventTracker.getInstance().trackEvent("chat_info1", activity.pageId, "request");
        new UserRepository<>().getLiveChat(new ReqBase(), new LiveChatCallback(activity));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps ClickableSpan's default link styling unchanged.
        super.updateDrawState(ds);
    }
}
