package com.gallazo.app.home;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.row;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTutorialJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    static JsonArray feedbackOnServer() {
        try {
            return AppDriver.post("ou/feedback/list", "{}").getAsJsonArray("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Feedback (opened from the menu) is sent with its type and text; the server holds it and the thread shows with the service's answer. */
    @Test
    public void sendsFeedbackAndShowsTheThread() throws Exception {
        IMFeedbackActivity feedback = open(IMFeedbackActivity.class, AppDriver.fromMenu(AppDriver.startApp(), R.id.tv_feedback));
        // the add-screenshot tile shows its word and opens the phone's pictures
        assertEquals(java.util.List.of("Add"), AppDriver.texts(row(feedback.headerBinding.rvImages, 0)));
        AppDriver.tap(row(feedback.headerBinding.rvImages, 0));
        assertEquals(Intent.ACTION_PICK, nextStarted(feedback, 3_000).getAction());
        AppDriver.tap(feedback.headerBinding.crlFeedbackType);
        AppDriver.tap(row(feedback.headerBinding.rvFeedbackType, 0));
        feedback.headerBinding.searchInput.setText("My deposit has not arrived");
        assertTrue(feedback.headerBinding.textFourth.isEnabled());
        AppDriver.tap(feedback.headerBinding.textFourth);
        assertTrue("not on the server", waitFor(() -> feedbackOnServer().size() == 1, 5_000));
        assertEquals("My deposit has not arrived", feedbackOnServer().get(0).getAsJsonObject().get("description").getAsString());
        assertTrue("the thread is not listed", waitFor(() -> feedback.feedbackLists.size() == 1, 5_000));
        assertEquals("", feedback.headerBinding.searchInput.getText().toString());
        // the emptied type selector says what to pick
        assertEquals("", feedback.headerBinding.textFifth.getText().toString());
        assertEquals(feedback.getString(R.string.hint_feedback_type), feedback.headerBinding.textFifth.getHint().toString());
        assertTrue(feedback.headerBinding.textFifth.isShown());
        // the service's answer, the thread's last entry, offers to ask again
        androidx.recyclerview.widget.RecyclerView thread = row(feedback.feedbackBinding.recordList, 1).findViewById(R.id.rv_feedback);
        assertEquals(android.view.View.VISIBLE, row(thread, 1).findViewById(R.id.tv_asking).getVisibility());
        AppDriver.tap(row(thread, 1).findViewById(R.id.tv_asking));
        assertTrue("no question asked", waitFor(() -> feedback.feedbackDialog != null && feedback.feedbackDialog.isShowing(), 3_000));
        feedback.feedbackDialog.descriptionInput.setText("It is still missing");
        AppDriver.tap(feedback.feedbackDialog.submitButton);
        assertTrue("the question is not on the server", waitFor(() -> feedbackOnServer().get(0).toString().contains("It is still missing"), 5_000));
    }

    /** The menu's tutorials list the tutorials; a video opens in the player, a guide on a web page. */
    @Test
    public void tutorialsOpenVideosAndPages() throws Exception {
        IMTradingTutorialActivity tutorials = open(IMTradingTutorialActivity.class, AppDriver.fromMenu(AppDriver.startApp(), R.id.tv_trading_tutorial));
        assertTrue("no tutorials", waitFor(() -> tutorials.tutorialList.size() == 4, 5_000));
        assertEquals("How to place a trade", ((TextView) row(tutorials.tutorialBinding.recyclerView, 0).findViewById(R.id.tv_content)).getText().toString());
        AppDriver.tap(row(tutorials.tutorialBinding.recyclerView, 0).findViewById(R.id.tv_content));
        Intent page = nextStarted(tutorials, 3_000);
        assertEquals(com.gallazo.web.IMOSWebActivity.class.getName(), page.getComponent().getClassName());
        AppDriver.tap(row(tutorials.tutorialBinding.recyclerView, 2).findViewById(R.id.iv_icon));
        Intent video = nextStarted(tutorials, 3_000);
        assertEquals(WebVideoActivity.class.getName(), video.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<WebVideoActivity> player = org.robolectric.Robolectric.buildActivity(WebVideoActivity.class, video).setup();
        assertTrue(video.getStringExtra("video_url").endsWith("tutorial-deposit"));
        // the phone turned sideways: the player fills the screen
        android.content.res.Configuration land = new android.content.res.Configuration(player.get().getResources().getConfiguration());
        land.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        player.configurationChange(land);
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, player.get().videoBinding.webView.getLayoutParams().height);
    }
}
