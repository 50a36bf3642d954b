/*
 * Static helpers that mostly wrap one Android framework or widget call each: reading from a media
 * parser input, creating resource and class loaders, and querying or setting autofill,
 * keyboard-navigation and gesture-exclusion state on views passed in. No state is shared, so the
 * helpers can be called in any order.
 */
package io.sentry;

import android.content.res.loader.ResourcesLoader;
import android.graphics.Rect;
import android.media.MediaParser;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

import java.io.IOException;
import java.util.List;

public final class SentryWrapper$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns read's own result, the count of bytes placed into buffer starting at offset, never
     * more than readLength; any IOException reaches the caller.
     */
    public static int m(MediaParser.InputReader inputReader, byte[] buffer, int offset, int readLength) throws IOException {
        return inputReader.read(buffer, offset, readLength);
    }

    /**
     * Every call builds a new, separate loader; none is cached or reused.
     */
    public static ResourcesLoader m() {
        return new ResourcesLoader();
    }

    public static AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    /**
     * Classes found in dexPath take precedence over those of the parent classLoader. Boot classpath
     * classes still win.
     */
    public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void m_2() {
    }

    /**
     * The caller's list goes straight to the view without being altered here.
     */
    public static void m(DefaultTimeBar defaultTimeBar, List<Rect> rects) {
        defaultTimeBar.setSystemGestureExclusionRects(rects);
    }

    public static void m(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    public static void m(TextInputLayout textInputLayout, ViewStructure structure, int flags) {
        textInputLayout.onProvideAutofillStructure(structure, flags);
    }

    public static void m$1() {
    }

    /**
     * Same arguments as the m overload above, but forwards to the virtual-structure call instead
     * of onProvideAutofillStructure.
     */
    public static void m$1(TextInputLayout textInputLayout, ViewStructure structure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
    }
}
