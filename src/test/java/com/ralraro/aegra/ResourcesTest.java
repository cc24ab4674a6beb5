package com.ralraro.aegra;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartsFromManifest() {
        ApplicationInfo info = application.getApplicationInfo();
        assertEquals(application.getString(R.string.app_name), info.loadLabel(application.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }
}
