/*
 * Holds the game's process-wide settings and shared mutable state as static fields: state and
 * index codes, sprite frame numbers, image file descriptors, station upgrade levels, sprite
 * sheets, animation groups and layout sizes. Order matters for several members. SCREEN_WIDTH and
 * SCREEN_HEIGHT must be set before port(), which rescales many sizes and speeds in place and so
 * must run only once. loadRms overwrites the zero upgrade-level defaults with values from
 * GlobalStorage, and the load* methods build their animation groups lazily on first call. The
 * frame-id getters choose by HOTEL_INDEX, and the ad helpers post work to GameActivity's handler
 * and may block the calling thread for one second.
 */
package com.garlevel.kitchentycoon;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.PowerUpDeseigner;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Util;

/**
 * Every member is static, so all callers in the process share one copy of each value, and a write
 * from any class is seen by every reader.
 */
public class Constants {

	private static final boolean ClEAR_DATA = false;

	/**
	 * A static final boolean with a constant initializer is a compile-time constant that Java
	 * inlines into the classes that read it, so changing it means recompiling those classes as
	 * well.
	 */
	public static final boolean DISABLE_RESORT_HELP = false;
	
	/**
	 * Both start at 0 and are read only by port(); if port() runs while they are still 0, X_SCALE
	 * becomes (0 - 1280) * 100 / 1280 = -100 and Y_SCALE becomes -100, and every value port()
	 * scales is computed from those percentages.
	 */
	public static int SCREEN_WIDTH, SCREEN_HEIGHT;

	/**
	 * Pop-up scale percentages, written only by port() from the 1422x960 reference; they stay 0
	 * until port() has run.
	 */
	public static float xScale = 0;
	public static float yScale = 0;

	/**
	 * Main layout scale percentages, written only by port() from the 1280x800 reference; any code
	 * that reads them before port() gets 0.
	 */
	public static float X_SCALE = 0;
	public static float Y_SCALE = 0;
	
	/**
	 * These are the values the frame-id getters compare HOTEL_INDEX against. None of the getters
	 * has a case for FOURTH_RESORT, so index 3 falls through to the first resort's frame numbers.
	 */
	public static final int FIRST_RESORT = 0;
	public static final int SECOND_RESORT = 1;
	public static final int THIRD_RESORT = 2;
	public static final int FOURTH_RESORT = 3;

	/**
	 * COIN_PAYMENT and HERO_OBJECT are both 0, HEART_PAYMENT is 1 and GEMS_PAYMENT is 2. A stored
	 * 0 therefore only means something together with the field it came from.
	 */
	public static final int HERO_OBJECT = 0;
	public static final int HEART_PAYMENT = 1;
	public static final int GEMS_PAYMENT = 2;
	public static final int COIN_PAYMENT = 0;

	public static final int REWARD_XP = 3;
	private static final int XP_LEVEL = 1;

	/**
	 * Mutable resort selector that every frame-id getter reads on each call, so changing it
	 * switches the frames they return at the next call. Nothing checks its range, and any value
	 * other than 1 or 2 yields the first-resort numbers.
	 */
	public static int HOTEL_INDEX = 0;

	// GAME_STATES
	public static final int STATE_LOGO = 0;
	/**
	 * The numbers do not follow declaration order: STATE_SPLASH_LOADING is 2 and sits between
	 * language selection (1) and avatar selection (3). Across all STATE_ constants the values 0
	 * through 29 each appear exactly once. As final int constants they can serve as switch case
	 * labels.
	 */
	public static final int STATE_LANGUAGE_SELECTION = 1;
	public static final int STATE_AVATAR_SELECTION = 3;

	public static final int STATE_SPLASH_LOADING = 2;
	public static final int STATE_MAP = 4;

	public static final int STATE_MAP_LOADING = 5;
	public static final int STATE_GAME_LOADING = 6;
	public static final int STATE_GAME_RE_LOADING = 7;
	public static final int STATE_INGAME = 8;

	public static final int STATE_INGAME_GAMEPLAY = 9;
	public static final int STATE_INGAME_LANDING = 10;

	public static final int STATE_INGAME_UPGRADE = 11;
	public static final int STATE_INGAME_UPGRADE_POPUP = 12;
	public static final int STATE_INGAME_PAUSE = 13;
	public static final int STATE_INGAME_WINMENU = 14;
	public static final int STATE_INGAME_TODO_LIST = 15;

	/**
	 * The five menu states 16 to 20 have in-game counterparts 21 to 25, each exactly 5 higher. For
	 * example, STATE_FACEBOOK_LOGIN 18 pairs with STATE_INGAME_FACEBOOK_LOGIN 23.
	 */
	public static final int STATE_SOCIAL = 16;
	public static final int STATE_REQUEST_SEND_SUPPLY = 17;
	public static final int STATE_FACEBOOK_LOGIN = 18;
	public static final int STATE_REFILL_UPGRADE = 19;
	public static final int STATE_REWARD_STATE = 20;

	public static final int STATE_INGAME_SOCIAL = 21;
	public static final int STATE_INGAME_REQUEST_SEND_SUPPLY = 22;
	public static final int STATE_INGAME_FACEBOOK_LOGIN = 23;
	public static final int STATE_INGAME_REFILL_UPGRADE = 24;
	public static final int STATE_INGAME_REWARD_STATE = 25;

	public static final int STATE_IAP_STARTER_PACK_OFFER_MENU = 26;
	public static final int STATE_IAP_LIMITED_TIME_OFFER_MENU = 27;
	
	
	/**
	 * This pair differs by 1 (28 and 29), not by 5, so the offset between the social and reward
	 * pairs above does not carry over to it.
	 */
	public static final int STATE_GOOGLE_SERVICES = 28;
	public static final int STATE_INGAME_GOOGLE_SERVICE = 29;
	
	/**
	 * Ten distinct codes, 0 through 9 in declaration order. Their values overlap the hero codes
	 * and the other small integer sets in this class, so a bare number only has meaning beside the
	 * field that holds it.
	 */
	public static final int CUSTOMER_WAINTING_FOR_RECEPTION = 0;
	public static final int CUSTOMER_WALK_TOWARDS_RECEPTION = 1;
	public static final int CUSTOMER_AT_RECEPTION = 2;
	public static final int CUSTOMER_WALK_TOWORDS_COUCH = 3;
	public static final int CUSTOMER_ON_COUCH_WAVING_HAND = 4;
	public static final int CUSTOMER_WAITING_FOR_ORDER = 5;
	public static final int CUSTOMER_SIT_ONLY = 6;
	public static final int CUSTOMER_USE_ORDERS = 7;
	public static final int CUSTOMER_GIVE_MONEY = 8;
	public static final int CUSTOMER_CHECK_OUT = 9;


	/**
	 * Compile-time constant that is inlined into whatever class reads it; changing it takes a
	 * rebuild of those readers.
	 */
	public static final boolean PaintFishTank = false;

	/**
	 * Only two hero codes are defined, 0 and 1, and they reuse the same numbers as the first two
	 * customer codes.
	 */
	public static final int STATE_HERO_STAND = 0;
	public static final int STATE_HERO_WALK = 1;

	public static final long ADS_DELAY = 400;

	/**
	 * Here these ids are only numbers. Nothing in this class checks them against a sprite sheet,
	 * so each one must match the frame order of the asset it is drawn from.
	 */
	public static final int Cake_FrameId = 9;
	public static final int Cofee_Dispenser_Table_FrameId = 10;
	public static final int Cofee_Empty_FrameId = 11;
	public static final int Cofee_Cup_FrameId = 28;
	public static final int Cofee_Filled_FrameId = 17;
	public static final int UnLockFrameId = 16;
	public static final int Chair_FrameId2 = 57;
	public static final int Chair_FrameId3 = 40;
	public static final int Chair_FrameId4 = 42;
	public static final int Chair_FrameId5 = 44;
	public static final int Chair_FrameId6 = 55;
	public static final int UI_TITLE_STRIP_FRAME_ID = 0;
	public static final int UI_ANIM_GEMS_FRAME_ID = 20;
	public static final int UI_ANIM_SUPPLY_FRAME_ID = 41;

	/**
	 * Each of these table ids is one less than the matching chair id above: 56/57, 39/40, 41/42,
	 * 43/44 and 54/55.
	 */
	public static final int Table_FrameId2 = 56;
	public static final int Table_FrameId3 = 39;
	public static final int Table_FrameId4 = 41;
	public static final int Table_FrameId5 = 43;
	public static final int Table_FrameId6 = 54;
	
	/**
	 * The numbers 21 and 22 are also what getChair_FrameId and getTable_FrameId return for the
	 * first resort. Those getters use their own literals, so editing these constants does not
	 * change what the getters return.
	 */
	public static final int Chair_FrameId=21;
	public static final int Table_FrameId=22;
	
	public static final int Counter_FrameId = 23;

	/**
	 * These ids are not final, unlike the ones above. Any class can reassign them at run time, and
	 * they are not inlined at compile time.
	 */
	public static int TimerFrameId = 25;

	public static int GEMS_FRAME_ID = 20;
	public static int COIN_FRAME_ID = 19;

	public static int GEMS_PLUS_FRAME_ID = 3;
	public static int COIN_PLUS_FRAME_ID = 1;
	public static int XP_BAR_FRAME_ID = 8;
	
