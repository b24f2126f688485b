/*
 * Downloads a zip from a URL on a background thread and then unzips it on the UI thread. The zip
 * is saved on external storage when that storage is mounted and has room, and otherwise in
 * app-private internal storage. onPreExecute shows a horizontal progress dialog and reports the
 * start. doInBackground streams the body and publishes percentages, and onPostExecute picks the
 * matching source and destination pair and calls unzip. unzip records each extracted file name in
 * the vector for this id, then stores the count and the names in GlobalStorage. The stream fields
 * and the zipOnExternal flag are shared across these calls.
 */
package com.garlevel.onlinedatadownloader;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * param[0] is the URL to fetch. Progress values are integer strings that onProgressUpdate parses,
 * and the result is "true" or "false", which onPostExecute compares.
 */
public class OnlineZipAndUnzipUtil extends AsyncTask<String, String, String>{

	ProgressDialog dialog = null;
	/**
	 * Receives the unzipStart, unzipFailed and unzipComplete notifications for this id.
	 */
	ExternalResourcesDownloadingStatus resources = OnlineDataCallBacks .getInstance();
	int noOfFiles = 0;
	/**
	 * Used both as a file name under the external files directory and as the private internal file
	 * name.
	 */
	static String StorezipFileLocation = "KitchenTycoonZip";
	/**
	 * 1568 KiB, that is 1605632 bytes, the free space a download needs before it starts.
	 */
	public static long size = 1*1568*1024;
	/**
	 * Built once when the class loads, so later changes to the download directory are not picked
	 * up here.
	 */
	private static String DirectoryNameForEgyptExternal = "KitchenTycoon/" + Resources.getDownloadDirectory() ;
	/**
	 * Indexes the file-name vector and the GlobalStorage key arrays in OnlineDataCallBacks.
	 */
	private int id;
	private long startTime;
	/** Whether doInBackground saved the zip on external storage, which onPostExecute unzips from. */
	private boolean zipOnExternal;

	public OnlineZipAndUnzipUtil(int id) {
		this.id = id;
	}

	/**
	 * Max 100 matches the percentage strings passed to publishProgress, and the dialog cannot be
	 * cancelled by the user.
	 */
	public void showDailog(String dialogMessage) {
		dialog = new ProgressDialog(GameActivity.getInstance());
		dialog.setMessage(dialogMessage);
		dialog.setIndeterminate(false);
		dialog.setMax(100);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setCancelable(false);
		dialog.show();
	}

	public static String getExternalPath() {						
		return GameActivity.getInstance().getExternalFilesDir(null)+"/"+ DirectoryNameForEgyptExternal;
	}

	/**
	 * A bare name, which openFileOutput and getDir resolve inside app-private storage.
	 */
	public static String getInternalPath() {
		return "KitchenTycoon";
	}

	public static String getExternalPathForZip() {						
		return GameActivity.getInstance().getExternalFilesDir(null)+"/" + StorezipFileLocation ;
	}

