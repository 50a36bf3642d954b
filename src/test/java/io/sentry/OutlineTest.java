/*
 * Runs the static m and m$1 methods of SentryWrapper$$ExternalSyntheticApiModelOutline0 under
 * Robolectric against real platform and library objects, and checks each result against what those
 * objects report themselves. Each test builds its own inputs. The only shared state is the themed
 * context field, and JUnit makes a fresh one for every test instance.
 */
package io.sentry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.assist.AssistStructure;
import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.graphics.Rect;
import android.media.MediaParser;
import android.view.ContextThemeWrapper;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pt.forkit.trackit.R;

@RunWith(RobolectricTestRunner.class)
public class OutlineTest {
    /**
     * Wrapping the application in R.style.AppTheme makes views built from this context resolve
     * their styled attributes against the app theme. TextInputLayout, DefaultTimeBar and
     * AppBarLayout are all constructed with it.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void readsFromTheCallersReaderUntilTheEnd() throws Exception {
        byte[] data = {1, 2, 3};
        // This in-memory reader hands out at most readLength bytes per call and returns -1 once
        // position reaches the end of data. That lets one test see both a successful read and end
        // of input.
        MediaParser.InputReader reader = new MediaParser.InputReader() {
            int position;

            @Override
            public int read(byte[] buffer, int offset, int readLength) {
                if (position == data.length) {
                    return -1;
                }
                // Example: with readLength 4 and position 0, n is min(4, 3) = 3, so all three
                // bytes are copied in one call.
                int n = Math.min(readLength, data.length - position);
                System.arraycopy(data, position, buffer, offset, n);
                position += n;
                return n;
            }

            @Override
            public long getPosition() {
                return position;
            }

            @Override
            public long getLength() {
                return data.length;
            }
        };
        byte[] buffer = new byte[5];
        // The call asks for 4 bytes at offset 1 and the reader copies 3. The expected buffer is
        // therefore {0, 1, 2, 3, 0}, with both ends left at zero.
        assertEquals(3, SentryWrapper$$ExternalSyntheticApiModelOutline0.m(reader, buffer, 1, 4));
        assertArrayEquals(new byte[] {0, 1, 2, 3, 0}, buffer);
        // The reader is now at position 3, so this second call expects the reader's -1 to be
        // passed back.
        assertEquals(-1, SentryWrapper$$ExternalSyntheticApiModelOutline0.m(reader, buffer, 0, 5));
    }

    @Test
    public void makesAnEmptyResourcesLoader() {
        ResourcesLoader loader = SentryWrapper$$ExternalSyntheticApiModelOutline0.m();
        assertTrue(loader.getProviders().isEmpty());
    }

    @Test
    public void makesADelegateLastClassLoaderWithTheGivenParent() {
        ClassLoader parent = getClass().getClassLoader();
        // The path names no real file, so the test checks only the parent link and never loads a
        // class through it.
        DelegateLastClassLoader loader =
                SentryWrapper$$ExternalSyntheticApiModelOutline0.m("/nonexistent/plugin.apk", parent);
        assertSame(parent, loader.getParent());
    }

    @Test
    public void textInputLayoutGivesItsAutofillIdAndFillsTheStructure() {
        TextInputLayout layout = new TextInputLayout(context);
        assertNotNull(SentryWrapper$$ExternalSyntheticApiModelOutline0.m(layout));
        // Comparing against layout.getAutofillId() checks that the value is the view's own id, not
        // just any non-null one.
        assertEquals(layout.getAutofillId(), SentryWrapper$$ExternalSyntheticApiModelOutline0.m(layout));

        // Laying the view out at 120 by 40 gives it a width for the structure to copy, which is
        // checked as 120 below.
        layout.layout(0, 0, 120, 40);
        AssistStructure.ViewNodeBuilder structure = new AssistStructure.ViewNodeBuilder();
        SentryWrapper$$ExternalSyntheticApiModelOutline0.m(layout, structure, 0);
        assertEquals(120, structure.getViewNode().getWidth());
        assertEquals(layout.getAccessibilityClassName(), structure.getViewNode().getClassName());

        // The view has no virtual children: it adds none.
        AssistStructure.ViewNodeBuilder virtual = new AssistStructure.ViewNodeBuilder();
        SentryWrapper$$ExternalSyntheticApiModelOutline0.m$1(layout, virtual, 0);
        assertEquals(0, virtual.getViewNode().getChildCount());
    }

    @Test
    public void timeBarTakesTheGivenExclusionRects() {
        DefaultTimeBar timeBar = new DefaultTimeBar(context);
        // List equality compares element by element, so both the rects and their order must come
        // back unchanged.
        List<Rect> rects = Arrays.asList(new Rect(0, 0, 10, 10), new Rect(20, 0, 40, 10));
        SentryWrapper$$ExternalSyntheticApiModelOutline0.m(timeBar, rects);
        assertEquals(rects, timeBar.getSystemGestureExclusionRects());
    }

    @Test
    public void appBarIsAKeyboardNavigationClusterOrNot() {
        AppBarLayout appBar = new AppBarLayout(context);
        // The flag is set and then cleared, so a call that ignored its boolean would fail one of
        // the two assertions.
        SentryWrapper$$ExternalSyntheticApiModelOutline0.m(appBar, true);
        assertTrue(appBar.isKeyboardNavigationCluster());
        SentryWrapper$$ExternalSyntheticApiModelOutline0.m(appBar, false);
        assertFalse(appBar.isKeyboardNavigationCluster());
    }
}