	/**
	 * port() rescales both speeds in place with Y_SCALE, so code that reads them before port()
	 * gets the unscaled 750.
	 */
	public static int HEART_UP_MOVE_SPEED = 750;
	public static int GEM_UP_MOVE_SPEED = 750;

	/**
	 * Stays null until loadFishTank has assigned it, and loadFishTank uses that null check to
	 * decide whether to load.
	 */
	public static ENAnimationGroup FishTankEnAnimationGroup = null;


	
	/**
	 * Six distinct effect ids, 0 through 5.
	 */
	public static final int EFFECT_BIG_CONFLITY_ID = 0;
	public static final int EFFECT_ARROW_ID = 1;
	public static final int EFFECT_HAND_ID = 2;
	public static final int EFFECT_STAR_ID = 3;
	public static final int EFFECT_AUNTY_ID = 4;
	public static final int EFFECT_AUNTY_ARROW_ID = 5;
	
	public static final int UNLOCK_EFFECT_FPS = 15;

	public static final int MAX_CLICK = 3;
	public static final boolean IS_CLIP_POLY_STOP = true;


	
	
	//FOR LANGUAGE SELECTION 
	public static final int INDEX_FOR_English = 0;
	/**
	 * Nine language indices, 0 through 8, each with its own _Selected flag below. Nothing in this
	 * class keeps those flags mutually exclusive; that is left to whoever sets them.
	 */
	public static final int INDEX_FOR_Russian = 1;
	public static final int INDEX_FOR_German = 2;
	public static final int INDEX_FOR_Spanish = 3;
	public static final int INDEX_FOR_French = 4;
	public static final int INDEX_FOR_Hindi = 5;
	public static final int INDEX_FOR_Indonesia = 6;
	public static final int INDEX_FOR_Korean = 7;
	public static final int INDEX_FOR_Thai = 8;

	/**
	 * Public mutable flags that all start false. loadRms does not read them, so anything that must
	 * survive a restart is stored elsewhere.
	 */
	public static boolean English_Selected = false;
	public static boolean Indonesia_Selected = false;
	public static boolean Russian_Selected = false;
	public static boolean German_Selected = false;
	public static boolean Spanish_Selected = false;
	public static boolean Thai_Selected = false;
	public static boolean French_Selected = false;
	public static boolean Korean_Selected = false;
	public static boolean Hindi_Selected = false; 
	
	/**
	 * These color tables are non-final arrays, so callers can change individual entries as well as
	 * replace the whole array. Lock_Gradient holds two entries and each LOADING_ table holds
	 * three.
	 */
	public static int []Lock_Gradient =    new int []{0xffe4fbdf,0xffbffead};
	public static int []LOADING_LANGUAGE_COLORS =    new int []{0xFF000000,0xFF221D46,0xFF000000};
	public static  int []LOADING_BG_COLORS=          new int []{0xFF3B3D53,0xFF13141C,0xFF21222E};
	
	
	//BIG IMAGES
	public static final ImageLoadInfo SPLASH 		= new ImageLoadInfo("Splash.jpg",	(byte) 5, true);
	/**
	 * Each descriptor is built once, when the class is initialised, from a file name and a byte
	 * code whose meaning lies inside ImageLoadInfo. SPLASH above also passes a trailing boolean,
	 * which none of the others here do.
	 */
	public static final ImageLoadInfo AVATAR_BOY 	= new ImageLoadInfo("avtar_boy.png", (byte) 0);
	public static final ImageLoadInfo AVATAR_GIRL 	= new ImageLoadInfo("avtar_girl.png", (byte) 0);
	public static final ImageLoadInfo AVATAR_ICON 	= new ImageLoadInfo("i_avatar-me.png", (byte) 0);
	public static final ImageLoadInfo NEW_YORK_RESORT_IMAGE 	= new ImageLoadInfo("usa_resort_popup.jpg", (byte) 0);
	public static final ImageLoadInfo ENGLISH_IMAGE = new ImageLoadInfo("en.png", (byte) 0);
	public static final ImageLoadInfo FRENCH_IMAGE 	= new ImageLoadInfo("french.png", (byte) 0);
	public static final ImageLoadInfo GERMAN_IMAGE 	= new ImageLoadInfo("germany.png", (byte) 0);
	public static final ImageLoadInfo RUSSIAN_IMAGE = new ImageLoadInfo("russia.png", (byte) 0);
	public static final ImageLoadInfo THAI_IMAGE 	= new ImageLoadInfo("thai.png", (byte) 0);
	public static final ImageLoadInfo SPANISH_IMAGE = new ImageLoadInfo("spain.png", (byte) 0);
	public static final ImageLoadInfo INDONESIAN_IMAGE = new ImageLoadInfo("indo.png", (byte) 0);
	public static final ImageLoadInfo KOREAN_IMAGE  = new ImageLoadInfo("korean.png", (byte) 0);
	public static final ImageLoadInfo INDIAN_IMAGE  = new ImageLoadInfo("flag_india.png", (byte) 0);
	public static final ImageLoadInfo SELECTION 	= new ImageLoadInfo("selection.png", (byte) 0);
	public static final ImageLoadInfo language 		= new ImageLoadInfo("i_language.png", (byte) 0);
	public static final ImageLoadInfo PLUS 			= new ImageLoadInfo("plus.png", (byte) 0);
	public static final ImageLoadInfo IMG_REFILL_BIG_IMAGE	= new ImageLoadInfo("supplies.png", (byte) 0);
	public static final ImageLoadInfo WIN_FLOW_EFFECT = new ImageLoadInfo("win_glow.png", (byte) 0);
	public static final ImageLoadInfo VIDEO_2X_REWARD_MEUN = new ImageLoadInfo("video-ad_menu.png", (byte) 0);
	public static final ImageLoadInfo ClOSE_RED_BG	= new ImageLoadInfo("button_red.png", (byte) 0);
	/**
	 * ClOSE_BLUE and ClOSE_RED name the same file, i_cross.png, but are two separate descriptor
	 * objects.
	 */
	public static final ImageLoadInfo ClOSE_BLUE	= new ImageLoadInfo("i_cross.png", (byte) 0);
	public static final ImageLoadInfo PROFILE_DEFAILT	= new ImageLoadInfo("profile_pic.png", (byte) 0);
	public static final ImageLoadInfo IMG_TICK			= new ImageLoadInfo("i_select.png", (byte) 0);
	public static final ImageLoadInfo IMG_LEVEL_NAME_LOCKED 	= new ImageLoadInfo("lock.png", (byte) 0);
	public static final ImageLoadInfo VIDEO_2X_REWARD = new ImageLoadInfo("video-ad.png", (byte) 0);
	public static final ImageLoadInfo IMG_SOCIAL_TAB_GREEN 	= new ImageLoadInfo("socail_tab_green.png", (byte) 0);
	public static final ImageLoadInfo IMG_SOCIAL_TAB_BLUE 	= new ImageLoadInfo("socail_tab_blue.png", (byte) 0);
	public static final ImageLoadInfo IMG_VODA_EMAIL 		= new ImageLoadInfo("i_email_voda.png", (byte) 0);
	public static final ImageLoadInfo IMG_CHECK_RECTANGLE 	= new ImageLoadInfo("rectangle.png", (byte) 0);
	public static final ImageLoadInfo IMG_CHECK_TICK 		= new ImageLoadInfo("check_tick.png", (byte) 0);
	public static final ImageLoadInfo MAGNUM_GLASS  		= new ImageLoadInfo("mag_glass.png", (byte) 0);
	public static final ImageLoadInfo IMAGE_FB_LOGIN = new ImageLoadInfo("facebook.png", (byte) 0);
	public static final ImageLoadInfo ClOSE_RED	= new ImageLoadInfo("i_cross.png", (byte) 0);
	//IN-GAME OBJECT OBJECT LOADING...
	public static final ImageLoadInfo[][] IngameBg 	={
		{ // r1 menu
		new ImageLoadInfo("wc_bg_01.jpg",	(byte) 5),
		new ImageLoadInfo("wc_bg_02.jpg",	(byte) 5),
		new ImageLoadInfo("wc_bg_03.jpg",	(byte) 5),
		new ImageLoadInfo("wc_bg_04.jpg",	(byte) 5),
		}, 
		{
			// r2 menu
		new ImageLoadInfo("r2_wc_bg_01.jpg",	(byte) 5),
		new ImageLoadInfo("r2_wc_bg_02.jpg",	(byte) 5),
		new ImageLoadInfo("r2_wc_bg_03.jpg",	(byte) 5),
		new ImageLoadInfo("r2_wc_bg_04.jpg",	(byte) 5),
		},
		{
			// r3 menu
		new ImageLoadInfo("r3_wc_bg_01.jpg",	(byte) 5),
		new ImageLoadInfo("r3_wc_bg_02.jpg",	(byte) 5),
		new ImageLoadInfo("r3_wc_bg_03.jpg",	(byte) 5),
		new ImageLoadInfo("r3_wc_bg_04.jpg",	(byte) 5),
		},
		
		{   // r4 menu
		new ImageLoadInfo("wc_bg_01.jpg",	(byte) 5),
		new ImageLoadInfo("wc_bg_02.jpg",	(byte) 5),
		new ImageLoadInfo("wc_bg_03.jpg",	(byte) 5),
		new ImageLoadInfo("wc_bg_04.jpg",	(byte) 5),
		}
	};
	
