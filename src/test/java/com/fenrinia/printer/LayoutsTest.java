/*
 * Inflates every layout listed in the data binding mapper's private lookup table and checks that
 * each one yields its generated binding class; it also checks the landscape variant of
 * activity_scan.
 */
package com.fenrinia.printer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Issue 3: every layout the mapper knows inflates into its binding class, activity_scan also in landscape. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static ViewDataBinding inflate(int layout) {
        // The app theme is applied so that layouts using theme attributes can inflate; the
        // FrameLayout only supplies layout params, because attachToParent is false.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(ctx), layout, new FrameLayout(ctx), false);
    }

    private static String bindingName(int layout, String variant) {
        // Builds the expected class name from the resource entry name: activity_scan with variant
        // Land gives ActivityScanBindingLandImpl.
        StringBuilder name = new StringBuilder();
        for (String part : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout).split("_"))
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return name + "Binding" + variant + "Impl";
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The lookup table is a private static field, so it is read from the mapper class by
        // reflection.
        Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        field.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) field.get(null);
        // This count must change whenever a bound layout is added or removed.
        assertEquals(41, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            assertEquals(bindingName(layout, ""), inflate(layout).getClass().getSimpleName());
        }
    }

    @Test
    public void landscapeScanInflatesIntoLandBinding() {
        // Switching the qualifiers before inflating makes the landscape resource variant the one
        // chosen.
        RuntimeEnvironment.setQualifiers("land");
        assertEquals(bindingName(R.layout.activity_scan, "Land"), inflate(R.layout.activity_scan).getClass().getSimpleName());
    }
}
