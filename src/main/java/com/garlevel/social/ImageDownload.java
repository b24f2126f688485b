/*
 * Callback interface with one method that receives a Bitmap once an image is ready.
 */
package com.garlevel.social;

import android.graphics.Bitmap;

public interface ImageDownload {

    public void imageDownloadComplete(Bitmap bitmap);
}
