package com.dalvivo.mck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class NativeShare {

    /**
     * Invokes the native Android share flow
     *
     * @param activity The parent activity
     * @param text The text to pass to the share activities
     * @param subject The subject to pass to the share activities
     * @param streamUri Uri to a file
     * @param filePaths Array of file paths to include
     * @param mime Mime type to share
     * @param chooser If set to false, the intent is started directly instead of launching the chooser
     * @param chooserTitle The title displayed on the share dialog
     *
     */
    public static void Share (Activity activity, String text, String subject, String streamUri, String[] filePaths, String mime, boolean chooser, String chooserTitle) {
        Intent shareIntent = new Intent();
        Context context = activity.getApplicationContext();

        // An empty array counts as null. Only a non-empty one switches to ACTION_SEND_MULTIPLE,
        // which matches the Uri list added below.
        if (filePaths != null && filePaths.length > 0) {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        } else {
            shareIntent.setAction(Intent.ACTION_SEND);
        }

        shareIntent.setType(mime);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);

        if(streamUri != null && !streamUri.isEmpty()){
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(streamUri));
        }

        if (filePaths != null && filePaths.length > 0) {
            // The authority is derived from the package name, e.g. "com.example" gives
            // "com.example.mck.share.provider".
            String authority = context.getPackageName() + ".mck.share.provider";
            ArrayList<Uri> uris = new ArrayList<Uri>();

            for (String path : filePaths) {
                uris.add(SimpleFileProvider.getUriForFile(context, authority, new File(path)));
            }

            // This reuses the EXTRA_STREAM key, so when file paths are given this list replaces
            // any single streamUri set above.
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }

        if (chooser) {
            activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
        } else {
            activity.startActivity(shareIntent);
        }
    }
}