	public static String getInternalPathForZip() {

		return "KitchenTycoonZip" ;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		showDailog(StringConstants.Downloading_files_Please_wait);
		resources.unzipStart(id);
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
		// values[0] must parse as an int, which every publishProgress call here supplies.
		MapMenu.getInstance().setCurrentDownloadPercent(Integer.parseInt(values[0]));
		if (dialog != null) {
			dialog.setProgress(Integer.parseInt(values[0]));
		}
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if (result.equalsIgnoreCase("true")) {
			try {
				// Reads the flag that doInBackground set, so the zip is read from where it was
				// written.
				if(zipOnExternal) {
					unzip(new String[] { getExternalPathForZip(), getExternalPath() });
				} else {
					unzip(new String[] { getInternalPathForZip(), getInternalPath() });

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if (dialog != null && dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		}
		// Measures from the start of doInBackground, so the time covers both the download and the
		// unzip.
		Log.v("Size" , "Time  unzip: " + Math.abs(System.currentTimeMillis() - startTime));
	}
	/**
	 * unzip only appends to this vector, so call reset before a rerun or names from earlier runs
	 * stay in it.
	 */
	public static void reset (int id){
		OnlineDataCallBacks.getFileNameVector(id).removeAllElements();


	}

	InputStream inputstream = null;
	FileOutputStream outputStream = null;
	ZipInputStream zis = null;
	String result = "";
	@Override
	protected String doInBackground(String... param) {
		startTime = System.currentTimeMillis();
		outputStream = null;
		inputstream = null;
		try {

			System.out.println("URL_HOUSE_ADS Calling URL online ZipAndUnZipUtil doinBackground: " + param[0]);

			if (GameActivity.checkInternetConnection()) {
				URL  url = new URL(param[0]);
				// The multi-argument URI constructor quotes illegal characters, so a path such as
				// "a b.zip" becomes "a%20b.zip".
				URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
				url = uri.toURL();
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setDoInput(true);
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
				// Asks for an unencoded body so the bytes read can be compared with
				// getContentLength.
				conn.setRequestProperty("Accept-Encoding", "identity");
				conn.setConnectTimeout(10000);
				conn.connect();


				long total = 0;
				int lenghtOfFile = conn.getContentLength();
				DataInputStream stream = new DataInputStream(conn.getInputStream());
				int bufferSize = 1024;
				byte[] buffer = new byte[bufferSize];
				int len = 0;
				// The free space is checked against the server length, and onPostExecute unzips
				// from where the zip is saved here.
				zipOnExternal = checkExternalMedia() && isExtrenalStorageAvailable(lenghtOfFile);
				if (zipOnExternal) {			
					outputStream= new FileOutputStream(getExternalPathForZip());
					while ((len = stream.read(buffer)) != -1) {
						total += len;
						// total is a long, so total*100 does not overflow. For example, 512000 of
						// 1024000 bytes publishes "50".
						publishProgress("" + (int) ((total * 100) / lenghtOfFile));
						outputStream.write(buffer, 0, len);
					}
					outputStream.close();


				} else {
					if (isInternalStorageAvailable(lenghtOfFile)) {
						File fileName = new File(getInternalPathForZip());

						outputStream = GameActivity.getInstance().openFileOutput(fileName.getName(), GameActivity.MODE_PRIVATE);
						while ((len = stream.read(buffer)) != -1) {
							total += len;
							publishProgress("" + (int) ((total * 100) / lenghtOfFile));
							outputStream.write(buffer, 0, len);
						}
						outputStream.close();


					}
				}
				stream.close();
				result = "true";
			} else {
				// With no network, the start flag is cleared, an alert is shown, and "false" makes
				// onPostExecute dismiss the dialog.
				OnlineDataCallBacks.getInstance().setUnzipStart(false, id);
				GameActivity.showInfoAlert(
						StringConstants.PLEASE_CHECK_NETWORK_CONNECTION,
						StringConstants.Check_Network);
				result = "false";
			}
		} catch (Exception e) {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			OnlineDataCallBacks.getInstance().setUnzipStart(false, id);
			resources.unzipFailed(e.getMessage(), id);
			result = "false";
			e.printStackTrace();
		}
		return result;
	}




	/**
	 * This method is to check the space available on external Storage
	 */
	public static boolean isExtrenalStorageAvailable(long obbFileSize) {
		// Checks the primary external storage root, and the free space must be strictly greater
		// than the size.
		return (Environment.getExternalStorageDirectory().getFreeSpace() > obbFileSize);
	}

	/**
	 * This method is to check the space available on internal Storage
	 */
	public static boolean isInternalStorageAvailable(long obbFileSize) {
		return (GameActivity.getInstance().getFilesDir().getFreeSpace() > obbFileSize);
	}

	/**
	 * This method is to unzip the zip file in either internal or external memory
	 * @param location
	 * @throws IOException
	 */
	public void unzip(String[] location) throws IOException {
		inputstream = null;
		outputStream = null;
		try {

			// The branch is chosen by comparing the source string with the external zip path.
			if (location[0].equals(getExternalPathForZip())) {
				inputstream = new FileInputStream(location[0]);
				zis = new ZipInputStream(new BufferedInputStream(inputstream));
				File file = new File(location[0]);
				// Progress is measured against the compressed file length, while total counts
				// uncompressed bytes.
				int zipFileSize = (int) file.length();
				int total = 0;
				ZipEntry ze;
				int count;
				byte[] buffer = new byte[8192];
				String filename;

				while ((ze = zis.getNextEntry()) != null) {

					filename = ze.getName();
					// drop the leading folder of the entry path
					if(ze.getName().contains("/")){
						int value = ze.getName().indexOf("/");
						filename = ze.getName().substring(value+1, ze.getName().length());
					}

					file =   new File(location[1], filename);

					// Directory entries are skipped before the containment check, so the later
					// isDirectory tests always see a file entry.
					if (ze.isDirectory()) {
						continue;
					}

					// Canonical paths reject entries that escape the target. For example,
					// "pack/../../f" becomes "../../f", resolves above location[1], and throws.
					if (!isInsideDirectory(new File(location[1]), file)) {
						throw new IOException("Zip entry outside of target directory: " + ze.getName());
					}

					// Only the base name is recorded, not the relative path.
					OnlineDataCallBacks.getFileNameVector(id).add(file.getName());

					File fileName = ze.isDirectory() ? file : file
							.getParentFile();
					// Creates the missing parent folders, and fails if they cannot be made.
					if (!fileName.isDirectory() && !fileName.mkdirs()) {
						throw new FileNotFoundException(
								"Failed to ensure directory: "
										+ fileName.getAbsolutePath());
					}
					if (ze.isDirectory()) {
						continue;
					}

					outputStream = new FileOutputStream(file);
					while ((count = zis.read(buffer)) != -1) {
						total +=count;
						publishProgress(""+(total*100/zipFileSize));
						outputStream.write(buffer, 0, count);
					}
				}
			} else {


				File file  = new File(location[0]);
				// openFileInput reads the same private file that doInBackground wrote with
				// openFileOutput.
				zis = new ZipInputStream(GameActivity.getInstance().openFileInput(file.getName()));
				ZipEntry ze;
				int count;
				byte[] buffer = new byte[8192];
				String filename;

				// This guards progress against a zero length: the percentage is published only
				// when zipFileSize is nonzero.
				int zipFileSize = (int) file.length();
				File destinationDir = GameActivity.getInstance().getDir(getInternalPath(), GameActivity.MODE_PRIVATE);
				int total = 0; 
				while ((ze = zis.getNextEntry()) != null) {
					filename = ze.getName();
					// destinationDir is used only for this File. The write goes through
					// openFileOutput with the base name, so every entry lands flat in the app
					// files directory.
					file =   new File(destinationDir, filename);

					if (file.isDirectory()) {
						continue;
					}
					OnlineDataCallBacks.getFileNameVector(id).add(file.getName());

					outputStream = GameActivity.getInstance().openFileOutput(
							file.getName(), GameActivity.MODE_PRIVATE);
					while ((count = zis.read(buffer)) != -1) {


						outputStream.write(buffer, 0, count);
						total += count;
						if (zipFileSize != 0) {
							publishProgress("" + ((total * 100)/zipFileSize));
						}
					}
				}

			}

			// On success, the dialog is dismissed, completion is reported, and the file count and
			// names are saved under keys indexed by id.
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			resources.unzipComplete(id);
			noOfFiles = OnlineDataCallBacks.getFileNameVector(id).size();

			GlobalStorage.getInstance().addValue(OnlineDataCallBacks.noOffileString[id], noOfFiles);
			GlobalStorage.getInstance().addValue(OnlineDataCallBacks.fileNameString[id], OnlineDataCallBacks.getFileNameVector(id));


		} catch (Exception e) {

			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			// The same fixed message is sent whatever the cause of the failure.
			resources.unzipFailed("Failed to download data, please try again.", id);
			e.printStackTrace();
		}

		finally {
			// Closes whichever of the shared streams are still set, and logs any close failure.
			try {
				if (outputStream != null)
					outputStream.close();
				if (zis != null)
					zis.close();
				if (inputstream != null) {
					inputstream.close();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	private static boolean isInsideDirectory(File baseDir, File target) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// Appending the separator stops a sibling such as "/data/game2" from matching the base
		// "/data/game".
		return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
	}

	/**
	 * disable media scan for all directory
	 */
	private void writeNoMediaFile(String dirPath) {
		try {
			File mediaFile = new File(dirPath, ".nomedia");

			if (mediaFile.exists()) {
				Log.v("LFC",
						".no media appears to exist already, returning without writing a new file");
			}

			FileOutputStream netMediaPuller = new FileOutputStream(mediaFile);
			netMediaPuller.write(0);

			netMediaPuller.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only for MEDIA_MOUNTED, since read-only media cannot hold the download.
	 */
	public static boolean checkExternalMedia(){
		boolean mExternalStorageAvailable = false;
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// Can read and write the media
			mExternalStorageAvailable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// Can only read the media, which is not enough
			mExternalStorageAvailable = false;
		} else {
			// Can't read or write
			mExternalStorageAvailable = false;
		}
		return mExternalStorageAvailable;
	}
}
