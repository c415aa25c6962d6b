/*
 * Loads the app under Robolectric's simulated Android runtime and checks that the manifest's
 * label, theme and icon resolve to the expected resources. It also checks, by reflection, that
 * every field of the generated R class maps back to a resource of the same type and name.
 */
package com.lorviro.newvisioncoop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
  @Test
  public void appStartsFromItsManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("New Vision Coop", app.getString(R.string.app_name));
    assertEquals("New Vision Coop", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(R.mipmap.ic_launcher, info.icon);
  }

  @Test
  public void everyFieldOfRNamesItsResource() throws IllegalAccessException {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Style resource names may contain dots, which R fields spell as underscores, so a field
        // Theme_X is compared as Theme.X.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.lorviro.newvisioncoop:" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
        count++;
      }
    }
    // Counts fields across every nested R class, so adding or removing any resource changes this
    // total.
    assertEquals(85, count);
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }
}
