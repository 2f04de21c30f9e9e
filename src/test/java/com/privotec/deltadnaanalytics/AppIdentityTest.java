/*
 * Checks, under Robolectric, that the application's manifest identity points at the app's own
 * resources: the label resolves to its string, the theme resolves as a light one, and the launcher
 * icon loads at a fixed intrinsic size.
 */
package com.privotec.deltadnaanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIdentityTest {

    @Test
    public void labelThemeAndIconComeFromTheAppsResources() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals("Analytics", info.loadLabel(app.getPackageManager()).toString());

        assertEquals(R.style.AppTheme, info.theme);
        TypedArray light = app.obtainStyledAttributes(R.style.AppTheme, new int[] {android.R.attr.isLightTheme});
        assertTrue("AppTheme inherits AppBaseTheme's android:Theme.Light", light.getBoolean(0, false));
        // recycle hands the TypedArray back to the framework, so it must come after the last read
        // from it.
        light.recycle();

        assertEquals(R.drawable.ic_launcher, info.icon);
        Drawable icon = app.getDrawable(R.drawable.ic_launcher);
        // Intrinsic width is reported in pixels for the current display density, so this value
        // depends on the density the test runs at as well as on the image itself.
        assertEquals(48, icon.getIntrinsicWidth());
    }
}
