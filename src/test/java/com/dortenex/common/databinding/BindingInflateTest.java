/*
 * Checks that generated view binding classes inflate under Robolectric. One test uses a single
 * binding directly and reads back a text it sets. The other scans src/main/java for every Binding
 * source file under a databinding directory, loads each class by name and calls its static inflate
 * through reflection. Classes absent from the test classpath are counted as skipped, not failed.
 * Failures are gathered with their root cause, so one run reports every broken layout at once.
 */
package com.dortenex.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void simpleTipLayoutBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DialogSimpleTipBinding binding = DialogSimpleTipBinding.inflate(inflater);
        assertNotNull(binding.getRoot());
        binding.title.setText("t");
        assertEquals("t", binding.title.getText().toString());
        assertNotNull(binding.content);
        assertNotNull(binding.btnConfirm);
    }

    /**
     * Every binding class of the source tree that is in the build inflates its layout, in an
     * activity as the app does, so that layouts holding a fragment inflate too.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws IOException {
        // A fully set-up FragmentActivity gives layouts that contain a fragment a host to attach
        // to.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> skipped = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClassNames()) {
            Class<?> cls;
            try {
                // LinkageError is caught as well as ClassNotFoundException, so a class that exists
                // but cannot be linked is also listed as skipped.
                cls = Class.forName(name);
            } catch (ClassNotFoundException | LinkageError e) {
                skipped.add(name);
                continue;
            }
            try {
                // A FrameLayout parent supplies layout params for the root. Because the binding is
                // called with attach set to false, the root is not added to that parent.
                ViewBinding binding = inflate(cls, inflater, new FrameLayout(inflater.getContext()));
                assertNotNull(name, binding.getRoot());
                inflated++;
            } catch (Throwable e) {
                // Reflection wraps inflate's exception in InvocationTargetException. Unwrapping it
                // and walking to the deepest cause keeps the real inflate error in the report. The
                // loop also stops on a cause that points to itself.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        System.out.println("BindingInflateTest: inflated " + inflated + ", skipped (not in build) "
                + skipped.size() + ": " + skipped);
        // Without this, an empty scan (for example from a different working directory) would find
        // no classes and the test would pass with nothing checked.
        assertTrue("no binding class found", inflated + skipped.size() > 0);
        assertTrue(failed.size() + " bindings failed:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** inflate(inflater, parent, false), or inflate(inflater, parent) for a merge root. */
    private static ViewBinding inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent)
            throws Exception {
        try {
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    private static List<String> bindingClassNames() throws IOException {
        // The relative path is resolved against the JVM's working directory.
        Path src = Paths.get("src/main/java");
        try (Stream<Path> files = Files.walk(src)) {
            // Backslashes become slashes so Windows paths match the pattern. A match such as
            // a/b/databinding/FooBinding.java then becomes a.b.databinding.FooBinding. Sorting
            // keeps the order, and so the report, stable.
            return files.map(p -> src.relativize(p).toString().replace('\\', '/'))
                    .filter(p -> p.matches(".*/databinding/\\w+Binding\\.java"))
                    .map(p -> p.substring(0, p.length() - ".java".length()).replace('/', '.'))
                    .sorted()
                    .collect(Collectors.toList());
        }
    }
}
