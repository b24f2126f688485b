/*
 * Builds and drives the customer flow for one day of play: it loads the current hotel's customer
 * animations, precomputes every customer of the day, and then releases them into the scene as game
 * time passes. reset(), also reached through load(), clears the counters, loads animations and
 * calls calculateTotalCustomerCount(), which splits the day's customer total into pair and single
 * slots with demand counts, fills a recipe demand pool and then calls simulateCustomer(). That
 * simulation creates every Customer into customerSpawnVector through addCustomer(), fast-forwards
 * them to size LevelCreator.maxGamePlayTime, records the sequence of task caps in taskVector, and
 * then resets the customers for real play. generateCustomer() runs once per frame; it replays
 * taskVector in the same order, spawns customers from customerSpawnVector by index, counts down
 * play time and ends the day. Much of the state is static and is read and written by other classes
 * through public fields and getters.
 */
package com.garlevel.kitchentycoon.utility;

import android.graphics.Path;
import android.util.Log;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.PowerUpDeseigner;
import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.HappinessBarCustomControl;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.kitchentycoon.view.Decorations.ClosedBoard;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.movableentity.Customer;
import com.garlevel.kitchentycoon.view.movableentity.Hero;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.receipe.ReceipeServedCounter;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameThread;

import java.util.Vector;

/**
 * Singleton: the private constructor means the only instance comes from getInstance(), and every
 * method works on that one shared set of fields plus the static ones.
 */
public class CustomerGenerateion {
	
	/**
	 * Single-character ids 0 to 9 index the per-hotel unlock-XP table from
	 * LevelCreator.getCustomerUnlockedXp and select the case in createSingleCustomer; CUS_VIP (10)
	 * is chosen only by addCustomer when the VIP power-up is enabled.
	 */
	final public static int CUS_1  = 0;
	final public static int CUS_2  = 1;
	final public static int CUS_3  = 2;
	final public static int CUS_4  = 3;
	final public static int CUS_5  = 4;
	final public static int CUS_6  = 5;
	final public static int CUS_7  = 6;
	final public static int CUS_8  = 7;
	final public static int CUS_9  = 8;
	final public static int CUS_10  = 9;
	final public static int CUS_VIP  = 10;
	/**
	 * Pair ids, one for each unordered pair of characters 1 to 9; the two digits in a name give
	 * the characters createPairCustomer combines, so CUS_37 builds a pair from the customer_3 and
	 * customer_7 animation groups. The values are compared only by equality and must stay distinct
	 * because they are case labels in createPairCustomer.
	 */
	private static final int CUS_12 = 11;
	private static final int CUS_23 = 19;
	private static final int CUS_34 = 26;
	private static final int CUS_45 = 32;
	private static final int CUS_56 = 37;
	private static final int CUS_67 = 41;
	private static final int CUS_78 = 44;
	private static final int CUS_89 = 46;
	private static final int CUS_13 = 12;
	private static final int CUS_24 = 20;
	private static final int CUS_35 = 27;
	private static final int CUS_46 = 33;
	private static final int CUS_57 = 38;
	private static final int CUS_68 = 42;
	private static final int CUS_79 = 45;
	private static final int CUS_14 = 13;
	private static final int CUS_25 = 21;
	private static final int CUS_36 = 28;
	private static final int CUS_47 = 34;
	private static final int CUS_58 = 39;
	private static final int CUS_69 = 43;
	private static final int CUS_15 = 14;
	private static final int CUS_26 = 22;
	private static final int CUS_37 = 29;
	private static final int CUS_48 = 35;
	private static final int CUS_59 = 40;
	private static final int CUS_16 = 15;
	private static final int CUS_27 = 23;
	private static final int CUS_38 = 30;
	private static final int CUS_49 = 36;
	private static final int CUS_17 = 16;
	private static final int CUS_28 = 24;
	private static final int CUS_39 = 31;
	private static final int CUS_18 = 17;
	private static final int CUS_29 = 25;
	private static final int CUS_19 = 18;
	
	/**
	 * Created lazily by getInstance() on first use.
	 */
	private static CustomerGenerateion customergeneration;

	/**
	 * Frame counter used only by spawnCustomerAutomatically; it counts up to generateMaxTime and a
	 * spawn happens once it has reached it. reset() sets both to the same random value between 20
	 * and 45, so the first automatic spawn happens on the first eligible call.
	 */
	private int generateTime = 0;
	private int generateMaxTime = 50;
	/**
	 * Incremented by addCustomer before each Customer is built; reset() zeroes it before the
	 * customers are created, so ids run from 1 to the day's customer count.
	 */
	public static int generatedCutomerID = 0;
	/**
	 * Number of VIP customers chosen so far by addCustomer; compared with
	 * PowerUpManager.VIP_CUSTOMER_COUNT to decide whether more VIPs are still due.
	 */
	public static int noOf_VIP_CustomerGenerated = 0;
	/**
	 * Customers created so far by simulateCustomer's build loop; addCustomer reads it as the count
	 * before the current customer to work out how many slots remain.
	 */
	public static int noOfCustomerGenerated = 0;
	/**
	 * One counter per recipe of the current hotel, rebuilt in reset(); addServedRecipe adds money
	 * to the matching counter.
	 */
	public static Vector<ReceipeServedCounter> servedReceipes = new Vector<ReceipeServedCounter>();
	/**
	 * False until the first unpaused, non-help call to generateCustomer, which seeds both timing
	 * windows and takes the first recorded task cap.
	 */
	boolean isTimerStarted = false;
	/**
	 * The day's customer total, including VIP customers when that power-up is on; both spawn paths
	 * and the simulation loop stop once their counters reach it.
	 */
	private static int totalCustomerPerXpLevel;
	/**
	 * Pair slots still to hand out: set as a percentage of the day's total in
	 * calculateTotalCustomerCount, then decremented by addCustomer each time a pair is created.
	 */
	private static int totalCustomerGrupCount;
	private static int INTERMIDIATE_QUEUE_LENGTH = 3;
	/**
	 * PRIMARY indexes NodeIds.NODE_FOR_RECEPTION_QUEUE when a pair customer is built.
	 */
	public static final int PRIMARY = 0;
	public static final int SECONDARY = 1;
	/**
	 * Values of customerType chosen in addCustomer; they share numbers with PRIMARY and SECONDARY
	 * but are separate codes.
	 */
	public static final int SINGLE = 0;
	public static final int PAIR = 1;
	
	/**
	 * Character or pair id last chosen by addCustomer and handed to createSingleCustomer or
	 * createPairCustomer.
	 */
	int cusotmerSet;
	
	/**
	 * Cap on the sum of running tasks across present customers; while that sum is at or above the
	 * cap, no new customer is spawned through the task permit. taskgeneratedCount counts spawns
	 * since the current cap was taken and is zeroed whenever a new cap is set.
	 */
	int maxTaskTobeOpened = 0;
	int taskgeneratedCount = 0;
	/**
	 * Wall-clock millisecond stamps and window lengths for real play: holdtime starts the current
	 * cap window of maxUpdateTime (10 to 17 seconds), taskGenerationHoldtime starts the current
	 * permit window of taskGenerationMaxUpdateTime. The simulation reuses the window lengths but
	 * divides them by GameThread.WAIT_TIME to work in frame steps.
	 */
	long holdtime,taskGenerationHoldtime;
	long maxUpdateTime,taskGenerationMaxUpdateTime;
	/**
	 * One-shot spawn permit: set when a permit window elapses, consumed by incrementTask and
	 * cleared again at the end of each generateCustomer call and each simulation step, so
	 * spawnCustmer adds at most one customer per permit.
	 */
	boolean genrateTask = false;
	/**
	 * Demand counts for pair slots, filled in calculateTotalCustomerCount and drawn at random,
	 * each at most once, by addCustomer.
	 */
	Vector groupDemandVector = new Vector();
	/**
	 * Demand counts for single slots; filled and consumed the same way as the pair list.
	 */
	Vector singleDemandVector = new Vector();
	/**
	 * Pool of recipe ids, each repeated in proportion to its configured share of the day's total
	 * demand; exposed through getReceipeDemandVector.
	 */
	Vector receipeDemandVector = new Vector();
	/**
	 * Budget of pair customers that may order simultaneously, set as a percentage of the pair
	 * slots and spent by canOrderSimultaneous.
	 */
	int simultaneousDemandCustomerCount = 0;
	
	/**
	 * True only while load() runs reset(), so code reached from reset can tell it is running at
	 * load time.
	 */
	public static boolean IsInloadMode = false;
	/**
	 * Time the play clock was last decremented; generateCustomer removes one unit from
	 * LevelCreator.maxGamePlayTime each GameThread.WAIT_TIME milliseconds. pauseHoldTime is the
	 * moment the game was paused, set by setPauseHoldTime.
	 */
	long clockHoldTime = 0;
	long pauseHoldTime = 0;
	Vector<Integer> tempTaskCheckVector = new Vector<Integer>();
	/**
	 * History of caps picked by getMaxAvailableTask; its emptiness and last value steer the next
	 * pick.
	 */
	Vector<Integer> nonFixedTaskCheckVector = new Vector<Integer>();
	/**
	 * Candidate caps for this level, consecutive integers from the minimum to the maximum in
	 * LevelCreator.getMAX_TASK_TO_BE_OPENED, rebuilt at the start of simulateCustomer.
	 */
	Vector<Integer> fixedTaskCheckVector = new Vector<Integer>();
	/**
	 * Characters used since the current cycle began; addCustomer avoids repeating one until every
	 * available character has appeared. doubleCharactorVector does the same for pair ids, and
	 * tempCharactorVector is scratch space for the set difference.
	 */
	Vector singleCharactorVector = new Vector();
	Vector doubleCharactorVector = new Vector();
	Vector tempCharactorVector = new Vector();
	boolean isHandle = false;
	/**
	 * FIFO of task caps recorded by simulateCustomer; generateCustomer replays them in order so
	 * real play uses the same cap sequence that sized the day's play time.
	 */
	Vector taskVector = new Vector();
	/**
	 * Scratch list of simulated customers to drop after a step, collected first so
	 * simulatedcustomerVector is not changed while it is being scanned.
	 */
	Vector tempcustomerVector = new Vector();
	static int customerType = -1;
	
