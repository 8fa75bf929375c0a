/*
 * Robolectric tests drive the main screen by clicking its views and reading the intent each click
 * starts, checking the banner, the store links, sharing and video playback. Ads come from the
 * stubbed SDK, whose interstitial loads only when the main looper runs its posted task, so the
 * tests idle or inspect that looper to follow ad state. JUnit builds a new instance per test, so
 * each test gets a fresh activity from the field.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.MitaVo.sexybuttfromsquats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Returns the next intent recorded by the shadow, or null if the click started nothing;
	 * reading it removes it, so later calls see only later starts.
	 */
	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsBannerAndPlayOnceAdLoaded() {
		// The stubbed banner sets a background only in loadAd, so a background proves the banner
		// load was requested.
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
		// Built only through create(), so the posted interstitial load has not run yet; idle()
		// then delivers onAdLoaded, which must reveal the play button.
		View play = Robolectric.buildActivity(MainActivity.class).create().get().findViewById(R.id.imvPlay);
		assertEquals(View.INVISIBLE, play.getVisibility());
		shadowMainLooper().idle();
		assertEquals(View.VISIBLE, play.getVisibility());
	}

	@Test
	public void rateAndMoreAppsOpenStore() {
		assertEquals("market://details?id=com.ExampleDev.sexybuttfromsquats", click(R.id.rate).toUri(0));
		assertEquals("market://search?q=pub:ExampleDev", click(R.id.moreApps).toUri(0));
	}

	@Test
	public void playShowsAdThenVideo() {
		// The click repeats without idling between rounds, so the second round runs while the work
		// queued by the first is still pending.
		for (int i = 0; i < 2; i++) {
			assertEquals(VideoActivity.class.getName(), click(R.id.imvPlay).getComponent().getClassName());
			assertFalse(shadowMainLooper().isIdle());
		}
	}

	@Test
	public void shareShowsAdThenShareSheet() {
		for (int i = 0; i < 2; i++) {
			Intent send = click(R.id.share);
			assertTrue(new Intent(Intent.ACTION_SEND).setType("text/plain").filterEquals(send));
			assertEquals("This app is very interesting\n http://play.google.com/store/apps/details?id=com.ExampleDev.sexybuttfromsquats", send.getStringExtra(Intent.EXTRA_TEXT));
			assertFalse(shadowMainLooper().isIdle());
		}
	}

	@Test
	public void videoPlaysRawVideo() {
		// The intent started by the play button is used to build VideoActivity, whose content view
		// is the VideoView it created.
		ShadowVideoView player = shadowOf((VideoView) shadowOf(Robolectric.buildActivity(VideoActivity.class, click(R.id.imvPlay)).setup().get()).getContentView());
		assertEquals("android.resource://com.MitaVo.sexybuttfromsquats/" + R.raw.exercise, player.getVideoURIString());
		// START is the shadow's record that start() was called.
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
	}
}
