package com.garlevel.social;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a friend's picture from its URL off the main thread and hands the bitmap (null when
 * the download fails) to the control's imageDownloadComplete.
 */
public class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {

	private ImageDownload listener;

	public LoadImageTask(ImageDownload listener) {
		this.listener = listener;
	}

	@Override
	protected Bitmap doInBackground(Object... params) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(String.valueOf(params[0])).openConnection();
			InputStream in = connection.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			connection.disconnect();
			return bitmap;
		} catch (Exception e) {
			System.out.println("LoadImageTask: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		listener.imageDownloadComplete(bitmap);
	}
}
