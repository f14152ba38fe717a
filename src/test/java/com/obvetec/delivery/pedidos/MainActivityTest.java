/*
 * Resolves the package's launch intent through the package manager, builds whichever activity it
 * names under Robolectric, and checks that it is MainActivity, that the content root's first child
 * is a FrameLayout and that the application label is Pedidos.
 */
package com.obvetec.delivery.pedidos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherIntentOpensTheLaunchScreen() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // If the package had no launch activity this would be null and the next line would fail the
    // test with a NullPointerException.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws if the named component is not an Activity.
    Class<? extends Activity> start =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start and resume, so onCreate has set its
    // content view before the checks.
    Activity activity = Robolectric.buildActivity(start, launch).setup().get();

    assertEquals(MainActivity.class, activity.getClass());
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof FrameLayout);
    assertEquals("Pedidos", context.getApplicationInfo().loadLabel(context.getPackageManager()));
  }
}
