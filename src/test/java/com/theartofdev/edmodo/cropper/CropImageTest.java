package com.theartofdev.edmodo.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropImageTest {

    @Test
    public void thePickedImageComesBackAsAJpegFileInTheCacheDir() {
        Intent start = CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                .getIntent(RuntimeEnvironment.getApplication());
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://gallery/images/1");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CropImageView.CropResult result = CropImage.getActivityResult(shadowOf(activity).getResultIntent());
        assertNull(result.getError());
        assertEquals("file", result.getUri().getScheme());
        File file = new File(result.getUri().getPath());
        assertEquals(activity.getCacheDir().getPath(), file.getParent());
        assertTrue(file.getName().endsWith(".jpg"));
        assertTrue(file.length() > 0);
    }
}
