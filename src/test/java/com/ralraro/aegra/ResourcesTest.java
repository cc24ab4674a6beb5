/*
 * Robolectric tests that check the app's packaged resources: manifest label, icon and theme, the
 * id-to-name mapping of every generated R field, literal values, drawable and raw files, and the
 * splash theme's colours. Each test reads through the shared Application and its Resources. Only
 * the splash test changes the application's theme.
 */
package com.ralraro.aegra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * JUnit builds a new instance for each test, so these fields are read again for every test
     * method.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private final Resources resources = application.getResources();

    @Test
    public void applicationStartsFromManifest() {
        ApplicationInfo info = application.getApplicationInfo();
        assertEquals(application.getString(R.string.app_name), info.loadLabel(application.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void everyFieldNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Builds the expected "package:type/entry" name, e.g. R.string.app_name gives
                // "com.ralraro.aegra:string/app_name".
                String name = "com.ralraro.aegra:" + type.getSimpleName() + "/" + field.getName();
                // R fields are static, so getInt takes a null receiver.
                assertEquals(name, resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void valuesReadBack() {
        assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        // getColor returns a signed ARGB int, which matches the negative value of this
        // 0xFF-prefixed literal.
        assertEquals(0xFF1B5E20, resources.getColor(R.color.colorPrimary, null));
    }

    @Test
    public void filesOpen() throws Exception {
        assertNotNull(resources.getDrawable(R.drawable.splashscreen_logo, null));
        assertNotNull(resources.getDrawable(R.mipmap.ic_launcher_round, null));
        // Opening and then closing the stream shows the raw file is packaged; a missing resource
        // throws instead of returning null.
        resources.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons).close();
        resources.openRawResource(R.raw.keep).close();
    }

    @Test
    public void splashThemeTakesAppColours() {
        application.setTheme(R.style.Theme_App_SplashScreen);
        // The order of this array sets the indexes 0 and 1 read below, and the default 0 is
        // returned when an attribute does not resolve.
        TypedArray theme = application.obtainStyledAttributes(new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
        assertEquals(resources.getColor(R.color.splashscreen_background, null), theme.getColor(0, 0));
        assertEquals(resources.getColor(R.color.colorPrimary, null), theme.getColor(1, 0));
        theme.recycle();
    }
}
