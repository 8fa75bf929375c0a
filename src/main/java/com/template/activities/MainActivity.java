/*
 * Hosts the main screen, where play and share go through an interstitial ad: if one is loaded it
 * shows first and the chosen action runs after it closes; otherwise the action runs at once.
 * prepareInterstitialAds loads the interstitial and the banner from one request, and onAdClosed
 * calls it again so a new ad is pending for the next click. isPlayClick is the shared state
 * telling the close callback which action to resume.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.MitaVo.sexybuttfromsquats.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity{

	// constants
	/**
  	 * The AdMob interstitial ad unit id.
  	 */
	static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
		
	private VideoView videoPlayer;
	/**
	 * Null until onCreate calls prepareInterstitialAds, so the button handlers rely on that call
	 * having run; replaced by a new instance after every close.
	 */
	private InterstitialAd interstitial;
	/**
	 * true if the interstitial was shown after a play click, false after a share click
	 */
	private boolean isPlayClick;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must follow setContentView, since it looks up adView and, once an ad loads, imvPlay in
		// this layout.
		prepareInterstitialAds();
	}

	public void playVideo(View v)
	{
		displayInterstitial();
	}
	
	public void displayInterstitial() {
		// If ads are loaded, show Interstitial else open the video screen directly.
		if (interstitial.isLoaded()) {
			// Set before show so onAdClosed resumes by opening VideoActivity.
			isPlayClick=true;
			interstitial.show();
		} else {
			Intent intent = new Intent(this, VideoActivity.class);
        	startActivity(intent);
		}
	}
	
	public void share(View v)
	{
		if (interstitial.isLoaded()) {
			// False makes onAdClosed send the share text instead of opening the video.
			isPlayClick=false;
			interstitial.show();
		} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.ExampleDev.sexybuttfromsquats");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
	}
	
	public void rateApp(View v)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW); 
		intent.setData(Uri.parse("market://details?id=com.ExampleDev.sexybuttfromsquats")); 
		startActivity(intent);
	}
	
	public void moreApps(View v)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW); 
		intent.setData(Uri.parse("market://search?q=pub:ExampleDev")); 
		startActivity(intent);
	}
	
	public void prepareInterstitialAds()
	{
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOB_ID);

		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Builds and loads a new interstitial, and re-requests the banner, before the
				// resumed action starts.
				prepareInterstitialAds();
				if(isPlayClick)
				{
					Intent intent = new Intent(MainActivity.this, VideoActivity.class);
		        	startActivity(intent);
				}
				else
				{
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.ExampleDev.sexybuttfromsquats");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
			}
			@Override
			public void onAdLoaded() {
				// The play image is made visible here, when an interstitial finishes loading.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
	}
}
