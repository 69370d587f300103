/*
 * Displays a fixed web page in a full-screen WebView with JavaScript on and a custom user agent,
 * surrounded by ten banner ads, and shows an interstitial once it has loaded. onCreate sets up the
 * window, the banners, the WebView client and settings, and only then loads the page, so every
 * setting is in place for the first request. The back key is routed through onKeyUp to the
 * WebView's history first, and displayInterstitial is driven by the interstitial's load callback.
 */
package com.bd.eeeclub.channel_9ipl2018;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class channel_5 extends Activity {
	/**
	 * Assigned in onCreate; onKeyUp relies on it being set.
	 */
	private WebView codePunkerWebView;

	private ProgressBar progressBar;

	private InterstitialAd interstitial;
	private AdView adView;
	InterstitialAd mInterstitialAd;

	@Override
	public boolean onKeyUp(int keycode, KeyEvent event) {

		// When the WebView has earlier pages, back returns to the previous one and true stops the
		// activity from handling the key.
		if (keycode == KeyEvent.KEYCODE_BACK) {
			
			if (codePunkerWebView.canGoBack()) {
				codePunkerWebView.goBack();
				return true;
			}
		}
		// With no history left, or for other keys, the default handling runs, which for back
		// normally finishes the activity.
		return super.onKeyUp(keycode, event);
	}

	/**
	 * Suppresses the lint check triggered by turning on JavaScript later in this method.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// requestWindowFeature must run before setContentView, or the framework throws once
		// content has been added.
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// activity_channel_5 must define webview, progressBar1 and the ten ad ids used below.
		setContentView(R.layout.activity_channel_5);

		// ads layout ads0
		AdView mAdView = findViewById(R.id.adView);        AdRequest adRequest = new AdRequest.Builder()
				.build();
		// Each banner slot is filled by its own default request.
		mAdView.loadAd(adRequest);
// ads layout ads1
		AdView mAdView3 = findViewById(R.id.adView1);        AdRequest adRequest3 = new AdRequest.Builder()
				.build();
		mAdView3.loadAd(adRequest3);
// ads layout ads2
		AdView mAdView5 = findViewById(R.id.adView2);        AdRequest adRequest5 = new AdRequest.Builder()
				.build();
		mAdView5.loadAd(adRequest5);
// ads layout ads3
		AdView mAdView7 = findViewById(R.id.adView3);
		AdRequest adRequest7 = new AdRequest.Builder()
				.build();
		mAdView7.loadAd(adRequest7);
// ads layout ads4
		AdView mAdView9 = findViewById(R.id.adView4);
		AdRequest adRequest9 = new AdRequest.Builder()
				.build();
		mAdView9.loadAd(adRequest9);
// ads layout ads5
		AdView mAdView11 = findViewById(R.id.adView5);
		AdRequest adRequest11 = new AdRequest.Builder()
				.build();
		mAdView11.loadAd(adRequest11);

// ads layout ads6
		AdView mAdView13 = findViewById(R.id.adView6);
		AdRequest adRequest13 = new AdRequest.Builder()
				.build();
		mAdView13.loadAd(adRequest13);
// ads layout ads7
		AdView mAdView15 = findViewById(R.id.adView7);
		AdRequest adRequest15 = new AdRequest.Builder()
				.build();
		mAdView15.loadAd(adRequest15);
// ads layout ads8
		AdView mAdView17 = findViewById(R.id.adView8);
		AdRequest adRequest17 = new AdRequest.Builder()
				.build();
		mAdView17.loadAd(adRequest17);
// ads layout ads9
		AdView mAdView19 = findViewById(R.id.adView9);
		AdRequest adRequest19 = new AdRequest.Builder()
				.build();
		mAdView19.loadAd(adRequest19);


		codePunkerWebView = findViewById(R.id.webview);
		progressBar = findViewById(R.id.progressBar1);

		// The client, JavaScript and the fixed user agent are all applied before loadUrl further
		// down, so the very first page load uses them.
		codePunkerWebView.setWebViewClient(new codePunkerWebViewC() {


			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// GONE also frees the bar's layout space; nothing shows it again, so later page
				// loads run without it.
				progressBar.setVisibility(View.GONE);
			}

			@Override
			public void launchExternalBrowser(String url) {
				// Opens the URL with an ACTION_VIEW intent in another app; with no app able to
				// handle it, startActivity throws ActivityNotFoundException.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				channel_5.this.startActivity(intent);
			}
		});
		// Enabling javascript on webview
		codePunkerWebView.getSettings().setJavaScriptEnabled(true);
		// custom user agent
		codePunkerWebView.getSettings().setUserAgentString("text or website or email");
		// Load page
		codePunkerWebView.loadUrl("https://channel-page.example/2018/04/jwplayerplayerspuurexomyae_14.html");

		//interstitial ad, shown as soon as it has loaded

		interstitial = new InterstitialAd (this);
		interstitial.setAdUnitId (getString(R.string.admob_interstitial_id));
		// Passes the last banner's request again instead of building a new one.
		interstitial.loadAd(adRequest19);


		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Call displayInterstitial() function
				displayInterstitial();
			}
		});

	}
	public void displayInterstitial() {
		// A call made before loading finishes, or after a failed load, does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
