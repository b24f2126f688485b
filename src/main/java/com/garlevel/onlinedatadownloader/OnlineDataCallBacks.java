/*
 * Tracks downloadable content packs (three resorts and an avatar set) by pack id. It decides
 * whether each pack is installed, offers the download, and reacts to the downloader's progress
 * callbacks. At startup, load() rebuilds the pack URLs and compares the app version with the
 * stored one. It then reloads each pack's persisted file list and installed flag, and clears any
 * pack whose files are missing on disk. checkEgyptStatus returns true only for a finished pack;
 * otherwise it shows a prompt whose Yes button runs unzipData, which checks storage, permission
 * and connectivity before callForUnzipData starts an OnlineZipAndUnzipUtil on the UI handler. That
 * util reports back through the ExternalResourcesDownloadingStatus methods, which update the
 * static per-pack arrays, persist success, and switch a failed pack to the fallback URL.
 */
package com.garlevel.onlinedatadownloader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;

import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

/**
 * Per-pack state is kept in static arrays indexed by pack id, while the flags behind the prompts
 * live on the single instance returned by getInstance.
 */
public class OnlineDataCallBacks implements ExternalResourcesDownloadingStatus{
    
    /**
     * Created lazily by getInstance. The static helpers reach the instance flags through it.
     */
    static OnlineDataCallBacks instance;

    private static final boolean ENABLE_GO_DADY_SERVER = true;

    /**
     * Fallback base URL, which a JVM system property can override. getURL appends the pack folder
     * name and ".zip" to it.
     */
    public static String GoDaddy_Url = System.getProperty("kitchentycoon.packs.fallback.url", "https://www.files.example/CafeTycoon_DataFiles/");
    public static String Torranix_URL = System.getProperty("kitchentycoon.packs.torranix.url", "https://cdn.torranix.com/staticfiles/app/APP_ID/");


    /**
     * Primary base URL, also overridable by a system property. Every request starts here, and the
     * failure callbacks switch to the fallback base.
     */
    public static String Amazon_Url = System.getProperty("kitchentycoon.packs.url", "https://assets.example/AssetBundles/CafeTycoon/");


    /**
     * Pack ids. Each one indexes the per-pack arrays and the four parallel storage-key arrays
     * below.
     */
    public final static int SecondResortData = 0;
    public final static int ThirdResortData = 1;
    public final static int FourthResortData = 2;
    public final static int AvatarData = 3;
    
    /**
     * One downloader slot per pack, replaced each time callForUnzipData runs for that id.
     */
    static OnlineZipAndUnzipUtil[] unzipInsatnce = new OnlineZipAndUnzipUtil[] {null, null,
                                                                                null,
                                                                                null,
                                                                                null};
    
    /**
     * Its length of four sets how many packs load() checks, so ids 0 to 3 are covered.
     */
    public final static String onlineZipURLKey[] = { "SecondResortURL", "ThirdResortURL",
                                                     "FourthResortURL", "AvatarURL" };
    /**
     * GlobalStorage keys for each pack's stored list of extracted file names, read by
     * loaddownloadedDataInformation.
     */
    public final static String fileNameString[] = { "SecondResortTotalFiles",
                                                    "ThirdResortTotalFiles",
                                                    "FourthResortTotalFiles",
                                                    "AvatarTotalFiles" };
    
    public final static String noOffileString[] = { "SecondResortNoOfFiles",
                                                    "ThirdResortNoOfFiles",
                                                    "FourthResortNoOfFiles",
                                                    "AvatarNoOfFiles" };
    /**
     * GlobalStorage keys for each pack's persisted installed flag, written by unzipComplete and
     * read back by loaddownloadedDataInformation.
     */
    public final static String kichenDataAvilable[] = { "SecondResortDataAvil",
                                                        "ThirdResortDataAvil",
                                                        "FourthResortDataAvil",
                                                        "AvatarDataAvil" };
    
