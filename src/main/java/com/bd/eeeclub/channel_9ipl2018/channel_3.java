/*
 * Opens a fixed video stream in a full-screen VideoView with standard playback controls, loads ten
 * banner ads into the layout's slots, and loads one interstitial that is displayed from its load
 * callback. onCreate runs the setup in the order the framework requires: window options before the
 * layout, view lookups after it. The interstitial listener is then wired to displayInterstitial,
 * which reads the shared interstitial field.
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

public class channel_3 extends AppCompatActivity {

    //this is the video url from website
    private static final String VIDEO_PATH = "http://mhms8.airtel.tv/wh7f454c46tw2266972042_1041721119/PLTV/88888888/224/3221226392/06.m3u8";
    private VideoView videoView;
    private MediaController mediaController;
    int comter;
    private ProgressBar progressbar;
    private WebView myWebView;
    InterstitialAd mInterstitialAd;
    /**
     * Set once in onCreate and read by displayInterstitial through the ad callback.
     */
    private InterstitialAd interstitial;
        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView; requesting a window feature once content exists throws an
        // exception.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This layout supplies video_view and the ten banner ids, adView to adView9, that onCreate
        // looks up.
        setContentView(R.layout.activity_channel_3);


        //innitializing the videoview and setting othe properties
        videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(VIDEO_PATH);
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        // Without this the video view shows no on-screen controls for pausing or seeking.
        videoView.setMediaController(mediaController);
        // Playback is requested before the stream is prepared; VideoView starts it once the stream
        // is ready.
        videoView.start();


        // Ten independent banner loads follow, with one default request per slot.
        AdView mAdView = findViewById(R.id.adView);        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        AdView mAdView3 = findViewById(R.id.adView1);        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        mAdView3.loadAd(adRequest3);

        AdView mAdView5 = findViewById(R.id.adView2);        AdRequest adRequest5 = new AdRequest.Builder()
                .build();
        mAdView5.loadAd(adRequest5);

        AdView mAdView7 = findViewById(R.id.adView3);
        AdRequest adRequest7 = new AdRequest.Builder()
                .build();
        mAdView7.loadAd(adRequest7);

        AdView mAdView9 = findViewById(R.id.adView4);
        AdRequest adRequest9 = new AdRequest.Builder()
                .build();
        mAdView9.loadAd(adRequest9);

        AdView mAdView11 = findViewById(R.id.adView5);
        AdRequest adRequest11 = new AdRequest.Builder()
                .build();
        mAdView11.loadAd(adRequest11);


        AdView mAdView13 = findViewById(R.id.adView6);
        AdRequest adRequest13 = new AdRequest.Builder()
                .build();
        mAdView13.loadAd(adRequest13);

        AdView mAdView15 = findViewById(R.id.adView7);
        AdRequest adRequest15 = new AdRequest.Builder()
                .build();
        mAdView15.loadAd(adRequest15);


        AdView mAdView17 = findViewById(R.id.adView8);
        AdRequest adRequest17 = new AdRequest.Builder()
                .build();
        mAdView17.loadAd(adRequest17);


        AdView mAdView19 = findViewById(R.id.adView9);
        AdRequest adRequest19 = new AdRequest.Builder()
                .build();
        mAdView19.loadAd(adRequest19);



        interstitial = new InterstitialAd (this);
        interstitial.setAdUnitId (getString(R.string.admob_interstitial_id));
        // The request built for the final banner is passed again here rather than a new one.
        interstitial.loadAd(adRequest19);


        // Displaying from onAdLoaded makes the interstitial appear without any user action, each
        // time this activity is created.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });




    }

    public void displayInterstitial() {
        // Does nothing while the ad is still loading or if it failed to load.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }



}
