/*
 * Launches the activity under Robolectric, then checks its web view's last loaded URL and that the
 * packaged index page exists among the assets.
 */
package com.drarera.bgiimages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsWebApp() throws Exception {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", shadowOf(a.getBridge().getWebView()).getLastLoadedUrl());
        // open throws if the asset is missing, which fails the test; the stream is closed at once
        // because only its existence matters.
        a.getAssets().open("public/index.html").close();
    }
}
