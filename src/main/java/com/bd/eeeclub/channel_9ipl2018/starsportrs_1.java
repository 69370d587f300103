/*
 * Full-screen screen that plays one fixed HLS stream in a VideoView with playback controls,
 * surrounded by ten banner ads, then loads an interstitial. onCreate sets the window flags before
 * inflating the layout, starts the stream, then requests each banner in turn. The interstitial is
 * requested last, and its listener calls displayInterstitial as soon as loading succeeds, so it
 * appears on top of playback.
 */
package com.bd.eeeclub.channel_9ipl2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class starsportrs_1 extends AppCompatActivity {
    int comter;

    private VideoView videoView;
    /**
     * Remote .m3u8 playlist; playback succeeds only while this stream is reachable.
     */
    private static final String VIDEO_PATH = "http://mhms9.airtel.tv/PLTV/88888888/224/3221226077/03.m3u8";
    private MediaController mediaController;
    /**
     * Built in onCreate and shared with displayInterstitial.
     */
    private InterstitialAd interstitial;
    private WebView myWebView;
    InterstitialAd mInterstitialAd;
    private ProgressBar progressbar;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordered before setContentView because a window feature cannot be requested after content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This layout must provide video_view and adView through adView9, or the lookups below
        // return null and the following calls throw.
        setContentView(R.layout.activity_starsportrs_1);

        videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(VIDEO_PATH);
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // Issued before preparation finishes; VideoView defers it and begins playing when the
        // stream is ready.
        videoView.start();
        //ADS
        AdView mAdView = findViewById(R.id.adView);
        // Each of the ten banners is loaded with its own plain request; the blocks repeat with
        // only the id changed.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView1 = findViewById(R.id.adView1);
        com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        AdView mAdView2 = findViewById(R.id.adView2);
        com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

        AdView mAdView3 = findViewById(R.id.adView3);
        com.google.android.gms.ads.AdRequest adRequest3 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView3.loadAd(adRequest3);

        AdView mAdView4 = findViewById(R.id.adView4);
        com.google.android.gms.ads.AdRequest adRequest4 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView4.loadAd(adRequest4);

        AdView mAdView5 = findViewById(R.id.adView5);
        com.google.android.gms.ads.AdRequest adRequest5 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView5.loadAd(adRequest5);

        AdView mAdView6 = findViewById(R.id.adView6);
        com.google.android.gms.ads.AdRequest adRequest6 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView6.loadAd(adRequest6);

        AdView mAdView7 = findViewById(R.id.adView7);
        com.google.android.gms.ads.AdRequest adRequest7 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView7.loadAd(adRequest7);

        AdView mAdView8 = findViewById(R.id.adView8);
        com.google.android.gms.ads.AdRequest adRequest8 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView8.loadAd(adRequest8);

        AdView mAdView9 = findViewById(R.id.adView9);
        com.google.android.gms.ads.AdRequest adRequest9 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView9.loadAd(adRequest9);


        interstitial = new InterstitialAd(starsportrs_1.this);
        interstitial.setAdUnitId(starsportrs_1.this.getString(R.string.admob_interstitial_id));

        // Shares the last banner's request rather than building a new one.
        interstitial.loadAd(adRequest9);

        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }



    //shows the interstitial ad if it has loaded
    public void displayInterstitial() {
        // isLoaded keeps show from running on an ad that is not ready; in that case nothing
        // happens.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
