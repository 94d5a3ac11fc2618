/*
 * Uses reflection over the generated R class to check that every id resolves back to its type and
 * name, and that raw resources prefixed node_modules_ share one four-byte header.
 */
package com.bradetia.mobile;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may hold dots, which R field names turn into underscores, e.g.
        // Theme.App.SplashScreen becomes Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void npmFontsAreTrueType() throws Exception {
    for (Field field : R.raw.class.getDeclaredFields()) {
      if (field.getName().startsWith("node_modules_")) {
        try (DataInputStream in = new DataInputStream(res.openRawResource(field.getInt(null)))) {
          // The field name serves as the failure message; readInt reads the first four bytes
          // big-endian.
          assertEquals(field.getName(), 0x00010000, in.readInt());
        }
      }
    }
  }
}
