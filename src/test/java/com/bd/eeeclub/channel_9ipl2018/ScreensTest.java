/*
 * Runs each channel screen through create, start and resume in Robolectric, lets the main looper
 * run, then checks what the screen built. Video screens must play their VIDEO_PATH stream with a
 * controller anchored to the view. Web screens must load a fixed page with JavaScript and a set
 * user agent, route links, hide the progress bar and handle the back key. Every screen must
 * request its banners and show the interstitial. Shared helpers start screens, read window flags
 * and collect the lines logged under the tag "Ads".
 */
package com.bd.eeeclub.channel_9ipl2018;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Screens that must play full screen with no support action bar; channel_7 keeps its bars and
     * channel_4 and channel_5 are web screens, so each is tested apart.
     */
    private static final List<Class<? extends AppCompatActivity>> FULL_SCREEN_PLAYERS = Arrays.asList(
            channel_2.class, channel_3.class, channel_6.class, channel_8.class, channel_9.class,
            channel_15.class, starsportrs_1.class);

    /** Starts a screen as the host does and lets the main looper run. */
    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).create().start().resume().get();
        // Idling runs work posted to the main looper during startup, such as a queued interstitial
        // load, so assertions see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean fullScreen(Activity activity) {
        // Masks one bit of the window flags, so other flags set on the window do not affect the
        // result.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static void assertPlaysItsStream(AppCompatActivity activity) {
        VideoView videoView = activity.findViewById(R.id.video_view);
        ShadowVideoView shadow = shadowOf(videoView);
        // Reads the static VIDEO_PATH by reflection, so every screen passed here must declare that
        // field or the call throws.
        assertEquals(ReflectionHelpers.getStaticField(activity.getClass(), "VIDEO_PATH"), shadow.getVideoPath());
        // START means start() was called on the view after the path was set.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // Reads private framework fields to confirm that the controller attached to the view is
        // anchored to that same view.
        MediaController controller = ReflectionHelpers.getField(videoView, "mMediaController");
        assertSame(videoView, ReflectionHelpers.getField(controller, "mAnchor"));
    }

    @Test
    public void playerScreensPlayTheirStreamFullScreenWithNoTitle() {
        for (Class<? extends AppCompatActivity> screen : FULL_SCREEN_PLAYERS) {
            AppCompatActivity activity = start(screen);
            assertPlaysItsStream(activity);
            // The simple class name is the failure message, so a failing loop iteration names its
            // screen.
            assertTrue(screen.getSimpleName(), fullScreen(activity));
            assertNull(screen.getSimpleName(), activity.getSupportActionBar());
        }
    }

    @Test
    public void channel7PlaysItsStreamAndKeepsTitleAndStatusBars() {
        channel_7 activity = start(channel_7.class);
        assertPlaysItsStream(activity);
        assertFalse(fullScreen(activity));
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue(actionBar != null && actionBar.isShowing());
    }

    @Test
    public void webScreensLoadTheirPageFullScreenWithJavaScript() {
        assertLoads(start(channel_4.class), "https://channel-page.example/2018/04/starsports.html");
        assertLoads(start(channel_5.class), "https://channel-page.example/2018/04/jwplayerplayerspuurexomyae_14.html");
    }

    private static void assertLoads(Activity activity, String page) {
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("text or website or email", webView.getSettings().getUserAgentString());
        assertTrue(fullScreen(activity));
        // Uses the platform action bar because the helper takes a plain Activity rather than an
        // AppCompatActivity.
        assertNull(activity.getActionBar());
    }

    @Test
    public void linksWithAHostOpenOutsideAndOthersStayInTheWebView() {
        for (Activity activity : Arrays.asList(start(channel_4.class), start(channel_5.class))) {
            WebView webView = activity.findViewById(R.id.webview);
            String page = shadowOf(webView).getLastLoadedUrl();
            // The cast fails the test if the screen installs any other client class.
            codePunkerWebViewC client = (codePunkerWebViewC) shadowOf(webView).getWebViewClient();

            // A URL with a host is taken over by the client, which returns true and starts an
            // ACTION_VIEW intent for it.
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://outside.example/match"));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse("https://outside.example/match"), intent.getData());

            // The asset file URL and the mailto address both return false and start nothing. The
            // last loaded URL stays the same, so the client itself loads neither.
            assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/score.html"));
            assertFalse(client.shouldOverrideUrlLoading(webView, "mailto:fan@example.com"));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void progressBarShowsUntilTheFirstPageHasFinished() {
        channel_4 activity = start(channel_4.class);
        View progressBar = activity.findViewById(R.id.progressBar1);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        WebView webView = activity.findViewById(R.id.webview);
        // Calls onPageFinished directly to stand for the first page ending its load.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void backKeyWalksTheWebHistoryOnlyWhileItCan() {
        channel_5 activity = start(channel_5.class);
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        webView.setCanGoBack(true);
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, webView.getGoBackInvocations());

        // With no history, the key is not consumed and the goBack count stays at 1 from the first
        // call.
        webView.setCanGoBack(false);
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, webView.getGoBackInvocations());
    }

    @Test
    public void everyScreenRequestsTenBannersAndShowsTheInterstitialOnlyOnceLoaded() throws Exception {
        List<String> expected = new ArrayList<>();
        for (String banner : Arrays.asList("adView", "adView1", "adView2", "adView3", "adView4",
                "adView5", "adView6", "adView7", "adView8", "adView9")) {
            expected.add("banner requested: " + banner);
        }
        List<Class<? extends Activity>> screens = new ArrayList<Class<? extends Activity>>(FULL_SCREEN_PLAYERS);
        screens.addAll(Arrays.asList(channel_7.class, channel_4.class, channel_5.class));
        for (Class<? extends Activity> screen : screens) {
            ShadowLog.clear();
            // Builds the screen without start(), so the looper has not yet run the queued
            // interstitial load. A call to displayInterstitial at this point shows nothing.
            Activity activity = Robolectric.buildActivity(screen).create().start().resume().get();
            // getMethod finds only public methods, so each screen must expose displayInterstitial
            // publicly.
            screen.getMethod("displayInterstitial").invoke(activity);
            // Expects exactly ten banner lines in adView..adView9 order; ShadowLog.clear above
            // keeps earlier screens' lines out.
            assertEquals(screen.getSimpleName(), expected, adLines());

            // Running the queued load fires onAdLoaded, which must lead to exactly one
            // interstitial line carrying the admob_interstitial_id string.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = new ArrayList<>(expected);
            shown.add("interstitial shown: " + activity.getString(R.string.admob_interstitial_id));
            assertEquals(screen.getSimpleName(), shown, adLines());
        }
    }

    private static List<String> adLines() {
        List<String> lines = new ArrayList<>();
        // Keeps only the message text of entries logged under the tag "Ads", in the order they
        // were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            lines.add(item.msg);
        }
        return lines;
    }
}
