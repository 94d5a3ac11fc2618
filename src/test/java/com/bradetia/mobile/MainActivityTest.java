/*
 * Starts MainActivity under Robolectric and checks its title and running theme. It also checks
 * that it is the package's launch activity, declared with the splash style whose background color
 * matches the resources.
 */
package com.bradetia.mobile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsFromTheSplashThemeIntoAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());

    TypedValue value = new TypedValue();
    // With resolveRefs true, references are followed, so value.data holds the final color integer,
    // not a resource id.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);

    Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    // The activity's own theme was replaced in onCreate, so a fresh theme holding only the
    // declared style shows what the splash window resolves.
    Resources.Theme splash = activity.getResources().newTheme();
    splash.applyStyle(info.theme, true);
    splash.resolveAttribute(android.R.attr.windowSplashScreenBackground, value, true);
    assertEquals(activity.getColor(R.color.splashscreen_background), value.data);
  }
}