	/**
	 * These two descriptors pass the byte code 5, as the background images in IngameBg do; most of
	 * the smaller images in this class pass 0.
	 */
	public static final ImageLoadInfo MapBg= new ImageLoadInfo("map.jpg",	(byte) 5);
	public static final ImageLoadInfo CokeTable= new ImageLoadInfo("r2_coke-counter.png",	(byte) 5);
	
	//buttons
	public static final ImageLoadInfo BLUE_BUTTON_BG= new ImageLoadInfo("b_demo.png", (byte) 0);
	/**
	 * These button and icon descriptors are all built at class initialisation with byte code 0.
	 */
	public static final ImageLoadInfo ORANGE_BUTTON_BG= new ImageLoadInfo("bigbutton.png", (byte) 0);
	public static final ImageLoadInfo GREEN_BUTTON_BG= new ImageLoadInfo("button_text_green.png", (byte) 0);
	public static final ImageLoadInfo ICON_POWER_SPEED= new ImageLoadInfo("power_icon.png", (byte) 0);
	public static final ImageLoadInfo ICON_POWER_SPEED_PRICE= new ImageLoadInfo("power_icon_gem.png", (byte) 0);
	public static final ImageLoadInfo ICON_ORANGE_BUTTON_BG= new ImageLoadInfo("button.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_CLOSE= new ImageLoadInfo("button_x.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_SETTING= new ImageLoadInfo("i_setings.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_Shop = new ImageLoadInfo("i_shop.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_BACK= new ImageLoadInfo("i_back.png", (byte) 0);
	public static final ImageLoadInfo ICON_BLUE_BUTTON_BG= new ImageLoadInfo("button_blue.png", (byte) 0);
	public static final ImageLoadInfo ICON_GREEN_BUTTON_BG= new ImageLoadInfo("button_green.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_WATCH_VIDEO_GEMS= new ImageLoadInfo("i_free_gems.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_FACEBOOK_SHARE= new ImageLoadInfo("i_facebook_share.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_HOME= new ImageLoadInfo("i_home.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_NEXT= new ImageLoadInfo("i_next.png", (byte) 0);
	
	public static final ImageLoadInfo ICON_BUTTON_DECORATION= new ImageLoadInfo("i_decorations.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_ACHIVEMENT= new ImageLoadInfo("i_achivments.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_TODOLIST= new ImageLoadInfo("i_task_quest.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_PAUSE= new ImageLoadInfo("i_pause.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_MORE_GAMES= new ImageLoadInfo("i_moregames.png", (byte) 0);
	public static final ImageLoadInfo ICON_PRIVACY= new ImageLoadInfo("i_privacy_policy.png", (byte) 0);

	public static final ImageLoadInfo BALLOON_RED= new ImageLoadInfo("balloon_r.png", (byte) 0);
	public static final ImageLoadInfo BALLOON_BLUE= new ImageLoadInfo("balloon_b.png", (byte) 0);
	public static final ImageLoadInfo BALLOON_YELLOW= new ImageLoadInfo("balloon_y.png", (byte) 0);
	public static final ImageLoadInfo SAMLL_WATCH_VIDEO =  new ImageLoadInfo("watch video.png", (byte) 0);

	public static final ImageLoadInfo GIRL= new ImageLoadInfo("hud_girl.png", (byte) 0);
	public static final ImageLoadInfo BOY= new ImageLoadInfo("hud_boy.png", (byte) 0);

	  public static final ImageLoadInfo ADS_IMAGE = new ImageLoadInfo("no_ads.png", (byte) 0);
	  public static final ImageLoadInfo FACEBOOK_IMAGE = new ImageLoadInfo("facebook_shop.png", (byte) 0);
	  public static final ImageLoadInfo TAPJOY_IMAGE = new ImageLoadInfo("tapjoy.png", (byte) 0);
	  public static final ImageLoadInfo VIDEO_GEM_IMAGE = new ImageLoadInfo("video_free.png", (byte) 0);
	  public static final ImageLoadInfo VIDEO_COIN_IMAGE = new ImageLoadInfo("video_free_coin.png", (byte) 0);
	 
	  public static final ImageLoadInfo VIDEO_COIN_BUTTON = new ImageLoadInfo("free-video_coin.png", (byte) 0);
	  public static final ImageLoadInfo VIDEO_GEM_BUTTON = new ImageLoadInfo("free-video_gems.png", (byte) 0);
	  public static final ImageLoadInfo TAB_SEL_IMAGE = new ImageLoadInfo("tab_1.png", (byte) 0);
	  public static final ImageLoadInfo TAB_IMAGE = new ImageLoadInfo("tab_2.png", (byte) 0);
	  public static final ImageLoadInfo FREE_TAB_SEL_IMAGE = new ImageLoadInfo("tab_1b.png", (byte) 0);
	  public static final ImageLoadInfo FREE_TAB_IMAGE = new ImageLoadInfo("tab_2b.png", (byte) 0);
	  
	  //STORE PACK IMAGE
	   public static final ImageLoadInfo GEMS_PACK_1 	   = new ImageLoadInfo("gems_pack_1.png", (byte) 0);
	   public static final ImageLoadInfo GEMS_PACK_2 	   = new ImageLoadInfo("gems_pack_2.png", (byte) 0);
	   public static final ImageLoadInfo GEMS_PACK_3 	   = new ImageLoadInfo("gems_pack_3.png", (byte) 0);
	   public static final ImageLoadInfo GEMS_PACK_4 	   = new ImageLoadInfo("gems_pack_4.png", (byte) 0);
	   public static final ImageLoadInfo GEMS_PACK_5 	   = new ImageLoadInfo("gems_pack_5.png", (byte) 0);
	   public static final ImageLoadInfo COINS_PACK_1 	   = new ImageLoadInfo("pack-coin1.png", (byte) 0);
	   public static final ImageLoadInfo COINS_PACK_2 	   = new ImageLoadInfo("pack-coin2.png", (byte) 0);
	   public static final ImageLoadInfo COINS_PACK_3 	   = new ImageLoadInfo("pack-coin3.png", (byte) 0);
	   
	  
	public static final ImageLoadInfo ICON_BUTTON_QUIT= new ImageLoadInfo("i_exit.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_MUSIC_ON=new ImageLoadInfo("i_music.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_MUSIC_OFF=new ImageLoadInfo("i_music_off.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_SOUND_ON= new ImageLoadInfo("i_sound.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_SOUND_OFF= new ImageLoadInfo("i_sound_off.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_GOOGLE_SIGN_IN_GEMS=  new ImageLoadInfo("i_gplus.png", (byte) 0);
	public static final ImageLoadInfo ICON_BUTTON_GOOGLE_SIGN_IN= new ImageLoadInfo("i_gplus_without_gem.png", (byte) 0);
	
		public static final ImageLoadInfo ACHIEVEMENT_ICON=  new ImageLoadInfo("gplay_achievements.png", (byte) 0);
		public static final ImageLoadInfo LEADERBOARD_ICON=  new ImageLoadInfo("gplay_l_board.png", (byte) 0);
		public static final ImageLoadInfo G_PLAY_SERVICES_ICON=  new ImageLoadInfo("gplay_play.png", (byte) 0);
		
	
	public static final ImageLoadInfo CORNER_TOP_LEFT_FLIPED_IMG  = new ImageLoadInfo("popup_1_flpied.png", (byte) 0);
	public static final ImageLoadInfo CORNER_TOP_LEFT_IMG  = new ImageLoadInfo("popup_1.png", (byte) 0);
	public static final ImageLoadInfo CORNER_TOP_CENTER_IMG= new ImageLoadInfo("popup_2.png", (byte) 0);
	public static final ImageLoadInfo CORNER_TOP_RIGHT_IMG= new ImageLoadInfo("popup_3.png", (byte) 0);
	public static final ImageLoadInfo CORNER_CENTER_LEFT_IMG= new ImageLoadInfo("popup_8.png", (byte) 0);
	public static final ImageLoadInfo CORNER_CENTER__MIDDLE_IMG= new ImageLoadInfo("popup_9.png", (byte) 0);
	public static final ImageLoadInfo CORNER_CENTER_RIGHT_IMG= new ImageLoadInfo("popup_4.png", (byte) 0);
	public static final ImageLoadInfo CORNER_BOTTOM_LEFT_IMG= new ImageLoadInfo("popup_7.png", (byte) 0);
	public static final ImageLoadInfo CORNER_BOTTOM_CENTER_IMG= new ImageLoadInfo("popup_6.png", (byte) 0);
	public static final ImageLoadInfo CORNER_BOTTOM_RIGHT_IMG= new ImageLoadInfo("popup_5.png", (byte) 0);
	public static final ImageLoadInfo MENU_RECTANGLE_BUTTON= new ImageLoadInfo("menu_button.png", (byte) 0);
	public static final ImageLoadInfo MENU_RECTANGLE_BUTTON_PRESSED= new ImageLoadInfo("menu_button_p.png", (byte) 0);
	
	public static final ImageLoadInfo BIG1= new ImageLoadInfo("big_01.png", (byte) 0);
	public static final ImageLoadInfo BIG2= new ImageLoadInfo("big_02.png", (byte) 0);
	public static final ImageLoadInfo BIG3= new ImageLoadInfo("big_03.png", (byte) 0);	
	
	public static final ImageLoadInfo BIG4= new ImageLoadInfo("big_04.png", (byte) 0);
	public static final ImageLoadInfo BIG5= new ImageLoadInfo("big_05.png", (byte) 0);
	public static final ImageLoadInfo BIG6= new ImageLoadInfo("big_06.png", (byte) 0);
	
	public static final ImageLoadInfo BIG7= new ImageLoadInfo("big_07.png", (byte) 0);
	public static final ImageLoadInfo BIG8= new ImageLoadInfo("big_08.png", (byte) 0);
	public static final ImageLoadInfo BIG9= new ImageLoadInfo("big_09.png", (byte) 0);
	
	public static final ImageLoadInfo S1= new ImageLoadInfo("s_01.png", (byte) 0);
	public static final ImageLoadInfo S2= new ImageLoadInfo("s_02.png", (byte) 0);
	public static final ImageLoadInfo S3= new ImageLoadInfo("s_03.png", (byte) 0);	
	
	public static final ImageLoadInfo S4= new ImageLoadInfo("s_04.png", (byte) 0);
	public static final ImageLoadInfo S5= new ImageLoadInfo("s_05.png", (byte) 0);
	public static final ImageLoadInfo S6= new ImageLoadInfo("s_06.png", (byte) 0);	
	
	public static final ImageLoadInfo S7= new ImageLoadInfo("s_07.png", (byte) 0);
	public static final ImageLoadInfo S8= new ImageLoadInfo("s_08.png", (byte) 0);
	public static final ImageLoadInfo S9= new ImageLoadInfo("s_09.png", (byte) 0);

	public static final ImageLoadInfo w1= new ImageLoadInfo("wihte_01.png", (byte) 0);
	public static final ImageLoadInfo w2= new ImageLoadInfo("wihte_02.png", (byte) 0);
	public static final ImageLoadInfo w3= new ImageLoadInfo("wihte_03.png", (byte) 0);	
	
	public static final ImageLoadInfo w4= new ImageLoadInfo("wihte_04.png", (byte) 0);
	public static final ImageLoadInfo w5= new ImageLoadInfo("wihte_05.png", (byte) 0);
	public static final ImageLoadInfo w6= new ImageLoadInfo("wihte_06.png", (byte) 0);	
	
	public static final ImageLoadInfo w7= new ImageLoadInfo("wihte_07.png", (byte) 0);
	public static final ImageLoadInfo w8= new ImageLoadInfo("wihte_08.png", (byte) 0);
	public static final ImageLoadInfo w9= new ImageLoadInfo("wihte_09.png", (byte) 0);	
	
	public static final ImageLoadInfo ToDo_Y1= new ImageLoadInfo("blue_01.png", (byte) 0);
	public static final ImageLoadInfo ToDo_Y2= new ImageLoadInfo("blue_02.png", (byte) 0);
	public static final ImageLoadInfo ToDo_Y3= new ImageLoadInfo("blue_03.png", (byte) 0);	
	
	public static final ImageLoadInfo ToDo_Y4= new ImageLoadInfo("blue_04.png", (byte) 0);
	public static final ImageLoadInfo ToDo_Y5= new ImageLoadInfo("blue_05.png", (byte) 0);
	public static final ImageLoadInfo ToDo_Y6= new ImageLoadInfo("blue_06.png", (byte) 0);	
	
	public static final ImageLoadInfo ToDo_Y7= new ImageLoadInfo("blue_07.png", (byte) 0);
	public static final ImageLoadInfo ToDo_Y8= new ImageLoadInfo("blue_08.png", (byte) 0);
	public static final ImageLoadInfo ToDo_Y9= new ImageLoadInfo("blue_09.png", (byte) 0);

	public static final ImageLoadInfo ToDo_W1= new ImageLoadInfo("white_01.png", (byte) 0);
	public static final ImageLoadInfo ToDo_W2= new ImageLoadInfo("white_02.png", (byte) 0);
	public static final ImageLoadInfo ToDo_W3= new ImageLoadInfo("white_03.png", (byte) 0);	
	
	public static final ImageLoadInfo ToDo_W4= new ImageLoadInfo("white_04.png", (byte) 0);
	public static final ImageLoadInfo ToDo_W5= new ImageLoadInfo("white_05.png", (byte) 0);
	public static final ImageLoadInfo ToDo_W6= new ImageLoadInfo("white_06.png", (byte) 0);	
	
	public static final ImageLoadInfo ToDo_W7= new ImageLoadInfo("white_07.png", (byte) 0);
	public static final ImageLoadInfo ToDo_W8= new ImageLoadInfo("white_08.png", (byte) 0);
	public static final ImageLoadInfo ToDo_W9= new ImageLoadInfo("white_09.png", (byte) 0);
	
	
	/**
	 * Holds four entries, one per resort index 0 to 3, and the fourth entry repeats the third's
	 * file name. TABLE2 through TABLE6 follow the same four-entry layout.
	 */
	public static final ImageLoadInfo[] TABLE1= {
	        new ImageLoadInfo("card_table-chair1.png", (byte) 0),
			new ImageLoadInfo("r2_card_table-chair1.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair1.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair1.png", (byte) 0)  // R4 OBJECT LODING
			
	};
	public static final ImageLoadInfo[] TABLE2= {
	        new ImageLoadInfo("card_table-chair2.png", (byte) 0),
			new ImageLoadInfo("r2_card_table-chair2.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair2.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair2.png", (byte) 0)
			
	};
	
	public static final ImageLoadInfo[] TABLE3= {
	        new ImageLoadInfo("card_table-chair3.png", (byte) 0),
			new ImageLoadInfo("r2_card_table-chair3.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair3.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair3.png", (byte) 0)
			
	};
	
	public static final ImageLoadInfo[] TABLE4= {
	        new ImageLoadInfo("card_table-chair4.png", (byte) 0),
			new ImageLoadInfo("r2_card_table-chair4.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair4.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair4.png", (byte) 0)
			
	};
	
	public static final ImageLoadInfo[] TABLE5= {
	        new ImageLoadInfo("card_table-chair5.png", (byte) 0),
			new ImageLoadInfo("r2_card_table-chair5.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair5.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair5.png", (byte) 0)
			
	};
	
	public static final ImageLoadInfo[] TABLE6= {
	        new ImageLoadInfo("card_table-chair6.png", (byte) 0),
			new ImageLoadInfo("r2_card_table-chair6.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair6.png", (byte) 0),
			new ImageLoadInfo("r3_card_table-chair6.png", (byte) 0)
			
	};
	
	/**
	 * The decor descriptors below are grouped by their file prefix: card_ with no resort prefix,
	 * then r2_, then r3_.
	 */
	public static final ImageLoadInfo SHADOW= new ImageLoadInfo("shadow.png", (byte) 0);
	
	public static final ImageLoadInfo DECOR_PLANT_1 = new ImageLoadInfo("card_decor-plant1.png", (byte) 0);
	public static final ImageLoadInfo DECOR_PLANT_2 = new ImageLoadInfo("card_decor-plant2.png", (byte) 0);
	public static final ImageLoadInfo DECOR_PLANT_3 = new ImageLoadInfo("card_decor-plant3.png", (byte) 0);
	public static final ImageLoadInfo DECOR_PLANT_4 = new ImageLoadInfo("card_decor-plant4.png", (byte) 0);
	public static final ImageLoadInfo DECOR_FISHTANK = new ImageLoadInfo("card_decor-fishtank.png", (byte) 0);
	public static final ImageLoadInfo DECOR_PAINTING = new ImageLoadInfo("card_decor-painting.png", (byte) 0);
	public static final ImageLoadInfo DECOR_PLATFORM = new ImageLoadInfo("card_decor-platform.png", (byte) 0);
	public static final ImageLoadInfo DECOR_ClOCK = new ImageLoadInfo("card_decor-clock.png", (byte) 0);
	public static final ImageLoadInfo DECOR_CUPID = new ImageLoadInfo("card_decor-cupid.png", (byte) 0);
	public static final ImageLoadInfo DECOR_FRAME= new ImageLoadInfo("card_decor-frame.png", (byte) 0);
	public static final ImageLoadInfo DECOR_LAMP= new ImageLoadInfo("card_decor-light.png", (byte) 0);
	public static final ImageLoadInfo DECOR_CARPET= new ImageLoadInfo("card_decor-welcome.png", (byte) 0);
	
	
	public static final ImageLoadInfo R2_DECOR_PLANT_2 = new ImageLoadInfo("r2_plant2.png", (byte) 0);
	public static final ImageLoadInfo R2_DECOR_PLANT_4 = new ImageLoadInfo("r2_plant4.png", (byte) 0);
	public static final ImageLoadInfo R2_DECOR_PLANT_1 = new ImageLoadInfo("r2_plant1.png", (byte) 0);
	public static final ImageLoadInfo R2_DECOR_LAMP= new ImageLoadInfo("r2_light.png", (byte) 0);
	public static final ImageLoadInfo R2_DECOR_CARPET= new ImageLoadInfo("r2_welcome.png", (byte) 0);
	public static final ImageLoadInfo R2_DECOR_PLATFORM = new ImageLoadInfo("r2_platform.png", (byte) 0);	
	public static final ImageLoadInfo R2_DECOR_PLANT_3 = new ImageLoadInfo("r2_plant3.png", (byte) 0);	
	public static final ImageLoadInfo R2_DECOR_CREEPER_PLANT_1 = new ImageLoadInfo("r2_assemblerside_plant.png", (byte) 0);	
	public static final ImageLoadInfo R2_DECOR_PAINTING = new ImageLoadInfo("r2_painting.png", (byte) 0);	
	public static final ImageLoadInfo R2_DECOR_LIBERTY = new ImageLoadInfo("r2_liberty.png", (byte) 0);	
	public static final ImageLoadInfo R2_DECOR_SHACK = new ImageLoadInfo("r2_shack.png", (byte) 0);	
	public static final ImageLoadInfo R3_IMG_DECOR_GANPATI  = new ImageLoadInfo("r3_ganpati.png", (byte) 0);
	public static final ImageLoadInfo R3_IMG_DECOR_BUSH1    = new ImageLoadInfo("r3_bush1.png", (byte) 0);
	public static final ImageLoadInfo R3_IMG_DECOR_BUSH2    = new ImageLoadInfo("r3_bush2.png", (byte) 0);
	public static final ImageLoadInfo R3_IMG_DECOR_BUSH3    = new ImageLoadInfo("r3_bush3.png", (byte) 0);
	public static final ImageLoadInfo R3_DECOR_ROOF_COCONUT = new ImageLoadInfo("r3_roof.png", (byte) 0);
	public static final ImageLoadInfo R3_DECOR_WEL = new ImageLoadInfo("r3_wel.png", (byte) 0);
	public static final ImageLoadInfo R3_DECOR_WELCOME_POT= new ImageLoadInfo("r3_welcome_pot.png", (byte) 0);
	public static final ImageLoadInfo R3_DECOR_TABLA_MAN= new ImageLoadInfo("r3_tabla_base.png", (byte) 0);
	
	
	
	public static final ImageLoadInfo IMG_LOADING_0 = new ImageLoadInfo("loading_0.png", (byte) 0);
	public static final ImageLoadInfo IMG_LOADING_1 = new ImageLoadInfo("loading_1.png", (byte) 0);
	public static final ImageLoadInfo IMG_LOADING_2 = new ImageLoadInfo("loading_2.png", (byte) 0);
	//OTHER
	public static final ImageLoadInfo IMG_ARROW = new ImageLoadInfo("arrow.png", (byte) 0);
	public static final ImageLoadInfo IMG_Hand = new ImageLoadInfo("hand.png", (byte) 0);
	public static final ImageLoadInfo IMG_Aunty = new ImageLoadInfo("aunty_icon.png", (byte) 0);

		
	public static final ImageLoadInfo IMG_EVENT = new ImageLoadInfo( "eventcounter.png", (byte) 0);
	
	
	/**
	 * Five entries, all starting at 0. loadRms can replace this whole array reference with
	 * whatever int[] is stored under the key of the same name, so after loading its length is the
	 * stored array's length.
	 */
	public static  int[] HERO_SPEED_CURRENT_UPGRADE_LEVEL={0,0,0,0,0};
	/**
	 * Every level starts at 0, and loadRms overwrites it only when GlobalStorage holds a value
	 * under a key spelled exactly like the field name. A value saved under any other spelling
	 * leaves the field at 0.
	 */
	public static  int PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL = 0;
	public static  int PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL = 0;
	public static  int PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL = 0;  //refill stock  
	public static  int PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL = 0;
	public static  int PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL = 0; 
	public static  int DEEP_FRYER_CURRENT_UPGRADE_LEVEL = 0; 
	public static  int WORK_BOARD_CURRENT_UPGRADE_LEVEL = 0; 
	public static  int COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL = 0; 
	public static  int COKE_CURRENT_UPGRADE_LEVEL = 0; 
	
	/**
	 * The griller, juicer and second-fryer levels below follow the same rule: default 0, replaced
	 * by loadRms from a key of the same name.
	 */
	public static  int GRILLER_BURNER_CURRENT_UPGRADE_LEVEL =0;
	public static  int GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL =0;
	
	public static  int JUICER_STORAGE_CURRENT_UPGRADE_LEVEL =0;

	public static  int JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL =0;
	public static  int JUICER_MIXER_CURRENT_UPGRADE_LEVEL =0;
	public static  int JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL =0;
	
	public static  int DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL=0;
	public static  int DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL=0;
	public static  int WORK_BOARD2_CURRENT_UPGRADE_LEVEL=0;
	
	/**
	 * The levels for the later resort stations use the same key-equals-field-name scheme in
	 * loadRms.
	 */
	public static  int HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL=0;
	public static  int HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL=0;
	public static  int HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL=0;
	public static  int HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL=0;
	
	public static  int SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL=0;
	public static  int SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL=0;
	public static  int SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL=0;
	public static  int SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL=0;
	
	public static  int NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL=0;
	public static  int NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL=0;
	public static  int NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL=0;
	public static  int NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL=0;
	
	public static  int MIX_STORAGE_CURRENT_UPGRADE_LEVEL=0;
	public static  int COCONUT_CURRENT_UPGRADE_LEVEL=0;
	
	
	
	/**
	 * Compile-time switches that are inlined into their readers; flipping one needs those classes
	 * recompiled.
	 */
	public static final boolean ENABLE_SINGLE_FRAME_CHEFS = false;
	public static final boolean ENABLE_SINGLE_FRAME_CUSTOMERS = false;

	/**
	 * Both fonts are null until some other code assigns them, so they must not be drawn with
	 * before that.
	 */
	public static GFont NOTO_FONT, HUD_NUMBER_FONT;
	
	
	public static final ImageLoadInfo NORMAL_TRAY = new ImageLoadInfo(	"card_trey.png", (byte) 0);

		
	//EVENTS
	public static final ImageLoadInfo SILVER_TRAY = new ImageLoadInfo(	"card_trey_silver.png", (byte) 0);
	public static final ImageLoadInfo GOLDEN_TRAY = new ImageLoadInfo(	"card_trey_golden.png", (byte) 0);
	
	public static final ImageLoadInfo SPEED_GIRL = new ImageLoadInfo("speed_card.png", (byte) 0);
	  
	
	

	/**
	 * Each of these sprite sheet holders is constructed once, empty, when the class is
	 * initialised. Replacing one of them changes it for every reader at once.
	 */
	public static GTantra IngameObjectsGtantra = new GTantra(); 
	public static GTantra IngameHudGtantra = new GTantra(); 
	public static GTantra CoinsGtantra = new GTantra();
	public static GTantra UpdateCardGtantra = new GTantra(); 
	public static GTantra AvatarCardGtantra = new GTantra(); 
	public static GTantra ShopCardGtantra = new GTantra(); 
	public static GTantra CakeGtantra = new GTantra(); 
	public static GTantra IAP_UI = new GTantra(); 

	/**
	 * Every animation group starts null. This class fills only SingerEnAnimationGroup,
	 * MusicianEnAnimationGroup, TablaManEnAnimationGroup and FishTankEnAnimationGroup, through its
	 * four load methods.
	 */
	public static  ENAnimationGroup	CokeAnimationGroup =null;

	public static  ENAnimationGroup	FireAnimationGroup	=null;
	public static  ENAnimationGroup	GrileAnimationGroup	=null;
	


	public static  ENAnimationGroup	GrilerChefEnAnimationGroup 	            =null;
	public static  ENAnimationGroup	PastaMakerChefEnAnimationGroup 			=null;
    public static  ENAnimationGroup	JuicerChefEnAnimationGroup 				=null;
    public static  ENAnimationGroup	PizzaMakerChefEnAnimationGroup 			=null;

	public static  ENAnimationGroup	PizzaMakerOvenEnAnimationGroup			=null;
	public static  ENAnimationGroup	JuicerMachineEnAnimationGroup 			=null;
    public static  ENAnimationGroup	WorkBoardChefEnAnimationGroup 			=null;
    
    
    public static  ENAnimationGroup	Resort2WorkBoardChefEnAnimationGroup 	=null;
    public static  ENAnimationGroup	WorkBoardStorageEnAnimationGroup		=null;
    public static  ENAnimationGroup	Resort2WorkBoardStorageEnAnimationGroup	=null;
   
    public static  ENAnimationGroup	Resort3WorkBoardStorageEnAnimationGroup	=null;

    public static  ENAnimationGroup	DeppFryerChefEnAnimationGroup 			=null;

    
    public static  ENAnimationGroup	Resort2DeepFryerChefEnAnimationGroup 	=null;
	public static  ENAnimationGroup	DeppFryerMachineEnAnimationGroup 		=null;
	public static  ENAnimationGroup	Resort2DeppFryerMachineEnAnimationGroup =null;

	public static  ENAnimationGroup	DishPopUpEnAnimationGroup	=null;
	public static  ENAnimationGroup	SingerEnAnimationGroup 		=null;
	
	public static  ENAnimationGroup	MusicianEnAnimationGroup 		=null;
	
	public static  ENAnimationGroup	FountainEnAnimationGroup 	=null;
	public static  ENAnimationGroup	StarEnAnimationGroup 		=null;
	public static  ENAnimationGroup	LoadingEnAnimationGroup 	=null;
	public static  ENAnimationGroup	ToDoListEnAnimationGroup 	=null;
	
	public static  ENAnimationGroup	DecorationEnAnimationGroup=null;
	
	public static  ENAnimationGroup	CoconotENAnimationGroup=null;
	
	public static  ENAnimationGroup	HydrabadChefEnAnimationGroup=null;
	public static  ENAnimationGroup	HydrabadiMachineEnAnimationGroup=null;
	
	public static  ENAnimationGroup	SouthIndiaChefEnAnimationGroup=null;
	public static  ENAnimationGroup	SouthIndiaIdliDosaMachineEnAnimationGroup=null;
	public static  ENAnimationGroup	SouthIndiaMeduwadaMachineEnAnimationGroup=null;
	
	
	public static  ENAnimationGroup	NorthIndiaChefEnAnimationGroup=null;
	
    
	public static  ENAnimationGroup	NorthIndiaTanduriSamosaMachineEnAnimationGroup=null;
    public static  ENAnimationGroup	NorthIndiaPanipuriMachineEnAnimationGroup=null;
    public static  ENAnimationGroup	MixIndiaChefEnAnimationGroup=null;
    public static  ENAnimationGroup	TablaManEnAnimationGroup=null;
    
    
	/**
	 * The effect objects are null until assigned from outside this class.
	 */
	public static  EffectGroup arrowEffectGroup = null;
	public static Effect handEffect = null;
	public static Effect arrowEffect = null;
	public static Effect auntyArrowEffect = null;
	
	 /**
	  * port() rescales every speed in this block in place with Y_SCALE. Reading them before port()
	  * gives the 1280x800 base values shown here.
	  */
	 public static int CUSTOMER_WALK_SPEED = 250;
	 public static int TEXT_UP_MOVE_SPEED_SLOW = 100;
	 public static int TEXT_UP_MOVE_SPEED = 250;
	 public static int TRAY_SPEED = 750;
	 public static int COIN_UP_MOVE_SPEED = 750;
	 public static int SUPPLIES_MOVE_SPEED = 1000;
	 public static int POWER_BOX_MOVE_SPEED = 1100;

	 
	 /**
	  * port() rescales COIN_MOVE_SPPED with Y_SCALE. It leaves the three *_EFFECT_SPEED values at
	  * 1000 on every screen.
	  */
	 public static int COIN_MOVE_SPPED = 8;
	 public static int COIN_EFFECT_SPEED = 1000;
	 public static int HEART_EFFECT_SPEED = 1000;
	 public static int GEM_EFFECT_SPEED = 1000;

	 /**
	  * These two are scaled with the pop-up percentage yScale, not with Y_SCALE like most fields.
	  */
	 public static int POP_UP_PADDING = 6;
	 public static int POP_UP_WIDTH = 165;
	 
	 
	 /**
	  * Cus_X_PADDING is scaled with X_SCALE, while Cus_Y_PADDING and Y_PADDING use Y_SCALE.
	  */
	 public static int Cus_X_PADDING = 20;
	 public static int Cus_Y_PADDING = 20;
	 public static int Y_PADDING = 80;
	 
	 
	 /**
	  * port() leaves PADDING unscaled and scales PROGRESSBAR_RADIUS with yScale. ROUN_RECT and
	  * STROKE_WIDTH are scaled and then capped, and ROUN_RECT_LARGE is scaled with no cap.
	  */
	 public static int PADDING = 10;
	 public static int PROGRESSBAR_RADIUS = 8;
	 public static int ROUN_RECT = 5;
	 public static int ROUN_RECT_LARGE = 5;
	 public static int STROKE_WIDTH = 2;
	 
	 /**
	  * All four starter-pack sizes are scaled with Y_SCALE, the width included, so the width stays
	  * in step with the height on screens whose shape differs from 1280x800.
	  */
	 public static int STARTER_PACK_WIDTH = 168;
	 public static int STARTER_PACK_EXTRA_WIDTH = 15;
	 public static int STARTER_PACK_HEIGHT = 176;
	 public static int STARTER_PACK_CIRCLE_RADIUS = 124;
	 
	 
	 /**
	  * These hold the same numbers that port() uses, but port() writes 1280 and 800 as literals
	  * and never reads these fields. Changing them therefore does not move the reference size.
	  */
	 public static int MASTER_VERSION_WIDTH = 1280; 
	 public static int MASTER_VERSION_HEIGHT = 800; 
	 

	 /**
	  * port() leaves STROKE unscaled and scales EFFECT_MAX_DISTANCE, MENU_CHARACTOR_PADDING and
	  * XP_Y_PADDING with Y_SCALE.
	  */
	 public static int STROKE = 2;
	 public static int EFFECT_MAX_DISTANCE  =150;
	 public static int MENU_CHARACTOR_PADDING  =100;
	 public static int XP_Y_PADDING  = 1;
	 public static int EVENT_X_PADDING = 1;
		public static boolean PAUSE_ALL_TIMER = false;

	 /**
	  * Both balloon speeds and both buy-gems sizes are scaled with Y_SCALE. The minimum and
	  * maximum speeds are scaled separately, so they keep their ratio.
	  */
	 public static int BALLON_MIN_UP_MOVE_SPEED = 100;
	 public static int BALLON_MAX_UP_MOVE_SPEED = 250;
	 public static int BUY_GEMS_WIDTH = 218;
	 public static int BUY_GEMS_HEIGHT = 222;
	 
	
	public static float LATEST_VERSION = -1;
	public static boolean debug = false;
	public static boolean isPlayingVodaPhoneMode = false;
	
	/**
	 * Popup and selection flags that all start false. loadRms restores only upgrade levels, so
	 * these flags are not reloaded by it.
	 */
	public static boolean IS_LANGUAGE_SELECTED = false;
	public static boolean IS_AVATAR_SELECTED = false;
	public static boolean IS_PASTA_MAKER_RecPopOpened = false;
	public static boolean IS_PIZZA_MAKER_RecPopOpened = false;
	public static boolean IS_FRYER_RecPopOpened = false;
	public static boolean IS_WORKBOARD_RecPopOpened = false;
	public static boolean IS_GRILLER_RecPopOpened = false;
	
	public static boolean IS_JUICER_RecPopOpened = false;
	public static boolean IS_FRYER2_RecPopOpened = false;
	public static boolean IS_WORKBOARD2_RecPopOpened = false;

	public static boolean IS_HYDRABADI_RecPopOpened=false;
	public static boolean IS_SOUTH_INDIA_RecPopOpened=false;
	public static boolean IS_NORTH_INDIA_RecPopOpened=false;
	public static boolean IS_MIX_RecPopOpened=false;
	public static boolean IS_COCONUT_RecPopOpened=false;
	
	 public static boolean playCoinEffect = false;
	 public static boolean playGemEffect = false;

	public static int USER_CURRENT_LEVEL_ID = 0;

	/**
	 * Restores each upgrade level from GlobalStorage. For every key it first checks for null and
	 * then fetches the value again. A missing key leaves the field's current value, which is 0 on
	 * a fresh start, so calling it twice, or with nothing saved, has no further effect.
	 */
	public static void loadRms(){
		
		// The hero entry is the only array. Its stored value is cast to int[] and assigned as it
		// comes back from getValue.
		if (GlobalStorage.getInstance().getValue(
				"HERO_SPEED_CURRENT_UPGRADE_LEVEL") != null) {
			Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL = (int[]) GlobalStorage
					.getInstance().getValue(
							"HERO_SPEED_CURRENT_UPGRADE_LEVEL");;
		}
		
		if (GlobalStorage.getInstance().getValue(
				"PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL") != null) {
					// Each remaining value is cast to Integer and unboxed, which is safe from null
					// because of the check. A stored value of another type would throw
					// ClassCastException out of loadRms, and every field after that point would
					// keep its old value.
					Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue(
				"PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"DEEP_FRYER_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"DEEP_FRYER_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"WORK_BOARD_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"WORK_BOARD_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue(
				"COKE_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.COKE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"COKE_CURRENT_UPGRADE_LEVEL");
		}
		
		
		if (GlobalStorage.getInstance().getValue(
				"GRILLER_BURNER_CURRENT_UPGRADE_LEVEL") != null) {
			Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue(
					"GRILLER_BURNER_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"JUICER_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"JUICER_STORAGE_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"JUICER_MIXER_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"JUICER_MIXER_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue(
				"DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue(
				"DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue(
				"WORK_BOARD2_CURRENT_UPGRADE_LEVEL") != null) {
					Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
					.getInstance().getValue(
							"WORK_BOARD2_CURRENT_UPGRADE_LEVEL");
		}
		
		// The keys for the later resorts follow the same check-then-fetch pattern, each spelled
		// the same as its field.
		if (GlobalStorage.getInstance().getValue("HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue("HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue("HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL");
		}

	    if (GlobalStorage.getInstance().getValue("HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL");
		}

		
		if (GlobalStorage.getInstance().getValue("SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue("SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue("SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue("SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL");
		}
		
		
		if (GlobalStorage.getInstance().getValue("NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue("NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL");
		}

		if (GlobalStorage.getInstance().getValue("NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL");
		}
		
		if (GlobalStorage.getInstance().getValue("NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL");
		}
		
		
		
		
		if (GlobalStorage.getInstance().getValue("MIX_STORAGE_CURRENT_UPGRADE_LEVEL") != null) {
		Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
			.getInstance().getValue("MIX_STORAGE_CURRENT_UPGRADE_LEVEL");
		}
		
		
		if (GlobalStorage.getInstance().getValue("COCONUT_CURRENT_UPGRADE_LEVEL") != null) {
			Constants.COCONUT_CURRENT_UPGRADE_LEVEL = (Integer) GlobalStorage
				.getInstance().getValue("COCONUT_CURRENT_UPGRADE_LEVEL");
			}
		
		
				
		}
		
	/**
	 * Builds the singer animation on first call only. It reads the clip data, loads a fresh
	 * ImagePack from the matching modules file, attaches the pack to the group and then calls port
	 * on the group. Once the field is non-null, later calls do nothing.
	 */
	public static void loadSinger() {
		try {
			if (Constants.SingerEnAnimationGroup == null) {
				// The field is assigned before the image pack is loaded. If a later step throws,
				// the field is already non-null, so a later call will not load it again.
				Constants.SingerEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/singer.clips", GameActivity.getInstance()));
				ImagePack iPack = new ImagePack();
				byte[] data = GTantra.getFileByteData("/singer.modules",GameActivity.getInstance());
				// The same size, ImagePack.perY minus 100 truncated to an int, is passed as both
				// arguments here and again to port below.
				iPack.load(data, (int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
				Constants.SingerEnAnimationGroup.setImagePack(iPack);
				// port runs only after setImagePack, using the same size pair that was used to
				// load the pack.
				Constants.SingerEnAnimationGroup.port((int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	
	}
	
	
	/**
	 * Same steps as loadSinger, using the r2_Musician clip and module files and guarded by
	 * MusicianEnAnimationGroup being null.
	 */
	public static void loadMusician() {
		try {
			if (Constants.MusicianEnAnimationGroup == null) {
				Constants.MusicianEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Musician.clips", GameActivity.getInstance()));
				ImagePack iPack = new ImagePack();
				byte[] data = GTantra.getFileByteData("/r2_Musician.modules",GameActivity.getInstance());
				iPack.load(data, (int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
				Constants.MusicianEnAnimationGroup.setImagePack(iPack);
				Constants.MusicianEnAnimationGroup.port((int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	
	}
	
	/**
	 * Same steps as loadSinger, reading the tubla_man files into TablaManEnAnimationGroup, which
	 * is loaded only while it is null.
	 */
	public static void loadTablaMan() {
		try {
			if (Constants.TablaManEnAnimationGroup == null) {
				Constants.TablaManEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/tubla_man.clips", GameActivity.getInstance()));
				ImagePack iPack = new ImagePack();
				byte[] data = GTantra.getFileByteData("/tubla_man.modules",GameActivity.getInstance());
				iPack.load(data, (int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
				Constants.TablaManEnAnimationGroup.setImagePack(iPack);
				Constants.TablaManEnAnimationGroup.port((int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	
	}
	
	
	/**
	 * Same steps as loadSinger, reading the fish_pot files into FishTankEnAnimationGroup, which is
	 * loaded only while it is null.
	 */
	public static void loadFishTank() {
		try {
			if (Constants.FishTankEnAnimationGroup == null) {
				Constants.FishTankEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/fish_pot.clips", GameActivity.getInstance()));
				ImagePack iPack = new ImagePack();
				byte[] data = GTantra.getFileByteData("/fish_pot.modules",GameActivity.getInstance());
				iPack.load(data, (int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
				Constants.FishTankEnAnimationGroup.setImagePack(iPack);
				Constants.FishTankEnAnimationGroup.port((int)(ImagePack.perY - 100.0f), (int)(ImagePack.perY - 100.0f));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	
	}
	
	
	
	
	

	// Scale factors are percentage differences from the 1280x800 layout (1422x960 for pop-ups).
	public static void port() {
		
		// For example, a 1920x1200 screen gives X_SCALE = (1920 - 1280) * 100 / 1280 = 50 and
		// Y_SCALE = (1200 - 800) * 100 / 800 = 50. A 1280x800 screen gives 0 for both.
		X_SCALE = (SCREEN_WIDTH-1280)*100.0f/1280.0f;
		Y_SCALE = (SCREEN_HEIGHT-800)*100.0f/800.0f;
		// Every line reads a field and writes the result back to the same field, so a second call
		// to port() scales values that are already scaled. It must run once, after SCREEN_WIDTH
		// and SCREEN_HEIGHT are known.
		BUY_GEMS_WIDTH = Util.getScaleValue(BUY_GEMS_WIDTH, Y_SCALE);
		BUY_GEMS_HEIGHT = Util.getScaleValue(BUY_GEMS_HEIGHT, Y_SCALE);
		COIN_MOVE_SPPED = Util.getScaleValue(COIN_MOVE_SPPED, Y_SCALE);
		EFFECT_MAX_DISTANCE = Util.getScaleValue(EFFECT_MAX_DISTANCE, Y_SCALE);
		MENU_CHARACTOR_PADDING = Util.getScaleValue(MENU_CHARACTOR_PADDING, Y_SCALE);
		XP_Y_PADDING = Util.getScaleValue(XP_Y_PADDING, Y_SCALE);
		EVENT_X_PADDING = Util.getScaleValue(XP_Y_PADDING, X_SCALE);
		
		TRAY_SPEED = Util.getScaleValue(TRAY_SPEED, Y_SCALE);
		TEXT_UP_MOVE_SPEED_SLOW = Util.getScaleValue(TEXT_UP_MOVE_SPEED_SLOW, Y_SCALE);
		TEXT_UP_MOVE_SPEED = Util.getScaleValue(TEXT_UP_MOVE_SPEED, Y_SCALE);
		COIN_UP_MOVE_SPEED = Util.getScaleValue(COIN_UP_MOVE_SPEED, Y_SCALE);
		BALLON_MIN_UP_MOVE_SPEED = Util.getScaleValue(BALLON_MIN_UP_MOVE_SPEED, Y_SCALE);
		BALLON_MAX_UP_MOVE_SPEED = Util.getScaleValue(BALLON_MAX_UP_MOVE_SPEED, Y_SCALE);
		SUPPLIES_MOVE_SPEED = Util.getScaleValue(SUPPLIES_MOVE_SPEED, Y_SCALE);
		
		POWER_BOX_MOVE_SPEED = Util.getScaleValue(POWER_BOX_MOVE_SPEED, Y_SCALE);
		
		HEART_UP_MOVE_SPEED = Util.getScaleValue(HEART_UP_MOVE_SPEED, Y_SCALE);
		GEM_UP_MOVE_SPEED = Util.getScaleValue(GEM_UP_MOVE_SPEED, Y_SCALE);
		// Two PowerUpDeseigner fields are also rescaled in place here, so they share the rule that
		// port() runs once.
		PowerUpDeseigner.HERO_NORMAL_WALK_SPEED =Util.getScaleValue( PowerUpDeseigner.HERO_NORMAL_WALK_SPEED, Y_SCALE);
		PowerUpDeseigner.HERO_POWER_UP_WALK_SPEED =Util.getScaleValue( PowerUpDeseigner.HERO_POWER_UP_WALK_SPEED, Y_SCALE);
		
		
		
		CUSTOMER_WALK_SPEED = Util.getScaleValue(CUSTOMER_WALK_SPEED, Y_SCALE);
		Cus_X_PADDING = Util.getScaleValue(Cus_X_PADDING, X_SCALE);
		Cus_Y_PADDING = Util.getScaleValue(Cus_Y_PADDING, Y_SCALE);
		
		Y_PADDING = Util.getScaleValue(Y_PADDING, Y_SCALE);
		
		
		// STROKE_WIDTH is scaled here and clamped to at most 5 a few lines below. The clamp
		// applies only after scaling, so a large screen cannot push it above 5.
		STROKE_WIDTH = Util.getScaleValue(STROKE_WIDTH, Y_SCALE);
		STARTER_PACK_WIDTH = Util.getScaleValue(STARTER_PACK_WIDTH, Y_SCALE);
		STARTER_PACK_EXTRA_WIDTH = Util.getScaleValue(STARTER_PACK_EXTRA_WIDTH, Y_SCALE);
		STARTER_PACK_HEIGHT = Util.getScaleValue(STARTER_PACK_HEIGHT, Y_SCALE);
		STARTER_PACK_CIRCLE_RADIUS= Util.getScaleValue(STARTER_PACK_CIRCLE_RADIUS, Y_SCALE);
 		
		
		if(STROKE_WIDTH > 5){
			STROKE_WIDTH = 5;
		}
		// ROUN_RECT is clamped to 12 after scaling, while ROUN_RECT_LARGE is left with no cap.
		ROUN_RECT_LARGE = Util.getScaleValue(ROUN_RECT_LARGE, Y_SCALE);
		ROUN_RECT = Util.getScaleValue(ROUN_RECT, Y_SCALE);
		if(ROUN_RECT > 12){
			ROUN_RECT = 12;
		}
		
		// The float literal in the multiplication makes both divisions floating point. On a
		// 1280x800 screen, xScale = (1280 - 1422) * 100 / 1422 ≈ -9.99 and yScale = (800 - 960) *
		// 100 / 960 ≈ -16.67, so pop-up sizes shrink on that screen.
		xScale = (SCREEN_WIDTH-1422)*100.0f/1422;
		yScale = (SCREEN_HEIGHT-960)*100.0f/960;
		POP_UP_PADDING = Util.getScaleValue(POP_UP_PADDING, yScale);
		POP_UP_WIDTH = Util.getScaleValue(POP_UP_WIDTH, yScale);
		PROGRESSBAR_RADIUS= Util.getScaleValue(PROGRESSBAR_RADIUS, yScale);
		
		
		
	}
	

	/**
	 * Chooses the frame number by HOTEL_INDEX: 37 for the first resort and 13 for the second and
	 * third. Any other index, FOURTH_RESORT among them, reaches the final return and gets 37.
	 */
	public static int getTableCoinFrameId() {
		switch (Constants.HOTEL_INDEX) {
		case FIRST_RESORT:
			return 37;
			
		case SECOND_RESORT:
			return 13;
			
		case THIRD_RESORT:
			return 13;
			
			
		}
		return 37;
	}
	
	/**
	 * Returns 34 for the first resort and 15 for the second and third. Index 3 or any other value
	 * gets 34.
	 */
	public static int getWestage_Plate_FrameId() {
		switch (Constants.HOTEL_INDEX) {
		case FIRST_RESORT:
			return 34;
			
		case SECOND_RESORT:
			return 15;
			
		case THIRD_RESORT:
			return 15;
			
			
		}
		return 34;
	}
	
	/**
	 * Returns 38 for the first resort and 14 for the second and third. Every other index falls
	 * back to 38.
	 */
	public static int getGarbageFrameId() {
		switch (Constants.HOTEL_INDEX) {
		case FIRST_RESORT:
			return 38;
			
		case SECOND_RESORT:
			return 14;
			
		case THIRD_RESORT:
			return 14;
			
			
		}
		return 38;
	}
	/**
	 * Returns 36 for the first resort and 12 for the second and third. Every other index falls
	 * back to 36.
	 */
	public static int getMenuCard_FrameId() {
		switch (Constants.HOTEL_INDEX) {
		case FIRST_RESORT:
			return 36;
			
		case SECOND_RESORT:
			return 12;
			
		case THIRD_RESORT:
			return 12;
			
			
		}
		return 36;
	}
	/**
	 * Returns 21 for the first resort and 1 for the second and third. Every other index falls back
	 * to 21. These are literals and do not read the *_FrameId constants.
	 */
	public static int getChair_FrameId() {
		switch (Constants.HOTEL_INDEX) {
		case FIRST_RESORT:
			return 21;
			
		case SECOND_RESORT:
			return 1;
			
		case THIRD_RESORT:
			return 1;	
		}
		return 21;
	}
	
	
	/**
	 * Returns 22 for the first resort and 0 for the second and third. Every other index falls back
	 * to 22.
	 */
	public static int getTable_FrameId() {
		switch (Constants.HOTEL_INDEX) {
		case FIRST_RESORT:
			return 22;
			
		case SECOND_RESORT:
			return 0;
			
		case THIRD_RESORT:
			return 0;
			
		}
		return 22;
	}

	
	public static void ClearData(){
	}
	
	/**
	 * Caps the level at 50 and passes any smaller value through unchanged, so 73 becomes 50, 12
	 * stays 12, and zero or negative input comes back as given.
	 */
	public static int getXpLevel(int currentLevelNumber){
		if(currentLevelNumber > 50){
			return 50;
		}else
		{
		return currentLevelNumber;
		}
		}
	
	/**
	 * Set on the thread that called the show method before posting, and also written by the
	 * posted Runnables on the handler's thread.
	 */
	static volatile boolean shownAdPause = false;
	/**
	 * Used by showAdAtResult the same way shownAdPause is used by showAdAtPause; it is volatile so
	 * the handler thread's write is visible to the caller.
	 */
	static volatile boolean shownWinAd = false;
	/**
	 * Posts work only when checkInternetConnection reports a connection, and returns at once
	 * without waiting. Whether an ad is loaded is checked when the Runnable runs on the handler's
	 * thread, not at posting time.
	 */
	public static void showAdAtStart() {
		if (GameActivity.getInstance().checkInternetConnection()) {
			GameActivity.getHandler().post(new Runnable() {

				@Override
				public void run() {
					if (KitchenTycoonActivity.apponAds.isAdsLoaded()) {
						KitchenTycoonActivity.apponAds.loadAd(0);
					}

				}
			});
		}
	}

	/**
	 * Unlike the other show methods, this one posts without a connection check. It never blocks
	 * the caller.
	 */
	public static void showAdAtHomeScreen() {
		GameActivity.getHandler().post(new Runnable() {

			@Override
			public void run() {
				if (KitchenTycoonActivity.apponAds.isAdsLoaded()) {
					KitchenTycoonActivity.apponAds.loadAd(1);
				}

			}
		});

	}

	
	/**
	 * The flag is reset, then set from isAdsLoaded on the calling thread before posting, so the
	 * check below does not depend on when the Runnable runs. When it is true, this thread sleeps
	 * one second through waitGameAtPause and the flag is cleared.
	 */
	public static void showAdAtPause() {
		shownAdPause=false;
		if (GameActivity.getInstance().checkInternetConnection()) {
			shownAdPause = KitchenTycoonActivity.apponAds.isAdsLoaded();
			GameActivity.getHandler().post(new Runnable() {

				@Override
				public void run() {
					// This Runnable can set the flag to true after the caller has already cleared
					// it. In that case the flag stays true until the next showAdAtPause call
					// resets it at its start.
					if (KitchenTycoonActivity.apponAds.isAdsLoaded()) {
						shownAdPause=true;
						KitchenTycoonActivity.apponAds.loadAd(1);
					}

				}
			});
			
			if(shownAdPause){
				waitGameAtPause();
				shownAdPause=false;
			}
			
		}
	}

	/**
	 * Uses the same flag pattern as showAdAtPause, with shownWinAd and waitGameAtWin. When
	 * isAdsLoaded is true on the calling thread, the caller sleeps for one second before the flag
	 * is cleared.
	 */
	public static void showAdAtResult() {
		shownWinAd=false;
		if (GameActivity.getInstance().checkInternetConnection()) {
			shownWinAd = KitchenTycoonActivity.apponAds.isAdsLoaded();
			GameActivity.getHandler().post(new Runnable() {

				@Override
				public void run() {
					if (KitchenTycoonActivity.apponAds.isAdsLoaded()) {
						shownWinAd=true;
						KitchenTycoonActivity.apponAds.loadAd(1);
					}

				}
			});
			
			if(shownWinAd){
				waitGameAtWin();
				shownWinAd=false;
			}
			
		}

	}

	/**
	 * Calls loadAd(2) directly on the calling thread, with no connection check, no isAdsLoaded
	 * check and no handler post.
	 */
	public static void showAdAtExit() {
		
		KitchenTycoonActivity.apponAds.loadAd(2);

	}

	/**
	 * All three wait methods sleep the calling thread for 1000 ms. An interrupt ends the sleep
	 * early, and because the InterruptedException is caught and printed, the thread's interrupted
	 * status is left cleared.
	 */
	public static void waitGameAtExit() {
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void waitGameAtWin() {
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void waitGameAtPause() {
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The twelve second-resort ids run from 0 to 11, alternating table then chair, so each table
	 * id is its chair id minus one. For example, the 4/5 pair is table 4 and chair 5.
	 */
	public static final int r2_Table_FrameId=0;
	public static final int r2_Chair_FrameId=1;
	public static final int r2_Table_FrameId2=2;
	public static final int r2_Chair_FrameId2=3;
	public static final int r2_Table_FrameId3=4;
	public static final int r2_Chair_FrameId3=5;
	
	public static final int r2_Table_FrameId4=6;
	public static final int r2_Chair_FrameId4=7;
	public static final int r2_Table_FrameId5=8;
	public static final int r2_Chair_FrameId5=9;
	public static final int r2_Table_FrameId6=10;
	public static final int r2_Chair_FrameId6=11;
	
	
	/**
	 * The third-resort ids use the same numbers 0 to 11 in a different order. Chairs take the odd
	 * values, and each table id is still its matching chair id minus one, for example chair 9 with
	 * table 8 and chair 5 with table 4.
	 */
	public static final int r3_Chair_FrameId=9;
	public static final int r3_Chair_FrameId2=5;
	public static final int r3_Chair_FrameId3=3;
	public static final int r3_Chair_FrameId4=11;
	public static final int r3_Chair_FrameId5=1;
	public static final int r3_Chair_FrameId6=7;
	public static final int r3_Table_FrameId=8;
	public static final int r3_Table_FrameId2=4;
	public static final int r3_Table_FrameId3=2;
	public static final int r3_Table_FrameId4=10;
	public static final int r3_Table_FrameId5=0;
	public static final int r3_Table_FrameId6=6;
}