    /**
     * In-memory file-name lists per pack, checked against the disk by verifyFiles.
     */
    private static Vector[] fileName = new Vector[] { new Vector(), new Vector(), new Vector(),
                                                      new Vector(), new Vector() };
    
    /**
     * The URL currently used for each pack. getURL sets it to the primary URL, and the failure
     * callbacks move it to the fallback and back.
     */
    public static String onlineZipURLs[] = new String[] { null, null, null, null, null };
    public static boolean isKitchenDataAvilable[] = new boolean[] { false, false, false, false, false };
    /**
     * A value of -1 means idle. unzipStart stores the pack id here, and completion or failure
     * resets it to -1.
     */
    private static int resortDataDownding[] = new int[] { -1, -1, -1, -1, -1 };
    /**
     * Request code sent with the storage-write permission request made in unzipData.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 90;
    /**
     * Last percentage reported through setProgressBarUpdate. It is only stored.
     */
    int progreePercent = 0;
    
    /**
     * Full fallback zip URL per slot, built by getURL. The failure callbacks swap the current URL
     * to this value.
     */
    public static String UrlFor_LFC_[] = new String[] { null, null, null, null, null };
    /**
     * Full primary zip URL per slot. The failure callbacks compare the current URL against it to
     * tell a first failure from a second.
     */
    public static String UrlFor_AMAZON_[] = new String[] { null, null, null, null, null };
    /**
     * GlobalStorage key holding the app version name seen on the previous run.
     */
    private static String apkVersionKey = "curentApkVersionStr";

    private static String curentApkVersion= "0.0";

    
    /**
     * Builds each slot's URL as base, plus the folder from getFileSysytem, plus ".zip". For
     * example, id 0 gives the primary base followed by "CafeTycoonUSA.zip". Every current URL is
     * then reset to the primary one.
     */
    public void getURL() {
        for (int i = 0; i < UrlFor_LFC_.length; i++)
            UrlFor_LFC_[i] = GoDaddy_Url + getFileSysytem( i ) + ".zip";
       
        for (int i = 0; i < UrlFor_AMAZON_.length; i++) {
            UrlFor_AMAZON_[i] = Amazon_Url + getFileSysytem( i ) + ".zip";

            onlineZipURLs[i] = UrlFor_AMAZON_[i];
        }

    }
    
    public static OnlineDataCallBacks getInstance() {
        
        if (instance == null)
            instance = new OnlineDataCallBacks();
        
        return instance;
    }

