/*
 * Walks every nested type of R by reflection and checks each field's id against its package, type
 * and name, then loads the resource with a check chosen by type. Any type without a case fails,
 * and the total number of fields must match a fixed count, so adding or removing a resource means
 * updating this test.
 */
package com.obvetec.delivery.pedidos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRNamesAPackagedResourceThatLoads() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Resources res = context.getResources();
    String pkg = "com.obvetec.delivery.pedidos";
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getFields()) {
        // getInt(null) reads the static value; a non-int field would throw here.
        int id = field.getInt(null);
        String name = field.getName();
        // For a field x in R.string this expects com.obvetec.delivery.pedidos:string/x.
        assertEquals(pkg + ":" + typeName + "/" + name, res.getResourceName(id));
        assertEquals(name, id, res.getIdentifier(name, typeName, pkg));
        switch (typeName) {
          case "drawable":
          case "mipmap":
            assertNotNull(name, res.getDrawable(id, null));
            break;
          case "raw":
            try (InputStream in = res.openRawResource(id)) {
              // Reading one byte only proves the stream opens; an empty file returns -1 without
              // failing.
              in.read();
            }
            break;
          case "integer":
            // Every integer resource must equal 8081.
            assertEquals(name, 8081, res.getInteger(id));
            break;
          case "string":
            assertFalse(name, res.getString(id).isEmpty());
            break;
          case "color":
            res.getColor(id, null);
            break;
          case "layout":
            assertNotNull(name, LayoutInflater.from(context).inflate(id, null));
            break;
          case "style":
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(id, true);
            // Uses the style id as defStyleRes, so at least one of the two attributes must come
            // from the style.
            TypedArray values = theme.obtainStyledAttributes(id,
                new int[] {android.R.attr.colorPrimaryDark, android.R.attr.layout_width});
            assertTrue(name, values.getIndexCount() > 0);
            values.recycle();
            break;
          case "xml":
            XmlResourceParser xml = res.getXml(id);
            // Reading every event to the end makes malformed XML throw.
            while (xml.next() != XmlResourceParser.END_DOCUMENT) {
              // parses to the end
            }
            xml.close();
            break;
          default:
            throw new AssertionError("no check for type " + typeName);
        }
        count++;
      }
    }
    assertEquals(374, count);
  }
}
