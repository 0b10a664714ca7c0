/*
 * Robolectric tests: one shares a temp file through NativeShare.Share and checks the chooser wraps
 * an ACTION_SEND_MULTIPLE intent whose first stream URI reads back the file's text; the other
 * checks that the C2D_MESSAGE permission is declared with signature protection.
 */
package com.dalvivo.mck;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.net.Uri;

import com.dalvivo.solitaire.freecell.Manifest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NativeShareTest {

    @Test
    public void sharesFilesThroughChooser() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File file = File.createTempFile("share", ".txt");
        Files.writeString(file.toPath(), "hi");
        NativeShare.Share(activity, "text", "subject", null, new String[] {file.getPath()}, "text/plain", true, "Title");

        // The started activity is expected to be a chooser carrying the actual share intent in
        // EXTRA_INTENT.
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        Uri uri = share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        // Reading through the content resolver checks that the URI resolves to the temp file and
        // yields the bytes written.
        assertEquals("hi", new String(activity.getContentResolver().openInputStream(uri).readAllBytes()));
    }

    @Test
    public void declaresMessagePermission() throws Exception {
        PermissionInfo info = Robolectric.setupActivity(Activity.class).getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