	/**
	 * Customers currently in the scene; both spawn paths add to it only while it holds fewer than
	 * five.
	 */
	private static Vector customerVector  = new Vector();
	/**
	 * Customers active in simulateCustomer's fast-forward run; cleared again when the run ends.
	 */
	private static Vector simulatedcustomerVector=new Vector();
	
	/**
	 * Every customer of the day in spawn order; real play walks it with
	 * LevelCreator.currentGeneratedCustmerCount and the simulation with
	 * currentSimulatedGeneratedCustmerCount, both starting from index 0.
	 */
	private static Vector customerSpawnVector  = new Vector();
	/**
	 * One animation group per character, loaded only once the character is unlocked and left null
	 * while it is locked; the create methods hand these references to each new Customer.
	 */
	public ENAnimationGroup customer_1ENAnimationGroup;
	public ENAnimationGroup customer_2ENAnimationGroup;
	public ENAnimationGroup customer_3ENAnimationGroup;
	public ENAnimationGroup customer_4ENAnimationGroup;
	public ENAnimationGroup customer_5ENAnimationGroup;
	public ENAnimationGroup customer_6ENAnimationGroup;
	public ENAnimationGroup customer_7ENAnimationGroup;
	public ENAnimationGroup customer_8ENAnimationGroup;
	public ENAnimationGroup customer_9ENAnimationGroup;
	public ENAnimationGroup customer_10ENAnimationGroup;
	public ENAnimationGroup customer_VipENAnimationGroup;
	

	/**
	 * Happiness scores recorded through addHapiness; getHappiness averages them and reset() clears
	 * them.
	 */
	static Vector hapinessVector = new Vector();
	
	private CustomerGenerateion(){}

