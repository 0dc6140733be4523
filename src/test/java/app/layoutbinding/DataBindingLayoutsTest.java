/*
 * Inflates each app layout through data binding under the app theme and checks that it yields the
 * exact generated binding class, with every instance field of that binding's base classes filled
 * in, recursing into the bindings of included layouts. A second test calls the generated mapper
 * directly with a view that has no tag, a tag naming a different layout, a platform layout it does
 * not know, and a view inflated without binding that is bound afterward by its root tag.
 */
package app.layoutbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmelio.pinterest.video.downloader.pinter.DataBinderMapperImpl;
import com.telmelio.pinterest.video.downloader.pinter.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * Inflation uses a context wrapped in the app theme, so theme attributes referenced by the
     * layouts resolve against that theme rather than the bare application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViewsAndIncludes() throws Exception {
        // Pairs of layout resource id and the exact binding class expected from it; the class
        // names do not follow the layout names, so each pair is spelled out.
        Object[][] layouts = {
                {R.layout.activity_help, HelpCardBinding.class},
                {R.layout.activity_main, MainActivityBinding.class},
                {R.layout.activity_privacy, PrivacyBinding.class},
                {R.layout.activity_show_image, GalleryBinding.class},
                {R.layout.activity_video_player, VideoPlayerBinding.class},
                {R.layout.dialog_progress, LinearLayoutBinding.class},
                {R.layout.download_details, PostItemBinding.class},
                {R.layout.download_dialog, OverlayBinding.class},
                {R.layout.fragment_gallery, ListScreenBinding.class},
                {R.layout.fragment_pin_home, MainScreenBinding.class},
                {R.layout.fragment_setting, SettingsBinding.class},
                {R.layout.images_dialog, ImageQualityBinding.class},
                {R.layout.items_download_view, ItemsDownloadViewBinding.class},
                {R.layout.layout_disclaimer_app, CancelDialogBinding.class},
                {R.layout.layout_header, LayoutHeaderBinding.class},
        };
        for (Object[] layout : layouts) {
            // A null parent with attachToRoot false returns a binding whose root is detached, so
            // no container is needed.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertNotNull("binding of " + layout[1], binding);
            // Exact class equality rather than instanceof, so a superclass or subclass binding
            // does not pass.
            assertEquals(layout[1], binding.getClass());
            assertAllFieldsSet(binding);
        }
    }

    /** Every field of the binding's base classes holds a view or, for an include, a binding. */
    private static void assertAllFieldsSet(ViewDataBinding binding) throws Exception {
        String name = binding.getClass().getSimpleName();
        // The root view must map back to this same binding object, which shows the root was
        // associated with the binding during inflation.
        assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
        // Starts above the concrete class and stops before ViewDataBinding, so only fields
        // declared in the intermediate base classes are checked, not the library's own fields.
        for (Class<?> c = binding.getClass().getSuperclass(); c != ViewDataBinding.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields belong to the class rather than to this inflated instance, so they
                // are skipped.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                // An include field holds its own binding, so the same checks run on it, including
                // its root mapping back to it.
                if (value instanceof ViewDataBinding) {
                    assertAllFieldsSet((ViewDataBinding) value);
                }
            }
        }
    }

    @Test
    public void mapperRefusesWrongTagsAndSkipsUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(inflater.getContext());
        // With no tag on the view, the mapper is expected to throw for a layout id it knows.
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.layout_header));
        // A tag naming a different layout than the requested id must be rejected with
        // IllegalArgumentException.
        view.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.layout_header));
        // A platform layout id unknown to the mapper gives null instead of an exception, and
        // DataBindingUtil.inflate passes that null through.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));

        // A view inflated without data binding is bound by its root tag alone.
        View header = inflater.inflate(R.layout.layout_header, null, false);
        // bind reads the root tag to find the layout, so a view from the plain inflater still gets
        // LayoutHeaderBinding.
        assertEquals(LayoutHeaderBinding.class, DataBindingUtil.bind(header).getClass());
        // A tag string the mapper does not know maps to 0 rather than failing.
        assertEquals(0, mapper.getLayoutId("layout/rate_me_0"));
    }
}
