/*
 * Finds the generated view-binding classes by listing their source directory, relative to the
 * working directory. It loads each class and calls its static inflate with an unattached parent
 * inside a running AppCompatActivity. Failures are collected with their underlying cause,
 * unwrapping the reflection wrapper, so one run reports every broken layout. The number of
 * successes must be 114.
 */
package telretix.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates, and its binding class finds every view it needs. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        File dir = new File("src/main/java/com/ralsara/telretix/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only files ending in Binding.java count, and the class name is the file name without
            // ".java".
            if (!name.endsWith("Binding.java")) continue;
            Class<?> cls = Class.forName("com.ralsara.telretix.databinding." + name.replace(".java", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(cls.getSimpleName() + ": " + cause);
            }
        }
        assertEquals("failed: " + failed, 0, failed.size());
        assertEquals(114, count);
    }
}