	/**
	 * Returns the single shared instance, creating it on the first call.
	 */
	public static CustomerGenerateion getInstance(){
		if(customergeneration == null){
			customergeneration= new CustomerGenerateion();
		}
		return customergeneration;
	}
	/**
	 * Loads the lobby nodes and then runs a full reset with IsInloadMode raised, lowering the flag
	 * again once reset returns.
	 */
	public void load()
	{	

		Customer.loadLobbyNode();

		IsInloadMode =true;
		reset();
		IsInloadMode =false;

	}
	/**
	 * Picks the asset loader for Constants.HOTEL_INDEX 0, 1 or 2; for any other index nothing is
	 * loaded and the animation groups keep whatever they held.
	 */
	public void loadCustomer(){
		if(Constants.HOTEL_INDEX == 0) {
			loadResort1Customer();
		}else if(Constants.HOTEL_INDEX == 1){
			loadResort2Customer();
		}else if(Constants.HOTEL_INDEX == 2){
			loadResort3Customer();
		}
	}
	/**
	 * For each unlocked character whose group is still null, loads the clips file, loads the
	 * matching modules into a new ImagePack and attaches it, then ports the group; both sizes
	 * passed are ImagePack.perY - 100. Groups already loaded are kept, so calling this after an
	 * unlock only adds the newly unlocked characters. Any exception stops the remaining loads, is
	 * printed and is not rethrown.
	 */
	private void loadResort1Customer() {
		try {
			
			if(!isLockedCustomer(CUS_1)){
				if(customer_1ENAnimationGroup == null){
					customer_1ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-1.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-1.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_1ENAnimationGroup.setImagePack(imagePack);
					customer_1ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_2)){
				if(customer_2ENAnimationGroup == null){
					customer_2ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-2.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-2.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_2ENAnimationGroup.setImagePack(imagePack);
					customer_2ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_3)){
				if(customer_3ENAnimationGroup == null){
					customer_3ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-3.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-3.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_3ENAnimationGroup.setImagePack(imagePack);
					customer_3ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_4)){
				if(customer_4ENAnimationGroup == null){
					customer_4ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/custmer-4.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/custmer-4.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_4ENAnimationGroup.setImagePack(imagePack);
					customer_4ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_5)){
				if(customer_5ENAnimationGroup == null){
					customer_5ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-5.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-5.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_5ENAnimationGroup.setImagePack(imagePack);
					customer_5ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_6)){
				if(customer_6ENAnimationGroup == null){
					customer_6ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-6.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-6.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_6ENAnimationGroup.setImagePack(imagePack);
					customer_6ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_7)){
				if(customer_7ENAnimationGroup == null){
					customer_7ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-7.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-7.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_7ENAnimationGroup.setImagePack(imagePack);
					customer_7ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_8)){
				if(customer_8ENAnimationGroup == null){
					customer_8ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/custmer-8.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/custmer-8.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_8ENAnimationGroup.setImagePack(imagePack);
					customer_8ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_9)){
				if(customer_9ENAnimationGroup == null){
					customer_9ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-9.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-9.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_9ENAnimationGroup.setImagePack(imagePack);
					customer_9ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_10)){
				if(customer_10ENAnimationGroup == null){
					// In this hotel customer 10 is built from the same Vip-Custmer assets as the
					// VIP group below, but the two are loaded into separate objects.
					customer_10ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Vip-Custmer.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Vip-Custmer.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_10ENAnimationGroup.setImagePack(imagePack);
					customer_10ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			// The VIP group follows the power-up flag rather than the unlock table.
			if(PowerUpManager.IS_VIP_CUSTOMER_ENABLED){
				if(customer_VipENAnimationGroup == null){
					customer_VipENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Vip-Custmer.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Vip-Custmer.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_VipENAnimationGroup.setImagePack(imagePack);
					customer_VipENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Same steps as the first hotel's loader, reading the r2_ prefixed clips and modules files.
	 */
	private void loadResort2Customer() {

		try {

			if(!isLockedCustomer(CUS_1)){
				if(customer_1ENAnimationGroup == null){
					customer_1ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Custmer-1.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Custmer-1.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_1ENAnimationGroup.setImagePack(imagePack);
					customer_1ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_2)){
				if(customer_2ENAnimationGroup == null){
					customer_2ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Custmer-2.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Custmer-2.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_2ENAnimationGroup.setImagePack(imagePack);
					customer_2ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_3)){
				if(customer_3ENAnimationGroup == null){
					customer_3ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Custmer-3.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Custmer-3.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_3ENAnimationGroup.setImagePack(imagePack);
					customer_3ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_4)){
				if(customer_4ENAnimationGroup == null){
					customer_4ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_custmer-4.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_custmer-4.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_4ENAnimationGroup.setImagePack(imagePack);
					customer_4ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_5)){
				if(customer_5ENAnimationGroup == null){
					customer_5ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Custmer-5.clips", GameActivity.getInstance()));		
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Custmer-5.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_5ENAnimationGroup.setImagePack(imagePack);
					customer_5ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_6)){
				if(customer_6ENAnimationGroup == null){
					customer_6ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Custmer-6.clips", GameActivity.getInstance()));		
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Custmer-6.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_6ENAnimationGroup.setImagePack(imagePack);
					customer_6ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_7)){
				if(customer_7ENAnimationGroup == null){
					customer_7ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Custmer-7.clips", GameActivity.getInstance()));			
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Custmer-7.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_7ENAnimationGroup.setImagePack(imagePack);
					customer_7ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_8)){
				if(customer_8ENAnimationGroup == null){
					customer_8ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_custmer-8.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_custmer-8.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_8ENAnimationGroup.setImagePack(imagePack);
					customer_8ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_9)){
				if(customer_9ENAnimationGroup == null){
					customer_9ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Custmer-9.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Custmer-9.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_9ENAnimationGroup.setImagePack(imagePack);
					customer_9ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_10)){
				if(customer_10ENAnimationGroup == null){
					customer_10ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Vip-Custmer.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Vip-Custmer.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_10ENAnimationGroup.setImagePack(imagePack);
					customer_10ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(PowerUpManager.IS_VIP_CUSTOMER_ENABLED){
				if(customer_VipENAnimationGroup == null){
					customer_VipENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Vip-Custmer.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_Vip-Custmer.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_VipENAnimationGroup.setImagePack(imagePack);
					customer_VipENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Path built from map shape 1546 by loadResort3Customer; it stays null until that loader has
	 * run.
	 */
	private Path path1;
	
	public Path getPath1() {
		return path1;
	}
	/**
	 * Builds path1 first and then loads the characters from the same asset files as the first
	 * hotel. Because the path lookup sits in the same try block, an exception there, including a
	 * failed cast to EPolygon, skips every animation load of this call.
	 */
	private void loadResort3Customer() {

		try {
			path1 = Util.getPath((EPolygon)Util.findShape(	BackGround.getInstance().getMap(), 1546));
			
			if(!isLockedCustomer(CUS_1)){
				if(customer_1ENAnimationGroup == null){
					customer_1ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-1.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-1.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_1ENAnimationGroup.setImagePack(imagePack);
					customer_1ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_2)){
				if(customer_2ENAnimationGroup == null){
					customer_2ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-2.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-2.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_2ENAnimationGroup.setImagePack(imagePack);
					customer_2ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_3)){
				if(customer_3ENAnimationGroup == null){
					customer_3ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-3.clips", GameActivity.getInstance()));			
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-3.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_3ENAnimationGroup.setImagePack(imagePack);
					customer_3ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_4)){
				if(customer_4ENAnimationGroup == null){
					customer_4ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/custmer-4.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/custmer-4.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_4ENAnimationGroup.setImagePack(imagePack);
					customer_4ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_5)){
				if(customer_5ENAnimationGroup == null){
					customer_5ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-5.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-5.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_5ENAnimationGroup.setImagePack(imagePack);
					customer_5ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_6)){
				if(customer_6ENAnimationGroup == null){
					customer_6ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-6.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-6.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_6ENAnimationGroup.setImagePack(imagePack);
					customer_6ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_7)){
				if(customer_7ENAnimationGroup == null){
					customer_7ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-7.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-7.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_7ENAnimationGroup.setImagePack(imagePack);
					customer_7ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_8)){
				if(customer_8ENAnimationGroup == null){
					customer_8ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/custmer-8.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/custmer-8.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_8ENAnimationGroup.setImagePack(imagePack);
					customer_8ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_9)){
				if(customer_9ENAnimationGroup == null){
					customer_9ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Custmer-9.clips", GameActivity.getInstance()));	
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Custmer-9.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_9ENAnimationGroup.setImagePack(imagePack);
					customer_9ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(!isLockedCustomer(CUS_10)){
				if(customer_10ENAnimationGroup == null){
					customer_10ENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Vip-Custmer.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Vip-Custmer.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_10ENAnimationGroup.setImagePack(imagePack);
					customer_10ENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}
			if(PowerUpManager.IS_VIP_CUSTOMER_ENABLED){
				if(customer_VipENAnimationGroup == null){
					customer_VipENAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Vip-Custmer.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/Vip-Custmer.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
					customer_VipENAnimationGroup.setImagePack(imagePack);
					customer_VipENAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Unloads each loaded group and nulls the field, so the next loadCustomer reads the assets
	 * again; each group is null-checked, so a second call in a row does nothing.
	 */
	public void unload()
	{
		if(customer_1ENAnimationGroup != null){
			customer_1ENAnimationGroup.unLoad();
			customer_1ENAnimationGroup = null;
			
		}
		if(customer_2ENAnimationGroup != null){
			customer_2ENAnimationGroup.unLoad();
			customer_2ENAnimationGroup = null;
			
		}
		if(customer_3ENAnimationGroup != null){
			customer_3ENAnimationGroup.unLoad();
			customer_3ENAnimationGroup = null;
			
		}
		if(customer_4ENAnimationGroup != null){
			customer_4ENAnimationGroup.unLoad();
			customer_4ENAnimationGroup = null;
			
		}
		if(customer_5ENAnimationGroup != null){
			customer_5ENAnimationGroup.unLoad();
			customer_5ENAnimationGroup = null;
			
		}
		if(customer_6ENAnimationGroup != null){
			customer_6ENAnimationGroup.unLoad();
			customer_6ENAnimationGroup = null;
			
		}
		if(customer_7ENAnimationGroup != null){
			customer_7ENAnimationGroup.unLoad();
			customer_7ENAnimationGroup = null;
			
		}
		if(customer_8ENAnimationGroup != null){
			customer_8ENAnimationGroup.unLoad();
			customer_8ENAnimationGroup = null;
			
		}
		if(customer_9ENAnimationGroup != null){
			customer_9ENAnimationGroup.unLoad();
			customer_9ENAnimationGroup = null;
			
		}
		if(customer_10ENAnimationGroup != null){
			customer_10ENAnimationGroup.unLoad();
			customer_10ENAnimationGroup = null;
			
		}
		
		
		if(customer_VipENAnimationGroup != null){
			customer_VipENAnimationGroup.unLoad();
			customer_VipENAnimationGroup = null;
			
		}
		
	}


	/**
	 * Starts a new day. Animations are loaded before calculateTotalCustomerCount because that call
	 * builds every Customer and passes the animation group references in at construction time; a
	 * group still null then would be stored as null.
	 */
	public void reset(){
		hapinessVector.removeAllElements();
		loadCustomer();
		// Both values start equal, so spawnCustomerAutomatically spawns on its first eligible
		// call.
		generateTime = generateMaxTime = com.garlevel.util.Util.getRandomNumber(20, 45);
		// Zeroed before calculateTotalCustomerCount creates customers, so ids restart at 1.
		generatedCutomerID= 0;
		noOfCustomerGenerated = 0;
		noOf_VIP_CustomerGenerated = 0;
		customerVector.removeAllElements();		
		cusotmerSet = 0;
		isTimerStarted = false;
		calculateTotalCustomerCount();
		servedReceipes.removeAllElements();
		// Guards the index into ReceipeIds.RECEIPES; for a hotel beyond its rows the served list
		// stays empty and addServedRecipe then records nothing.
		if(Constants.HOTEL_INDEX < ReceipeIds.RECEIPES.length){
			for (int i = 0; i < ReceipeIds.RECEIPES[Constants.HOTEL_INDEX].length; i++) {
				servedReceipes.add(new ReceipeServedCounter(ReceipeIds.RECEIPES[Constants.HOTEL_INDEX][i]));
			}
		}
		// Clears each cooking station's recipe-popup flag for the new day.
		Constants.IS_PASTA_MAKER_RecPopOpened = false;
		Constants.IS_PIZZA_MAKER_RecPopOpened = false;
		Constants.IS_FRYER_RecPopOpened = false;
		Constants.IS_WORKBOARD_RecPopOpened = false;
		Constants.IS_GRILLER_RecPopOpened = false;
		Constants.IS_JUICER_RecPopOpened = false;
		Constants.IS_FRYER2_RecPopOpened = false;
		Constants.IS_WORKBOARD2_RecPopOpened = false;
		Constants.IS_HYDRABADI_RecPopOpened=false;
		Constants.IS_SOUTH_INDIA_RecPopOpened =false;
		Constants.IS_NORTH_INDIA_RecPopOpened =false;
		Constants.IS_MIX_RecPopOpened = false;
	}
	
	/**
	 * Offset that turns a recipe id into a column of the hotel's demand-percentage table: hotel 1
	 * subtracts 15 and hotel 2 subtracts 29, so recipe 17 in hotel 1 reads column 2. Hotel 0 and
	 * any unknown index use 0.
	 */
	private int getReciepeDemandStartIndex(int HOTEL_INDEX) {
		switch (HOTEL_INDEX) {
		case 0:
			return 0;
		case 1:
			return 15;
		case 2:
			return 29;
		}
		return 0;
	}
	
	/**
	 * Sets the day's totals from the per-XP tables: pair slots, the simultaneous-order budget, a
	 * demand count for every pair and single slot, and the recipe demand pool, then runs the
	 * simulation that creates the customers. It zeroes LevelCreator's per-day counters first
	 * because simulateCustomer and the spawn paths count up from them.
	 */
	private void calculateTotalCustomerCount(){
		LevelCreator.currentGeneratedCustmerCount = 0; 
		LevelCreator.currentSimulatedGeneratedCustmerCount =0;
		LevelCreator.maxCustmerCount = 0;
		LevelCreator.timeForCurrentLevel = 0;
		LevelCreator.SimulatedMoney = 0;
		LevelCreator.SimulatedXp = 0;
		LandingMenu.getInstance().setPizzaReceipeAdded(false);
		totalCustomerGrupCount = 0;
		simultaneousDemandCustomerCount = 0;
		// The per-XP tables are read at this index, so levels above 50 reuse row 50.
		int xpLevel = ShopConstants.getCurrentXpLevel();
		if(xpLevel>=50){
			xpLevel=50;
				
			}
		LevelCreator.currentGameplayXpLevel= xpLevel;
		// The customer total comes from the table; VIP customers are added further down, after the
		// pair slots have been computed.
		LevelCreator.maxCustmerCount = totalCustomerPerXpLevel = LevelCreator.getMaxCustomerAsPerXp( Constants.HOTEL_INDEX )[xpLevel];
		// Pair slots are a truncated percentage of the total: 20 customers at 30 percent give 600
		// / 100 = 6, while 10 customers at 25 percent give 2.
		if(LevelCreator.getMaxGroup2PercentageAsPerXp( Constants.HOTEL_INDEX )[xpLevel] != 0){
			totalCustomerGrupCount = (totalCustomerPerXpLevel * LevelCreator.getMaxGroup2PercentageAsPerXp( Constants.HOTEL_INDEX )[xpLevel]) / 100; 
		}
		
		// Simultaneous-order budget is a percentage of the pair slots, for example 6 pairs at 50
		// percent give 3.
		if(LevelCreator.getSimultaneousDemandCustomersPercentageAsPerXp( Constants.HOTEL_INDEX )[xpLevel] != 0){
			simultaneousDemandCustomerCount = (totalCustomerGrupCount * LevelCreator.getSimultaneousDemandCustomersPercentageAsPerXp( Constants.HOTEL_INDEX )[xpLevel]) / 100; 
		}else{
			simultaneousDemandCustomerCount = 0;
		}
		
		// currentCount becomes the number of pair slots that get the maximum demand count, taken
		// from maxMultipleDemand, the level's budget of multi-recipe customers; whatever budget is
		// left carries over to the singles.
		int currentCount = 0;
		int maxMultipleDemand = LevelCreator.getMaxMultiPleDemands( Constants.HOTEL_INDEX )[xpLevel];
		
		// With a budget no larger than the pair count, currentCount is drawn from 1 up to the
		// budget, otherwise up to the pair count; the remainder, floored at 0, stays for singles.
		// Example: budget 4 and 6 pairs, draw 3, so 1 is left for singles. With no pair slots
		// nothing is drawn and the whole budget goes to singles.
		if(maxMultipleDemand != 0){
			if(totalCustomerGrupCount != 0){
				if(maxMultipleDemand <= totalCustomerGrupCount){
					currentCount = com.garlevel.util.Util.getRandomNumber(1, maxMultipleDemand + 1);
					if(currentCount >= maxMultipleDemand){
						maxMultipleDemand = 0;
					}else{
						maxMultipleDemand = maxMultipleDemand - currentCount;	
					}
				}else{
					currentCount = com.garlevel.util.Util.getRandomNumber(1, totalCustomerGrupCount + 1);
					if(currentCount >= maxMultipleDemand){
						maxMultipleDemand = 0;
					}else{
						maxMultipleDemand = maxMultipleDemand - currentCount;	
					}
				}
			}
		}else{
			maxMultipleDemand = 0;
			currentCount = 0;
		}

		int totalDemandCount = 0;
		// Gives each pair slot a demand count: the maximum when the multi slots still owed fill
		// all remaining slots, otherwise the maximum on a coin flip, else 1. The forced case
		// guarantees every owed slot is placed: with 6 slots and 3 owed, if all 3 are still owed
		// at i = 3 the last three slots all get the maximum.
		for (int i = 0; i < totalCustomerGrupCount; i++) {
			int TempPairCutomerDemand = 0;
			if(currentCount > 0){
				if(currentCount >= (totalCustomerGrupCount - i)){
					currentCount--;
					TempPairCutomerDemand = LevelCreator.getMaxDemandReceipeCountAsPerXp( Constants.HOTEL_INDEX )[xpLevel];
				}else{
					if(com.garlevel.util.Util.getRandomNumber(0, 2) == 0){
						currentCount --;
						TempPairCutomerDemand = LevelCreator.getMaxDemandReceipeCountAsPerXp( Constants.HOTEL_INDEX )[xpLevel];
					}else{
						TempPairCutomerDemand = 1;
					}
				}
			}else{
				TempPairCutomerDemand = 1;
			}
			
			// totalDemandCount sums every slot's demand and sizes the recipe pool below.
			totalDemandCount += TempPairCutomerDemand;
			groupDemandVector.add(TempPairCutomerDemand);
		}
		
		currentCount = 0;
		// VIP customers only add single slots, because the pair count was already taken from the
		// total without them.
		if(PowerUpManager.IS_VIP_CUSTOMER_ENABLED){
			totalCustomerPerXpLevel = totalCustomerPerXpLevel +PowerUpManager.VIP_CUSTOMER_COUNT;
			LevelCreator.maxCustmerCount =LevelCreator.maxCustmerCount + PowerUpManager.VIP_CUSTOMER_COUNT; 
		}
		int totalSingleCustomerCount = totalCustomerPerXpLevel - totalCustomerGrupCount;
		if(maxMultipleDemand != 0){
			currentCount = maxMultipleDemand;
		}
		// Same placement rule as the pair loop, spending the budget left over from the pairs
		// across the single slots.
		for (int i = 0; i < totalSingleCustomerCount; i++) {
			int TempCutomerDemand =0;
			if(currentCount > 0){
				if(currentCount >= (totalSingleCustomerCount - i)){
					currentCount--;
					TempCutomerDemand = LevelCreator.getMaxDemandReceipeCountAsPerXp(Constants.HOTEL_INDEX)[xpLevel];
				}else{
					if(com.garlevel.util.Util.getRandomNumber(0, 2) == 0){
						currentCount --;
						TempCutomerDemand = LevelCreator.getMaxDemandReceipeCountAsPerXp( Constants.HOTEL_INDEX )[xpLevel];
					}else{
						TempCutomerDemand = 1;
					}
				}
			}else{
				TempCutomerDemand = 1;
			}
			
			totalDemandCount += TempCutomerDemand;
			singleDemandVector.add(TempCutomerDemand);
		}
		
		// Splits the total demand across the recipes open at this level by their configured
		// percentages, normalised over those recipes only. Example: total demand 20 and two
		// recipes at 30 and 10 give a sum of 40, so 20 * (30 / 40 * 100) / 100 = 15 copies of the
		// first and 5 of the second.
		int []currentLevelRecepies = ReceipeIds.getReceipesAtXpLevel(xpLevel);
		int [][]receipeDemandPercentage = LevelCreator.getReceipeDemanPercentageOfArea( Constants.HOTEL_INDEX );		
		int percentageSum = 0;
		for (int i = 0; i < currentLevelRecepies.length; i++) {
			percentageSum += receipeDemandPercentage[xpLevel][currentLevelRecepies[i] - getReciepeDemandStartIndex( Constants.HOTEL_INDEX )];
		}
		
		receipeDemandVector.removeAllElements();
		
		for (int i = 0; i < currentLevelRecepies.length; i++) {
			int demandCount = (int)((totalDemandCount * (receipeDemandPercentage[xpLevel][currentLevelRecepies[i] - getReciepeDemandStartIndex( Constants.HOTEL_INDEX )]/(float)percentageSum * 100) ) / 100);
			// Every open recipe appears at least once, so the pool can end up larger than
			// totalDemandCount.
			if(demandCount < 1){
				demandCount = 1;
			}
			
			for (int j = 0; j < demandCount; j++) {
				receipeDemandVector.add(currentLevelRecepies[i]);
			}
		}
		// Truncation can leave the pool short, so it is topped up with randomly chosen open
		// recipes until it reaches the total.
		while(receipeDemandVector.size() < totalDemandCount){
			receipeDemandVector.add(currentLevelRecepies[com.garlevel.util.Util.getRandomNumber(0, currentLevelRecepies.length)]);
		}
		
		// Runs after both demand lists are filled because addCustomer draws each customer's demand
		// from them.
		simulateCustomer();
		
		// Trolley upgrade starts at level 1 for the new day.
		Trolley.setCurrentTrolleyUpgrade(1);
		
		// Power-up interval is a random value from 0 up to 70 percent of
		// LevelCreator.getMilliSec(); for 60000 that is at most 42000.
		PowerUpDeseigner.MAX_INTERVAL_TIME_IN_MILLI_SEC = com.garlevel.util.Util.getRandomNumber(0L, (LevelCreator.getMilliSec()*70L/100L));
	}
	/**
	 * Records when a pause began; resetPauseHoldTime uses it on resume.
	 */
	public void setPauseHoldTime(){
		pauseHoldTime = System.currentTimeMillis();
	}
	/**
	 * Pushes both timing windows out by the paused duration so paused time does not count: a 3000
	 * ms pause makes the current permit window 3000 ms longer and starts the current cap window
	 * 3000 ms later.
	 */
	public void resetPauseHoldTime(){
		long diff = System.currentTimeMillis() - pauseHoldTime;
		taskGenerationMaxUpdateTime+= diff;
		holdtime+=diff;
		pauseHoldTime = 0;
	}
	/**
	 * Per-frame driver for real play: help and pause gates, first-call setup, timing windows,
	 * customer updates, spawning, the play clock and the end-of-day check, in that order.
	 */
	public void generateCustomer(){
		// no customers are generated while certain help steps are shown
		if(HelpGenerator.getInstance().isShowhelp()){
			// Each hotel has its own list of help ids; returning here also skips updateCustmers,
			// so customers in the scene do not advance while one of those steps is shown.
			if(Constants.HOTEL_INDEX == 0){
				if(HelpGenerator.getInstance().getHelpId() == 3 || HelpGenerator.getInstance().getHelpId() == 4
						|| HelpGenerator.getInstance().getHelpId() == 5 || HelpGenerator.getInstance().getHelpId() == 6
						|| HelpGenerator.getInstance().getHelpId() == 2 || HelpGenerator.getInstance().getHelpId() == 8
						|| HelpGenerator.getInstance().getHelpId() == 7)
					return;
			}else 
				if(Constants.HOTEL_INDEX == 1){
				if(HelpGenerator.getInstance().getHelpId() == 11 || HelpGenerator.getInstance().getHelpId() == 14
						|| HelpGenerator.getInstance().getHelpId() == 17 || HelpGenerator.getInstance().getHelpId() == 13
						|| HelpGenerator.getInstance().getHelpId() == 16 || HelpGenerator.getInstance().getHelpId() == 20
						|| HelpGenerator.getInstance().getHelpId() == 19 || HelpGenerator.getInstance().getHelpId() == 22
						|| HelpGenerator.getInstance().getHelpId() == 24 || HelpGenerator.getInstance().getHelpId() == 15
						|| HelpGenerator.getInstance().getHelpId() == 18 || HelpGenerator.getInstance().getHelpId() == 21
						|| HelpGenerator.getInstance().getHelpId() == 23)
					return;
			}else
			if(Constants.HOTEL_INDEX == 2){
				if(HelpGenerator.getInstance().getHelpId() == 25 || HelpGenerator.getInstance().getHelpId() == 26
						|| HelpGenerator.getInstance().getHelpId() == 27 || HelpGenerator.getInstance().getHelpId() == 28
						|| HelpGenerator.getInstance().getHelpId() == 29 || HelpGenerator.getInstance().getHelpId() == 30
						|| HelpGenerator.getInstance().getHelpId() == 31 || HelpGenerator.getInstance().getHelpId() == 32
						|| HelpGenerator.getInstance().getHelpId() == 33 || HelpGenerator.getInstance().getHelpId() == 34 
						|| HelpGenerator.getInstance().getHelpId() == 35 || HelpGenerator.getInstance().getHelpId() == 36
						|| HelpGenerator.getInstance().getHelpId() == 37)
					return;
			}
		}
		// While paused, customers in the scene still update but no timer advances and nothing
		// spawns.
		if(ResortTycoonEngine.getInstance().isPaused()){
			ResortTycoonEngine.getInstance().updateCustmers();	
			return;
		}
		
		// First active frame: both windows start now, the first cap recorded by simulateCustomer
		// is taken from the queue, and a permit is granted so a customer can spawn at once.
		// simulateCustomer adds a cap before its loop, so after a reset the queue is not empty
		// here.
		if(isTimerStarted == false){
			holdtime = System.currentTimeMillis();
			taskGenerationHoldtime = System.currentTimeMillis();
			clockHoldTime = holdtime;
			setMaxUpdateTime();
			taskgeneratedCount = 0;
			maxTaskTobeOpened =(Integer) taskVector.elementAt(0);
			taskVector.removeElementAt(0);
			Log.e("Task", "Max Task At start------------"+maxTaskTobeOpened);
			isTimerStarted = true;
			genrateTask = true;
		}
		
		// Permit window elapsed: restart it with a fresh random length and grant one spawn permit.
		if(System.currentTimeMillis() - taskGenerationHoldtime > taskGenerationMaxUpdateTime){
			taskGenerationHoldtime = System.currentTimeMillis();
			setTaskGenerationMaxUpdateTime();
			genrateTask = true;
		}
		// Cap window elapsed: take the next cap recorded by the simulation; once more windows have
		// passed than were recorded, a fresh cap is drawn with getMaxAvailableTask instead.
		if(System.currentTimeMillis() - holdtime > maxUpdateTime){
			holdtime = System.currentTimeMillis();
			setMaxUpdateTime();
			if(!taskVector.isEmpty()){
				maxTaskTobeOpened = (Integer) taskVector.elementAt(0);
				taskVector.removeElementAt(0);
			}else{
				maxTaskTobeOpened = getMaxAvailableTask();
				}
			taskgeneratedCount = 0; 
			Log.e("Task", "Max Task-------------"+maxTaskTobeOpened);
		}
		
		// Customers update before spawning, and the permit is cleared afterwards so an unused
		// permit does not carry into the next frame.
		ResortTycoonEngine.getInstance().updateCustmers();
		spawnCustmer();
		spawnCustomerAutomatically();
		genrateTask = false;
		
		if(ResortTycoonEngine.getInstance().isRunning()){
			// One unit of play time is removed each GameThread.WAIT_TIME ms, which matches the
			// simulation adding one unit per frame step. At XP level 1 the clock stops while help
			// is shown.
			if(System.currentTimeMillis() - clockHoldTime >= GameThread.WAIT_TIME ){
				clockHoldTime = System.currentTimeMillis();
				if(LevelCreator.maxGamePlayTime > 0){
					if(ShopConstants.getCurrentXpLevel() == 1){
						if(!HelpGenerator.getInstance().isShowhelp()){
							LevelCreator.maxGamePlayTime--;
						}
					}else{
						LevelCreator.maxGamePlayTime--;
					}
				}
			}
			
			// Running out of play time marks the closed board as time-over, which also lets
			// spawnCustomerAutomatically take over spawning.
			if(LevelCreator.maxGamePlayTime <= 0){
				ClosedBoard.getInstance().setTimeOver(true);
			}
			// The day ends once isDayOver holds and the hero's happy animation has finished:
			// results are computed, the result ad is requested, this thread sleeps 400 ms, and the
			// engine switches to state 14.
			if(isDayOver() && Hero.getInstance().isHappyAnimOver()){
				WinMenu.getInstance().onCalculationComplete();
				Constants.showAdAtResult();
				try {
					Thread.sleep(400);
				} catch (Exception e) {
				}
				ResortTycoonEngine.getInstance().setEngineState(14);
			}
		} 
	

	}
	
	/**
	 * Picks the next task cap from fixedTaskCheckVector and appends it to nonFixedTaskCheckVector.
	 * With one candidate that candidate is returned. For the first pick the draw starts at index
	 * 1, and a picked value of 4 or more is replaced by the smallest candidate. Later picks draw
	 * from the whole candidate list.
	 */
	private int getMaxAvailableTask(){
		int MaxTaskAllowToOpen = 0;
		if(fixedTaskCheckVector.size() == 1){
			MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(0);
		}else if(nonFixedTaskCheckVector.isEmpty()){
			if(fixedTaskCheckVector.size() == 4){
				MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(com.garlevel.util.Util.getRandomNumber(1, fixedTaskCheckVector.size()-1));
				if(MaxTaskAllowToOpen >= 4){
					MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(0); 
					nonFixedTaskCheckVector.add(MaxTaskAllowToOpen);
				}else{
					nonFixedTaskCheckVector.add(MaxTaskAllowToOpen);
				}
			}else{
				if(fixedTaskCheckVector.lastElement() >= 4){
					MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(com.garlevel.util.Util.getRandomNumber(1, fixedTaskCheckVector.size()));
					if(MaxTaskAllowToOpen >= 4){
						MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(0); 
						nonFixedTaskCheckVector.add(MaxTaskAllowToOpen);
					}else{
						nonFixedTaskCheckVector.add(MaxTaskAllowToOpen);
					}
				}else{
					MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(com.garlevel.util.Util.getRandomNumber(1, fixedTaskCheckVector.size()));
					nonFixedTaskCheckVector.add(MaxTaskAllowToOpen);
				}
				
			}
			
		}else{
			if(fixedTaskCheckVector.size() == 4){
				MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(com.garlevel.util.Util.getRandomNumber(0, fixedTaskCheckVector.size()));
				// With four candidates, a cap above 3 right after a cap of 3 is redrawn from an
				// index range that leaves out at least the last candidate.
				if(nonFixedTaskCheckVector.lastElement() == 3 && MaxTaskAllowToOpen > 3){
					MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(com.garlevel.util.Util.getRandomNumber(0, fixedTaskCheckVector.size()-2));
				}
				
			nonFixedTaskCheckVector.add(MaxTaskAllowToOpen);
		}else{
			MaxTaskAllowToOpen = fixedTaskCheckVector.elementAt(com.garlevel.util.Util.getRandomNumber(0, fixedTaskCheckVector.size()));
			nonFixedTaskCheckVector.add(MaxTaskAllowToOpen);
		}
		}
		return MaxTaskAllowToOpen;
		
	}
	
	/**
	 * True when every customer of the day has spawned, none remain in the scene, and the closed
	 * board is either not time-over or time-over with its animation finished.
	 */
	public boolean isDayOver(){
		if(LevelCreator.currentGeneratedCustmerCount == LevelCreator.maxCustmerCount && customerVector.isEmpty() && 
					((ClosedBoard.getInstance().isTimeOver() && ClosedBoard.getInstance().isAnimOver()) ||
							!ClosedBoard.getInstance().isTimeOver())){
			return true;
		}
		return false;
	}
	
	
	/**
	 * Cap window of 10000 to 17000 ms.
	 */
	private void setMaxUpdateTime(){
		maxUpdateTime = com.garlevel.util.Util.getRandomNumber(10000, 17000);
	}
	
	/**
	 * Permit window drawn between the minimum and maximum of the level's row, chosen through
	 * Constants.getXpLevel.
	 */
	private void setTaskGenerationMaxUpdateTime(){
		taskGenerationMaxUpdateTime = com.garlevel.util.Util.getRandomNumber(LevelCreator.getTaskGenerationUpdateTime(Constants.HOTEL_INDEX)[Constants.getXpLevel(ShopConstants.getCurrentXpLevel())][0], LevelCreator.getTaskGenerationUpdateTime(Constants.HOTEL_INDEX)[Constants.getXpLevel(ShopConstants.getCurrentXpLevel())][1]);
	}
	
	/**
	 * Cap window in frame steps for the simulation; for example, if WAIT_TIME were 50, a 12000 ms
	 * window becomes 240 steps.
	 */
	private int getMaxUpdateTime(){
		return (int)(maxUpdateTime / GameThread.WAIT_TIME);
	}
	
	/**
	 * Permit window in frame steps, converted the same way.
	 */
	private int getTaskGenerationMaxUpdateTime(){
		return (int)(taskGenerationMaxUpdateTime/GameThread.WAIT_TIME);
	}
	
	/**
	 * Adds the next precomputed customer to the scene when play time remains, fewer than five are
	 * present, customers are still due, a cottage is free, and a permit is active with running
	 * tasks below the cap.
	 */
	private void spawnCustmer()
	{
		if(LevelCreator.maxGamePlayTime != 0					//if game time is still left
				&& customerVector.size() < 5		//if fewer than 5 customers are present
				&& LevelCreator.currentGeneratedCustmerCount < totalCustomerPerXpLevel	//if customers are still left to spawn
				&& CottageManager.getInstance().getAvalibleCottageCount() != 0) {
			
			if(isGenrateTask()){
				incrementTask();
				
				// When the scene is empty the arriving customer is flagged as the first customer.
				if(customerVector.isEmpty()){
					customerVector.add((Customer)customerSpawnVector.elementAt(LevelCreator.currentGeneratedCustmerCount));
					((Customer)customerVector.lastElement()).setFirstCustomer(true);
				}else{
					customerVector.add((Customer)customerSpawnVector.elementAt(LevelCreator.currentGeneratedCustmerCount));
				}
				// Advanced after adding, so it always indexes the next customer in
				// customerSpawnVector.
				LevelCreator.currentGeneratedCustmerCount++;
			}
		}	
	}

	/**
	 * After time-over and the board's closing animation, releases the remaining customers on a
	 * frame timer instead of the permit: each spawn restarts the wait at a random 60 to 90 calls.
	 * Free cottages and the task cap are not checked here, and incrementTask also consumes any
	 * pending permit.
	 */
	public void spawnCustomerAutomatically() {


		if(ClosedBoard.getInstance().isTimeOver() && ClosedBoard.getInstance().isAnimOver()){
			if (generateTime < generateMaxTime) {
				generateTime++;

			} else {
				if (customerVector.size() < 5 &&
						LevelCreator.currentGeneratedCustmerCount < totalCustomerPerXpLevel) {
					incrementTask();
					customerVector.add((Customer)customerSpawnVector.elementAt(LevelCreator.currentGeneratedCustmerCount));
					generateTime = 0;
					LevelCreator.currentGeneratedCustmerCount++;
					generateMaxTime = com.garlevel.util.Util.getRandomNumber(60, 90);
				}
			}
		}
	
	}
	
	/**
	 * True only while a permit is active and the running-task sum of present customers is below
	 * the current cap.
	 */
	public boolean isGenrateTask() {

		boolean genrate = false;
		if (getCurrentRunningTask() < getMaxTaskTobeOpened()
				&& genrateTask) {
			genrate = true;
		}
		return genrate;
	}
	public int getTaskgeneratedCount() {
		return taskgeneratedCount;
	}
	/**
	 * Consumes the permit so one spawn uses it up; both the real and the simulated spawn paths
	 * call this and share taskgeneratedCount.
	 */
	public void incrementTask(){
		taskgeneratedCount++;
		genrateTask = false;
		Log.e("Task", "Task Created-------------"+taskgeneratedCount);
	}
	public int getMaxTaskTobeOpened() {
		return maxTaskTobeOpened;
	}
	/**
	 * Sum of getCurrentRunningTask over the customers in the scene.
	 */
	public  int getCurrentRunningTask(){
		int count=0;
		for(int i=0;i<getCustomerVector().size();i++){
				count += ((Customer)getCustomerVector().elementAt(i)).getCurrentRunningTask();
		}
		return count;
	}
	
	/**
	 * Creates the next customer of the day and appends it to customerSpawnVector. Pair or single
	 * is chosen first, then the demand count, then the character, then the constructor call.
	 */
	public void addCustomer(){
		boolean multipleDemandAllow = false;
		// While pair slots remain, a coin flip makes this customer a pair.
		if(com.garlevel.util.Util.getRandomNumber(0, 2) == 1 && CustomerGenerateion.totalCustomerGrupCount > 0){
			customerType = PAIR;
			multipleDemandAllow = canOrderSimultaneous();
			totalCustomerGrupCount--;
		}else{
			customerType = SINGLE;
		}
	
			// A single is turned into a pair when the remaining pair slots would otherwise not
			// fit: with 3 pair slots left, a total of 10 and 7 already generated, 3 customers
			// remain, so this one must be a pair.
			if(customerType == SINGLE){
				if(totalCustomerGrupCount > 0){
					if(totalCustomerGrupCount >= (totalCustomerPerXpLevel - noOfCustomerGenerated)){
						customerType = PAIR;
						multipleDemandAllow = canOrderSimultaneous();
						totalCustomerGrupCount --;
					}
				}
			}
		
		// Incremented before construction, so the first customer gets id 1.
		generatedCutomerID++;
		switch(customerType){
		case PAIR:
			// Takes a random remaining pair demand and removes it, so each precomputed demand is
			// used once.
			int demandIndex = com.garlevel.util.Util.getRandomNumber(0, groupDemandVector.size() - 1);
			int demandCount =  (Integer)groupDemandVector.elementAt(demandIndex);			
			groupDemandVector.removeElementAt(demandIndex);
			
			int charactorSet[] = getCharacterDoubleSetArray(ShopConstants.getCurrentXpLevel());
			
			// Picks a pair id without repeats: the candidates are the available ids minus those
			// used in this cycle. With one left it is taken and the cycle restarts holding just
			// that id; with several, one is drawn and recorded; with none, the cycle restarts from
			// a random id. Example: ids {CUS_12, CUS_13, CUS_23} with CUS_13 used gives two
			// candidates, and after CUS_23 is drawn the next pair must be CUS_12.
			tempCharactorVector.removeAllElements();
			for (int i = 0; i < charactorSet.length; i++) {
				tempCharactorVector.add(charactorSet[i]);
			}
			
			
			// The inner braces only open a nested block; the first pick of a cycle is random.
			if(doubleCharactorVector.isEmpty()){{
				cusotmerSet = charactorSet[com.garlevel.util.Util.getRandomNumber(0, charactorSet.length)];
				doubleCharactorVector.add(cusotmerSet);
			}}else{
				tempCharactorVector.removeAll(doubleCharactorVector);
				
				if(!tempCharactorVector.isEmpty()){
					if(tempCharactorVector.size() == 1){
						cusotmerSet = (Integer)tempCharactorVector.elementAt(0);
						doubleCharactorVector.removeAllElements();
						doubleCharactorVector.add(cusotmerSet);
					}else{
						cusotmerSet = (Integer)tempCharactorVector.elementAt(com.garlevel.util.Util.getRandomNumber(0, tempCharactorVector.size()));
						doubleCharactorVector.add(cusotmerSet);
					}
					
				}else{
					doubleCharactorVector.removeAllElements();
					cusotmerSet = charactorSet[com.garlevel.util.Util.getRandomNumber(0, charactorSet.length)];
					doubleCharactorVector.add(cusotmerSet);
				}
				
			}
			customerSpawnVector.addElement(createPairCustomer(cusotmerSet,demandCount, multipleDemandAllow));
			break;
		case SINGLE:
			// VIPs are only singles. While VIPs remain, one is forced when the VIPs left are at
			// least the customers left, as with 2 VIPs and 2 customers left, and is otherwise
			// chosen on a coin flip.
			boolean isVipCustomer = false;
			if(PowerUpManager.IS_VIP_CUSTOMER_ENABLED){
				if(PowerUpManager.VIP_CUSTOMER_COUNT -noOf_VIP_CustomerGenerated> 0){
					if(PowerUpManager.VIP_CUSTOMER_COUNT -noOf_VIP_CustomerGenerated>=  (totalCustomerPerXpLevel- noOfCustomerGenerated)){
						isVipCustomer = true;
						noOf_VIP_CustomerGenerated++;
					}else{
						if(com.garlevel.util.Util.getRandomNumber(0, 2) == 0){
							isVipCustomer = true;
							noOf_VIP_CustomerGenerated++;
						}
					}
				}
			}
			
			// Takes a random remaining single demand and removes it.
			int singleDemandIndex = com.garlevel.util.Util.getRandomNumber(0, singleDemandVector.size() -1);
			int singledemandcount = (Integer)singleDemandVector.elementAt(singleDemandIndex);
			singleDemandVector.removeElementAt(singleDemandIndex);
			
			if(isVipCustomer){
				cusotmerSet = CUS_VIP;
			}else{
				
				charactorSet = getCharacterSingleSetArray(ShopConstants.getCurrentXpLevel());
				
				tempCharactorVector.removeAllElements();
				for (int i = 0; i < charactorSet.length; i++) {
					tempCharactorVector.add(charactorSet[i]);
				}
				
				if(singleCharactorVector.isEmpty()){{
					// At gameplay XP level 1 the first single of a cycle is always the first
					// available character, CUS_1.
					if(LevelCreator.currentGameplayXpLevel == 1){
						cusotmerSet = charactorSet[0];
					}else{
						cusotmerSet = charactorSet[com.garlevel.util.Util.getRandomNumber(0, charactorSet.length)];
					}
					
					singleCharactorVector.add(cusotmerSet);
				}}else{
					// Same no-repeat rule as the pair ids, applied to single characters.
					tempCharactorVector.removeAll(singleCharactorVector);
					
					if(!tempCharactorVector.isEmpty()){
						if(tempCharactorVector.size() == 1){
							cusotmerSet = (Integer)tempCharactorVector.elementAt(0);
							singleCharactorVector.removeAllElements();
							singleCharactorVector.add(cusotmerSet);
						}else{
							cusotmerSet = (Integer)tempCharactorVector.elementAt(com.garlevel.util.Util.getRandomNumber(0, tempCharactorVector.size()));
							singleCharactorVector.add(cusotmerSet);
						}
						
					}else{
						singleCharactorVector.removeAllElements();
						cusotmerSet = charactorSet[com.garlevel.util.Util.getRandomNumber(0, charactorSet.length)];
						singleCharactorVector.add(cusotmerSet);
					}
					
				}
			}
			
			// multipleDemandAllow is only set on the paths that make a pair, so it is false for
			// every single.
			customerSpawnVector.addElement(createSingleCustomer(cusotmerSet,singledemandcount,multipleDemandAllow));
			break;
		}
		
		
		
	}
	/**
	 * Spends the simultaneous-order budget: when value is 0 any remaining budget grants it;
	 * otherwise it is granted only when the budget is at least the pair slots left. The caller
	 * decrements the pair count after this call, so that count still includes the current pair.
	 */
	private boolean canOrderSimultaneous() {
		int value = com.garlevel.util.Util.getRandomNumber(0, 1);
		if (value != 0
				&& simultaneousDemandCustomerCount > 0
				&& simultaneousDemandCustomerCount >= totalCustomerGrupCount) {
			simultaneousDemandCustomerCount--;
			return true;
		}
		if (value == 0 && simultaneousDemandCustomerCount > 0) {
			simultaneousDemandCustomerCount--;
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the pool itself, so callers see and change the same vector.
	 */
	public Vector getReceipeDemandVector(){
		return receipeDemandVector;
	}

	public static Vector getCustomerVector() {
	return	customerVector;
	}

	/**
	 * First customer in the scene whose cottage's room position node equals nodeId; customers
	 * without a cottage are skipped and null is returned when none match.
	 */
	public static Customer getCustomerAtNodeId(int nodeId) {
		for (int i = 0; i < customerVector.size(); i++) {
			if (((Customer)customerVector.elementAt(i)).getCottage() != null
					&& ((Customer) customerVector.elementAt(i)).getCottage().getCustRoomPosNode() == nodeId) {
				return (Customer) customerVector.elementAt(i);
			}
		}
		return null;
	}
	/**
	 * Reinserts each customer in the scene at its sorted position in the engine's painted-element
	 * list; every entry is cast to YPositionar.
	 */
	public void refreshLayering() {

		for (int i = 0; i < getCustomerVector().size(); i++) {
			YPositionar pos = (YPositionar) getCustomerVector().elementAt(i);
			InsertionSort insertionSort = InsertionSort.getInstance();
			insertionSort.insertTosortedPosition(pos, ResortTycoonEngine
					.getInstance().getPaintedElement());
		}
		
	}
	/**
	 * Plays the whole day ahead in frame steps to size LevelCreator.maxGamePlayTime and to record
	 * the cap sequence in taskVector. It creates every customer, then repeatedly jumps to the next
	 * customer event or window boundary, spawning and retiring simulated customers, and finally
	 * resets the customers and the hero for real play.
	 */
	public void simulateCustomer(){
		LevelCreator.currentCustmerServedCount =0;
		LevelCreator.TotalCoinsEarned =0;
		LevelCreator.TimerCount = 0;
		LevelCreator.ActionCounter = 0;
		LevelCreator.maxGamePlayTime = 0;
		fixedTaskCheckVector.removeAllElements();
		nonFixedTaskCheckVector.removeAllElements();
		
		// Candidate caps are the inclusive range of the level's row, so a row of 2 and 4 gives 2,
		// 3, 4.
		for (int i = LevelCreator.getMAX_TASK_TO_BE_OPENED( Constants.HOTEL_INDEX )[Constants.getXpLevel(ShopConstants.getCurrentXpLevel())][0]; i <= LevelCreator.getMAX_TASK_TO_BE_OPENED( Constants.HOTEL_INDEX )[Constants.getXpLevel(ShopConstants.getCurrentXpLevel())][1]; i++) {
			fixedTaskCheckVector.add(i);
		}
		
		customerSpawnVector.removeAllElements();
		customerVector.removeAllElements();
		simulatedcustomerVector.removeAllElements();
		noOfCustomerGenerated = 0;
		noOf_VIP_CustomerGenerated = 0;
		long taskhholdtime=0;
		long  taskMaxupdateTime=0;
		taskVector.removeAllElements();
		taskgeneratedCount = 0;
		// The first cap goes to the front of taskVector; generateCustomer takes it on its first
		// active frame.
		maxTaskTobeOpened = getMaxAvailableTask();
		Log.e("Task", "Max Task At start------------"+maxTaskTobeOpened);
		taskVector.add(maxTaskTobeOpened);
		setMaxUpdateTime();
		genrateTask = true;
		// noOfCustomerGenerated is raised after each addCustomer call, so inside addCustomer it is
		// the count before the current customer.
		while(noOfCustomerGenerated<totalCustomerPerXpLevel){
			addCustomer();
			noOfCustomerGenerated++;
		}
		// The hero is placed at the hotel's start node before the run and again after it, so the
		// simulation and real play begin from the same node.
		if(Constants.HOTEL_INDEX == 0){
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(15));
		}else if(Constants.HOTEL_INDEX == 1){
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(87));
		}else if(Constants.HOTEL_INDEX == 2){
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(72));
		}else {
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(15));
		}
		// Each pass fires any due window, finds the step length, advances every simulated customer
		// by that many frames, spawns, adds the step to the clocks, and drops customers in state
		// 9. It stops once none are active and all have spawned.
		do {
			
			// Subtracting the window instead of zeroing it keeps any overshoot for the next
			// window.
			if(taskhholdtime >= getTaskGenerationMaxUpdateTime()){
				taskhholdtime -= getTaskGenerationMaxUpdateTime();
				setTaskGenerationMaxUpdateTime();
				genrateTask = true;
			}
			// Each elapsed cap window records a new cap in taskVector in order, which is the
			// sequence generateCustomer later replays.
			if(taskMaxupdateTime >= getMaxUpdateTime()){
				taskMaxupdateTime -= getMaxUpdateTime();
				setMaxUpdateTime();
				maxTaskTobeOpened = getMaxAvailableTask();
				Log.e("Task", "Max Task ------------"+maxTaskTobeOpened);
				taskVector.add(maxTaskTobeOpened);
				taskgeneratedCount = 0;
			}
			// The step is the smallest positive getAvailableTime among simulated customers, so
			// none is skipped past; with times 30, 0 and 12 the step is 12.
			long frameTimeToBeAdded = 0;
			for (int i = 0; i < simulatedcustomerVector.size(); i++) {
				
				int availableTime = ((Customer)simulatedcustomerVector.elementAt(i)).getAvailableTime();
				if (availableTime > 0) {
					if (frameTimeToBeAdded == 0) {
						frameTimeToBeAdded = availableTime;
					}else{
						frameTimeToBeAdded =(int)Math.min(frameTimeToBeAdded, availableTime);
					}
				} 
			}
			// Once the cap window has started, the step is also cut at its end: with a 300-step
			// window and 250 steps gone, at most 50 are added.
			if(taskMaxupdateTime != 0){
				if(frameTimeToBeAdded != 0){
					frameTimeToBeAdded = Math. min(frameTimeToBeAdded , getMaxUpdateTime()-taskMaxupdateTime);	
				}else{
					frameTimeToBeAdded = getMaxUpdateTime()-taskMaxupdateTime;
				}
			}
			for (int i = 0; i < simulatedcustomerVector.size(); i++) {
				((Customer)simulatedcustomerVector.elementAt(i)).simulateCustmer(frameTimeToBeAdded);
			}
			// With no customers, no permit and a fresh cap window, the step would be 0 and the
			// loop would not advance, so it jumps to the end of the permit window: 200 steps long
			// with 150 gone gives 50.
			if(!genrateTask && taskMaxupdateTime == 0 && simulatedcustomerVector.isEmpty()){
				frameTimeToBeAdded = getTaskGenerationMaxUpdateTime() - taskhholdtime;
			}
			// Spawning happens after the customers have been advanced and before this step's time
			// is added.
			spawnSimulatedCustmer();
			taskMaxupdateTime += frameTimeToBeAdded;
			Log.e("Frames Added ", "------------"+frameTimeToBeAdded);
			// All stepped frames accumulate into the day's play time.
			LevelCreator.maxGamePlayTime += frameTimeToBeAdded;
			taskhholdtime += frameTimeToBeAdded;
			// A permit lasts one step, as it lasts one frame in real play.
			genrateTask = false;
			tempcustomerVector.removeAllElements();
			// Customers reporting state 9 are collected first and removed afterwards so the list
			// is not changed while it is scanned.
			for (int j = 0; j < simulatedcustomerVector.size(); j++) {
				if(((Customer)simulatedcustomerVector.elementAt(j)).getCurrentState() == 9){
					tempcustomerVector.add(simulatedcustomerVector.elementAt(j));	
				}
			}
			simulatedcustomerVector.removeAll(tempcustomerVector);
		} while (!simulatedcustomerVector.isEmpty()
				|| LevelCreator.currentSimulatedGeneratedCustmerCount < totalCustomerPerXpLevel);
		// Adds 12 steps of play time for every action counted in LevelCreator.ActionCounter during
		// the run.
		LevelCreator.maxGamePlayTime += 12 * LevelCreator.ActionCounter;
		genrateTask = true;
		taskgeneratedCount = 0;
		// Every precomputed customer is reset so real play starts them fresh.
		for (int j = 0; j < customerSpawnVector.size(); j++) {
			((Customer)customerSpawnVector.elementAt(j)).resetCustmer();
		}
		if(Constants.HOTEL_INDEX == 0){
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(15));
		}else if(Constants.HOTEL_INDEX == 1){
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(87));
		}else if(Constants.HOTEL_INDEX == 2){
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(72));
		}else {
			Hero.getInstance().setCurrentNode(Hero.getInstance().getGraph().getNodeWithID(15));
		}
		simulatedcustomerVector.removeAllElements();
	}
	/**
	 * Simulation counterpart of spawnCustmer without the play-time check: the new customer is
	 * seated at once at the closest table, which is marked occupied, its task timer starts, and
	 * the final customer of the day is flagged as last.
	 */
	private void spawnSimulatedCustmer() {
		if (simulatedcustomerVector.size() < 5
				&& LevelCreator.currentSimulatedGeneratedCustmerCount < totalCustomerPerXpLevel
				&& CottageManager.getInstance().getAvalibleCottageCount() != 0) {
				if (isGenrateSimulatedTask()) {
					incrementTask();
					simulatedcustomerVector.add(customerSpawnVector
							.elementAt(LevelCreator.currentSimulatedGeneratedCustmerCount));
					LevelCreator.currentSimulatedGeneratedCustmerCount++;
					
					((Customer)simulatedcustomerVector.lastElement()).setTable(CottageManager.getInstance().getCottage(CottageManager.getInstance().getClosestTable()));
					CottageManager.getInstance().getCottage(CottageManager.getInstance().getClosestTable()).setOccupied(true);
					
					((Customer)simulatedcustomerVector.lastElement()).setTimeOnCustmerChangeTask();
					
					// if simulated customer count reaches the max count,
					// mark the last customer
					if (LevelCreator.currentSimulatedGeneratedCustmerCount == totalCustomerPerXpLevel) {
						((Customer)simulatedcustomerVector.lastElement()).setLastCustomer(true);
			
					}
				}
		}
	}
	/**
	 * Sum of getCurrentRunningTask over the simulated customers.
	 */
	public int getCurrentSimulatedRunningTask() {
		int count = 0;
		for (int i = 0; i < simulatedcustomerVector.size(); i++) {

			count += ((Customer)simulatedcustomerVector.elementAt(i)).getCurrentRunningTask();
			
		}
		return count;
	}

	/**
	 * Mirrors isGenrateTask using simulated running tasks, sharing the same cap and permit fields.
	 */
	public boolean isGenrateSimulatedTask() {
		boolean genrate = false;
		if (getCurrentSimulatedRunningTask() < getMaxTaskTobeOpened()
				&& genrateTask) {
			genrate = true;
		}
		return genrate;
	}
	
	/**
	 * Adds money to the first counter whose recipe id matches and to the day's coin total; an
	 * unknown id changes neither.
	 */
	public void addServedRecipe(int receipeId, int money){
		
		for (int i = 0; i < servedReceipes.size(); i++) {
			ReceipeServedCounter counter = servedReceipes.elementAt(i);
			if(counter.getReceipeId() == receipeId){
				counter.addMoney(money);
				LevelCreator.TotalCoinsEarned += money;
				break;
			}
			
		}
		
	}

	public static Vector<ReceipeServedCounter> getServedReceipes() {
		return servedReceipes;
	}
	
	/**
	 * A character is locked while the current XP level is below its unlock XP: with an unlock XP
	 * of 5, level 4 is locked and level 5 is not.
	 */
	public boolean isLockedCustomer(int custNo){
		if(ShopConstants.getCurrentXpLevel() < LevelCreator.getCustomerUnlockedXp( Constants.HOTEL_INDEX )[custNo]){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Returns the group of the character first unlocked at exactly xpLevel, checking CUS_3 to
	 * CUS_9 in order, so the lower number wins when two share a level; CUS_1, CUS_2 and CUS_10 are
	 * never returned, and null is returned otherwise.
	 */
	public ENAnimationGroup getNewCustomerAnimGroup(int xpLevel){
		int []customerUnlockedXp = LevelCreator.getCustomerUnlockedXp( Constants.HOTEL_INDEX );
		if(xpLevel == customerUnlockedXp[CUS_3]){
			return customer_3ENAnimationGroup;
		}else if(xpLevel == customerUnlockedXp[CUS_4]){
			return customer_4ENAnimationGroup;
		}else if(xpLevel == customerUnlockedXp[CUS_5]){
			return customer_5ENAnimationGroup;
		}else if(xpLevel == customerUnlockedXp[CUS_6]){
			return customer_6ENAnimationGroup;
		}else if(xpLevel == customerUnlockedXp[CUS_7]){
			return customer_7ENAnimationGroup;
		}else if(xpLevel == customerUnlockedXp[CUS_8]){
			return customer_8ENAnimationGroup;
		}else if(xpLevel == customerUnlockedXp[CUS_9]){
			return customer_9ENAnimationGroup;
		}
		
		return null;
	}
	
	/**
	 * Characters available at xpLevel, found at the first unlock threshold not yet reached; with
	 * CUS_3 unlocked at 3 and CUS_4 at 6, level 4 gives CUS_1 to CUS_3.
	 */
	public int[] getCharacterSingleSetArray(int xpLevel){
		
		int []customerUnlockedXp = LevelCreator.getCustomerUnlockedXp( Constants.HOTEL_INDEX );
		if(xpLevel < customerUnlockedXp[CUS_3]){
			return new int[]{CUS_1, CUS_2};
		}else if(xpLevel < customerUnlockedXp[CUS_4]){
			return new int[]{CUS_1, CUS_2, CUS_3};
		}else if(xpLevel < customerUnlockedXp[CUS_5]){
			return new int[]{CUS_1, CUS_2, CUS_3, CUS_4};
		}else if(xpLevel < customerUnlockedXp[CUS_6]){
			return new int[]{CUS_1, CUS_2, CUS_3, CUS_4, CUS_5};
		}else if(xpLevel < customerUnlockedXp[CUS_7]){
			return new int[]{CUS_1, CUS_2, CUS_3, CUS_4, CUS_5, CUS_6};
		}else if(xpLevel < customerUnlockedXp[CUS_8]){
			return new int[]{CUS_1, CUS_2, CUS_3, CUS_4, CUS_5, CUS_6, CUS_7};
		}else if(xpLevel < customerUnlockedXp[CUS_9]){
			return new int[]{CUS_1, CUS_2, CUS_3, CUS_4, CUS_5, CUS_6, CUS_7, CUS_8};
		}else if(xpLevel < customerUnlockedXp[CUS_10]){
			return new int[]{CUS_1, CUS_2, CUS_3, CUS_4, CUS_5, CUS_6, CUS_7, CUS_8, CUS_9};
		}else{
			return new int[]{CUS_1, CUS_2, CUS_3, CUS_4, CUS_5, CUS_6, CUS_7, CUS_8, CUS_9, CUS_10};
		}
	}
	
	
	/**
	 * Every unordered pair of the characters 1 to 9 available at xpLevel, using the same
	 * thresholds: 1, 3, 6, 10, 15, 21, 28 and then 36 ids. Character 10 never appears in a pair.
	 */
	public int[] getCharacterDoubleSetArray(int xpLevel){
		
		int []customerUnlockedXp = LevelCreator.getCustomerUnlockedXp( Constants.HOTEL_INDEX );
		if(xpLevel < customerUnlockedXp[CUS_3]){
			return new int[]{CUS_12};
		}else if(xpLevel < customerUnlockedXp[CUS_4]){
			return new int[]{CUS_12, CUS_13, CUS_23};
		}else if(xpLevel < customerUnlockedXp[CUS_5]){
			return new int[]{CUS_12, CUS_13, CUS_14, CUS_23, CUS_24, CUS_34};
		}else if(xpLevel < customerUnlockedXp[CUS_6]){
			return new int[]{CUS_12, CUS_13, CUS_14, CUS_15, CUS_23, CUS_24, CUS_25, CUS_34, CUS_35, CUS_45};
		}else if(xpLevel < customerUnlockedXp[CUS_7]){
			return new int[]{CUS_12, CUS_13, CUS_14, CUS_15, CUS_16, CUS_23, CUS_24, CUS_25, CUS_26, CUS_34, CUS_35, CUS_36, CUS_45, CUS_46, CUS_56};
		}else if(xpLevel < customerUnlockedXp[CUS_8]){
			return new int[]{CUS_12, CUS_13, CUS_14, CUS_15, CUS_16, CUS_17, CUS_23, CUS_24, CUS_25, CUS_26, CUS_27, CUS_34, CUS_35, CUS_36, CUS_37, CUS_45, CUS_46, CUS_47, CUS_56, CUS_57, CUS_67};
		}else if(xpLevel < customerUnlockedXp[CUS_9]){
			return new int[]{CUS_12, CUS_13, CUS_14, CUS_15, CUS_16, CUS_17, CUS_18, CUS_23, CUS_24, CUS_25, CUS_26, CUS_27, CUS_28, CUS_34, CUS_35, CUS_36, CUS_37, CUS_38, CUS_45, CUS_46, CUS_47, CUS_48, CUS_56, CUS_57, CUS_58, CUS_67, CUS_68, CUS_78};
		}else{
			return new int[]{CUS_12, CUS_13, CUS_14, CUS_15, CUS_16, CUS_17, CUS_18, CUS_19, CUS_23, CUS_24, CUS_25, CUS_26, CUS_27, CUS_28, CUS_29, CUS_34, CUS_35, CUS_36, CUS_37, CUS_38, CUS_39, CUS_45, CUS_46, CUS_47, CUS_48, CUS_49, CUS_56, CUS_57, CUS_58, CUS_59, CUS_67, CUS_68, CUS_69, CUS_78, CUS_79, CUS_89};
		}
		
	}
	
		/**
		 * Builds a single customer at the first reception-queue node of the customer path with the
		 * character's group, no second group, mode 0 and simultaneous ordering off; an id with no
		 * case returns null.
		 */
		private Customer createSingleCustomer(int cutomerType,int  customerdemand, boolean isVaildOrderAtATime) {
			
			Customer customer = null;
			
			switch (cutomerType) {
			case CUS_1:
				customer =	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_1ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_1,CUS_1);
				break;
			case CUS_2:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_2ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_2,CUS_2);
				break;
			case CUS_3:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_3ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_3,CUS_3);
				break;
			case CUS_4:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_4ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_4,CUS_4);
				break;
			case CUS_5:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_5ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_5,CUS_5);
				break;
			case CUS_6:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_6ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_6,CUS_6);
				break;
			case CUS_7:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_7ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_7,CUS_7);
				break;
			case CUS_8:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_8ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_8,CUS_8);
				break;
			case CUS_9:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_9ENAnimationGroup,null, 1,(HotelGraph.getCustumerPath()),	0,false,20, 20,CUS_9,CUS_9);
				break;
			case CUS_10:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_10ENAnimationGroup,null, 1,HotelGraph.getCustumerPath()	,0,false,20, 20,CUS_10,CUS_10);
				break;
			case CUS_VIP:
				customer = 	new Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[0]),500, 500, customer_VipENAnimationGroup,null, 1,HotelGraph.getCustumerPath()	,0,false,20, 20,CUS_VIP,CUS_VIP);
				break;
			}

			return customer;
		}
	/**
	 * Builds a pair customer from two characters' groups and ids, with mode 1 and the
	 * simultaneous-order flag passed through; an id with no case returns null.
	 */
	private Customer createPairCustomer(int cutomerType,int  customerdemand, boolean isVaildOrderAtATime) {
		
		Customer customer = null;
		
		switch (cutomerType) {
		//Pair customers
		case CUS_12:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_2ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_2);
			break;
		case CUS_13:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_3ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_3);
			break;
		case CUS_14:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_4ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_4);
			break;
		case CUS_15:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_5ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_5);
			break;
		case CUS_16:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_6ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_6);
			break;
		case CUS_17:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_7ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_7);
			break;
		case CUS_18:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_8ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_8);
			break;
		case CUS_19:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_1ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_1,CUS_9);
			break;
		case CUS_23:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_2ENAnimationGroup,customer_3ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_2,CUS_3);
			break;
		case CUS_24:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_2ENAnimationGroup,customer_4ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_2,CUS_4);
			break;
		case CUS_25:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_2ENAnimationGroup,customer_5ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_2,CUS_5);
			break;
		case CUS_26:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_2ENAnimationGroup,customer_6ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_2,CUS_6);
			break;
		case CUS_27:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_2ENAnimationGroup,customer_7ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_2,CUS_7);
			break;
		case CUS_28:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_2ENAnimationGroup,customer_8ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_2,CUS_8);
			break;
		case CUS_29:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_2ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_2,CUS_9);
			break;
		case CUS_34:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_3ENAnimationGroup,customer_4ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_3,CUS_4);
			break;
		case CUS_35:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_3ENAnimationGroup,customer_5ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_3,CUS_5);
			break;
		case CUS_36:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_3ENAnimationGroup,customer_6ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_3,CUS_6);
			break;
		case CUS_37:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_3ENAnimationGroup,customer_7ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_3,CUS_7);
			break;
		case CUS_38:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_3ENAnimationGroup,customer_8ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_3,CUS_8);
			break;
		case CUS_39:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_3ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_3,CUS_9);
			break;
		case CUS_45:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_4ENAnimationGroup,customer_5ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_4,CUS_5);
			break;
		case CUS_46:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_4ENAnimationGroup,customer_6ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_4,CUS_6);
			break;
		case CUS_47:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_4ENAnimationGroup,customer_7ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_4,CUS_7);
			break;
		case CUS_48:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_4ENAnimationGroup,customer_8ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_4,CUS_8);
			break;
		case CUS_49:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_4ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_4,CUS_9);
			break;
		case CUS_56:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_5ENAnimationGroup,customer_6ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_5,CUS_6);
			break;
		case CUS_57:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_5ENAnimationGroup,customer_7ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_5,CUS_7);
			break;
		case CUS_58:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_5ENAnimationGroup,customer_8ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_5,CUS_8);
			break;
		case CUS_59:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_5ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_5,CUS_9);
			break;
		case CUS_67:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_6ENAnimationGroup,customer_7ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_6,CUS_7);
			break;
		case CUS_68:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_6ENAnimationGroup,customer_8ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_6,CUS_8);
			break;
		case CUS_69:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_6ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_6,CUS_9);
			break;
		case CUS_78:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_7ENAnimationGroup,customer_8ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_7,CUS_8);
			break;
		case CUS_79:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_7ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_7,CUS_9);
			break;
		case CUS_89:
			customer =new  Customer(generatedCutomerID, customerdemand,HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[PRIMARY]),500, 500, customer_8ENAnimationGroup,customer_9ENAnimationGroup,1,HotelGraph.getCustumerPath(),1,isVaildOrderAtATime,20, 20,CUS_8,CUS_9);
				break;
		}

		return customer;
	}
	
	/**
	 * Truncated average of the recorded scores, or 100 when none are recorded: 100, 80 and 60 give
	 * 80, while 100 and 85 give 92.
	 */
	public static int getHappiness(){
		int totalHapiness = 0;
		if(hapinessVector.isEmpty()){
			return 100;
		}else{
			for (int i = 0; i < hapinessVector.size(); i++) {
				totalHapiness = totalHapiness + ((Integer)hapinessVector.elementAt(i)).intValue();
			}
			if(totalHapiness != 0){
				return totalHapiness / hapinessVector.size();	
			}
			
			return 0;
		}
		
	}
	
	/**
	 * Scores below 100 make the HUD's happiness bar (control 5) blink red, other scores blink
	 * normally; the score is then recorded.
	 */
	public static void addHapiness(int score){
		if(score < 100){
			((HappinessBarCustomControl)com.garlevel.miniframework.Util.findControl(HudMenu.getInstance().getContainer(), 5)).setRedBlink(true);
		}else{
			((HappinessBarCustomControl)com.garlevel.miniframework.Util.findControl(HudMenu.getInstance().getContainer(), 5)).setNormalBlink(true);
		}
		
		hapinessVector.add(score);
	}
	
	/**
	 * Keeps the number of entries but sets each to 100, so the average returns to 100 while later
	 * scores still carry the same weight: with 4 entries, adding 60 gives (400 + 60) / 5 = 92.
	 */
	public static void resetHappiness(){
		int size = hapinessVector.size();
		hapinessVector.removeAllElements();
		int score = 100;
		for (int i = 0; i < size; i++) {
			hapinessVector.add(score);
		}
	}
	
	/**
	 * True only when its help has been shown and the timer reward is available.
	 */
	public boolean isPestryActivated(){
		if (LandingMenu.getInstance().isPestryHelpShown() && GameActivity.getInstance().getTimerRewardEngine().isRewardAvaiable(TimerRewardsEngine.PESTRY_CUSTOMER)){
			return true;
		}
		return false;
	}
	/**
	 * Marks the timer reward as claimed.
	 */
	public void deactivatePestry(){
		GameActivity instance = GameActivity.getInstance();
		TimerRewardsEngine timerRewardEngine = instance.getTimerRewardEngine();
		timerRewardEngine.rewardClaimed(TimerRewardsEngine.PESTRY_CUSTOMER, instance);
	}
	private void setSpecialCustomer(){
		
	}
	
}