    /**
     * Set by load() when the installed version differs from the stored one or none is stored. It
     * makes every pack be cleared before verification.
     */
    private boolean isVersionUpdate = false;
    /**
     * Must run before any download is requested, because it builds onlineZipURLs and restores the
     * installed flags. Any exception inside it is swallowed, leaving the state as far as it got.
     */
    public void load() {

        try {
            getURL();
            // Installed version name from the package manager. It is compared case-insensitively
            // with the stored value.
            String apkVersion = GameActivity.getInstance().getPackageManager().getPackageInfo(
                    GameActivity.getInstance().getPackageName(), 0).versionName;

            if (GlobalStorage.getInstance().getValue(apkVersionKey )!= null) {

                curentApkVersion = (String)GlobalStorage.getInstance().getValue( apkVersionKey );
                if(!curentApkVersion.equalsIgnoreCase( apkVersion )){

                    isVersionUpdate = true;
                    curentApkVersion = apkVersion;
                    GlobalStorage.getInstance().addValue( apkVersionKey,apkVersion );
                }
            }else {

                // First run with no stored version: the current one is stored and the run counts
                // as an update, so every pack starts cleared.
                curentApkVersion = apkVersion;
                GlobalStorage.getInstance().addValue( apkVersionKey,apkVersion );
                isVersionUpdate = true;
            }

                for (int i = 0; i < onlineZipURLKey.length; i++) {
                // The persisted list and flag are restored before the update reset, so after an
                // update the reset overrides a stored true flag in memory.
                loaddownloadedDataInformation( i );

                if(isVersionUpdate){
                    resetServerData(i);
                }

                // Only packs still flagged as installed are checked against the disk.
                if (isKitchenDataAvilable[i]) {
                    boolean dataFound = false;
                    // The external path is tried first. The app's internal files directory is
                    // checked only when the external folder does not exist.
                    File externalFolder = new File(OnlineZipAndUnzipUtil.getExternalPath());
                    if (externalFolder.exists()) {
                        dataFound = verifyFiles(externalFolder.getAbsolutePath(), i);
                    } else {
                         File internalFolder = GameActivity.getInstance()
                                    .getFilesDir();

                            if (internalFolder.exists()) {

                                dataFound = verifyFiles(internalFolder.getAbsolutePath(), i);
                            }
                        }

                    // A missing file clears the pack, so checkEgyptStatus will offer the download
                    // again.
                    if (dataFound == false) {
                        OnlineZipAndUnzipUtil.reset(i);
                        setEgyptDataAvilable(false, i);

                    }
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Clears the util's data for the pack and the in-memory installed flag. The persisted flag is
     * not rewritten here.
     */
    private void resetServerData(int i) {
        OnlineZipAndUnzipUtil.reset( i );
        setEgyptDataAvilable( false, i );

    }

    /**
     * Success callback. It clears the busy markers, marks the pack installed and persists the
     * flag. Only for a pack the user tapped does it show the success alert.
     */
    @Override
    public void unzipComplete(int i) {

        setUnzipStart( false, i );
        setEgyptDataAvilable(true, i);
        resortDataDownding[i] = -1;
        // The persisted flag is what lets load() treat the pack as installed on the next run,
        // subject to file verification.
        GlobalStorage.getInstance().addValue( kichenDataAvilable[i], isEgyptDataAvilable( i ) );
        // data sucessfully downloaded
        if (isClickOnResort[i]) {
            // Only pack 0 also notifies the map menu.
            if(i==0){
                MapMenu.getInstance().OnDownloadSucess();
            }
            GameActivity.showInfoAlert(StringConstants.Download_Sucessfull, getTittle( i ));
        }
    }


    
    /**
     * Start callback. It records the pack id as downloading and sets the unzipping flag that
     * checkEgyptStatus consults.
     */
    @Override
    public void unzipStart(int i) {

        resortDataDownding[i] = i;
        setUnzipStart( true, i );
    }
    
    /**
     * When the URL in use equals the primary, the fallback is tried. Otherwise the fallback also
     * failed: the primary URL is restored for the next request, the busy state is cleared, and the
     * user is alerted only for a pack they tapped.
     */
    @Override
    public void unzipFailed(String errorMessage,int i) {
        
    	// retry once from the fallback server
    	if(onlineZipURLs[i].equalsIgnoreCase( UrlFor_AMAZON_[i] )){
    		onlineZipURLs[i] =UrlFor_LFC_[i];
    		callForUnzipData(i);
    	}
    	else{
	        onlineZipURLs[i] = UrlFor_AMAZON_[i];
	        resortDataDownding[i] = -1;
	        setUnzipStart( false, i );
	        if (isClickOnResort[i]) {
	            GameActivity.showInfoAlert(StringConstants.Failed_to_download_data_tryAgain, "");
	        }
    	}
    }
    
    /**
     * Same primary-then-fallback pattern for failures to get the download link. The final failure
     * clears the link-fetch flag instead of the unzipping flag, and its alert adds the network
     * hint.
     */
    @Override
    public void failedTogetLink(String error,int i) {

        if (onlineZipURLs[i].equalsIgnoreCase( UrlFor_AMAZON_[i] )) {
            onlineZipURLs[i] = UrlFor_LFC_[i];
            callForUnzipData(i);
        } else {
            onlineZipURLs[i] = UrlFor_AMAZON_[i];
            resortDataDownding[i] = -1;
            isStartTogetZipFileUrl[i] = false;
            if (isClickOnResort[i]) {
                GameActivity.showInfoAlert(StringConstants.Failed_to_download_data_tryAgain, StringConstants.Check_Network);
            }
        }
    }

    /**
     * Per-pack flag set by unzipStart and cleared on completion, on final unzip failure, or when
     * the prompt finds no connection.
     */
    private boolean[] isUnzippingStart = new boolean[] { false, false, false, false, false };
    /**
     * Set by checkEgyptStatus when the user taps a pack while online. The callbacks show alerts
     * only for packs with this flag set.
     */
    private boolean[] isClickOnResort = new boolean[] { false, false, false, false, false };
    /**
     * Per-pack flag marking a link fetch in progress.
     */
    private boolean[] isStartTogetZipFileUrl = new boolean[] { false, false, false, false, false };

    
    @Override
    public void setProgressBarUpdate(int percent, int i) {
         progreePercent = percent;
    }
    
    /**
     * Returns true only when the pack is installed and not unzipping. Every other path returns
     * false, after either an offline alert or, when online and idle, the download prompt.
     */
    public boolean checkEgyptStatus(int i) {

        if (!isUnzipStart( i ) && isEgyptDataAvilable( i )) {
            return true;
        } else {
            
            // The network is checked before anything is shown, so an offline tap only produces the
            // network alert.
            if (GameActivity.checkInternetConnection()) {
                Log.v( "DOWNLOAD", " INTERNET CONNECTION IS AVAILABLE" );
                isClickOnResort[i] = true;
                // A download already running just logs and shows no second prompt.
                if (isUnzipStart( i )) {
                    Log.v( "DOWNLOAD", "UNZIP DATA AVAILALE" );
                } else {
                    if (!isUnzipStart( i ) && !isEgyptDataAvilable( i )) {
                        createAndShowUnzipData( getTittle( i ), getMessage( i ), i );
                    }
                }
            }else{
            	Log.v( "DOWNLOAD", "LOST INTERNET CONNECTION" );
            	GameActivity.showInfoAlert(StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, StringConstants.Check_Network);
            	
            }
            
        }
        return false;
        
    }
    
    
    public  boolean isEgyptDataAvilable(int i) {
        return isKitchenDataAvilable[i] ;
    }
    
    public void setEgyptDataAvilable(boolean isAvil ,int i) {
        isKitchenDataAvilable[i]= isAvil;
    }
    
    
    
    public  boolean isUnzipStart(int i) {
         return isUnzippingStart[i];
    }
    
    public  void setUnzipStart(boolean isUnzip ,int i ) {
        
        isUnzippingStart[i]= isUnzip;
        
    }
    
    public boolean isIsClickOnResort(int i) {
        return isClickOnResort[i];
    }
    
    /**
     * Restores one pack's file list and installed flag from GlobalStorage. Missing values become
     * an empty list and false.
     */
    public void loaddownloadedDataInformation(int i) {
        
        if (GlobalStorage.getInstance().getValue( fileNameString[i] ) != null) {
            // The stored Vector replaces the in-memory one. The cast assumes the value was stored
            // as a Vector.
            fileName[i] = (Vector)GlobalStorage.getInstance().getValue( fileNameString[i] );
        } else {
            // No stored list: the existing vector is emptied in place.
            fileName[i].removeAllElements();
        }
        if (fileName[i] == null) {
            fileName[i] = new Vector();
            fileName[i].removeAllElements();
        }
        
        // A missing stored flag counts as not installed.
        if (GlobalStorage.getInstance().getValue( kichenDataAvilable[i] ) != null) {
            isKitchenDataAvilable[i] = (Boolean)GlobalStorage.getInstance().getValue(
                                                                                     kichenDataAvilable[i] );
        } else {
            isKitchenDataAvilable[i] = false;

        }
       
    }
    
    /**
     * Returns false if the pack's recorded list is empty or any listed file is absent under
     * folderPath. A null list is treated as verified.
     */
    @SuppressWarnings("unchecked")
    private boolean verifyFiles(String folderPath, int class_Id) {
        if (getFileNameVector(class_Id) != null) {
            Vector detailVec = getFileNameVector(class_Id);

            // An empty list fails, so a pack with no recorded files is never considered present.
            if (detailVec.size() == 0) {
                return false;
            }
            for (int i = 0; i < detailVec.size(); i++) {
                String name = (String)detailVec.elementAt(i);
                // Names are relative to the folder: for a folder "/d" and a name "a.png" the code
                // checks "/d/a.png".
                String fileNmae = folderPath + "/" + name;
                File file = new File(fileNmae);
                if (!file.exists()) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * The one download prompt held at a time. Every close path sets it back to null so a fresh
     * prompt can be built.
     */
    AlertDialog myDownloadDialogBox = null;
    /**
     * Runs on the UI handler because dialogs must be created and shown on the main thread. Any
     * exception is printed and the prompt is skipped.
     */
    public void createAndShowUnzipData(String title, String message, final int i) {
        GameActivity.getHandler().post( new Runnable() {
            public void run() {
                try {

                    if (myDownloadDialogBox != null && myDownloadDialogBox.isShowing()) {
                        myDownloadDialogBox.cancel();
                    }
                    // Must be null before building, because createDialogBoxForUnzipDataAlert
                    // returns the held dialog whenever one exists.
                    myDownloadDialogBox = null;

                    myDownloadDialogBox = createDialogBoxForUnzipDataAlert( title, message, i );
                    myDownloadDialogBox.show();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }
        } );

    }

        /**
         * Builds a non-cancelable Yes/Not Now prompt for the pack id. Yes starts unzipData. Every
         * close path (buttons, back key, cancel, dismiss) drops the held reference.
         */
        private AlertDialog createDialogBoxForUnzipDataAlert(String title, String message,
                final int id) {
        if (myDownloadDialogBox != null) {
            return myDownloadDialogBox;
        }
        myDownloadDialogBox = new AlertDialog.Builder( GameActivity.getInstance() )
                                             .setTitle( title )
                                             .setMessage( message )
                                             .setCancelable( false )
                                             .setPositiveButton(StringConstants.Yes, new DialogInterface.OnClickListener() {
                                                 
                                                 @Override
                                                 public void onClick(final DialogInterface dialog, int which) {
                                                     // The reference is dropped before starting, so a
                                                     // later tap can build a new prompt.
                                                     if (myDownloadDialogBox != null) {
                                                         dialog.dismiss();
                                                         myDownloadDialogBox = null;
                                                     }

                                                     // Without a URL for the pack nothing starts and a
                                                     // failure alert is shown.
                                                     if (onlineZipURLs[id] != null) {

                                                         if (GameActivity.checkInternetConnection()) {
                                                             unzipData(id);
                                                         } else {
                                                             // Offline at tap time: the busy state is reset so
                                                             // the pack can be requested again.
                                                             resortDataDownding[id] = -1;
                                                             setUnzipStart(false, id);
                                                             GameActivity.showInfoAlert(StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, StringConstants.Check_Network);

                                                         }
                                                     } else {
                                                         GameActivity.showInfoAlert(StringConstants.Failed_to_download_data, "");
                                                     }
                                                 }
                                             } )
                                             .setNegativeButton(StringConstants.Not_Now, new DialogInterface.OnClickListener() {
                                                 
                                                 @Override
                                                 public void onClick(final DialogInterface dialog, int which) {
                                                     if (myDownloadDialogBox != null) {
                                                         dialog.dismiss();
                                                         myDownloadDialogBox = null;
                                                     }
                                                     
                                                 }
                                             } )
                      										 .setOnKeyListener(new DialogInterface.OnKeyListener() {
						                    										@Override
						                    										public boolean onKey(DialogInterface dialog, int keyCode,
						                    												KeyEvent event) {
												        										// The back key closes the prompt just like Not Now.
												        										// Returning false leaves the key event unconsumed.
												        										if (keyCode == KeyEvent.KEYCODE_BACK) {

												    															if (myDownloadDialogBox != null) {
												    																dialog.dismiss();
												    																myDownloadDialogBox = null;
												    															}
												    														}
												        										return false;
																							}
				        														})
				        									 .create();
        
        // The cancel and dismiss listeners also clear the reference, covering closes that do not
        // go through the buttons.
        myDownloadDialogBox.setOnCancelListener( new DialogInterface.OnCancelListener() {
            
            @Override
            public void onCancel(DialogInterface dialog) {
                if (myDownloadDialogBox != null) {
                    if (dialog != null) {
                        dialog.dismiss();
                        myDownloadDialogBox = null;
                    }
                }
            }
        } );
       
        myDownloadDialogBox.setOnDismissListener( new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (myDownloadDialogBox != null) {
                    myDownloadDialogBox = null;
                }
            }
        } );

        return myDownloadDialogBox;
    }

    /**
     * Gate before any download. It checks storage room first, then (on API 23 and later, below API
     * 33) the storage-write permission, then the pack URL and connectivity. Only when all pass
     * does it call callForUnzipData.
     */
    static void unzipData(final int class_Id) {

        // Passes if either external or internal storage reports room for
        // OnlineZipAndUnzipUtil.size; otherwise a not-enough-memory alert is shown.
        if (OnlineZipAndUnzipUtil.isExtrenalStorageAvailable( OnlineZipAndUnzipUtil.size )
                || OnlineZipAndUnzipUtil.isInternalStorageAvailable( OnlineZipAndUnzipUtil.size )) {

            // Below API 23 there are no runtime permissions, so the code goes straight to the URL
            // and connectivity checks.
            if (canMakeSmores()) {

                // From API 33 the storage-write permission is not requested at all.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (onlineZipURLs[class_Id] != null) {
                        if (GameActivity.checkInternetConnection()) {
                            callForUnzipData( class_Id );
                        } else {
                            resortDataDownding[class_Id] = -1;
                            getInstance().setUnzipStart(false, class_Id);
                            GameActivity.showInfoAlert( StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, StringConstants.Check_Network );
                        }

                    } else {
                        GameActivity.showInfoAlert(StringConstants.Failed_to_download_data, "");
                    }
                }else {
                    // ask for storage permission first; the download resumes from the permission result
                    if (ActivityCompat.checkSelfPermission(GameActivity.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // These statics tell the activity's permission result which pack to
                        // resume.
                        GameActivity.permissionRequestedFromNewClasses = true;
                        GameActivity.clickedId = class_Id;

                        GameActivity.getInstance().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_CODE_ASK_PERMISSIONS);
                        return;
                    }

                    if (onlineZipURLs[class_Id] != null) {
                        if (GameActivity.checkInternetConnection()) {
                            callForUnzipData( class_Id );
                        } else {
                            resortDataDownding[class_Id] = -1;
                            getInstance().setUnzipStart(false, class_Id);
                            GameActivity.showInfoAlert( StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, StringConstants.Check_Network );
                        }

                    } else {
                        GameActivity.showInfoAlert(StringConstants.Failed_to_download_data, "");
                    }
                }
                
            } else {
                
                if (onlineZipURLs[class_Id] != null) {
                    if (GameActivity.checkInternetConnection()) {
                        callForUnzipData( class_Id );
                    } else {
                        resortDataDownding[class_Id] = -1;
                        getInstance().setUnzipStart(false, class_Id);
                        GameActivity.showInfoAlert( StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, StringConstants.Check_Network );
                    }
                    
                } else {
                    GameActivity.showInfoAlert(StringConstants.Failed_to_download_data, "");
                }
                
            }

        } else {
            GameActivity.showInfoAlert(StringConstants.Not_Enough_Memory, "");
        }
        
    }
    
    /**
     * True from API 23 upward, since LOLLIPOP_MR1 is API level 22.
     */
    static boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }
    
    /**
     * Posts to the UI handler, replaces the pack's downloader with a new OnlineZipAndUnzipUtil and
     * executes it on the pack's current URL. The failure callbacks call it again after switching
     * that URL.
     */
    public static void callForUnzipData(final int id) {
        
        try {
            GameActivity.getHandler().post( new Runnable() {
                
                @Override
                public void run() {
                    unzipInsatnce[id] = null;
                    unzipInsatnce[id] = new OnlineZipAndUnzipUtil(id);
                    unzipInsatnce[id].execute( onlineZipURLs[id] );
                }
            } );
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }
    
    /**
     * Maps a pack id to the server folder name used in its URLs. Ids outside 0 to 3 give null.
     */
    public static String getFileSysytem(int id) {
        String directoryPath = null;
        switch (id) {
        case SecondResortData:
            directoryPath = "CafeTycoonUSA";
            break;
        case ThirdResortData:
            directoryPath = "CafeTycoonINDIAN";
            break;
        case FourthResortData:
            directoryPath = "CafeTycoonCHINEESE";
            break;
        case AvatarData:
            directoryPath = "CafeTycoonAvatar";
            break;
        }
        return directoryPath;
        
    }
    
    /**
     * Title for the prompt and success alert per pack. Ids outside 0 to 3 give null.
     */
    public static String getTittle(int i) {
        String title = null;
        switch (i) {
        case SecondResortData:
            title = StringConstants.NewYork;
            break;
        case ThirdResortData:
            title = StringConstants.India;
            break;
        case FourthResortData:
            title = StringConstants.China;
            break;
        case AvatarData:
            title = StringConstants.Avatars;
            break;
        }
        return title;
    }
    
    /**
     * The three resort ids share the "download to play" message, the avatar id gets the purchase
     * message, and any other id gives null.
     */
    public static String getMessage(int id) {
        String message = null;
        switch (id) {
        case SecondResortData:
        case ThirdResortData:
        case FourthResortData:
            message = StringConstants.You_Need_Download_Data_To_Play;
            break;

        case AvatarData:
            message = StringConstants.You_need_to_download_avtars_in_order_to_purchase;
            break;
        default:
            message = null;
        }
        return message;
    }
    
    /**
     * Returns the live per-pack vector that verifyFiles walks.
     */
    public static Vector getFileNameVector(int id) {
        return fileName[id];
    }
    
    /**
     * Marks a link fetch in progress. It is cleared by setToFailZipUrl or by the final link
     * failure.
     */
    @Override
    public void startTogetZipUrlLink(int id) {
        isStartTogetZipFileUrl[id] = true;
        
    }
    
    public void setToFailZipUrl(int id) {
        isStartTogetZipFileUrl[id] = false;
    }
    
    @Override
    public void getZipUrlLinkSuccessfully(String url, int id) {
        
    }

    /**
     * Reads a whole URL into memory with 5-second connect and read timeouts. It copies 50 KB
     * chunks into a byte buffer until end of stream and returns the bytes. Errors are printed and
     * rethrown to the caller.
     */
    public byte[] download(String urlString) throws Exception {
        ByteArrayOutputStream outStream = null;
        URLConnection uCon = null;
        InputStream is = null;
        try {
            URL Url;
            byte[] buf;
            int ByteRead;
            Url = new URL(urlString);
            uCon = Url.openConnection();
            uCon.setConnectTimeout( 5000 );
            uCon.setReadTimeout( 5000 );
            uCon.connect();
            uCon.getContentLength();
            is = new BufferedInputStream(uCon.getInputStream());

                outStream = new ByteArrayOutputStream();
                buf = new byte[50 * 1024];

                // read returns -1 at end of stream, and each chunk of n bytes is appended, so a
                // 120 KB body takes at least three reads.
                while( (ByteRead = is.read(buf)) != -1 ) {
                    outStream.write( buf, 0, ByteRead );

                }

                outStream.flush();
                is.close();
                return outStream.toByteArray();


        } catch( Exception excp ) {
            excp.printStackTrace();
            throw excp;
        } finally {
            // Closing is best effort: any exception raised while closing is swallowed, so the
            // returned bytes or the original exception stand.
            try {
                is.close();
                outStream.close();
                outStream = null;
            } catch( Exception excp ){}
            is = null;
        }
    }


}
