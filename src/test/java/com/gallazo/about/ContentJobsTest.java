package com.gallazo.about;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.row;
import static com.gallazo.app.AppDriver.text;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.faq.ImaFaqActivity;
import com.gallazo.other.TradingMessageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    static int firstReadStatus() {
        try {
            return AppDriver.post("ou/pushLog/queryMessageList", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("readStatus").getAsInt();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The news list (from the menu) shows the day's market news; a like is kept by the server and counted on the card. */
    @Test
    public void newsListsTheMarketAndKeepsALike() throws Exception {
        ImaNewsActivity news = open(ImaNewsActivity.class, AppDriver.fromMenu(AppDriver.startApp(), R.id.tv_news_center));
        assertTrue("no news", waitFor(() -> news.newsList.size() == 8, 5_000));
        String id = news.newsList.get(0).getNewsId();
        assertTrue(text(row(news.newsBinding.myRecyclerView, 0), R.id.tv_like_count).endsWith(" 0"));
        AppDriver.tap(row(news.newsBinding.myRecyclerView, 0).findViewById(R.id.cl_like));
        assertTrue("the like is not shown", waitFor(() -> text(row(news.newsBinding.myRecyclerView, 0), R.id.tv_like_count).endsWith(" 1"), 5_000));
        String onServer = AppDriver.post("ou/push/news/original", "{\"newsId\":\"" + id + "\"}").getAsJsonObject("data").get("userLikes").getAsString();
        assertEquals("1", onServer);

        // a tap on the card opens its page, which the server serves
        AppDriver.tap(row(news.newsBinding.myRecyclerView, 0));
        Intent page = nextStarted(news, 3_000);
        assertTrue("no page opened", page != null && page.getData() != null);
        String html = new String(new java.net.URL(page.getData().toString()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h3>" + news.newsList.get(0).getProductName() + " "));
    }

    /** The notification inbox lists the welcome message and marks it read; the trading messages list a position the system closed. */
    @Test
    public void inboxAndTradingMessages() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        ImaMsgListActivity inbox = open(ImaMsgListActivity.class, AppDriver.fromMenu(main, R.id.tv_notification));
        assertTrue("no notifications", waitFor(() -> inbox.msgList.size() == 1, 5_000));
        assertEquals("Welcome", text(row(inbox.msgBinding.recyclerView, 0), R.id.tv_title));
        assertTrue("not marked read", waitFor(() -> 1 == firstReadStatus(), 5_000));

        // three demo positions the system closes (the demo balance is reset on another device)
        for (int i = 0; i < 3; i++) AppDriver.post("ou/simulation/trade/submit/auth", "{\"symbol\":\"EURUSD\",\"lot\":\"0.01\",\"buySell\":\"1\"}");
        AppDriver.post("ou/auth/simulation/balance/reset", "{}");
        TradingMessageActivity trading = open(TradingMessageActivity.class, AppDriver.fromMenu(main, R.id.tv_message));
        assertTrue("no trading messages", waitFor(() -> trading.msgList.size() == 3, 5_000));
        // the three and the list's end mark all show, the list filling the screen under its title
        androidx.recyclerview.widget.RecyclerView rows = trading.messageBinding.recyclerView;
        assertTrue("messages out of sight", waitFor(() -> AppDriver.showsAllRows(rows, 4), 3_000));
        assertEquals("EUR/USD position closed by the system", text(row(rows, 0), R.id.tv_title));
    }

    /** The help centre (from the menu) opens the FAQ, whose tabs and search find the answers. */
    @Test
    public void helpOpensTheFaq() throws Exception {
        ImaHelpActivity help = open(ImaHelpActivity.class, AppDriver.fromMenu(AppDriver.startApp(), R.id.layout_help));
        AppDriver.tap(help.helpBinding.linearLayout);
        ImaFaqActivity faq = open(ImaFaqActivity.class, nextStarted(help, 3_000));
        assertTrue("no questions", waitFor(() -> faq.visibleFaqs.size() == 1, 5_000));
        assertEquals("How do I place a trade?", ((com.gallazo.beanlib.faq.ImaFaqBean) faq.visibleFaqs.get(0)).question);
        AppDriver.tap(faq.layoutWithdraw);
        assertEquals("How long does a withdrawal take?", ((com.gallazo.beanlib.faq.ImaFaqBean) faq.visibleFaqs.get(0)).question);
        faq.searchEdit.setText("deposit");
        assertTrue(waitFor(() -> faq.visibleFaqs.size() == 1 && "How do I deposit?".equals(((com.gallazo.beanlib.faq.ImaFaqBean) faq.visibleFaqs.get(0)).question), 2_000));
    }

    /** A signed-in user's menu shows dots while support's answers (live chat, feedback) are unread; the help centre opens live chat routed by the user's chat group. */
    @Test
    public void helpOpensLiveChat() throws Exception {
        AppDriver.launchProcess();
        AppDriver.signIn("BRAZIL");
        NewMainActivity main = AppDriver.startApp();
        AppDriver.tap(main, R.id.rb_me);
        View chatDot = main.meFragment.getView().findViewById(R.id.view_support_dot), feedbackDot = main.meFragment.getView().findViewById(R.id.view_feedback_dot);
        assertTrue("dots with nothing unread", waitFor(() -> chatDot.getVisibility() == View.GONE && feedbackDot.getVisibility() == View.GONE, 5_000));
        // the menu's read-status answers come in before support's (the last answer sets a dot: one sent before support
        // answered, coming in after the push's, hid the dot again)
        waitFor(() -> false, 1_000);
        // support answers what the user asked elsewhere (a change of withdrawal key, a feedback)
        AppDriver.post("ou/livechat/message/push", "{\"pixType\":\"EMAIL\"}");
        // its answer comes as a push: a message offering the chat, with the chat's dot; its tap opens live chat
        assertTrue("no live chat message", waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.gallazo.app.dialog.LiveChatMsgDialog && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        assertTrue("no chat dot with the push", waitFor(() -> chatDot.getVisibility() == View.VISIBLE, 5_000));
        AppDriver.tap(((com.gallazo.app.dialog.LiveChatMsgDialog) ShadowDialog.getLatestDialog()).rootLayout);
        Intent offered = nextStarted(main, 5_000);
        assertTrue("the message opened no chat", offered != null && ImaOnlineSupportActivity.class.getName().equals(offered.getComponent().getClassName()));
        AppDriver.post("ou/feedback/save", "{\"description\":\"My deposit has not arrived\"}");
        AppDriver.tap(main.binding.radioGroup.getChildAt(0));
        AppDriver.tap(main, R.id.rb_me);
        assertTrue("no unread dots", waitFor(() -> chatDot.getVisibility() == View.VISIBLE && feedbackDot.getVisibility() == View.VISIBLE, 5_000));
        assertTrue("the dots draw nothing", chatDot.getBackground() != null && feedbackDot.getBackground() != null);
        ImaHelpActivity help = open(ImaHelpActivity.class, AppDriver.fromMenu(main, R.id.layout_help));
        AppDriver.tap(help, R.id.tv_email_value); // the support address is copied
        assertTrue(((android.content.ClipboardManager) help.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString().contains("@"));
        AppDriver.tap(help.helpBinding.constraintLayout);
        Intent chat = nextStarted(help, 5_000);
        assertEquals("general", chat.getStringExtra("group"));
        assertEquals("0", chat.getStringExtra("grade"));
        ImaOnlineSupportActivity support = open(ImaOnlineSupportActivity.class, chat);
        assertTrue(support.chatUrl().contains("group=general"));
    }

    /** A newer version on the server is offered on the main screen; the menu's about page says so and opens the legal pages. */
    @Test
    public void aboutOffersTheUpdateAndOpensTheLegalPages() throws Exception {
        AppDriver.server.setLatestVersion("2.1.0", false);
        try {
            NewMainActivity main = AppDriver.startApp();
            assertTrue("no update offered", waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ImaDialogVersion && d.isShowing()), 5_000));
            ImaDialogVersion offer = (ImaDialogVersion) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ImaDialogVersion).findFirst().get();
            assertEquals("A new version is available", offer.contentText.getText().toString());
            AppDriver.tap(offer.remindLaterText);
            assertFalse(offer.isShowing());
            AppDriver.closePopUp(com.gallazo.app.dialog.ImaDialogRiskWarning.class); // the queue's next pop-up

            ImaMeAboutActivity about = open(ImaMeAboutActivity.class, AppDriver.fromMenu(main, R.id.tv_about));
            assertTrue("no update shown", waitFor(() -> about.getString(R.string.tv_updates_available).equals(about.aboutBinding.footer.getText().toString()), 5_000));
            AppDriver.tap(about, R.id.tv_privacy);
            Intent page = nextStarted(about, 3_000);
            assertEquals(com.gallazo.web.IMOSWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://www.sample-company.example/PrivacyPolicy.html", page.getStringExtra("url"));

            // up to date, the page offers nothing (the store's in-app update check fails offline)
            AppDriver.server.setLatestVersion("2.0.6", false);
            ImaMeAboutActivity current = open(ImaMeAboutActivity.class, AppDriver.fromMenu(main, R.id.tv_about));
            assertTrue("the check did not end", waitFor(() -> current.loadingView.getParent() == null, 5_000));
            waitFor(() -> false, 1_000);
            assertEquals("", current.aboutBinding.footer.getText().toString());
        } finally {
            AppDriver.server.setLatestVersion("2.0.6", false);
        }
    }
}
