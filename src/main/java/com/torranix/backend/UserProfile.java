/*
 * Keeps the player's identity (login mode, login id, which kind of id that is, names, Facebook,
 * Google and device ids) along with purchase counters, a version string, league ids and
 * winner-popup state. Most of these fields are written as strings, in a fixed order, into one byte
 * record under ConstantsTorranix.USER_PROFILE_RMS by saveRms or saveDefaultRMS, and loadRms reads
 * them back in that same order. League ids, mobile number, email and the popup flag go through
 * GlobalStorage keys instead. When no record exists, loadRms writes defaults, and deleteOrResetRms
 * clears the record and then reloads. Coin and gem balances come from ShopConstants rather than
 * from this profile.
 */
package com.torranix.backend;

import android.util.Log;

import com.garlevel.billing.util.Base64;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Util;
import com.torranix.sdk.PBProfileScores;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class UserProfile {

	public static String USER_LOGIN_ID = "login_id";
	/**
	 * Sentinel login id meaning no user yet; isUserPresent compares against it, case-sensitively,
	 * so it differs from the lower-case "guest" mode string.
	 */
	public static String USER_LOGIN_ID_BASIC_STRING = "Guest";

	/**
	 * Values stored in userLoginMode; each resetAllIdsAt method pairs one of these with the
	 * matching attribute string below.
	 */
	public static String GUEST_MODE_STRING = "guest";
	public static String FB_MODE_STRING = "fb";
	public static String GOOGLE_MODE_STRING = "google";

	/**
	 * Values stored in userAttributeMode, naming which id field userLoginId mirrors for the
	 * current login mode.
	 */
	public static String DEVICE_ID_ATTRIBUTE_STRING = "deviceid";
	private static String ADS_ID_ATTRIBUTE_STRING = "adsId";
	public static String GOOGLE_ID_ATTRIBUTE_STRING = "googleid";
	public static String FB_ID_ATTRIBUTE_STRING = "fbid";
	public static String VERSION_ATTRIBUTE_STRING = "versionNo";
	public static String FIRST_NAME_ATTRIBUTE_STRING = "first_name";
	public static String LAST_NAME_ATTRIBUTE_STRING = "last_name";

	public static String PROFILE_URL = "profile_url";
	private static String REMOVE_ADS_ATTRIBUTE_STRING = "remove_ads";
	private static String PURCHASE_COUNT_ATTRIBUTE_STRING = "purchaseCount";
	private static String PURCHASE_WORTH_ATTRIBUTE_STRING = "purchaseWorth";

	// for winner pop up
	private static String IS_WIN_POPUP_SHOWN_ATTRIBUTE_STRING = "isWinPopupShown";
	private static String WINNER_POPUP_TITLE_ATTRIBUTE_STRING = "winnerPopupTitle";
	private static String WINNER_POPUP_TEXT_ATTRIBUTE_STRING = "winnerPopupText";

	/**
	 * Both league ids travel through GlobalStorage under "CURRENT_LEAGUE_ID" and
	 * "CURRENT_LEAGUE_LB_ID", not through the byte record.
	 */
	private String current_league_Id = "";
	private String current_league_leaderboard_Id = "";

	public String getCurrent_league_Id() {
		return current_league_Id;
	}

	public String getCurrent_league_leaderboard_Id() {
		return current_league_leaderboard_Id;
	}

	public void setCurrent_league_Id(String current_league_Id) {
		this.current_league_Id = current_league_Id;
	}

	public void setCurrent_league_leaderboard_Id(
			String current_league_leaderboard_Id) {
		this.current_league_leaderboard_Id = current_league_leaderboard_Id;
	}

	private String game_version = "0.0";
	private String userLoginMode = "";
	/**
	 * Starts at the sentinel, so isUserPresent stays false until a reset method, setUserLoginId or
	 * loadRms replaces it.
	 */
	private String userLoginId = USER_LOGIN_ID_BASIC_STRING;
	private String userAttributeMode = "";

	private String first_name = "";
	private String last_name = "";
	private String profile_url = "";

	private String fbid = "";
	private String googleid = "";
	private String deviceid = "";
	private int popularity_level = 0;
	private String remove_ads = "false";
	/**
	 * Counters are kept as strings and written to the record verbatim; saveDefaultRMS puts both
	 * back to "0".
	 */
	private String purchaseCount = "0";
	private String purchaseWorth = "0";
	/**
	 * saveDefaultRMS overwrites this initial value with an empty string before writing.
	 */
	private String adsId = "xgs";
	/**
	 * Must stay a decimal number, because increaseVersionBeforeRmsSave parses it with BigDecimal.
	 */
	private String versionNo = "1.0";
	private String mobile_no = "";
	private String email = "";

	private String winnerPopupTitle = "";
	private String winnerPopupText = "";
	/**
	 * Persisted as a string under the GlobalStorage key "IS_WINNER_POPUP_SHOWN".
	 */
	private String isWinPopupShown = "";

	public String getIsWinPopupShown() {
		return isWinPopupShown;
	}

	public void setIsWinPopupShown(String isWinPopupShown) {
		this.isWinPopupShown = isWinPopupShown;
	}

	public String getWinnerPopupText() {
		return winnerPopupText;
	}

	public String getWinnerPopupTitle() {
		return winnerPopupTitle;
	}

	public void setWinnerPopupText(String winnerPopupText) {
		this.winnerPopupText = winnerPopupText;
	}

	public void setWinnerPopupTitle(String winnerPopupTitle) {
		this.winnerPopupTitle = winnerPopupTitle;
	}

	/**
	 * Both amounts are set together by setServerGemsCoinsVariables and kept as the raw strings
	 * given.
	 */
	private String serverGemsAmount = "0";
	private String serverCoinsAmount = "0";
	private boolean isVersionGreater = false;
	private String checkSumStrForData = "";

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile_no() {
		return mobile_no;
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	private PBProfileScores probileScore;

	public void set_profile_scores(PBProfileScores profile_scores) {
		this.probileScore = profile_scores;
	}

	public PBProfileScores get_scores() {
		return this.probileScore;
	}

	public void setProfile_url(String profile_url) {
		this.profile_url = profile_url;
	}

	public String getProfile_url() {
		return profile_url;
	}

	public String getCheckSumStrForData() {
		return checkSumStrForData;
	}

	/**
	 * Guest setup: the device id becomes the login id and the name becomes first_name; unlike
	 * resetAllIdsAtGuest, the deviceid field itself is left as it was.
	 */
	public void initAtCreateGuest(String deviceIdStr, String userName) {
		userLoginMode = GUEST_MODE_STRING;
		userLoginId = deviceIdStr;
		first_name = userName;
		userAttributeMode = DEVICE_ID_ATTRIBUTE_STRING;
	}

	/**
	 * Besides switching to guest mode, copies the device id into deviceid so it is written to the
	 * record.
	 */
	public void resetAllIdsAtGuest(String deviceIdStr) {
		userLoginMode = GUEST_MODE_STRING;
		userLoginId = deviceIdStr;
		userAttributeMode = DEVICE_ID_ATTRIBUTE_STRING;
		deviceid = deviceIdStr;
	}

	/**
	 * Only mode, login id and attribute change; googleid is not filled here and needs setGoogleid.
	 */
	public void resetAllIdsAtGoogle(String googleIdStr) {
		userLoginMode = GOOGLE_MODE_STRING;
		userLoginId = googleIdStr;
		userAttributeMode = GOOGLE_ID_ATTRIBUTE_STRING;
	}

	/**
	 * Same as the Google case; fbid has to be set separately through setFbid.
	 */
	public void resetAllIdsAtFacebook(String fbIdStr) {
		userLoginMode = FB_MODE_STRING;
		userLoginId = fbIdStr;
		userAttributeMode = FB_ID_ATTRIBUTE_STRING;
	}

	private UserProfileOtherData otherGameData = new UserProfileOtherData();

	/**
	 * A JSON parse failure is caught and printed, and then otherGameData receives no data.
	 */
	public void setUserProfileOtherGameDataStrFromServer(String strFromServer) {

		try {
			otherGameData
					.write_server_to_clien_game_data(new JSONObject(strFromServer));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Guest mode stores the device id as login id, so guests count as present as well; only the
	 * untouched sentinel returns false.
	 */
	public boolean isUserPresent() {
		return !userLoginId.equals(USER_LOGIN_ID_BASIC_STRING);
	}

	/**
	 * Hashes the ISO-8859-1 bytes with SHA-1 and returns 40 lower-case hex characters, or null if
	 * the digest or encoding cannot be obtained.
	 */
	private String computeSHAHash(String password) {

		try {
			MessageDigest mdSha1 = MessageDigest.getInstance("SHA-1");
			byte[] data = password.getBytes("iso-8859-1");
			mdSha1.update(data, 0, data.length);
			byte[] sha1hash = mdSha1.digest();
			return convertToHex(sha1hash);
		} catch (Exception e) {
			e.printStackTrace();

			Log.v("sha", "Error initializing SHA1 message digest");
			return null;
		}
	}

	/**
	 * Emits two characters per byte, high nibble first: the do-while runs twice per byte as
	 * two_halfs goes 0 then 1. For byte 0xA3, 10 gives 'a' and 3 gives '3', so "a3"; for -1 the
	 * masks keep 15 twice, giving "ff".
	 */
	private static String convertToHex(byte[] data) throws IOException {
		StringBuilder buf = new StringBuilder();
		for (byte b : data) {
			int halfbyte = (b >>> 4) & 0x0F;
			int two_halfs = 0;
			do {
				buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte)
						: (char) ('a' + (halfbyte - 10)));
				halfbyte = b & 0x0F;
			} while (two_halfs++ < 1);
		}
		return buf.toString();
	}

	public boolean isIsVersionGreater() {
		return isVersionGreater;
	}

	/**
	 * Gzips the string's bytes in the platform default charset, then Base64-encodes them; returns
	 * null if anything throws.
	 */
	public static String compressString(String str) {

		String compressedString = null;
		byte[] compressedArray = null;

		try {

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			GZIPOutputStream gos = new GZIPOutputStream(bos);

			gos.write(str.getBytes());

			// Closing first writes the gzip trailer, so toByteArray below holds a complete stream;
			// reading before close would give truncated data.
			gos.close();

			compressedArray = bos.toByteArray();

			compressedString = Base64.encode(compressedArray);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return compressedString;
	}

	/**
	 * Reverses compressString: Base64 decode, gunzip, then read text line by line; returns null on
	 * any failure.
	 */
	public static String uncompressString(String compressedStr) {

		byte[] decodeArr = null;
		String decodedString = null;

		GZIPInputStream gis = null;
		try {
			decodeArr = Base64.decode(compressedStr);
			try {

				gis = new GZIPInputStream(
						new ByteArrayInputStream(decodeArr));
				InputStreamReader isr = new InputStreamReader(gis);
				StringBuilder strBuilder = new StringBuilder();
				BufferedReader bufferedReader = new BufferedReader(isr);
				String readStr = "";

				// readLine strips line terminators and lines are joined with no separator, so
				// "a\nb" comes back as "ab".
				while ((readStr = bufferedReader.readLine()) != null) {
					strBuilder.append(readStr);
				}

				decodedString = strBuilder.toString();

			} finally {
				gis.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return decodedString;
	}

	/**
	 * Other game data is reset and the record deleted before loadRms; if the store then has no
	 * record, loadRms writes defaults. GlobalStorage values are not cleared, so league ids, email
	 * and the like are reloaded.
	 */
	public void deleteOrResetRms() {

		otherGameData.resetGameData();
		Util.deleteRMS(ConstantsTorranix.USER_PROFILE_RMS);
		loadRms();
	}

	/**
	 * Bumping first means the saved record carries the new version number.
	 */
	public void increaseVersionAndSaveRms() {
		increaseVersionBeforeRmsSave();
		saveRms();
	}

	/**
	 * BigDecimal keeps one-decimal arithmetic exact: "1.0" becomes "1.1", and "1.9" becomes "2.0".
	 * A non-numeric versionNo throws NumberFormatException here, out of increaseVersionAndSaveRms,
	 * before anything is saved.
	 */
	private void increaseVersionBeforeRmsSave() {
		BigDecimal inc = new BigDecimal("0.1");
		BigDecimal fromString = new BigDecimal(versionNo);
		fromString = fromString.add(inc);
		versionNo = fromString.toString();
	}

	/**
	 * Pushes GlobalStorage values, resets version, purchase counters and adsId, then writes
	 * identity, names and popularity as they are, using the same slot order as saveRms.
	 */
	public void saveDefaultRMS() {

		save_winner_popup_shown();
		save_current_lb_id();
		save_current_league_id();
		save_Mobile_no();
		save_Email();

		try {
			versionNo = "1.0";
			purchaseCount = "0";
			purchaseWorth = "0";
			adsId = "";
			getUserProfileOtherGameDataStrAndChecksumFromGame();
			ByteArrayOutputStream writeData = new ByteArrayOutputStream();

			// Slot order is the record format: loadRms reads these fourteen strings back in
			// exactly this sequence, so any new field must be added at the same position in both
			// writers and the reader.
			com.garlevel.miniframework.Util.writeString(writeData, userLoginMode);
			com.garlevel.miniframework.Util.writeString(writeData, userLoginId);
			com.garlevel.miniframework.Util.writeString(writeData, userAttributeMode);

			com.garlevel.miniframework.Util.writeString(writeData, first_name);
			com.garlevel.miniframework.Util.writeString(writeData, last_name);

			com.garlevel.miniframework.Util.writeString(writeData, fbid);
			com.garlevel.miniframework.Util.writeString(writeData, googleid);
			com.garlevel.miniframework.Util.writeString(writeData, deviceid);

			com.garlevel.miniframework.Util.writeString(writeData, versionNo);
			// Popularity is stored as a decimal string and parsed back with Integer.parseInt in
			// loadRms.
			com.garlevel.miniframework.Util.writeString(writeData, "" + popularity_level);

			// The premium flag fills slot eleven, so purchase and ads slots stay aligned; loadRms
			// reads this slot and drops it.
			com.garlevel.miniframework.Util.writeString(writeData, "" + GameActivity.premiumVesion);
			com.garlevel.miniframework.Util.writeString(writeData, purchaseCount);
			com.garlevel.miniframework.Util.writeString(writeData, purchaseWorth);
			com.garlevel.miniframework.Util.writeString(writeData, adsId);

			// The whole record is replaced by these bytes; nothing is appended.
			Util.updateRecord(ConstantsTorranix.USER_PROFILE_RMS,
					writeData.toByteArray());

			writeData.close();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Each save_ method copies one field into GlobalStorage under a fixed key; the matching load_
	 * method reads the same key.
	 */
	public void save_winner_popup_shown() {

		GlobalStorage.getInstance().addValue("IS_WINNER_POPUP_SHOWN",
				isWinPopupShown);
	}

	public void save_current_league_id() {

		GlobalStorage.getInstance().addValue("CURRENT_LEAGUE_ID",
				current_league_Id);

	}

	public void save_current_lb_id() {

		GlobalStorage.getInstance().addValue("CURRENT_LEAGUE_LB_ID",
				current_league_leaderboard_Id);

	}

	public void save_Mobile_no() {

		GlobalStorage.getInstance().addValue("MOBILE_NO", mobile_no);
	}

	public void save_Email() {

		GlobalStorage.getInstance().addValue("EMAIL", email);
		
	}

	public void load_winner_popup_shown() {
		

		// Reads the key only when present, so a missing key keeps the current field value; the
		// cast assumes the value was stored as a String by save_winner_popup_shown.
		if (GlobalStorage.getInstance().getValue("IS_WINNER_POPUP_SHOWN") != null) {
			isWinPopupShown = (String) GlobalStorage.getInstance().getValue(
					"IS_WINNER_POPUP_SHOWN");
		}
	}

	public void load_current_league_id() {
		

		if (GlobalStorage.getInstance().getValue("CURRENT_LEAGUE_ID") != null) {
			current_league_Id = (String) GlobalStorage.getInstance().getValue(
					"CURRENT_LEAGUE_ID");
		}
	}

	public void load_current_lb_id() {
		

		if (GlobalStorage.getInstance().getValue("CURRENT_LEAGUE_LB_ID") != null) {
			current_league_leaderboard_Id = (String) GlobalStorage
					.getInstance().getValue("CURRENT_LEAGUE_LB_ID");
		}
	}

	public void load_Mobile_no() {
		

		if (GlobalStorage.getInstance().getValue("MOBILE_NO") != null) {
			mobile_no = (String) GlobalStorage.getInstance()
					.getValue("MOBILE_NO");
		}

	}

	public void load_Email() {
		

		if (GlobalStorage.getInstance().getValue("EMAIL") != null) {
			email = (String) GlobalStorage.getInstance().getValue("EMAIL");
		}
		
	}

	/**
	 * Same layout as saveDefaultRMS, but writes the current values without resetting anything.
	 */
	public void saveRms() {

		save_winner_popup_shown();
		save_current_lb_id();
		save_current_league_id();
		save_Mobile_no();
		save_Email();
		try {
			ByteArrayOutputStream writeData = new ByteArrayOutputStream();

			com.garlevel.miniframework.Util.writeString(writeData, userLoginMode);
			com.garlevel.miniframework.Util.writeString(writeData, userLoginId);
			com.garlevel.miniframework.Util.writeString(writeData, userAttributeMode);

			com.garlevel.miniframework.Util.writeString(writeData, first_name);
			com.garlevel.miniframework.Util.writeString(writeData, last_name);

			com.garlevel.miniframework.Util.writeString(writeData, fbid);
			com.garlevel.miniframework.Util.writeString(writeData, googleid);
			com.garlevel.miniframework.Util.writeString(writeData, deviceid);

			com.garlevel.miniframework.Util.writeString(writeData, versionNo);
			com.garlevel.miniframework.Util.writeString(writeData, "" + popularity_level);

			com.garlevel.miniframework.Util.writeString(writeData, "" + GameActivity.premiumVesion);
			com.garlevel.miniframework.Util.writeString(writeData, purchaseCount);
			com.garlevel.miniframework.Util.writeString(writeData, purchaseWorth);
			com.garlevel.miniframework.Util.writeString(writeData, adsId);

			Util.updateRecord(ConstantsTorranix.USER_PROFILE_RMS,
					writeData.toByteArray());

			writeData.close();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * GlobalStorage fields load first, then the record; a missing record triggers saveDefaultRMS,
	 * which persists the current in-memory values.
	 */
	public void loadRms() {

		load_current_lb_id();
		load_current_league_id();
		load_Email();
		load_Mobile_no();
		load_winner_popup_shown();

		try {
			// If reading fails partway, for example on a truncated record or a non-numeric
			// popularity slot, the exception is printed; fields read before the failure keep their
			// new values and later ones keep their old ones.
			byte[] readData = Util.getRmsData(ConstantsTorranix.USER_PROFILE_RMS);

			if (readData != null) {
				ByteArrayInputStream readDataBais = new ByteArrayInputStream(readData);

				userLoginMode = com.garlevel.miniframework.Util.readString(readDataBais);
				userLoginId = com.garlevel.miniframework.Util.readString(readDataBais);
				userAttributeMode = com.garlevel.miniframework.Util.readString(readDataBais);

				first_name = com.garlevel.miniframework.Util.readString(readDataBais);
				last_name = com.garlevel.miniframework.Util.readString(readDataBais);

				fbid = com.garlevel.miniframework.Util.readString(readDataBais);
				googleid = com.garlevel.miniframework.Util.readString(readDataBais);
				deviceid = com.garlevel.miniframework.Util.readString(readDataBais);

				versionNo = com.garlevel.miniframework.Util.readString(readDataBais);
				// Throws NumberFormatException on a malformed slot, which the catch below absorbs.
				popularity_level = Integer.parseInt(com.garlevel.miniframework.Util
						.readString(readDataBais));
				// premium flag slot is read but not kept
				Boolean.parseBoolean(com.garlevel.miniframework.Util.readString(readDataBais));

				purchaseCount = com.garlevel.miniframework.Util.readString(readDataBais);
				purchaseWorth = com.garlevel.miniframework.Util.readString(readDataBais);
				adsId = com.garlevel.miniframework.Util.readString(readDataBais);

				readDataBais.close();

				System.out.println("torranix User_Profile data === ");
				System.out.println("=== userLoginMode: " + userLoginMode);
				System.out.println("=== userLoginId: " + userLoginId);
				System.out.println("=== userAttributeMode: " + userAttributeMode);
				System.out.println("=== deviceid: " + deviceid);
				System.out.println("=== versionNo: " + versionNo);
				System.out.println("=== popularity_level: " + popularity_level);
				System.out.println("torranix User_Profile data === ");

			} else {
				System.out.println("torranix User_Profile data is null============= ");
				// On first run this stores the initial fields, including the "Guest" login id
				// unless a reset method already ran.
				saveDefaultRMS();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setServerGemsCoinsVariables(String gems, String coins) {
		serverGemsAmount = gems;
		serverCoinsAmount = coins;
	}

	/**
	 * Compares the local gem balance with the server amount: "50" against 60 local gems gives
	 * true. A non-integer string throws NumberFormatException to the caller.
	 */
	public boolean checkIsCreditGems(String amountInServer) {
		int gems = Integer.parseInt(amountInServer);
		return ShopConstants.getGems() >= gems;
	}

	/**
	 * Parsed as float, so "12.5" is accepted; the int coin balance is widened for the comparison.
	 */
	public boolean checkIsCreditCoins(String amountInServer) {
		return ShopConstants.getCoins() >= Float.parseFloat(amountInServer);
	}

	/**
	 * Changes only the id; userAttributeMode and userLoginMode stay as they were, unlike the
	 * resetAllIdsAt methods.
	 */
	public void setUserLoginId(String userId) {

		userLoginId = userId;
	}

	public void setUserLoginMode(String mode) {

		userLoginMode = mode;
	}

	public String getFbid() {
		return fbid;
	}

	public void setFbid(String fbid) {
		this.fbid = fbid;
	}

	public String getUserLoginMode() {
		return userLoginMode;
	}

	public String getUserLoginId() {
		return userLoginId;
	}

	public void setfirstname(String first_name) {
		this.first_name = first_name;
	}
	
	public String get_first_name() {
		return first_name;
	}
	
	public String get_last_name() {
		return last_name;
	}

	public String getGoogleid() {
		return googleid;
	}

	public void setGoogleid(String google_id) {
		this.googleid = google_id;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	/**
	 * The token is static, so every UserProfile shares one value even though the setter is an
	 * instance method.
	 */
	public static String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		UserProfile.accessToken = accessToken;
	}

	private static String accessToken = "";

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	/**
	 * Delegates to ShopConstants; coins are never stored in this profile's record.
	 */
	public int getCoins() {
		return ShopConstants.getCoins();

	}

	public void setPopularity_level(int popularity_level) {
		this.popularity_level = popularity_level;
	}

	public int getPopularity_level() {
		return popularity_level;
	}

	public String getRemove_ads() {
		return remove_ads;
	}

	public void setRemove_ads(String remove_ads) {
		this.remove_ads = remove_ads;
	}

	/**
	 * Like getCoins, reads the live balance from ShopConstants.
	 */
	public int getGems() {
		return ShopConstants.getGems();

	}

	public String getPurchaseCount() {
		return purchaseCount;
	}

	public void setPurchaseCount(String purchaseCount) {
		this.purchaseCount = purchaseCount;
	}

	public String getPurchaseWorth() {
		return purchaseWorth;
	}

	public void setPurchaseWorth(String purchaseWorth) {
		this.purchaseWorth = purchaseWorth;
	}

	public String getAdsId() {
		return adsId;
	}

	public void setAdsId(String adsId) {
		this.adsId = adsId;
	}

	public void getUserProfileOtherGameDataStrAndChecksumFromGame() {

	}

	public String getUserAttributeMode() {
		return userAttributeMode;
	}

	public void setUserAttributeMode(String userAttributeMode) {
		this.userAttributeMode = userAttributeMode;
	}

	/**
	 * Returns the held instance itself, so changes made by callers show up in this profile.
	 */
	public UserProfileOtherData getOtherGameData() {
		return otherGameData;
	}

	public void populate(JSONObject o) {

	}

}
