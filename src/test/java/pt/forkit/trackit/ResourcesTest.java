/*
 * Checks under Robolectric that the manifest and packaged resources match the ids in the generated
 * R class. It covers the label, icon and theme, every R id's type and entry name, strings and an
 * integer, splash theme attributes, two bitmaps and a raw font. The application and its Resources
 * are per-instance fields that each test only reads.
 */
package pt.forkit.trackit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void applicationComesFromTheManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("pt.forkit.trackit", app.getPackageName());
        assertEquals("TrackIt", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void everyIdOfRResolvesToItsTypeAndName() throws Exception {
        int count = 0;
        // Each nested class of R is one resource type and each of its static int fields is one id,
        // so reflection visits every declared id.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) works here only because the R fields are static.
                int id = field.getInt(null);
                String name = field.getName();
                assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
                // Style fields use underscores where the entry name has dots, for example
                // Theme_App_SplashScreen becomes Theme.App.SplashScreen. Only style names are
                // converted before comparing.
                assertEquals(type.getSimpleName().equals("style") ? name.replace('_', '.') : name,
                        res.getResourceEntryName(id));
                count++;
            }
        }
        // This ties the test to the exact number of ids, so adding or removing a resource means
        // updating it.
        assertEquals(311, count);
        // The test expects this id to resolve to no string and to throw rather than return a
        // default.
        assertThrows(Resources.NotFoundException.class, () -> res.getString(0x7f11fff0));
    }

    @Test
    public void stringsAndTheInteger() {
        assertEquals("TrackIt", res.getString(R.string.app_name));
        assertEquals("pt.forkit.trackit.blobs", res.getString(R.string.blob_provider_authority));
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void themesUseTheAppsColoursAndDrawables() {
        Resources.Theme splash = res.newTheme();
        // Passing true makes the style's values override any already set in the theme.
        splash.applyStyle(R.style.Theme_App_SplashScreen, true);
        TypedArray a = splash.obtainStyledAttributes(new int[] {
            android.R.attr.windowBackground, android.R.attr.editTextBackground, androidx.appcompat.R.attr.colorPrimary});
        assertEquals(R.drawable.splashscreen, a.getResourceId(0, 0));
        assertEquals(R.drawable.rn_edit_text_material, a.getResourceId(1, 0));
        assertEquals(res.getColor(R.color.colorPrimary, null), a.getColor(2, 0));
        // After recycle the TypedArray must not be read again.
        a.recycle();
    }

    @Test
    public void imagesLoadEachInItsOwnColour() {
        BitmapDrawable pt = (BitmapDrawable) res.getDrawable(R.drawable.js_assets_images_flags_pt_flag, null);
        BitmapDrawable es = (BitmapDrawable) res.getDrawable(R.drawable.js_assets_images_flags_es_flag, null);
        assertEquals(24, pt.getIntrinsicWidth());
        // Only the top-left pixel is compared, so two flags sharing that corner colour would fail
        // even if they differed elsewhere.
        assertNotEquals(pt.getBitmap().getPixel(0, 0), es.getBitmap().getPixel(0, 0));
    }

    @Test
    public void rawFontsAreTrueTypeFiles() throws Exception {
        try (InputStream in = res.openRawResource(R.raw.js_assets_fonts_robotobold)) {
            // readNBytes(4) returns fewer bytes on a shorter file, which then fails the array
            // comparison instead of throwing.
            assertArrayEquals(new byte[] {0, 1, 0, 0}, in.readNBytes(4));
        }
    }
}
