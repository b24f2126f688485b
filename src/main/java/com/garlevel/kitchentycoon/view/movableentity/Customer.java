package com.garlevel.kitchentycoon.view.movableentity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.PowerUpDeseigner;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ReceipeHelpStatus;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.effects.SmileyObject;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.GameAchievement;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.view.Decorations.ClosedBoard;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
import com.garlevel.kitchentycoon.view.chefs.PastaMakerChef;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.shortestpathalgo.Path;
import com.garlevel.util.GameThread;
import com.garlevel.util.Util;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar {

	/**
	 * Names for the four values stored in Customerdirection: getNextNodeONPath assigns 3 for
	 * angles 0 to 90, 2 for 90 to 180, 0 for 180 to 270 and 1 for 270 to 360. paintWalkAnim
	 * chooses the front or back, right or left walk from the same numbers.
	 */
	private static final int DIRECTION_FRONT_LEFT = 2;

	private static final int DIRECTION_FRONT_RIGHT = 3;

	private static final int DIRECTION_BACK_RIGHT = 1;

	private static final int DIRECTION_BACK_LEFT = 0;

	private int height;
	private int width;

	/**
	 * Current facing, one of the four direction values. The walking animations switch on it, while
	 * the standing animations draw the same front pose for every value.
	 */
	private int Customerdirection;

	/**
	 * Screen position used while standing or walking. In the seated states 4 to 8, getCustomerY
	 * reports the cottage's Y instead of customerY.
	 */
	private int customerX, customerY;

	/**
	 * Set through setFirstCustomer and read only by the timer's state-5 branch, which there adds
	 * 10 extra ticks per tick to the buffer or waiting counter when all the listed help conditions
	 * hold.
	 */
	private boolean firstCustomer;

	/**
	 * Collision rectangle 0 of the coin icon frame, filled in the constructor. In state 8 it sizes
	 * and places the red and green payment ring around the coin icon.
	 */
	private int[] arcRect = new int[4];
	/**
	 * SINGLE uses only slot 0 of every per-seat array; PAIR also uses slot 1, and the code mostly
	 * tests customerType against the literal 1 rather than this constant.
	 */
	public static final int SINGLE = 0;
	public static final int PAIR = 1;
	// 0 for a single customer, 1 for a pair sharing the cottage
	// 1 means a second customer sits on the left side of the cottage
	// 0 for normal and 1 for pasteryCustomer
	private int customerType =SINGLE;

	/**
	 * Each animation array holds one clone per seat: slot 0 for the first guest, seated on the
	 * right of the cottage, and slot 1 for the second guest of a pair, seated on the left.
	 * loadCustmerAnim fills every array from animation ids 0 to 29 of that seat's group.
	 */
	private ENAnimation[] walkFrontAnimRight = new ENAnimation[2];
	private ENAnimation[] walkFrontAnimLeft = new ENAnimation[2];
	private ENAnimation[] walkBackAnimRight = new ENAnimation[2];
	private ENAnimation[] walkBackAnimLeft = new ENAnimation[2];
	private ENAnimation[] standFrontAnimRight = new ENAnimation[2];
	/**
	 * Couch poses come in pairs. The plain array is rendered by paint and the matching _Top_layer
	 * array by paintTopLayer, for the same state and seat.
	 */
	private ENAnimation[] sitOnCouchRight = new ENAnimation[2];
	private ENAnimation[] sitOnCouchRight_Top_layer = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Top_layer = new ENAnimation[2];
	private ENAnimation[] sitOnCouchRight_HandWave = new ENAnimation[2];
	private ENAnimation[] sitOnCouchRight_Top_layer_HandWave = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_HandWave = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Top_layer_HandWave = new ENAnimation[2];
	private ENAnimation[] sitOnCouchRight_Eat = new ENAnimation[2];
	private ENAnimation[] sitOnCouchRight_Top_layer_Eat = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Eat = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Top_layer_Eat = new ENAnimation[2];

	private ENAnimation[] angryRight = new ENAnimation[2];
	private ENAnimation[] angryRight_Top_layer = new ENAnimation[2];
	private ENAnimation[] angryLeft = new ENAnimation[2];
	private ENAnimation[] angryLeft_Top_layer = new ENAnimation[2];

	private ENAnimation[] menuReadRight = new ENAnimation[2];
	private ENAnimation[] menuReadRight_Top_layer = new ENAnimation[2];
	private ENAnimation[] menuReadLeft = new ENAnimation[2];
	private ENAnimation[] menuReadLeft_Top_layer = new ENAnimation[2];

	private ENAnimation[] standFrontAnimRight_Angry = new ENAnimation[2];
	private ENAnimation[] walkFrontAnimRight_Angry = new ENAnimation[2];
	private ENAnimation[] walkFrontAnimLeft_Angry = new ENAnimation[2];
	private ENAnimation[] angry_SitOnCouchRight_HandWave = new ENAnimation[2];
	private ENAnimation[] angry_SitOnCouchLeft_HandWave = new ENAnimation[2];
	
	
	/**
	 * Source group per seat; slot 1 may be null for a single guest. It is also passed to every
	 * render call of the animations cloned from it.
	 */
	private ENAnimationGroup[] customerAnimGroup = new ENAnimationGroup[2];

	/**
	 * Becomes true only when the exit walk in state 9 runs out of path nodes, and the customer
	 * timer is cancelled at the same moment.
	 */
	private boolean isRemovable = false;

	private boolean isPathOver;
	/**
	 * Dishes handed over by deliverToCustomer. checkOut sends the guest to pay only when this is
	 * non-zero, and counts the guest as fully served only when it equals totalOrderCount.
	 */
	private int OrderDeliveredCount = 0;

	/**
	 * Scratch list that generateReceipes rebuilds with the demand entries this customer has not
	 * yet chosen.
	 */
	private Vector tempReceipeCheckerVector = new Vector();

	/**
	 * Recipe ids already chosen in the current round of generateReceipes, searched by
	 * checkIspresent to avoid repeats. It is cleared when every remaining demand entry would be a
	 * repeat.
	 */
	private Vector receipeCheckerVector = new Vector();
	/**
	 * Order queue: generateOrder takes the head for each seat that orders, and orderCount counts
	 * what is still in it.
	 */
	private Vector receipeVector = new Vector();
	/**
	 * A separate copy of the same ids for the simulation, consumed by setTimeOnCustmerChangeTask
	 * and totalled by addLastCustomerPrice, so simulating never touches receipeVector.
	 */
	private Vector simulatedReceipeVector = new Vector();
	
	/**
	 * One ready flag per slot, using the same index as the animation arrays.
	 */
	// index 0 for right, 1 for left
	boolean[] isReadytoGo = {false, false};
	/**
	 * Seat that orders when a pair orders one at a time: 0 for the right seat, 1 for the left. It
	 * is drawn at random at the end of state 3 and again after each course in state 6.
	 */
	private int wavingHandId = 0;
	/**
	 * Counted in 50 ms timer ticks, so 50 ticks is about 2.5 seconds of eating, pastry eating or
	 * sitting between courses. The simulation also adds this value to availableTime for states 6
	 * and 7.
	 */
	private int MaxEatTime = 50;
	/**
	 * Coins earned for all delivered dishes after the double-profit and VIP bonuses. It is shown
	 * as the coin effect when payment is collected in state 8.
	 */
	private int earnCoin = 0;
	/**
	 * The same 40 percent limit appears as a literal in isCustmerAngry, paintOrdersCus1 and
	 * paintOrdersCus2.
	 */
	private final int angryPer = 40;
	/**
	 * Happiness samples, one per delivered dish, payment or exit, each also added to the global
	 * happiness. getHappyness averages them for the face shown when leaving.
	 */
	private Vector happynessVector = new Vector();

	/**
	 * Marks the final customer of a simulation run; simulateCustmer then books all remaining
	 * dishes at once and sends it straight to state 9.
	 */
	private boolean lastCustomer = false;

	/**
	 * update compares currentAngryTime with the literal 50, and the timer caps it at the literal
	 * 50 as well, so this value and those literals go together.
	 */
	private final int MaxAngryTime = 50;

	private int currentAngryTime = 0;

	/**
	 * At 50 ms per tick, 250 ticks give 12.5 seconds at the counter before the guest leaves.
	 * update and the timer use the literal 250 too.
	 */
	private final int MaxReceptionTime = 250;
	/**
	 * Tick count after which paint shows the angry standing pose at the counter, derived from
	 * MaxReceptionTime by ReceipeTimePrice.
	 */
	private final int MaxReceptionAngryTime = ReceipeTimePrice.getReceptionAngryTime(MaxReceptionTime);

	private int currentReceptionTime = 0;

	/**
	 * Ticks the guest waits to pay after the patient phase ends; the ring and the payment
	 * happiness fall linearly over this span.
	 */
	private int MaxPaymentTime = 250;
	/**
	 * Patient phase of payment in ticks, during which the ring stays fully green.
	 * setCurrentState(8) resets it to 170 and adds the table upgrade percentage, e.g. a 20 percent
	 * upgrade gives 170 + 170 * 20 / 100 = 204.
	 */
	private int MaxPaymentPaicentTime = 170;

	private int currentPaymentTime = 0;
	private int currentPaymentPaicentTime = 0;
	/**
	 * Percentage recorded as happiness when payment is collected after the patient phase. It is
	 * recomputed each tick of that phase as (MaxPaymentTime - currentPaymentTime) * 100 /
	 * MaxPaymentTime.
	 */
	private int currentPaymentHappyness = 100;

	/**
	 * Set on every angry exit; paint then uses the angry walk in state 9 whatever the average
	 * happiness.
	 */
	private boolean isRedFaceWalk = false;

	/**
	 * Per-seat flag for a guest eating a pastry that was handed over in place of the ordered dish.
	 * While either flag is set, the timer holds the order's waiting counters at zero.
	 */
	private boolean[] isEattingPestry = {false, false};

	/**
	 * For a pair, true means both seats order in the same round; false means one seat per round,
	 * chosen by wavingHandId.
	 */
	boolean orderSimultaneos = false;
	/**
	 * orderCount is the number of dishes not yet ordered, totalOrderCount the number generated,
	 * and simulatedOrderCount the number the simulation has not yet booked. All three start at
	 * maxReceipe.
	 */
	int orderCount = 1;
	int totalOrderCount = 1;
	int simulatedOrderCount = 1;
	/**
	 * Dish id each seat is waiting for, or -1 when none. checkOut only acts once every used seat
	 * holds -1.
	 */
	int currentOrder[] = new int[2];
	/**
	 * Dish drawn on the plate while a seat eats: either the delivered order or 14 for a
	 * substituted pastry.
	 */
	int[] eatOrderId = new int[2];

	/**
	 * State-5 waiting runs in two phases. currentBufferTime counts up to maxBufferTime, then
	 * currentWaitingTime counts up to waitingTimeForReceipe, after which update sends the guest
	 * away.
	 */
	private int currentBufferTime = 0;
	private int maxBufferTime;
	private int waitingTimeForReceipe;
	int currentWaitingTime;
	/**
	 * Percentage of the waiting phase still left, 100 during the buffer phase. At 100 the order
	 * icon is green, below 100 yellow, and at 40 or less red and angry.
	 */
	int waitingTimePer = 100;
	/**
	 * currentBarWidth is the consumed part of maxBarWidth. The order icons show maxBarWidth -
	 * currentBarWidth, so the bar shrinks as time passes.
	 */
	int currentBarWidth = 0;
	int maxBarWidth = 0;
	/**
	 * Per-seat tick counters for pastry eating and dish eating, plus the ticks spent sitting in
	 * state 6. The timer caps each at MaxEatTime.
	 */
	int[] currentPestryEatTime = new int[2]; 
	int[] currentEatTime = new int[2];
	int currentSitTime = 0;  

	/**
	 * Collision rectangles read from the HUD frames in the constructor: bar rects from rectangle 1
	 * and tap-target rects from rectangle 2, each relative to the icon position.
	 */
	int[] leftCustmerBarRect = new int[4];
	int[] rightCustmerBarRect = new int[4];

	int[] leftCustmerIconRect = new int[4];
	int[] rightCustmerIconRect = new int[4];

	/**
	 * Frame ids within Constants.IngameHudGtantra for the order icons and feeling bars, one set
	 * per seat and colour.
	 */
	int leftCustmerIconFrameId = 23;
	int rightCustmerIconFrameId = 21;

	int leftCustmerRedIconFrameId = 27;
	int rightCustmerRedIconFrameId = 26;
	
	int rightCustmerCoinIconFrameId = 31;

	int leftCustmerYellowIconFrameId = 48;
	int rightCustmerYellowIconFrameId = 47;

	int rightCustmerGeenFeelingBar = 22;
	int leftCustmerGreenFeelingBar = 24;

	int rightCustmerYellowFeelingBar = 51;
	int leftCustmerYellowFeelingBar = 52;

	int rightCustmerRedFeelingBar = 49;
	int leftCustmerRedFeelingBar = 50;


	/**
	 * A VIP pays 10 percent extra per dish and shows one gem effect when paying.
	 */
	boolean isVipCustomer = false;


	/**
	 * Offset of the happiness popup from the customer's position. setCusIconPosXY computes it so
	 * the face frame sits centred in popRect.
	 */
	int popX;
	int popY;

	/**
	 * Collision rectangle taken from seat 0's standing animation; it places both the queue arrow
	 * and the happiness popup.
	 */
	int[] popRect = new int[4];

	int[] happynessTextRect = new int[4];
	int[] happynessRect = new int[4];

	/**
	 * Active smiley effects. removeSmiley first copies finished ones into tempSmileyVector and
	 * then removes them together, so the list is never changed while being scanned.
	 */
	Vector<SmileyObject> tempSmileyVector = new Vector<SmileyObject>();
	Vector<SmileyObject> smileyVector = new Vector<SmileyObject>();

	/**
	 * Node at the end of the current walk segment; currentNode takes this value when walkLine
	 * finishes.
	 */
	private Node destNode;

	/**
	 * Offsets from the cottage position to the left and right order icons, scaled in
	 * setCusIconPosXY. The left icon mirrors the right one to positive X.
	 */
	int leftIconPosX;
	int leftIconPosY;

	int rightIconPosX;
	int rightIconPosY;
	/**
	 * Offset from the customer's position to the queue arrow, at the bottom centre of popRect.
	 */
	int arrowX, arrowY;

	/**
	 * Cottage assigned by setTable. Every seated state, paintTopLayer, checkOut and the simulation
	 * read it, so it must be set before the guest reaches state 4.
	 */
	private Cottage cottage;

	/**
	 * Face frames; paintHappyness draws 37, 38 or 39 as literals for happiness of 70 or more, 40
	 * or more, or below.
	 */
	private static final int HAPPY_FRAME = 37;
	private static final int SATISFY_FRAME = 38;
	private static final int SAD_FRAME = 39;

	/**
	 * State held just before the latest setCurrentState call.
	 */
	private int previousState;
	/**
	 * Remembers, during the arrival step in state 1, that the next queue node was free, so the
	 * guest can move on without stopping.
	 */
	boolean isAvailbleNextNodeforWalk = false;

	/**
	 * Guards startTimer so that only one Timer exists per customer, even though update calls it
	 * from state 2 and again at the end of state 3.
	 */
	boolean timerStarted = false;

	private Timer customerTimer;

	/**
	 * Simulation only: ticks left before the current simulated state ends.
	 * setTimeOnCustmerChangeTask adds to it only once it has run out, and simulateCustmer
	 * subtracts the elapsed time.
	 */
	int availableTime = 0;
	int availableSitTime = 0;

	/**
	 * Centre of collision rectangle 0 of each icon frame, where the dish icon is drawn inside the
	 * order bubble.
	 */
	int rightCustmerDisX;
	int rightCustmerDisY;
	int leftCustmerDisX;
	int leftCustmerDisY;

	private int customerID;
	/**
	 * With tipTime 0, the timer's tip branch never runs, because currentTipTime < 0 never holds,
	 * and update's currentTipTime >= tipTime test always passes. The divisions by tipTime sit
	 * inside that skipped branch.
	 */
	private final int tipTime = 0;
	int currentTipTime;
	
	/**
	 * Ticks of hand waving before the angry wave pose is used, looked up by the current XP level.
	 */
	final int nonAngryHandWaveTime = ReceipeTimePrice.Max_HandWaveTime[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];

	/**
	 * Total waving ticks before a guest who has not been served leaves: the calm span plus the
	 * angry span, both indexed by XP level.
	 */
	final int handWaveTime = nonAngryHandWaveTime + ReceipeTimePrice.AnGry_Max_HandWaveTime[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];

	int currentHandWaveTime = 0;

	/**
	 * Order bubble drawn over a waving guest in paintTopLayer, cloned from animation 18 of the
	 * dish popup group.
	 */
	private ENAnimation orderFocus;
	
	/**
	 * Arrow drawn above the guest at the counter while a cottage is free and no help is showing.
	 */
	ENAnimation arrowAnimation;
	/**
	 * Builds the customer by reading the HUD frame rectangles, drawing its dishes from the shared
	 * demand list, storing counts and the graph, loading one animation set per seat and finally
	 * calling resetCustmer. That last call replaces the passed currentNode with node 0.
	 * customertype1 and customertype2 choose the icon placement for each seat.
	 */
	public Customer(int customerId, int maxReceipe, Node currentNode, int adjDirection, int cIndex, ENAnimationGroup customerAnimGroup1, ENAnimationGroup customerAnimGroup2, int rate, Graphs graphs, int customertype, boolean oSimultaneos, int customerAnim1, int customerAnim2, int customertype1, int customertype2) {
		// both icon types 10 mark a VIP customer
		if(customertype1 == 10 && customertype2 == 10){
			isVipCustomer = true;
		}
		// Stored first because setCusIconPosXY reads collision rects from customerAnimGroup[0].
		customerAnimGroup[0] = customerAnimGroup1;
		customerAnimGroup[1] = customerAnimGroup2;

		setCusIconPosXY(0, customertype1);
		setCusIconPosXY(1, customertype2);

		// Rectangle 1 of each icon frame is the feeling bar. The right icon's width becomes
		// maxBarWidth, the full length of the countdown bar for both seats.
		Constants.IngameHudGtantra.getCollisionRect(rightCustmerIconFrameId, rightCustmerBarRect, 1);
		Constants.IngameHudGtantra.getCollisionRect(leftCustmerIconFrameId, leftCustmerBarRect, 1);

		maxBarWidth = rightCustmerBarRect[2];

		// Rectangle 2 is the tap area tested by pointerPressedOnOrderOfCus1 and
		// pointerPressedOnOrderOfCus2.
		Constants.IngameHudGtantra.getCollisionRect(rightCustmerIconFrameId, rightCustmerIconRect, 2);
		Constants.IngameHudGtantra.getCollisionRect(leftCustmerIconFrameId, leftCustmerIconRect, 2);
		int[] rect = new int[4];

		// The centre of rectangle 0 is where the dish icon sits, e.g. a rect of {10, 4, 30, 20}
		// gives an offset of (25, 14).
		Constants.IngameHudGtantra.getCollisionRect(rightCustmerIconFrameId, rect, 0);
		rightCustmerDisX = rect[0] + (rect[2] >> 1);
		rightCustmerDisY = rect[1] + (rect[3] >> 1);

		Constants.IngameHudGtantra.getCollisionRect(leftCustmerIconFrameId, rect, 0);
		leftCustmerDisX = rect[0] + (rect[2] >> 1);
		leftCustmerDisY = rect[1] + (rect[3] >> 1);

		// Runs before orderCount and customerType are stored; generateReceipes reads neither, only
		// the shared demand list and the resort index.
		generateReceipes(maxReceipe);

		this.orderSimultaneos = oSimultaneos;
		this.customerType = customertype;
		this.orderCount = maxReceipe;
		this.totalOrderCount = maxReceipe;
		this.simulatedOrderCount = maxReceipe;

		// graph must be set before resetCustmer, which looks up node 0 in it.
		this.graph = graphs;
		this.customerID = customerId;
		this.currentNode = currentNode;

		currentAngryTime = 0;
		currentPaymentTime = 0;
		currentPaymentPaicentTime = 0;
		// -1 marks no pending order and no plate; checkOut and the renderers test for it.
		currentOrder[0] = -1;
		currentOrder[1] = -1;
		eatOrderId[0] = -1;
		eatOrderId[1] = -1;

		currentHandWaveTime = 0;

		orderFocus=Constants.DishPopUpEnAnimationGroup.getAnimation(18).clone();
		
		loadCustmerAnim(0, customerAnim1);
		// Slot 1 animations exist only for a pair built with a second group. The code that later
		// touches slot 1 checks customerType first, so a pair needs that group.
		if (customerAnimGroup[1] != null) {
			if (this.customerType == PAIR) {
				loadCustmerAnim(1, customerAnim2);
			}
		}
		arrowAnimation=Constants.StarEnAnimationGroup.getAnimation(11).clone();
		Constants.IngameHudGtantra.getCollisionRect(rightCustmerCoinIconFrameId, arcRect, 0);
		// Places the customer at node 0, standing and facing direction 0, with the ready flags set
		// for its type.
		resetCustmer();

	}


	private static Vector<Node> lobbyNode = new Vector<Node>();

	/**
	 * Rebuilds the shared queue list from NodeIds.NODE_FOR_RECEPTION_QUEUE in array order. Being
	 * static, every customer sees the same nodes and occupancy flags, so this must run after
	 * HotelGraph's customer path exists and before any customer queues.
	 */
	public static void loadLobbyNode() {
		lobbyNode.removeAllElements();
		for (int i = 0; i < NodeIds.NODE_FOR_RECEPTION_QUEUE.length; i++) {
			Node node = HotelGraph.getCustumerPath().getNodeWithID(NodeIds.NODE_FOR_RECEPTION_QUEUE[i]);
			lobbyNode.add(node);
		}
	}

	// Picks recipes from the demand list, preferring ones this customer has not ordered yet.
	private void generateReceipes(int maxOrderCount) {
		// Each pass adds one id to all three recipe vectors and removes one entry from the shared
		// demand list, so that list must hold at least maxOrderCount entries. The first dish of a
		// round goes through the resort's help picker; later dishes prefer entries not yet chosen.
		for (int i = 0; i < maxOrderCount; i++) {
			// An empty checker means this is the first dish of a round.
			if (receipeCheckerVector.isEmpty()) {
				if(Constants.HOTEL_INDEX ==0)
					generateFirstResortHelpReceipe();
				else if(Constants.HOTEL_INDEX ==1){
					generateSecondResortHelpReceipe();
				}
				else if(Constants.HOTEL_INDEX ==2){
					generateThirdResortHelpReceipe();
				}
				else{
				
				// Resorts without a help picker take a random demand index. The pastry branch
				// still removes that index afterwards, so a pastry order also uses up one demand
				// entry.
				int recepieIds = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());

				// A pending pastry activation outside load mode turns this dish into a pastry
				// (14), and deactivatePestry consumes the activation.
				if (!CustomerGenerateion.IsInloadMode && CustomerGenerateion.getInstance().isPestryActivated()) {
					receipeCheckerVector.add(Integer.valueOf(14));
					receipeVector.add(Integer.valueOf(14));
					simulatedReceipeVector.add(Integer.valueOf(14));
					CustomerGenerateion.getInstance().deactivatePestry();
				} else {
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
				}
				CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(recepieIds);
			}
			} else {
				// Collect the demand entries not yet chosen this round; an id that appears twice
				// in the demand list is copied twice.
				tempReceipeCheckerVector.removeAllElements();
				for (int j = 0; j < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); j++) {
					if (!checkIspresent((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(j))) {
						tempReceipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(j));
					}
				}

				// Every remaining demand entry repeats a chosen dish, so the round restarts: the
				// checker is cleared and a random demand entry is taken.
				if (tempReceipeCheckerVector.isEmpty()) {
					receipeCheckerVector.removeAllElements();

					int recepieIds = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());

					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(recepieIds);
				} else {
					// removeElement drops the first demand entry equal to the picked id, which may
					// sit at a different index than in the temporary list.
					int recepieIds = Util.getRandomNumber(0, tempReceipeCheckerVector.size());

					receipeCheckerVector.add(tempReceipeCheckerVector.elementAt(recepieIds));
					receipeVector.add(tempReceipeCheckerVector.elementAt(recepieIds));
					simulatedReceipeVector.add(tempReceipeCheckerVector.elementAt(recepieIds));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElement(tempReceipeCheckerVector.elementAt(recepieIds));
				}
			}
		}

	}
	
	
	
	
	
	/**
	 * Checks recipe ids 15 and 17 to 28 in a fixed order and uses the first one that is unlocked,
	 * still has its introduction help pending and was not already added for it. It marks that
	 * recipe as added in ReceipeHelpStatus and takes it from the demand list through
	 * addFirstHelpReceipe. Only the first matching branch of the else-if chain is tried. When no
	 * branch applies, a random demand entry, or a pastry if one is activated, is taken instead.
	 */
	private void generateSecondResortHelpReceipe() {
		if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(15)
				&& !ReceipeHelpStatus.getInstance().isBeefPattyIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBeefPattyReceipeAdded()) {
			// Linear search for the recipe id in the demand list; only its first occurrence is
			// taken.
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {			
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 15) {
					ReceipeHelpStatus.getInstance().setBeefPattyReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(17)
				&& !ReceipeHelpStatus.getInstance().isIceCreamIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isIceCreamReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 17) {
					ReceipeHelpStatus.getInstance().setIceCreamReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(18)
				&& !ReceipeHelpStatus.getInstance().isHotDogIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isHotDogReceipeAdded()) {			
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 18) {
					ReceipeHelpStatus.getInstance().setHotDogReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}			
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(19)
				&& !ReceipeHelpStatus.getInstance().isBeefPattyWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBeefPattyWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 19) {
					ReceipeHelpStatus.getInstance().setBeefPattyWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(20)
				&& !ReceipeHelpStatus.getInstance().isMilkShakeIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isMilkShakeReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 20) {
					ReceipeHelpStatus.getInstance().setMilkShakeReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(21)
				&& !ReceipeHelpStatus.getInstance().isBacconIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBacconReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 21) {
					ReceipeHelpStatus.getInstance().setBacconReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(22)
				&& !ReceipeHelpStatus.getInstance().isHotDogWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isHotDogWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 22) {
					ReceipeHelpStatus.getInstance().setHotDogWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(23)
				&& !ReceipeHelpStatus.getInstance().isLemonJuiceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isLemonJuiceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 23) {
					ReceipeHelpStatus.getInstance().setLemonJuiceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(24)
				&& !ReceipeHelpStatus.getInstance().isOnionRingsIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isOnionRingsReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 24) {
					ReceipeHelpStatus.getInstance().setOnionRingsReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(25)
				&& !ReceipeHelpStatus.getInstance().isBacconWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBacconWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 25) {
					ReceipeHelpStatus.getInstance().setBacconWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(26)
				&& !ReceipeHelpStatus.getInstance().isFishFryIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isFishFryReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 26) {
					ReceipeHelpStatus.getInstance().setFishFryReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(27)
				&& !ReceipeHelpStatus.getInstance().isOnionRingsWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isOnionRingsWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 27) {
					ReceipeHelpStatus.getInstance().setOnionRingsWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(28)
				&& !ReceipeHelpStatus.getInstance().isChickenWingsIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isChickenWingsReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 28) {
					ReceipeHelpStatus.getInstance().setChickenWingsReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		
		else {
			// Fallback pick: as in generateReceipes, the random index is removed even when a
			// pastry is served instead.
			int index = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());
		
		
			// An activated pastry (14) is served instead of the random demand
			if (!CustomerGenerateion.IsInloadMode && CustomerGenerateion.getInstance().isPestryActivated()) {
				receipeCheckerVector.add(Integer.valueOf(14));
				receipeVector.add(Integer.valueOf(14));
				simulatedReceipeVector.add(Integer.valueOf(14));
				CustomerGenerateion.getInstance().deactivatePestry();
			} else {
				receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
			}

			CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(index);
			return;
		}

	}
	
	
	/**
	 * Same scheme as generateSecondResortHelpReceipe for recipe ids 30 to 41, with the help flags
	 * kept in ReceipeHelpStatus under the R3_ names.
	 */
	private void generateThirdResortHelpReceipe() {
		if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(30)
				&& !ReceipeHelpStatus.getInstance().isR3_DosaIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_DosaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {			
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 30) {
					ReceipeHelpStatus.getInstance().setR3_DosaReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(31)
				&& !ReceipeHelpStatus.getInstance().isR3_IdaliIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_IdaliReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 31) {
					ReceipeHelpStatus.getInstance().setR3_IdaliReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(32)
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaReceipeAdded()) {			
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 32) {
					ReceipeHelpStatus.getInstance().setR3_SamosaReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}			
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(33)
				&& !ReceipeHelpStatus.getInstance().isR3_TanduriChickenIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_TanduriChickenReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 33) {
					ReceipeHelpStatus.getInstance().setR3_TanduriChickenReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(34)
				&& !ReceipeHelpStatus.getInstance().isR3_MeduwadaIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_MeduwadaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 34) {
					ReceipeHelpStatus.getInstance().setR3_MeduwadaReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(35)
				&& !ReceipeHelpStatus.getInstance().isR3_DosaWithCheeseIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_DosaWithCheeseReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 35) {
					ReceipeHelpStatus.getInstance().setR3_DosaWithCheeseReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(36)
				&& !ReceipeHelpStatus.getInstance().isR3_PatisIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_PatisReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 36) {
					ReceipeHelpStatus.getInstance().setR3_PatisReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(37)
				&& !ReceipeHelpStatus.getInstance().isR3_PatisWithRedSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_PatisWithRedSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 37) {
					ReceipeHelpStatus.getInstance().setR3_PatisWithRedSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(38)
				&& !ReceipeHelpStatus.getInstance().isR3_PanipuriIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_PanipuriReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 38) {
					ReceipeHelpStatus.getInstance().setR3_PanipuriReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(39)
				&& !ReceipeHelpStatus.getInstance().isR3_KababIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_KababReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 39) {
					ReceipeHelpStatus.getInstance().setR3_KababReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(40)
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaWithRedSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaWithRedSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 40) {
					ReceipeHelpStatus.getInstance().setR3_SamosaWithRedSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(41)
				&& !ReceipeHelpStatus.getInstance().isR3_BiryaniIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_BiryaniReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 41) {
					ReceipeHelpStatus.getInstance().setR3_BiryaniReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		else {
			int index = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());
		
		
			// An activated pastry (14) is served instead of the random demand
			if (!CustomerGenerateion.IsInloadMode && CustomerGenerateion.getInstance().isPestryActivated()) {
				receipeCheckerVector.add(Integer.valueOf(14));
				receipeVector.add(Integer.valueOf(14));
				simulatedReceipeVector.add(Integer.valueOf(14));
				CustomerGenerateion.getInstance().deactivatePestry();
			} else {
				receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
			}

			CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(index);
			return;
		}

	}
	

	/**
	 * Copies the demand entry at index into all three recipe vectors and then removes it from the
	 * shared demand list. The index must be valid for the current demand list.
	 */
	private void addFirstHelpReceipe(int index) {
		receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
		receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
		simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
		CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(index);
	}
	
	// Picks this customer's order; recipes whose introduction help is pending are served first.
	private void generateFirstResortHelpReceipe() {
		// At XP level 1 with more than one demand entry, recipe 0 is preferred. Otherwise recipes
		// 2, 5, 7, 10 and 12 are tried in that order, with their help flags kept in LandingMenu,
		// and the fallback takes a random entry or an activated pastry.
		if (LevelCreator.currentGameplayXpLevel == 1
				&& CustomerGenerateion.getInstance().getReceipeDemandVector().size() > 1) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 0) {
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(2)
				&& !LandingMenu.getInstance().isPizzaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isPizzaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 2) {
					LandingMenu.getInstance().setPizzaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(5)
				&& !LandingMenu.getInstance().isCheeseWhiteSaucePastaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isCheeseWhiteSaucePastaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 5) {
					LandingMenu.getInstance().setCheeseWhiteSaucePastaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(7)
				&& !LandingMenu.getInstance().isTomatoCheesePizzaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isTomatoCheesePizzaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 7) {
					LandingMenu.getInstance().setTomatoCheesePizzaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(10)
				&& !LandingMenu.getInstance().isCheeseRedSaucePastaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isCheeseRedSaucePastaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 10) {
					LandingMenu.getInstance().setCheeseRedSaucePastaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(12)
				&& !LandingMenu.getInstance().isCheeseOlivePizzaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isCheeseOlivePizzaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 12) {
					LandingMenu.getInstance().setCheeseOlivePizzaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else {
			int randomIndex = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());
			if (!CustomerGenerateion.IsInloadMode && CustomerGenerateion.getInstance().isPestryActivated()
					&& Constants.HOTEL_INDEX == 0) {
				receipeCheckerVector.add(Integer.valueOf(14));
				receipeVector.add(Integer.valueOf(14));
				simulatedReceipeVector.add(Integer.valueOf(14));
				CustomerGenerateion.getInstance().deactivatePestry();
			} else {
				receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(randomIndex));
				receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(randomIndex));
				simulatedReceipeVector
						.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(randomIndex));
			}
			CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(randomIndex);
		}
	}

	/**
	 * Linear scan of receipeCheckerVector. Each entry is unboxed, so the vector must hold only
	 * Integer values.
	 */
	private boolean checkIspresent(int colors) {
		for (int i = 0; i < receipeCheckerVector.size(); i++) {
			int val = ((Integer)receipeCheckerVector.elementAt(i)).intValue();
			if (colors == val) {
				return true;
			}
		}
		return false;
	}
	  
	/**
	 * Puts the customer back at graph node 0 in state 0, facing direction 0. A pair gets both
	 * ready flags false, while a single guest gets slot 1 true so its empty left seat always
	 * counts as done.
	 */
	public void resetCustmer(){
		 if (customerType == 1) {
		 isReadytoGo[0] = false;
		 isReadytoGo[1] = false;
		} else {
			isReadytoGo[0] = false;
			isReadytoGo[1] = true;
		}
		
		// destNode, currentNode and previousNode all start at node 0, so the first walk begins
		// there.
		destNode = currentNode = graph.getNodeWithID(0);
		previousNode = currentNode;

		setCustomerX(currentNode.getX());
		setCustomerY(currentNode.getY());
		setCustomerdirection(0);
		setCurrentState(0);
	}
	
	/**
	 * Clones animations 0 to 29 of customerAnimGroup[i] into slot i of the arrays and sets each
	 * clone's frame rate to the frame argument. The id-to-array mapping must match the group's
	 * layout, e.g. 5 to 8 are the eating poses and 9 to 12 the seated poses with their top layers.
	 */
	private void loadCustmerAnim(int i,int frame) {
		walkFrontAnimRight[i] = customerAnimGroup[i].getAnimation(0).clone();
		walkFrontAnimRight[i].setAnimationFps(frame);
		walkFrontAnimLeft[i] = customerAnimGroup[i].getAnimation(1).clone();
		walkFrontAnimLeft[i].setAnimationFps(frame);
		walkBackAnimRight[i] = customerAnimGroup[i].getAnimation(2).clone();
		walkBackAnimRight[i].setAnimationFps(frame);
		walkBackAnimLeft[i] = customerAnimGroup[i].getAnimation(3).clone();
		walkBackAnimLeft[i].setAnimationFps(frame);
		standFrontAnimRight[i] = customerAnimGroup[i].getAnimation(4).clone();
		standFrontAnimRight[i].setAnimationFps(frame);
		
		sitOnCouchRight_Eat[i] = customerAnimGroup[i]
				.getAnimation(5).clone();
		sitOnCouchRight_Eat[i].setAnimationFps(frame);
		sitOnCouchRight_Top_layer_Eat[i] = customerAnimGroup[i]
				.getAnimation(6).clone();
		sitOnCouchRight_Top_layer_Eat[i].setAnimationFps(frame);
		sitOnCouchLeft_Eat[i] = customerAnimGroup[i]
				.getAnimation(7).clone();
		sitOnCouchLeft_Eat[i].setAnimationFps(frame);
		sitOnCouchLeft_Top_layer_Eat[i] = customerAnimGroup[i]
				.getAnimation(8).clone();
		sitOnCouchLeft_Top_layer_Eat[i].setAnimationFps(frame);

		sitOnCouchRight[i] = customerAnimGroup[i].getAnimation(9).clone();
		sitOnCouchRight[i].setAnimationFps(frame);
		sitOnCouchRight_Top_layer[i] = customerAnimGroup[i].getAnimation(10).clone();
		sitOnCouchRight_Top_layer[i].setAnimationFps(frame);
		sitOnCouchLeft[i] = customerAnimGroup[i].getAnimation(11).clone();
		sitOnCouchLeft[i].setAnimationFps(frame);
		sitOnCouchLeft_Top_layer[i] = customerAnimGroup[i].getAnimation(12).clone();
		sitOnCouchLeft_Top_layer[i].setAnimationFps(frame);

		angryRight[i] = customerAnimGroup[i].getAnimation(13).clone();
		angryRight[i].setAnimationFps(frame);
		angryRight_Top_layer[i] = customerAnimGroup[i].getAnimation(14).clone();
		angryRight_Top_layer[i].setAnimationFps(frame);
		angryLeft[i] = customerAnimGroup[i].getAnimation(15).clone();
		angryLeft[i].setAnimationFps(frame);
		angryLeft_Top_layer[i] = customerAnimGroup[i].getAnimation(16).clone();
		angryLeft_Top_layer[i].setAnimationFps(frame);
		
		sitOnCouchRight_HandWave[i] = customerAnimGroup[i]
				.getAnimation(17).clone();
		sitOnCouchRight_HandWave[i].setAnimationFps(frame);
		sitOnCouchRight_Top_layer_HandWave[i] = customerAnimGroup[i]
				.getAnimation(18).clone();
		sitOnCouchRight_Top_layer_HandWave[i].setAnimationFps(frame);
		sitOnCouchLeft_HandWave[i] = customerAnimGroup[i]
				.getAnimation(19).clone();
		sitOnCouchLeft_HandWave[i].setAnimationFps(frame);
		sitOnCouchLeft_Top_layer_HandWave[i] = customerAnimGroup[i]
				.getAnimation(20).clone();
		sitOnCouchLeft_Top_layer_HandWave[i].setAnimationFps(frame);
		
		
		menuReadRight[i] = customerAnimGroup[i].getAnimation(21).clone();
		menuReadRight[i].setAnimationFps(frame);
		menuReadRight_Top_layer[i] = customerAnimGroup[i].getAnimation(22).clone();
		menuReadRight_Top_layer[i].setAnimationFps(frame);
		
		menuReadLeft[i] = customerAnimGroup[i].getAnimation(23).clone();
		menuReadLeft[i].setAnimationFps(frame);
		menuReadLeft_Top_layer[i] = customerAnimGroup[i].getAnimation(24).clone();
		menuReadLeft_Top_layer[i].setAnimationFps(frame);
		
		
		
		standFrontAnimRight_Angry[i] = customerAnimGroup[i].getAnimation(25).clone();
		standFrontAnimRight_Angry[i].setAnimationFps(frame);
		
		walkFrontAnimRight_Angry[i] = customerAnimGroup[i].getAnimation(26).clone();
		walkFrontAnimRight_Angry[i].setAnimationFps(frame);
		
		walkFrontAnimLeft_Angry[i] = customerAnimGroup[i].getAnimation(27).clone();
		walkFrontAnimLeft_Angry[i].setAnimationFps(frame);
		
		angry_SitOnCouchRight_HandWave[i] = customerAnimGroup[i]
				.getAnimation(28).clone();
		angry_SitOnCouchRight_HandWave[i].setAnimationFps(frame);
		angry_SitOnCouchLeft_HandWave[i] = customerAnimGroup[i]
				.getAnimation(29).clone();
		
		angry_SitOnCouchLeft_HandWave[i].setAnimationFps(frame);
	}
	
	/**
	 * Sets the icon offsets for seat i, scaled by Util.getScaleValue with ImagePack.perY - 100. It
	 * then lets the resort's loader place popRect and the arrow, and recomputes popX and popY from
	 * popRect. Only seat 0 changes popRect, so the call for seat 1 yields the same popup offset.
	 */
	private void setCusIconPosXY(int i,int receipeId) {
		if (i == 0) {
			// The right icon sits up and to the left of the cottage origin; the left icon is its
			// mirror on the right at the same height.
			rightIconPosX = -1 * Util.getScaleValue(55, ImagePack.perY - 100.0F);
			rightIconPosY = -1 * Util.getScaleValue(120, ImagePack.perY - 100.0F);
		} else {
			leftIconPosX = Util.getScaleValue(55, ImagePack.perY - 100.0F);
			leftIconPosY = -1 * Util.getScaleValue(120, ImagePack.perY - 100.0F);
		}
		

		if (Constants.HOTEL_INDEX == 0) {
			loadResort1ArrowX(i,receipeId);

		} else if (Constants.HOTEL_INDEX == 1) {
			loadResort2ArrowX(i,receipeId);

		} else if (Constants.HOTEL_INDEX == 2) {
			loadResort3ArrowX(i,receipeId);
		}

		// Rectangle 0 of the happy face frame supplies the popup size used for centring.
		Constants.IngameHudGtantra.getCollisionRect(37, happynessRect, 0);

		// centre the happiness popup inside the pop rectangle
		popX = popRect[0] + ((popRect[2] - happynessRect[2]) >> 1);
		// Example: popRect {10, -200, 80, 60} and a 40 by 30 face give popX = 10 + 20 = 30 and
		// popY = -200 - 30 + 15 = -215, centring the face on a box raised by half of popRect's
		// height.
		popY = popRect[1] - (popRect[3] >> 1) + ((popRect[3] - happynessRect[3]) >> 1);
		
		// Rectangle 1 of the same frame is the label area drawn behind the happiness number.
		Constants.IngameHudGtantra.getCollisionRect(37, happynessTextRect, 1);
		
		
	}
	/**
	 * For seat 0 only, reads a collision rectangle from animation 4 of group 0, the standing pose,
	 * with a third argument chosen by the icon type, and places the arrow at that rectangle's
	 * bottom centre. For example, a rect {-20, -150, 40, 30} puts the arrow at (0, -120). Seat 1
	 * and unknown types leave popRect and the arrow unchanged.
	 */
	private void loadResort1ArrowX(int i,int receipeId) {
		switch (receipeId) {
		case 0:		
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 2793);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 1:	
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 1379);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 2:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 5678);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 3:	
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 2017);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 4:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 5129);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 5:	
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 1379);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 6:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 5678);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 7:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 4515);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 8:
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 2443);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 9:
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 1490);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 10:
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 1490);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;

		default:
			break;
		}
	}

	/**
	 * Same layout as loadResort1ArrowX, except that type 6 uses the same argument as type 0.
	 * Unknown types match no case and leave popRect and the arrow as they were.
	 */
	private void loadResort2ArrowX(int index, int row) {
		switch (row) {

		case 0:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 1:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] +popRect[3];
			}
			break;
		case 2:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5678);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		case 3:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2017);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 4:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5129);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 5:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY =  popRect[1] + popRect[3];
			}
			break;
		case 6:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 7:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						4515);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 8:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2443);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 9:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 10:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		}

	}

	/**
	 * Identical in every case to loadResort2ArrowX.
	 */
	private void loadResort3ArrowX(int index, int row) {
		switch (row) {

		case 0:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 1:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] +popRect[3];
			}
			break;
		case 2:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5678);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		case 3:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2017);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 4:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5129);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 5:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY =  popRect[1] + popRect[3];
			}
			break;
		case 6:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 7:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						4515);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 8:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2443);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 9:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 10:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		}

	}

	/**
	 * Draws what belongs above the couch in the seated states 4 to 8: plates, the top-layer pose
	 * of each seat, the order bubble and icons, and in state 8 the payment ring and coins. Smileys
	 * are drawn last in every state. Each branch tests much the same conditions as paint for that
	 * state and seat, though some poses, such as angry waving, use the plain wave's top layer.
	 */
	public void paintTopLayer(Canvas c, Paint p) {

		// The right seat's branch assigns this flag, while the left seat's branch can only set it,
		// so for a pair the bubble shows whenever either guest is waving.
		boolean needDisplayThoughtBubble = false;

		switch (currentState) {

		case 4:
			if (customerType == 1) {

				// case:Plate on table
				if (cottage.isRightCustomerAteFood()) {
					// Once a seat has eaten, frame 43 is drawn on its plate in the seated states
					// whenever no dish is being eaten there.
					ReceipeIds.paintTableDishFrame(
							cottage.getRightPlateXY()[0],
							cottage.getRightPlateXY()[1],
							43, c, p);
				}

				// A seat that still has to order shows the menu until that animation finishes,
				// then waves.
				if (!isReadytoGo[0]) {

					if (menuReadRight_Top_layer[0]
							.isAnimOver()) {
						// hand wave :- sitOnCouchRight_Top_layer_HandWave
						sitOnCouchRight_Top_layer_HandWave[0]
								.render(c,cottage.getCottageX(), cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
						needDisplayThoughtBubble = true;
					} else {
						// menuReading :-
						// menuReadRight_Top_layer[0]
						menuReadRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
						needDisplayThoughtBubble = false;
					}
				} else {
					// A seat with nothing to order sits calmly, or angrily once the shared wave
					// counter passes the calm span.
					if (!isAngryAtHandWave()) {
						// normal :-
						// sitOnCouchRight_Top_layer[0]
						sitOnCouchRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					} else {
						// angery :-
						// angryRight_Top_layer[0]
						angryRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					}
					needDisplayThoughtBubble = false;

				}

				// case:Plate on table
				if (cottage.isLeftCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getLeftPlateXY()[0],
							cottage.getLeftPlateXY()[1],
							43, c, p);
				}
				// The left seat repeats the right seat's choice with its own ready flag, slot 1
				// animations and the left plate.
				if (!isReadytoGo[1]) {
					if (menuReadLeft_Top_layer[1]
							.isAnimOver()) {
						// hand wave :- sitOnCouchLeft_Top_layer_HandWave
						sitOnCouchLeft_Top_layer_HandWave[1]
								.render(c,cottage.getCottageX(), cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
						needDisplayThoughtBubble = true;
					} else {
						// menuReading :-
						// menuReadLeft_Top_layer[1]
						menuReadLeft_Top_layer[1]
								.render(c, cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
					}
				} else {
					if (!isAngryAtHandWave()) {
						// normal :-
						// sitOnCouchLeft_Top_layer[1]
						sitOnCouchLeft_Top_layer[1]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
					} else {
						// angery :-
						// angryLeft_Top_layer[1]
						angryLeft_Top_layer[1]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
					}
				}
			} else {

				// case:Plate on table
				if (cottage.isRightCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getRightPlateXY()[0],
							cottage.getRightPlateXY()[1],
							43, c, p);
				}
				// A single guest is never marked ready in state 4 here, so it always reads the
				// menu first and then waves.
				if (!menuReadRight_Top_layer[0]
						.isAnimOver()) {
					// menuReading :-
					// menuReadRight_Top_layer[0]
					menuReadRight_Top_layer[0]
							.render(c,
									cottage.getCottageX(),
									cottage.getCottageY(),
									customerAnimGroup[0],
									p, true);
				} else {
					// hand wave :- sitOnCouchRight_Top_layer_HandWave
					sitOnCouchRight_Top_layer_HandWave[0]
							.render(c, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0],
									p, true);
					needDisplayThoughtBubble = true;
				}
			}

			// a waving customer shows the order bubble
			if (needDisplayThoughtBubble) {
				orderFocus.render(c, cottage.getCottageX(),
						cottage.getCottageY() - Constants.Y_PADDING,
						Constants.DishPopUpEnAnimationGroup, p, true);
			}
			break;
		case 5:

			// While the right seat is not eating its delivered dish, it either eats a substituted
			// pastry, showing eatOrderId on the plate, or sits with its pending order icon; while
			// it eats the delivered dish, eatOrderId is drawn with the eating pose.
			if (!cottage.isRightCustomerEatingFood()) {
				if (isEattingPestry[0]) {
					ReceipeIds
							.paintTableDishFrame(
									cottage.getRightPlateXY()[0],
									cottage.getRightPlateXY()[1],
									eatOrderId[0], c,
									p);

					// getting
					// sitOnCouchRight_Top_layer_Eat[0]
					sitOnCouchRight_Top_layer_Eat[0]
							.render(c, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0],
									p, true);
				} else {

					// case:Plate on table
					if (cottage.isRightCustomerAteFood()) {
						ReceipeIds.paintTableDishFrame(cottage
								.getRightPlateXY()[0],
								cottage.getRightPlateXY()[1],
								43, c, p);
					}
					if (!isCustmerAngry(0)) {
						// normal :-
						// sitOnCouchRight_Top_layer[0]
						sitOnCouchRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					} else {
						// angery :-
						// angryRight_Top_layer[0]
						angryRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					}

					// Drawn after the pose, so the order bubble lies over the guest.
					paintOrdersCus1(c, p);
				}
			} else {
				ReceipeIds

						.paintTableDishFrame(
								cottage.getRightPlateXY()[0],
								cottage.getRightPlateXY()[1],
								eatOrderId[0], c, p);

				// getting
				// sitOnCouchRight_Top_layer_Eat[0]
				sitOnCouchRight_Top_layer_Eat[0]
						.render(c, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0],
								p, true);
			}
			// The second guest uses the left plate, the slot 1 poses and paintOrdersCus2,
			// following the same choices as the right seat.
			if (customerType == 1) {

				if (!cottage.isLeftCustomerEatingFood()) {
					if (isEattingPestry[1]) {
						ReceipeIds
								.paintTableDishFrame(
										cottage.getLeftPlateXY()[0],
										cottage.getLeftPlateXY()[1],
										eatOrderId[1],
										c, p);

						// getting
						// sitOnCouchLeft_Top_layer_Eat[1]
						sitOnCouchLeft_Top_layer_Eat[1]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);

					} else {
						// case:Plate on table
						if (cottage.isLeftCustomerAteFood()) {
							ReceipeIds.paintTableDishFrame(
									cottage.getLeftPlateXY()[0],
									cottage.getLeftPlateXY()[1],
									43, c, p);
						}
						if (!isCustmerAngry(1)) {
							// normal :-
							// sitOnCouchLeft_Top_layer[1]
							sitOnCouchLeft_Top_layer[1]
									.render(c,
											cottage.getCottageX(),
											cottage.getCottageY(),
											customerAnimGroup[1],
											p, true);
						} else {
							// angery :-
							// angryLeft_Top_layer[1]
							angryLeft_Top_layer[1]
									.render(c,
											cottage.getCottageX(),
											cottage.getCottageY(),
											customerAnimGroup[1],
											p, true);
						}

						paintOrdersCus2(c, p);
					}
				} else {
					ReceipeIds

							.paintTableDishFrame(
									cottage.getLeftPlateXY()[0],
									cottage.getLeftPlateXY()[1],
									eatOrderId[1], c,
									p);

					// getting
					// sitOnCouchLeft_Top_layer_Eat[1]
					sitOnCouchLeft_Top_layer_Eat[1]
							.render(c, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[1],
									p, true);
				}

			}

			break;
		// Between courses both seats sit in the plain pose, with any eaten plates shown.
		case 6:

			// case:Plate on table
			if (cottage.isRightCustomerAteFood()) {
				ReceipeIds.paintTableDishFrame(
						cottage.getRightPlateXY()[0],
						cottage.getRightPlateXY()[1],
						43, c, p);
			}
			sitOnCouchRight_Top_layer[0]
					.render(c, cottage.getCottageX(), cottage.getCottageY(),
							customerAnimGroup[0], p,
							true);

			if (customerType == 1) {
				// case:Plate on table
				if (cottage.isLeftCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getLeftPlateXY()[0],
							cottage.getLeftPlateXY()[1],
							43, c, p);
				}
				sitOnCouchLeft_Top_layer[1].render(c,
						cottage.getCottageX(), cottage.getCottageY(),
						customerAnimGroup[1], p, true);
			}
			break;
		case 7:
			// Eating happens here
			if (cottage.isRightCustomerEatingFood()) {
				// currentOrder still holds the delivered id here, since it is cleared only when
				// state 7 ends.
				ReceipeIds.paintTableDishFrame(
						cottage.getRightPlateXY()[0],
						cottage.getRightPlateXY()[1],
						currentOrder[0], c, p);

				sitOnCouchRight_Top_layer_Eat[0]
						.render(c, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0],
								p, true);
			} else {
				// case:Plate on table
				if (cottage.isRightCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getRightPlateXY()[0],
							cottage.getRightPlateXY()[1],
							43, c, p);
				}
				sitOnCouchRight_Top_layer[0]
						.render(c, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0],
								p, true);
			}

			// The left seat follows the same eating-or-sitting choice for a pair.
			if (customerType == 1) {
				if (cottage.isLeftCustomerEatingFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getLeftPlateXY()[0],
							cottage.getLeftPlateXY()[1],
							currentOrder[1], c, p);
					sitOnCouchLeft_Top_layer_Eat[1]
							.render(c, cottage.getCottageX(),
									cottage.getCottageY(),
									customerAnimGroup[1],
									p, true);
				} else {
					// case:Plate on table
					if (cottage.isLeftCustomerAteFood()) {
						ReceipeIds.paintTableDishFrame(
								cottage.getLeftPlateXY()[0],
								cottage.getLeftPlateXY()[1],
								43, c, p);
					}
					sitOnCouchLeft_Top_layer[1].render(
							c, cottage.getCottageX(), cottage.getCottageY(),
							customerAnimGroup[1], p,
							true);
				}
			}
			break;
		// The payment state draws both eaten plates, the seated poses, the payment ring, a coin at
		// the table centre and the coin icon.
		case 8:
			if (cottage.isRightCustomerAteFood()) {
				ReceipeIds.paintTableDishFrame(
						cottage.getRightPlateXY()[0],
						cottage.getRightPlateXY()[1],
						43, c, p);
			}

			if (cottage.isLeftCustomerAteFood()) {
				ReceipeIds.paintTableDishFrame(
						cottage.getLeftPlateXY()[0],
						cottage.getLeftPlateXY()[1],
						43, c, p);
			}

			sitOnCouchRight_Top_layer[0].render(c,
					cottage.getCottageX(), cottage.getCottageY(),
					customerAnimGroup[0], p, true);
			if (customerType == 1) {

				sitOnCouchLeft_Top_layer[1].render(c,
						cottage.getCottageX(), cottage.getCottageY(),
						customerAnimGroup[1], p, true);
			}

			// A full red disc is drawn first and the green part on top, so the red that shows is
			// the lost share. In the patient phase the disc is all green; afterwards the green
			// sweep is currentPaymentHappyness * 360 / 100 degrees, e.g. 50 percent gives 180.
			p.setColor(Color.RED);

			GraphicsUtil.fillArc(c, cottage.getCottageX() + rightIconPosX
					+ arcRect[0], cottage.getCottageY()
					+ rightIconPosY + arcRect[1],
					arcRect[2],
					arcRect[3], 0, 360, p);

			if (isPayMentInGreenMode()) {
				p.setColor(Color.GREEN);
				GraphicsUtil.fillArc(c, cottage.getCottageX() + rightIconPosX
						+ arcRect[0], cottage.getCottageY()
						+ rightIconPosY + arcRect[1],
						arcRect[2],
						arcRect[3], 0, 360, p);

			} else {

				p.setColor(Color.GREEN);
				GraphicsUtil.fillArc(c, cottage.getCottageX() + rightIconPosX
						+ arcRect[0], cottage.getCottageY()
						+ rightIconPosY + arcRect[1],
						arcRect[2],
						arcRect[3], 0,
						currentPaymentHappyness * 360 / 100, p);
			}

			Constants.IngameObjectsGtantra.DrawFrame(c,
					Constants.getTableCoinFrameId(),
					cottage.getTableCenterXY()[0],
					cottage.getTableCenterXY()[1], 0, p);
			Constants.IngameHudGtantra.DrawFrame(c,
					rightCustmerCoinIconFrameId, cottage.getCottageX()
							+ rightIconPosX, cottage.getCottageY()
							+ rightIconPosY, 0, p);

			break;
		}
		paintSmiley(c, p);
	}
	/**
	 * True during the patient phase of payment, while currentPaymentPaicentTime is still below
	 * MaxPaymentPaicentTime.
	 */
	private boolean isPayMentInGreenMode() {
		if (currentPaymentPaicentTime < MaxPaymentPaicentTime)
			return true;

		return false;
	}

	
	/**
	 * A seat counts as angry when its order is still pending and at most 40 percent of the waiting
	 * time is left. Both seats read the same shared waitingTimePer.
	 */
	private boolean isCustmerAngry(int index) {
		if (waitingTimePer <= 40) {
			if (currentOrder[index] != -1)
				return true;
		}
		return false;
	}
	
	
	/**
	 * Draws the lower layer of the customer for the current state: standing and walking figures
	 * with shadows outside the cottage, and the couch poses inside it. The paint's alpha is saved
	 * first and restored at the end, so any alpha left by the renders is undone.
	 */
	@Override
	public void paint(Canvas canvas, Paint paint) {

		int alpha = paint.getAlpha();
		
		switch (currentState) {
		case 0: {
			paintStandAnim(canvas, paint);
		}
			break;
		case 1: {
			paintWalkAnim(canvas, paint);
		}
			break;
		// At the counter the guest looks angry once the closed board has finished, or once the
		// reception counter reaches MaxReceptionAngryTime.
		case 2: {
			if (ClosedBoard.getInstance().isTimeOver() &&
					ClosedBoard.getInstance().isAnimOver()) {
				paintAngryStandAnim(canvas, paint);
			}else{
				if (currentReceptionTime >= MaxReceptionAngryTime) {
					paintAngryStandAnim(canvas, paint);
				}else {
					paintStandAnim(canvas, paint);
				}
			}
			// The pointer arrow is drawn only while the resort is open, HotelReception is not in
			// its alpha mode and a cottage is free. While help is showing, the help's own arrow is
			// drawn instead, but only at help 0 step 1 index 0 and at help 10 step 0 index 0.
			if(!ClosedBoard.getInstance().isTimeOver()){
				if(!HotelReception.getInstance().isAlpha()){
					if(CottageManager.getInstance().getAvalibleCottageCount() != 0) {
						if(!HelpGenerator.getInstance().isShowhelp()) {
							arrowAnimation.render(canvas, getCustomerX() + arrowX, getCustomerY() + arrowY, Constants.StarEnAnimationGroup, paint, true);
						} else {
							if(HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getStepCount() == 1 && HelpGenerator.getInstance().getIndex() == 0) {
								HelpGenerator.getInstance().paintArrow(canvas, paint);
							} else if(HelpGenerator.getInstance().getHelpId() == 10 && HelpGenerator.getInstance().getStepCount() == 0 && HelpGenerator.getInstance().getIndex() == 0) {
								HelpGenerator.getInstance().paintArrow(canvas, paint);
							}
						}
					}
				}
			}
		}
			break;
		case 3: {
			paintWalkAnim(canvas, paint);
		}
			break;
		// For a pair each seat is drawn separately: a seat that still has to order reads the menu
		// and then waves, calmly or angrily by the shared wave counter, and a ready seat just
		// sits, calmly or angrily.
		case 4: {
			if (customerType == 1) {
				if (!isReadytoGo[0]) {
					if (!menuReadRight[0].isAnimOver())
						menuReadRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					else {

						if (!isAngryAtHandWave()) {
							sitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0], paint, true);
						} else {
							angry_SitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0], paint, true);
						}
					}
				} else {
					if (!isAngryAtHandWave()) {
						sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					} else {
						angryRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
								paint, true);
					}
				}

				if (!isReadytoGo[1]) {
					if (!menuReadLeft[1].isAnimOver())
						menuReadLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
								paint, true);
					else {
						if (!isAngryAtHandWave()) {
							sitOnCouchLeft_HandWave[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[1], paint, true);
						} else {
							angry_SitOnCouchLeft_HandWave[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[1], paint, true);
						}
					}
				} else {

					if (!isAngryAtHandWave()) {
						sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[1], paint, true);
					} else {
						angryLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
								paint, true);
					}
				}

			} else {
				if (!menuReadRight[0].isAnimOver()) {
					menuReadRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint, true);
				} else {

					if (!isAngryAtHandWave()) {
						sitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					} else {
						angry_SitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					}
				}
			}

		}
			break;

		// The plain or angry seated pose is used only when the seat is eating neither its dish nor
		// a pastry.
		case 5: {
			if (!cottage.isRightCustomerEatingFood() && !isEattingPestry[0]) {
				if (isCustmerAngry(0)) {
					angryRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
							paint, true);
				} else {
					sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
							paint, true);
				}
			} else {
				sitOnCouchRight_Eat[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
						paint, true);
			}

			// The left seat of a pair follows the same rule with its own pastry flag and slot 1
			// poses.
			if (customerType == 1) {
				if (!cottage.isLeftCustomerEatingFood() && !isEattingPestry[1]) {
					if (isCustmerAngry(1)) {
						angryLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
								paint, true);
					} else {
						sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[1], paint, true);
					}
				} else {
					sitOnCouchLeft_Eat[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
							customerAnimGroup[1], paint, true);
				}
			}

		}
			break;

		case 6: {
			sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint, true);
			if (customerType == 1) {
				sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1], paint, true);
			}

		}
			break;

		case 7: {
			if (cottage.isRightCustomerEatingFood()) {
				sitOnCouchRight_Eat[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
						paint, true);
			} else {
				sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint,
						true);
			}

			if (customerType == 1) {
				if (cottage.isLeftCustomerEatingFood()) {
					sitOnCouchLeft_Eat[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
							paint, true);
				} else {
					sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
							paint, true);
				}
			}

		}
			break;

		case 8: {
			sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint, true);
			if (customerType == 1) {
				sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1], paint, true);
			}

		}
			break;

		// On the way out, the normal walk is used only when the average happiness is above 40 and
		// the exit was not an angry one. The happiness popup follows the figure.
		case 9: {
			if(getHappyness() > 40 && !isRedFaceWalk ){
				paintWalkAnim(canvas, paint);
			}else{
				paintAngryWalkAnim(canvas, paint);
			}

			paintHappyness(canvas, paint);
			
			
		}
			break;

		default:
			break;
		}

		paint.setAlpha(alpha);
	}

	/**
	 * Draws the exit popup at 70 percent scale around the face frame's centre: first a rounded
	 * label box, then the happy, satisfied or sad face for happiness of at least 70, at least 40,
	 * or below. The number follows at 70 by 60 percent scale. Each scale is wrapped in save and
	 * restore so it does not carry into later drawing.
	 */
	private void paintHappyness(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(0.70f, 0.70f,
				getCustomerX() + popX + happynessRect[0] + (happynessRect[2] >> 1),
				getCustomerY() + popY + happynessRect[1] + (happynessRect[3] >> 1));
		GraphicsUtil.fillRoundRectWithType(1, 0xFFFDF2E0,
				getCustomerX() + popX + happynessTextRect[0], getCustomerY() + popY + happynessTextRect[1],
				happynessTextRect[2], happynessTextRect[3], canvas, paint, happynessTextRect[3] / GraphicsUtil.smallest, happynessTextRect[3] / GraphicsUtil.smallest);
		// Averaged once and reused for both the face and the number, so they always match.
		int happyness = getHappyness();
		if(happyness >=70){
			Constants.IngameHudGtantra.DrawFrame(canvas, 37, getCustomerX() + popX, getCustomerY() + popY, 0, paint);
		}else if(happyness >=40){
			Constants.IngameHudGtantra.DrawFrame(canvas, 38, getCustomerX() + popX, getCustomerY() + popY, 0, paint);
		}else{
			Constants.IngameHudGtantra.DrawFrame(canvas, 39, getCustomerX() + popX, getCustomerY() + popY, 0, paint);
		}
		
		canvas.restore();

		canvas.save();
		canvas.scale(0.70f, 0.60f,
				getCustomerX() + popX + happynessRect[0] + (happynessRect[2] >> 1),
				getCustomerY() + popY + happynessRect[1] + (happynessRect[3] >> 1));
		Constants.HUD_NUMBER_FONT.setColor(5);
		Constants.HUD_NUMBER_FONT.drawString(canvas, ""+happyness, getCustomerX() + popX + happynessTextRect[0] + (happynessTextRect[2] >> 1),
				getCustomerY() + popY + happynessTextRect[1] + (happynessTextRect[3] >> 1), 272, paint);
		canvas.restore();
	}

	/**
	 * Starts a smiley at the order icon position of the right seat for 0 and of the left seat for
	 * any other value; cottage must be set.
	 */
	public void addSimiley(int customerNumber) {

		if (customerNumber == 0) {
			int x = cottage.getCottageX() + rightIconPosX;
			int y = cottage.getCottageY() + rightIconPosY;
			smileyVector.add(new SmileyObject(x, y));
		} else {
			int x = cottage.getCottageX() + leftIconPosX;
			int y = cottage.getCottageY() + leftIconPosY;
			smileyVector.add(new SmileyObject(x, y));
		}
	}

	/**
	 * Drops smileys whose animation has finished; update calls it at the end of every frame.
	 */
	private void removeSmiley() {
		if(!smileyVector.isEmpty()){
			tempSmileyVector.removeAllElements();
			for (int i = 0; i < smileyVector.size(); i++) {
				if(smileyVector.elementAt(i).getAnim().isAnimOver()){
					tempSmileyVector.add(smileyVector.elementAt(i));
				}
			}
			smileyVector.removeAll(tempSmileyVector);
		}
	}

	private void paintSmiley(Canvas canvas, Paint paint) {

		for (int i = 0; i < smileyVector.size(); i++) {
			smileyVector.elementAt(i).paint(canvas, paint);
		}
	}

	/**
	 * Draws the right seat's order bubble. The icon frame and bar colour come from waitingTimePer
	 * (red at 40 or less, yellow below 100, green at 100). The bar is clipped to maxBarWidth -
	 * currentBarWidth pixels, and the dish icon is drawn at the icon's centre. For example,
	 * maxBarWidth 100 with currentBarWidth 30 leaves a 70-pixel bar.
	 */
	private void paintOrdersCus1(Canvas canvas, Paint paint) {
		if (currentOrder[0] != -1) {
			int iconOrderX = cottage.getCottageX() + rightIconPosX;
			int iconOrderY = cottage.getCottageY() + rightIconPosY;
			
			if(waitingTimePer <= 40) {
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerRedIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = rightCustmerBarRect[0] + iconOrderX + maxBarWidth - currentBarWidth;
				canvas.clipRect(iconOrderX + rightCustmerBarRect[0], iconOrderY + rightCustmerBarRect[1], xWidth,
						iconOrderY + rightCustmerBarRect[1] + rightCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerRedFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
				
			} else if(waitingTimePer < 100) {
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerYellowIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = rightCustmerBarRect[0] + iconOrderX + maxBarWidth - currentBarWidth;
				canvas.clipRect(iconOrderX + rightCustmerBarRect[0], iconOrderY + rightCustmerBarRect[1], xWidth,
						iconOrderY + rightCustmerBarRect[1] + rightCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerYellowFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
				
				// In the first resort a yellow bar also asks PastaMakerChef to point at the
				// ordered dish, on every frame while it stays yellow.
				if(Constants.HOTEL_INDEX == 0) {
					PastaMakerChef.getInstance().ShowReceipeHand(currentOrder[0]);
				}
			} else {
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = rightCustmerBarRect[0] + iconOrderX + maxBarWidth - currentBarWidth;
				canvas.clipRect(iconOrderX + rightCustmerBarRect[0], iconOrderY + rightCustmerBarRect[1], xWidth,
						iconOrderY + rightCustmerBarRect[1] + rightCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerGeenFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
			}
			
			ReceipeIds.paintIconDishFrame(iconOrderX + rightCustmerDisX, iconOrderY + rightCustmerDisY, currentOrder[0], canvas, paint);
		}
	}

	/**
	 * Mirror of paintOrdersCus1 for the left seat, using the left offsets, frames and rectangles
	 * with the same thresholds and the shared bar width.
	 */
	private void paintOrdersCus2(Canvas canvas, Paint paint) {
		if (currentOrder[1] != -1) {
			int iconOrderX = cottage.getCottageX() + leftIconPosX;
			int iconOrderY = cottage.getCottageY() + leftIconPosY;
			if(waitingTimePer <= 40) {
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerRedIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = leftCustmerBarRect[0] + iconOrderX + (maxBarWidth - currentBarWidth);
				canvas.clipRect(iconOrderX + leftCustmerBarRect[0], iconOrderY + leftCustmerBarRect[1], xWidth,
						iconOrderY + leftCustmerBarRect[1] + leftCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerRedFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
			} else if(waitingTimePer < 100) {
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerYellowIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = leftCustmerBarRect[0] + iconOrderX + (maxBarWidth - currentBarWidth);
				canvas.clipRect(iconOrderX + leftCustmerBarRect[0], iconOrderY + leftCustmerBarRect[1], xWidth,
						iconOrderY + leftCustmerBarRect[1] + leftCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerYellowFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
				
				if(Constants.HOTEL_INDEX == 0) {
					PastaMakerChef.getInstance().ShowReceipeHand(currentOrder[1]);
				}
			} else {
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = leftCustmerBarRect[0] + iconOrderX + (maxBarWidth - currentBarWidth);
				canvas.clipRect(iconOrderX + leftCustmerBarRect[0], iconOrderY + leftCustmerBarRect[1], xWidth,
						iconOrderY + leftCustmerBarRect[1] + leftCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerGreenFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
			}
			
			ReceipeIds.paintIconDishFrame(iconOrderX + leftCustmerDisX, iconOrderY + leftCustmerDisY, currentOrder[1], canvas, paint);
		}
	}
	
	/**
	 * Returns true and shows the hand pointer for the tapped dish when a tap lands on a pending
	 * order icon in state 5. The right seat is checked first, and the left seat only for a pair.
	 */
	public boolean pointerPressedOnOrderIcon(int x, int y) {
		if(getCurrentState() == 5) {
			if(pointerPressedOnOrderOfCus1(x, y)) {
				ReceipeIds.ShowHandPointer(currentOrder[0]);
				return true;
			}else 	if(customerType == 1){
				if(pointerPressedOnOrderOfCus2(x, y)) {
					ReceipeIds.ShowHandPointer(currentOrder[1]);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Hit test in screen coordinates: the icon rectangle is offset by the cottage position plus
	 * the right icon offset.
	 */
	private boolean pointerPressedOnOrderOfCus1(int x, int y) {
		if (currentOrder[0] != -1) {
			int iconOrderX = cottage.getCottageX() + rightIconPosX;
			int iconOrderY = cottage.getCottageY() + rightIconPosY;
			if(Util.isInRect(iconOrderX + rightCustmerIconRect[0], iconOrderY + rightCustmerIconRect[1], 
					rightCustmerIconRect[2], rightCustmerIconRect[3], x, y)) {
				return true;
			}
		}
		
		return false;
	}

	private boolean pointerPressedOnOrderOfCus2(int px, int py) {
		if (currentOrder[1] != -1) {
			int resX = cottage.getCottageX() + leftIconPosX;
			int resY = cottage.getCottageY() + leftIconPosY;

			if (Util.isInRect(resX + leftCustmerIconRect[0], resY
					+ leftCustmerIconRect[1], leftCustmerIconRect[2],
					leftCustmerIconRect[3], px, py)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Reacts to the player tapping this customer. In state 4 the waving guest orders and the state
	 * becomes 5, in state 5 the trolley is offered to each seat, and in state 8 payment is
	 * collected; other states ignore the call. The timer thread also calls it in state 8 while
	 * auto coin collect is active.
	 */
	public void handleOrder() {
		switch (currentState) {
		case 4:
			setCurrentState(5);
			if (customerType == 1) {
				// A simultaneous pair with more than one dish left orders for both seats at once,
				// and generateOrder then ignores the seat argument. Otherwise only the waving seat
				// orders.
				if (orderSimultaneos) {
					if (orderCount > 1) {
						generateOrder(0);
					} else {
						generateOrder(wavingHandId);

					}

				} else {
					generateOrder(wavingHandId);

				}
			} else {
				generateOrder(0);
			}
			break;

		case 5:
			deliverToCustomer(0);
			if (customerType == 1) {
				deliverToCustomer(1);

			}
			break;
		case 8:
			// Payment is taken only after at least one delivery. The cottage goes into clean mode
			// and the guest walks to node 43, where state 9 makes it removable.
			if (OrderDeliveredCount != 0) {
				cottage.setInCleanMode(true);
				addNextDestination(graph.getNodeWithID(43));
				HudMenu.getInstance().addCoinEffect(cottage.getCottageX(),
						cottage.getChair().getObjectPositionY(), earnCoin);

				if (isVipCustomer) {
					HudMenu.getInstance().addGemEffect(cottage.getCottageX(),
							cottage.getChair().getObjectPositionY(), 1);

				}
				setCurrentState(9);
				// Paying within the patient phase records 100 happiness, plus a smiley if the
				// average was already 100. Later payment records the decayed
				// currentPaymentHappyness.
				if (isPayMentInGreenMode()) {
					if (getHappyness() >= 100) {
						addSimiley(0);
					}
					addHapiness(100);
				} else {
					addHapiness(currentPaymentHappyness);
				}
				if (ShopConstants.getCurrentXpLevel() == 1
						&& HelpGenerator.getInstance().isShowhelp()
						&& HelpGenerator.getInstance().getHelpId() == 0
						&& HelpGenerator.getInstance().getIndex() == 15) {
					HelpGenerator.getInstance().incrementHelpStep();

				}

			}
			break;
		default:
			break;
		}

	}

	private boolean iscustomerEating(int id) {
		if (id == 0) {
			return cottage.isRightCustomerEatingFood();
		} else {

			return cottage.isLeftCustomerEatingFood();
		}
	}

	/**
	 * Offers the trolley to seat id. If it holds the ordered dish, the dish is removed, the seat
	 * starts eating, and coins, XP and a happiness sample equal to waitingTimePer are recorded.
	 * Otherwise, for a non-pastry order, a pastry on the trolley is served instead, and failing
	 * that the hero says no. Nothing happens when the seat has no order or is already eating.
	 */
	private void deliverToCustomer(int id) {
		if (currentOrder[id] != -1) {
			if (!iscustomerEating(id)) {
				if (Trolley.getInstance().isHavingItem(currentOrder[id])) {
					Trolley.getInstance().removeitem(currentOrder[id]);

					if (id == 0) {
						cottage.setRightCustomerAteFood(true);
						cottage.setRightCustomerEatingFood(true);
					} else {
						cottage.setLeftCustomerAteFood(true);
						cottage.setLeftCustomerEatingFood(true);
					}
					int earnCoins = ReceipeTimePrice
							.getReceipePrice(currentOrder[id]);
					// Coin example: a price of 45 doubled by the power-up gives 90, and a VIP adds
					// 90 * 10 / 100 = 9 for 99. Integer division drops fractions.
					if (PowerUpManager.getInstance().isDoubleProfitActivated())
						earnCoins = 2 * earnCoins;
					if (isVipCustomer) {
						earnCoins += (earnCoins * 10) / 100;
					}
					earnCoin += earnCoins;
					CustomerGenerateion.getInstance().addServedRecipe(
							currentOrder[id], earnCoins);

					// XP is looked up by resort and XP level, doubled by the double-XP power-up
					// and shown as an effect per dish.
					int earnXp = LevelCreator
							.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants
							.getXpLevel(LevelCreator.currentGameplayXpLevel)];
					if (PowerUpManager.getInstance().isDoubleXpActivated())
						earnXp = 2 * earnXp;
					HudMenu.getInstance().addXpEffect(cottage.getCottageX(),
							cottage.getChair().getObjectPositionY(), earnXp);

					currentEatTime[id] = 0;
					eatOrderId[id] = currentOrder[id];

					OrderDeliveredCount++;
					// A delivery made before the waiting phase started, with waitingTimePer still
					// at 100, earns a smiley.
					if (waitingTimePer >= 100) {
						addSimiley(id);

					}
					addHapiness(waitingTimePer);

					if (currentOrder[id] == 14) {
						CustomAnalytics.PestryServed();
					}
				} else {
					// A pastry substitute does not clear currentOrder, so after the pastry the
					// seat still waits for its real dish, with both waiting counters restarted
					// from zero by the timer.
					if (currentOrder[id] != 14) {
						if (deliverPestryToCustomer(id)) {
							isEattingPestry[id] = true;
							CustomAnalytics.PestryServed();
						} else {
							Hero.getInstance().sayNo(true);
						}

					} else {
						Hero.getInstance().sayNo(true);

					}
				}
			}
		}
	}

	/**
	 * Takes a pastry (14) from the trolley for seat id, restarts that seat's pastry timer, shows
	 * 14 on the plate and adds a smiley. It returns false, changing nothing, when the trolley has
	 * no pastry.
	 */
	private boolean deliverPestryToCustomer(int id) {
		if (Trolley.getInstance().isHavingItem(14)) {
			Trolley.getInstance().removeitem(14);
			currentPestryEatTime[id] = 0;
			eatOrderId[id] = 14;
			addSimiley(id);

			if (HelpGenerator.getInstance().isShowingPestryHelp()
					&& HelpGenerator.getInstance().getIndex() == 25) {

				HelpGenerator.getInstance().incrementHelpStep();
			}
			return true;
		}
		return false;
	}

	/**
	 * Per-frame state step. It moves the customer along walk paths, reacts to counters filled by
	 * the timer thread, and chooses the next state. Walking states 1, 3 and 9 advance walkLine and
	 * take the next path node when a segment ends, and every frame ends by dropping finished
	 * smileys.
	 */
	@Override
	public void update() {
		switch (currentState) {
		case 0:
			// Node 5 is the counter position: reaching it puts the guest in state 2 and hands it
			// to HotelReception.
			if (currentNode.getNodeId() == 5) {
				setCurrentState(2);
				HotelReception.getInstance().addCustomer(this);
			} else {
				// Otherwise the guest steps forward to the next queue node as soon as that node is
				// free.
				if (isAvailableNextNode()) {
					assignReceptionPath();
				}
			}

			break;
		case 1:
			updateWalk();

			// On arrival the queue node left behind is released, which lets another customer's
			// isAvailableNextNode see it as free. previousNode is then cleared, so the release
			// happens once per step.
			if (walkLine.isOver()) {
				currentNode = destNode;
				if (previousNode != null) {
					// Whether the next node is free is checked before the previous one is
					// released. If free, the guest continues without stopping; otherwise it stands
					// facing direction 3 in state 0, which retries every frame.
					if (isAvailableNextNode()) {
						isAvailbleNextNodeforWalk = true;
					}
					for (int m = 0; m < lobbyNode.size(); m++) {
						Node node = lobbyNode.elementAt(m);
						if (previousNode.getNodeId() == node.getNodeId()) {
							lobbyNode.elementAt(m).setOccupy(false);
							previousNode = null;
							if (isAvailbleNextNodeforWalk) {
								assignReceptionPath();
								isAvailbleNextNodeforWalk = false;
							} else {
								if (currentNode.getNodeId() == 5) {
									setCustomerdirection(3);
									setCurrentState(0);
								} else {
									setCustomerdirection(3);
									setCurrentState(0);
								}

							}
							break;
						}
					}

				}

			}
			break;
		case 2:

			// Reception timeout. After the resort closes the guest leaves after 50 angry ticks,
			// otherwise after 250 reception ticks. The first frame here starts the timer and
			// counts one tick itself.
			if ( ClosedBoard.getInstance().isTimeOver() && ClosedBoard.getInstance().isAnimOver()) {
				
				if (currentAngryTime == 0) {
					startTimer();
					currentAngryTime++;
				}
				if (currentAngryTime >= 50) {
					isRedFaceWalk = true;
					// checkOut with nothing delivered sends the guest to node 43 in state 9, so
					// addPopularity then records a zero happiness sample.
					checkOut();
					addPopularity();
					// The last element of lobbyNode is the queue node released whenever a guest
					// leaves the counter, here on timeout and in setCurrentState on the move from
					// 2 to 3.
					Node node = lobbyNode.elementAt(lobbyNode.size() - 1);
					node.setOccupy(false);
					HotelReception.getInstance().removeCustomer();
				}
			} else {
				if (currentReceptionTime == 0) {
					startTimer();
					currentReceptionTime++;
				}
				if ( currentReceptionTime >= 250) {
					isRedFaceWalk = true;
					checkOut();
					addPopularity();
					Node node = lobbyNode.elementAt(lobbyNode.size() - 1);
					node.setOccupy(false);
					HotelReception.getInstance().removeCustomer();
				}
			}
			break;

		case 3:
			updateWalk();

			if (walkLine.isOver()) {
				currentNode = destNode;
				// Walk the remaining path nodes one segment at a time; an empty path means the
				// guest has reached the cottage.
				if (!walkPathVect.isEmpty()) {
					getNextNodeONPath();
				} else {
					// A pair ordering one at a time picks a random waving seat and marks the other
					// seat ready. A simultaneous pair keeps the flags as they are.
					if (customerType == 1 && !orderSimultaneos) {
						wavingHandId = Util.getRandomNumber(0, 2);
						if (wavingHandId == 0) {
							isReadytoGo[0] = false;
							isReadytoGo[1] = true;
						} else {
							isReadytoGo[1] = false;
							isReadytoGo[0] = true;
						}
					}
					resetMenuReadAnim();

					setCurrentState(4);
					// startTimer does nothing if the timer is already running, as it is when the
					// guest passed through state 2.
					startTimer();

					if (HelpGenerator.getInstance().isShowhelp()
							&& HelpGenerator.getInstance().getHelpId() == 0
							&& HelpGenerator.getInstance().getIndex() == 1) {
						HelpGenerator.getInstance().incrementHelpStep();
					} else if (HelpGenerator.getInstance().isShowhelp()
							&& HelpGenerator.getInstance().getHelpId() == 10
							&& HelpGenerator.getInstance().getIndex() == 1) {
						HelpGenerator.getInstance().incrementHelpStep();
					}

				}

			}
			break;

		case 4:
			// If no order is placed before the waving time runs out, both orders are cleared and
			// the guest leaves angry.
			if (currentHandWaveTime >= handWaveTime) {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				isRedFaceWalk = true;
				checkOut();
				addPopularity();
			}
			break;

		case 5:
			// As tipTime is 0, only the waiting counter decides this. Once the waiting time is
			// used up, pending orders are dropped and the guest leaves angry, though checkOut
			// still sends it to pay if an earlier course was delivered.
			if (currentTipTime >= tipTime
					&& currentWaitingTime >= waitingTimeForReceipe) {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				isRedFaceWalk = true;

				checkOut();
				addPopularity();
			} else {
				goforEat();
			}
			break;

		// Between courses the next round starts when CustomerGenerateion requests a task or the
		// guest has sat MaxEatTime ticks; incrementTask records the round with the shared
		// generator.
		case 6:
			if (CustomerGenerateion.getInstance().isGenrateTask()
					|| currentSitTime >= MaxEatTime) {
				CustomerGenerateion.getInstance().incrementTask();

				if (customerType == 1) {
					if (orderSimultaneos) {
						if (orderCount > 1) {
							isReadytoGo[0] = false;
							isReadytoGo[1] = false;
						} else {
							// With one dish left, the seat that will not order gets a full eat
							// counter, so the state-7 check treats it as finished.
							wavingHandId = Util.getRandomNumber(0, 2);
							if (wavingHandId == 0) {
								isReadytoGo[0] = false;
								isReadytoGo[1] = true;
								currentEatTime[1] = MaxEatTime;
							} else {
								isReadytoGo[0] = true;
								isReadytoGo[1] = false;
								currentEatTime[0] = MaxEatTime;
							}

						}

					} else {
						wavingHandId = Util.getRandomNumber(0, 2);
						if (wavingHandId == 0) {
							isReadytoGo[0] = false;
							isReadytoGo[1] = true;
						} else {
							isReadytoGo[0] = true;
							isReadytoGo[1] = false;
						}
					}
				} else {
					isReadytoGo[0] = false;
					isReadytoGo[1] = false;
				}
				// Menu animations are reset so each round starts with reading the menu again.
				resetMenuReadAnim();

				setCurrentState(4);
			}
			break;
		case 7:
			// wait until every guest who ordered has finished eating
			if (customerType == 1) {
				if (orderSimultaneos) {
					// The pair leaves state 7 when both seats have finished eating, or when one
					// has finished and the other is marked ready with nothing ordered. For
					// example, right at 50 with the left ready proceeds, while right at 30 keeps
					// waiting.
					if ((currentEatTime[0] < MaxEatTime
							|| currentEatTime[1] < MaxEatTime)
							&& (currentEatTime[0] < MaxEatTime || !isReadytoGo[1])
							&& (!isReadytoGo[0] || currentEatTime[1] < MaxEatTime))
						break;

				} else {
					if (currentEatTime[wavingHandId] < MaxEatTime)
						break;
				}
			} else {
				if (currentEatTime[0] < MaxEatTime)
					break;
			}
			// With dishes still to order, the counters and eating flags are cleared and the guest
			// sits for another round; otherwise checkOut decides between paying and leaving.
			if (orderCount > 0) {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				currentHandWaveTime = 0;
				currentEatTime[0] = 0;
				currentEatTime[1] = 0;
				cottage.setLeftCustomerEatingFood(false);
				cottage.setRightCustomerEatingFood(false);
				currentSitTime = 0;
				setCurrentState(6);
			} else {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				checkOut();
				addPopularity();
			}
			break;
		case 8:
			// Payment timeout: no coins are collected, the cottage goes into clean mode, and the
			// guest walks out recording a zero happiness sample.
			if (currentPaymentTime >= MaxPaymentTime) {
				cottage.setInCleanMode(true);
				addNextDestination(graph.getNodeWithID(43));
				setCurrentState(9);
				addPopularity();
			}
			break;
		case 9:
			updateWalk();
			if (walkLine.isOver()) {
				currentNode = destNode;
				if (!walkPathVect.isEmpty()) {
					getNextNodeONPath();
				} else {
					// The timer is cancelled here, so it stops ticking once the customer can be
					// removed.
					isRemovable = true;
					if (customerTimer != null) {
						customerTimer.cancel();
					}
				}
			}
			break;

		default:
			break;
		}
		if (currentState != -1) {
			setColiisionDimention();
		}
		removeSmiley();
	}

	/**
	 * Moves state 5 to 7 once every seat that ordered this round is eating; a seat marked ready
	 * counts as done. For a pair ordering one at a time, only the waving seat is checked.
	 */
	private void goforEat() {
		if (customerType == 1) {
			if (orderSimultaneos) {
				if ((cottage.isRightCustomerEatingFood() || isReadytoGo[0])
						&& (cottage.isLeftCustomerEatingFood() || isReadytoGo[1])) {
					setCurrentState(7);
				}
			} else {
				if (wavingHandId == 0) {
					if (cottage.isRightCustomerEatingFood()
							|| isReadytoGo[0] == true) {
						setCurrentState(7);
					}
				} else {
					if (cottage.isLeftCustomerEatingFood()
							|| isReadytoGo[1] == true)
						setCurrentState(7);
				}
			}
		} else {

			if (cottage.isRightCustomerEatingFood() || isReadytoGo[0] == true) {
				setCurrentState(7);
			}
		}
	}

	/**
	 * Records a zero happiness sample, but only when the guest is already walking out in state 9.
	 * The callers run it right after checkOut or after setting state 9.
	 */
	private void addPopularity() {
		if (getCurrentState() == 9) {
			addHapiness(0);
		}
	}

	/**
	 * Adds a sample both to the global happiness in CustomerGenerateion and to this customer's
	 * list. During happy hour the sample is forced to 100 and the personal list is reset to that
	 * single value.
	 */
	public void addHapiness(int hapi) {
		if (PowerUpManager.getInstance().isHappYHourActivated()) {
			CustomerGenerateion.addHapiness(100);
			happynessVector.removeAllElements();
			happynessVector.add(100);
		} else {
			CustomerGenerateion.addHapiness(hapi);
			happynessVector.add(hapi);
		}
	}

	/**
	 * Integer mean of the samples, or 0 when there are none; for example, samples 100, 40 and 0
	 * give 140 / 3 = 46.
	 */
	private int getHappyness() {
		int hapi = 0;
		if (!happynessVector.isEmpty()) {
			int temp = 0;
			for (int i = 0; i < happynessVector.size(); i++) {
				temp += (Integer) happynessVector.elementAt(i);
			}
			if (temp != 0)
				hapi = temp / happynessVector.size();
		}

		return hapi;
	}

	/**
	 * Resets the menu-reading animations of each used seat and hides the cottage's menu card. A
	 * pair needs its slot 1 animations loaded.
	 */
	private void resetMenuReadAnim() {
		int count = 1;
		if (customerType == 1) {
			count = 2;
		}
		for (int i = 0; i < count; i++) {
			menuReadLeft[i].reset();
			menuReadRight[i].reset();
			menuReadLeft_Top_layer[i].reset();
			menuReadRight_Top_layer[i].reset();
		}
		cottage.setPaintMenuCard(false);
	}

	/**
	 * Ends the visit once no order is pending on any used seat. With at least one delivery the
	 * guest waits to pay in state 8, counts toward the served-customer achievement and, if every
	 * dish was delivered, toward LevelCreator.currentCustmerServedCount. With no deliveries it
	 * frees the cottage and walks to node 43. While an order is still pending it does nothing.
	 */
	private void checkOut() {
		if (customerType == 0) {
			if (currentOrder[0] == -1) {
				if (OrderDeliveredCount != 0) {
					GameAchievement.incrementServeCustomerCount();
					if (totalOrderCount == OrderDeliveredCount) {
						LevelCreator.currentCustmerServedCount++;
						System.out
								.println("LevelCreator.currentCustmerServedCount1-----------"
										+ LevelCreator.currentCustmerServedCount);
					}
					System.out
							.println("LevelCreator.currentCustmerServedCount11-----------"
									+ LevelCreator.currentCustmerServedCount);

					setCurrentState(8);
					if (ShopConstants.getCurrentXpLevel() == 1
							&& HelpGenerator.getInstance().isShowhelp()
							&& HelpGenerator.getInstance().getHelpId() == 0
							&& HelpGenerator.getInstance().getIndex() == 1) {
						HelpGenerator.getInstance().incrementHelpStep();

					}
				} else {
					addNextDestination(graph.getNodeWithID(43));
					setCurrentState(9);
					cottage.setOccupied(false);
				}
			}

		} else {
			if (currentOrder[0] == -1 && currentOrder[1] == -1) {
				if (OrderDeliveredCount != 0) {
					GameAchievement.incrementServeCustomerCount();
					if (totalOrderCount == OrderDeliveredCount) {
						LevelCreator.currentCustmerServedCount++;
						System.out
								.println("LevelCreator.currentCustmerServedCount2-----------"
										+ LevelCreator.currentCustmerServedCount);

					}
					System.out
							.println("LevelCreator.currentCustmerServedCount21-----------"
									+ LevelCreator.currentCustmerServedCount);
					setCurrentState(8);
				} else {
					addNextDestination(graph.getNodeWithID(43));
					setCurrentState(9);
					cottage.setOccupied(false);
				}

			}

		}
	}
	
	public int getCustomerX() {
		return customerX;
	}

	public void setCustomerX(int customerX) {
		this.customerX = customerX;
	}

	/**
	 * Seated states 4 to 8 report the cottage's Y, and getObjectPositionY returns this value, so a
	 * seated customer reports the cottage's position. Other states report the walking position.
	 */
	public int getCustomerY() {
		switch (currentState) {
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				return cottage.getCottageY();
			default:
				return customerY;
		}
		
	}

	public void setCustomerY(int customerY) {
		this.customerY = customerY;
	}

	public int getCustomerID() {
		return customerID;
	}
	
	/**
	 * Moves dishes from receipeVector into currentOrder and starts the waiting clock. A
	 * simultaneous pair fills each empty seat in turn, a pair ordering one at a time fills the
	 * given seat, and a single guest fills seat 0. When no dishes are left the seat is marked
	 * ready instead. Each dish fetches its waiting and buffer times for this table from
	 * ReceipeTimePrice.
	 */
	private void generateOrder(int receipeLocationInOrder) {
		int  receipWaitingtime=0;
		int  receipBufferTime=0;

		if(customerType ==1 && orderSimultaneos){
			if(currentOrder[0] == -1 && orderCount != 0) {
				currentOrder[0]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				receipWaitingtime= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[0], cottage.getTableId());
				receipBufferTime= ReceipeTimePrice.getReceipeBufferTime(currentOrder[0], cottage.getTableId());
				waitingTimeForReceipe= receipWaitingtime;
				maxBufferTime= receipBufferTime;
				
			closePestryHelp();
			}else if( orderCount == 0 ){
				isReadytoGo[0]= true;
			}
			// The second seat's times are merged with the first: waiting and buffer spans become
			// the larger of the two, e.g. 120 and 90 give 120. If only seat 1 orders,
			// receipWaitingtime is still 0 and seat 1's own values are used.
			if(currentOrder[1] == -1 && orderCount != 0) {
				currentOrder[1]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				int receipWaitingtime1= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[1], cottage.getTableId());
				int receipBufferTime1= ReceipeTimePrice.getReceipeBufferTime(currentOrder[1], cottage.getTableId());
				waitingTimeForReceipe= Math.max(receipWaitingtime, receipWaitingtime1);
				maxBufferTime= Math.max(receipBufferTime, receipBufferTime1);

				closePestryHelp();
			}else if( orderCount == 0 ){
				isReadytoGo[1]= true;
			}
		}else if(customerType ==1){
			if(currentOrder[receipeLocationInOrder] == -1 && orderCount != 0) {
				currentOrder[receipeLocationInOrder]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				receipWaitingtime= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[receipeLocationInOrder], cottage.getTableId());
				receipBufferTime= ReceipeTimePrice.getReceipeBufferTime(currentOrder[receipeLocationInOrder], cottage.getTableId());
				waitingTimeForReceipe= receipWaitingtime;
				maxBufferTime= receipBufferTime;
				closePestryHelp();
			}else if( orderCount == 0 ){
				isReadytoGo[receipeLocationInOrder]= true;
			}
		}else{
			if(currentOrder[0] == -1 && orderCount != 0) {
				currentOrder[0]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				receipWaitingtime= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[0], cottage.getTableId());
				receipBufferTime= ReceipeTimePrice.getReceipeBufferTime(currentOrder[0], cottage.getTableId());
				waitingTimeForReceipe= receipWaitingtime;
				maxBufferTime= receipBufferTime;
				// In the first resort a single guest's order drives help steps. On XP level 1,
				// help 0 advances at index 3 and help 1 is created once the first introduction
				// help is done; on other levels closePestryHelp may advance help 10.
				if(Constants.HOTEL_INDEX == 0 ) {
					if(ShopConstants.getCurrentXpLevel() == 1) {
						if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getIndex() == 3) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
						if (!HelpGenerator.getInstance().isShowhelp() && HelpGenerator.introductionHelpCompleted && !HelpGenerator.introductionHelp2Completed &&!InAppPurchaseMenu.getInstance().isCreated()) {
							HelpGenerator.getInstance().CreateHelp(1);
						}
					} else {
						closePestryHelp();
					}					
				}
			}else if( orderCount == 0 ){
				isReadytoGo[0]= true;
			}
		}
	}

	/**
	 * Advances help 10 from index 3 in the first resort; generateOrder calls it when an order is
	 * placed.
	 */
	private void closePestryHelp() {
		if(Constants.HOTEL_INDEX == 0) {
			if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 10 && HelpGenerator.getInstance().getIndex() == 3) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
			
		}
		
	}

	/**
	 * Reserves the queue node whose id is one more than the current node's, if it is free, and
	 * walks there in state 1. The current node is kept as previousNode so it can be released on
	 * arrival, so the queue relies on consecutive node ids.
	 */
	private void assignReceptionPath() {
		for (int i = 0; i<lobbyNode.size(); i++) {
			Node node = lobbyNode.elementAt(i);
			if ((node.getNodeId() - 1) == (currentNode.getNodeId() )&& !node.isOccupy()) {
				previousNode = currentNode;
				lobbyNode.elementAt(i).setOccupy(true);
				setCurrentState(1);
				addNextDestination(node);
				break;
			}
		}
	}
	
	/**
	 * Starts the next walk segment by taking the head of walkPathVect and setting the facing from
	 * the angle to it (45 gives 3, 200 gives 0). It then starts walkLine from the current position
	 * and removes the node. A node equal to the current one is dropped and the next is tried
	 * recursively.
	 */
	private void getNextNodeONPath() {
		if (!walkPathVect.isEmpty()) {
			Node node = (Node)walkPathVect.elementAt(0);
			int angle = Util.getAngle(currentNode.getX(), currentNode.getY(), node.getX(), node.getY());
			if (node.getNodeId() != currentNode.getNodeId()) {

				if(angle>= 0 && angle <=90){
					Customerdirection= 3;
				}else if(angle> 90 && angle <=180){
					Customerdirection= 2;
				}else if(angle> 180 && angle <=270){
					Customerdirection= 0;
				}else if(angle> 270 && angle <=360){
					Customerdirection= 1;
				}
				
				// The segment starts from the drawn position, not from currentNode's coordinates.
				walkLine.init(getCustomerX(), getCustomerY(), node.getX(), node.getY(),Constants.CUSTOMER_WALK_SPEED);
				isPathOver = false;
				destNode= node;
				walkPathVect.removeElementAt(0);
			}else{
				walkPathVect.removeElementAt(0);
				getNextNodeONPath();
			}
		}

	}
	@Override
	public int getObjectPositionY() {
		return getCustomerY();
	}

	public boolean isRemovable() {
		return isRemovable;
	}

	public int getCustomerdirection() {
		return Customerdirection;
	}

	public void setCustomerdirection(int customerdirection) {
		this.Customerdirection = customerdirection;
	}
	
	/**
	 * Draws the shadow and the walking figure for the current facing, plus the second guest offset
	 * by Cus_X_PADDING and Cus_Y_PADDING for a pair. When HOTEL_INDEX is 2, drawing is clipped to
	 * the area outside CustomerGenerateion's path1.
	 */
	private void paintWalkAnim(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		paintShadow(canvas, paint);
		switch (Customerdirection) {
			case 3:
				walkFrontAnimRight[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimRight[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 2:
				walkFrontAnimLeft[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimLeft[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 1:
				walkBackAnimRight[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimRight[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 0:
				walkBackAnimLeft[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimLeft[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			default:
				break;
		}
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	/**
	 * Like paintWalkAnim, but the front-facing directions use the angry walk. The back-facing ones
	 * reuse the normal back walk, as no angry back animation is loaded.
	 */
	private void paintAngryWalkAnim(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		paintShadow(canvas, paint);
		switch (Customerdirection) {
			case 3:
				walkFrontAnimRight_Angry[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimRight_Angry[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 2:
				walkFrontAnimLeft_Angry[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimLeft_Angry[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 1:
				walkBackAnimRight[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimRight[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 0:
				walkBackAnimLeft[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimLeft[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			default:
				break;
		}
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	/**
	 * Every facing draws the same front standing pose with its shadow.
	 */
	private void paintStandAnim(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		if (standFrontAnimRight != null) {
			switch (Customerdirection) {
				case 3:
				case 2:
				case 1:
				case 0:
					paintShadow(canvas, paint);
					standFrontAnimRight[0].render(canvas,getCustomerX(),getCustomerY(),  customerAnimGroup[0], paint,true);
					if(customerType==1){
						standFrontAnimRight[1].render(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
					}
					break;
				default:
					break;
			}
		}	
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	private void paintAngryStandAnim(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		if (standFrontAnimRight != null) {
			switch (Customerdirection) {
				case 3:
				case 2:
				case 1:
				case 0:
					paintShadow(canvas, paint);
					standFrontAnimRight_Angry[0].render(canvas,getCustomerX(),getCustomerY(),  customerAnimGroup[0], paint,true);
					if(customerType==1){
						standFrontAnimRight_Angry[1].render(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
					}
					break;
				default:
					break;
			}
		}	
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	/**
	 * Draws the shadow image centred on each guest's position. Its own clip nests inside any clip
	 * the caller set, with each save matched by a restore.
	 */
	private void paintShadow(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		GraphicsUtil.drawBitmap(canvas,Constants.SHADOW.getImage(),getCustomerX()-(Constants.SHADOW.getWidth()>>1),getCustomerY()-(Constants.SHADOW.getHeight()>>1),0,paint);
		if(customerType==1){
			GraphicsUtil.drawBitmap(canvas,Constants.SHADOW.getImage(),getCustomerX()+Constants.Cus_X_PADDING-(Constants.SHADOW.getWidth()>>1),getCustomerY()+Constants.Cus_Y_PADDING-(Constants.SHADOW.getHeight()>>1),0,paint);
		}
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Advances walkLine by the walk speed and copies its position into customerX and customerY; it
	 * does nothing once the segment is over.
	 */
	private void updateWalk() {
		if (walkLine.isOver() != true) {
			walkLine.update(Constants.CUSTOMER_WALK_SPEED);
			setCustomerX((int)walkLine.getX());
			setCustomerY((int)walkLine.getY());
		}
	}
	
	/**
	 * Adds entry side effects to the base setter. Entering 8 resets the patient payment span and
	 * scales it by the table's upgrade. Entering 2 in the first resort may create a help. Moving
	 * from 2 to 3 frees the last queue node, clears previousNode and frees the reception counter.
	 * previousState is recorded before the base setter changes the state.
	 */
	@Override
	public void setCurrentState(int currentState) {
		if(currentState == 8){
			MaxPaymentPaicentTime= 170;
			int curUpgrade = UpgradeIds.getTableUpgradePercentage(cottage.getTableId());

			if (curUpgrade !=0 ){
				MaxPaymentPaicentTime += (MaxPaymentPaicentTime * curUpgrade) / 100;
			}

		}
		if(currentState == 2 && Constants.HOTEL_INDEX == 0) {
			if(ShopConstants.getCurrentXpLevel() == 1) {
				if(!HelpGenerator.getInstance().isShowhelp() && !HelpGenerator.introductionHelpCompleted && !InAppPurchaseMenu.getInstance().isCreated()) {
					HelpGenerator.getInstance().CreateHelp(0);				
				}
			}else {
				if(!HelpGenerator.getInstance().isShowhelp()) {
					if(!HelpGenerator.pestryCustomerIntroHelpCompleted && HelpGenerator.getInstance().isGoingToShowPestryHelp() && !InAppPurchaseMenu.getInstance().isCreated()) {
						HelpGenerator.getInstance().CreateHelp(10);
					}
				}
			}
			
		}
		previousState = this.currentState;

		if( previousState == 2 && currentState == 3 ){
			lobbyNode.elementAt(lobbyNode.size() - 1).setOccupy(false);
			previousNode = null;
			HotelReception.getInstance().setCounterOccupy(false);
		}

		super.setCurrentState(currentState);
	}

	public int getPreviousState() {
		return previousState;
	}

	public void setPreviousState(int previousState) {
		this.previousState = previousState;
	}
	
	public void addNextDestination(Node destNode) {
		getNextPath(destNode);
	}
	
	/**
	 * Replaces walkPathVect with the shortest path from currentNode to destNode and starts its
	 * first segment. If no path is found or the search throws, the old path and walk are kept.
	 */
	private void getNextPath(Node destNode) {
		
		try {
			Path path = graph.getShortestPath(currentNode, destNode);
			if(path==null){
				return;
			}
			walkPathVect = path.getNodes();
		} 
		catch (Exception e) {
			return;
			
		}
		
		if (!walkPathVect.isEmpty()) {
			getNextNodeONPath();
		} 
	}

	/**
	 * The same test as assignReceptionPath without reserving anything: whether the queue node with
	 * the next id is free.
	 */
	public boolean isAvailableNextNode() {
		for (int i = 0; i<lobbyNode.size(); i++) {
			Node node = lobbyNode.elementAt(i);
			if ((node.getNodeId() - 1) == (currentNode.getNodeId()) && !node.isOccupy()) {
				return true;
			}
		}
		return false;
	}

	public void setTable(Cottage cottage) {
		this.cottage = cottage;
		
	}

	public Cottage getCottage() {

		return  cottage;
	}

	/**
	 * True once the wave counter passes the calm span. The counter is shared by both seats, so a
	 * pair turns angry together.
	 */
	private boolean isAngryAtHandWave() {
		return currentHandWaveTime >= nonAngryHandWaveTime;
	}
	
	// Ticks every 50 ms and advances the timers of the customer's current state
	private void startTimer() {
		// Only the first call creates a Timer; later calls return at once, so the counters are
		// never ticked twice per period.
		if (timerStarted) {
			return;
		}
		timerStarted = true;
		// The task first runs at once, then every 50 ms, on the Timer's own thread. So 50 ticks
		// last 2.5 s. The Timer is kept so it can be cancelled once the customer is removable.
		customerTimer = new Timer();
		customerTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Every tick locks the canvas's shared object, so counter changes do not
				// interleave with other code holding that lock. The tick is skipped while the
				// engine is not running, which freezes all counters.
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if (ResortTycoonEngine.getInstance().isRunning()) {

						switch (currentState) {
							// At the counter: after closing, only the angry counter grows;
							// otherwise the reception counter grows, except on XP level 1 and
							// during happy hour.
							case 2:
								// check for if doors is closed
								if (ClosedBoard.getInstance().isTimeOver() && ClosedBoard.getInstance().isAnimOver()) {
									// do anger stuff
									if (currentAngryTime < 50) {
										currentAngryTime++;
									}
								} else {
									
									if (currentReceptionTime < 250) {
										if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
										}else{
											currentReceptionTime++;
										}
									}
								}
								break;
	
							// The wave counter is frozen on XP level 1, in happy hour and while
							// the pastry-customer help shows. The bar fills with it, e.g. 50 of
							// 200 ticks on an 80-pixel bar gives 20.
							case 4:
	
								if (currentHandWaveTime < handWaveTime) {
									if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ||isShowingPestryCustomerHelp() ) {
									}else{
										currentHandWaveTime++;
									}
								}
								currentBarWidth = (currentHandWaveTime * maxBarWidth) / handWaveTime;
								break;
	
							case 5:
								
								
								// While a pastry is being eaten, both waiting counters are held at
								// zero and the bar shows full. Each pastry flag clears itself
								// after MaxEatTime ticks.
								if (isEattingPestry[0] || isEattingPestry[1] ) {
								
									if (isEattingPestry[0]) {
										if (currentPestryEatTime[0] < MaxEatTime) {
											currentPestryEatTime[0]++;
										}else{
											isEattingPestry[0] = false;
										}
									}	
									
									if (isEattingPestry[1]) {
										if (currentPestryEatTime[1] < MaxEatTime) {
											currentPestryEatTime[1]++;
										}else{
											isEattingPestry[1] = false;
										}
									}
									currentBufferTime = 0;
									currentWaitingTime = 0;
									currentBarWidth = (currentBufferTime * maxBarWidth)/(maxBufferTime  + waitingTimeForReceipe);
								}else{
									
									if (currentTipTime < tipTime) {
										currentTipTime++;
										currentBarWidth = (currentTipTime * maxBarWidth) / tipTime;
										
										waitingTimePer = ((tipTime - currentTipTime) * 100) / tipTime;
										
									} else {
										
										
										// Buffer phase counts to maxBufferTime, frozen on XP level
										// 1 and in happy hour. The bar spans buffer plus waiting,
										// e.g. buffer 20 of 40 with 160 waiting ticks on a
										// 100-pixel bar gives 20 * 100 / 200 = 10.
										if (currentBufferTime < maxBufferTime) {
											
											if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
												// do nothing
											}else{
												currentBufferTime++;
											}
											
											
											// speeds up the first customer's wait so the pastry help can be shown
											if(Constants.HOTEL_INDEX == 0 && isFirstCustomer() && !HelpGenerator.getInstance().isShowhelp() && !ReceipeIds.IS_LOCKED_REC(14) && !CakeStand.getInstance().isEmpty() && !LandingMenu.getInstance().isPestryHelpShown()){
												currentBufferTime=currentBufferTime+10;
											}
											currentBarWidth = (currentBufferTime * maxBarWidth) / (maxBufferTime + waitingTimeForReceipe);
										} else {
											// In the waiting phase the bar continues from the full
											// buffer share, e.g. 80 waiting ticks give (40 + 80) *
											// 100 / 200 = 60.
											if (currentWaitingTime < waitingTimeForReceipe) {
												if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
													// do nothing
												}else{
													currentWaitingTime++;
												}	
											}
											
											// Besides the speed-up, this creates help 9 for this
											// table once any seat turns angry, passing
											// getTableId() - 1 as the selected table.
											if(Constants.HOTEL_INDEX == 0 && isFirstCustomer() && !HelpGenerator.getInstance().isShowhelp() && !ReceipeIds.IS_LOCKED_REC(14) && !CakeStand.getInstance().isEmpty() && !LandingMenu.getInstance().isPestryHelpShown()){
												currentWaitingTime=currentWaitingTime+10;
												if (customerType==1) {
													if (isCustmerAngry(0) || isCustmerAngry(1)) {
														HelpGenerator.getInstance().setSelectedTableId(getCottage().getTableId()-1);
														HelpGenerator.getInstance().CreateHelp(9);
													}
												}else{
													if (isCustmerAngry(0)) {
														HelpGenerator.getInstance().setSelectedTableId(getCottage().getTableId()-1);
														HelpGenerator.getInstance().CreateHelp(9);
													}
													
												}
											}
											currentBarWidth = ((maxBufferTime +  currentWaitingTime)* maxBarWidth) / (maxBufferTime + waitingTimeForReceipe);
										}
										// During the buffer phase currentWaitingTime is 0, so this
										// gives 100; for example, 80 of 160 waiting ticks gives 50
										// (yellow) and 96 gives 40 (red and angry).
										// waitingTimeForReceipe must be positive here.
										waitingTimePer = ((waitingTimeForReceipe - currentWaitingTime) * 100) / waitingTimeForReceipe;
									}
								}
	
								
								
								break;
	
							// Counts the sitting time that state 6 compares with MaxEatTime.
							case 6:
								if (currentSitTime < MaxEatTime) {
									currentSitTime++;
								}
								break;
	
							// Each seat's eat counter grows only while the cottage reports that
							// seat eating.
							case 7:
								if (cottage.isRightCustomerEatingFood() && currentEatTime[0] < MaxEatTime ) {
									currentEatTime[0]++;
	
								}
								if (cottage.isLeftCustomerEatingFood() && currentEatTime[1] < MaxEatTime) {
									currentEatTime[1]++;
								}
								
								break;
	
							// In the patient phase happiness stays 100, and with auto coin collect
							// handleOrder pays at once. After that the payment counter runs and
							// happiness falls linearly, e.g. 100 of 250 ticks gives 60.
							case 8:
	
								if (currentPaymentPaicentTime < MaxPaymentPaicentTime) {
									
									if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
									}else{
										currentPaymentPaicentTime++;
									}
									
									currentPaymentHappyness = 100;
									if(PowerUpManager.getInstance().isAutoCoinCollectActivated()){
										handleOrder();
									}
								} else {
									if (currentPaymentTime < MaxPaymentTime) {
										if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
										}else{
											currentPaymentTime++;
										}
										if(PowerUpManager.getInstance().isAutoCoinCollectActivated()){
											currentPaymentHappyness = ((MaxPaymentTime - currentPaymentTime) * 100) / MaxPaymentTime;
											handleOrder();
										}
									} 
		
									currentPaymentHappyness = ((MaxPaymentTime - currentPaymentTime) * 100) / MaxPaymentTime;
								}
	
								
								break;
							}
						}
					
				}
			}
		}, 0, 50);
	}
	
	/**
	 * True while help 10 shows in the first resort; the timer freezes the wave counter then.
	 */
	private boolean isShowingPestryCustomerHelp() {
		return Constants.HOTEL_INDEX == 0 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 10;
	}

	
		// Adds the simulated time needed for the customer's current state and counts the queued actions
		public void setTimeOnCustmerChangeTask(){
			// Each branch adds time only when availableTime has run out, so repeated calls do not
			// stack. Walking estimates also move the shared Hero's current node, so successive
			// estimates start from where the last one ended, and each addDelay counts one action
			// in LevelCreator.ActionCounter.
			switch (currentState) {
			case 0:
			case 1:
			case 2:
			case 3:
				// A single estimate from node 0 to the cottage's customer position covers the
				// queue, the counter and the walk in.
				if (availableTime <=0) {
					availableTime += getWalkingTime(graph.getNodeWithID(0), graph.getNodeWithID(cottage.getCustRoomPosNode()), Constants.CUSTOMER_WALK_SPEED);
					addDelay();
				}
				
				break;
			case 4:
				// Taking the order: the hero walks to the cottage's hero position.
				if (availableTime <=0) {
					availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
					Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
					
					addDelay();
				}
				break;
			case 5:
				if (availableTime <=0) {					
						
					if (simulatedOrderCount!=0) {
						if (customerType == 1) {
							// For a pair with two dishes left, the hero walks to the first
							// recipe's node, the cottage, the second recipe's node and the cottage
							// again. The longer cooking time plus maxBufferTime is added, both
							// prices and XP are booked, and two actions are counted.
							if (simulatedOrderCount >1) {
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))));
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(1))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(1))));
								
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
								
								availableTime += Math.max(ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(0)), ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(1))) + maxBufferTime;
								simulatedOrderCount -=2;
								LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
								LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
								simulatedReceipeVector.removeElementAt(0);
								
								LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
								LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
								simulatedReceipeVector.removeElementAt(0);
								
								addDelay();
								addDelay();
							}else{
								
								
								// With one dish left, the hero walks to the recipe's node and
								// back, its cooking time plus maxBufferTime is added, and one
								// price, one XP amount and one action are booked.
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))));
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
								
								availableTime += ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(0)) + maxBufferTime;
								simulatedOrderCount --;
								
								LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
								LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
								simulatedReceipeVector.removeElementAt(0);
								addDelay();
							}
							
						}else{
							// A single guest always books one dish per course, along the same
							// route as the pair's one-dish case.
							availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
							Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))));
							
							availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
							Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
							
							availableTime += ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(0)) + maxBufferTime;
							simulatedOrderCount --;
							
							LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
							LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
							simulatedReceipeVector.removeElementAt(0);
							addDelay();
						}
						
					} 
				}
				
				break;
			// Sitting between courses and eating each take MaxEatTime.
			case 6:
				if (availableTime <=0) {
					availableTime += MaxEatTime;
				}
				break;
			case 7:
				if (availableTime <=0) {
					availableTime += MaxEatTime;
				}
				break;
			// Collecting payment: the hero walks to the cottage and then to a fixed node for the
			// resort (19, 55 or 67, and 19 for any other), counted as two actions.
			case 8:
				if (availableTime <=0) {
					availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
					Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
					
					if (Constants.HOTEL_INDEX == 0) {
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(19), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(19));
					}else if(Constants.HOTEL_INDEX == 1){
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(55), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(55)); 
						
					}
					else if(Constants.HOTEL_INDEX == 2){
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(67), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(67)); 
						
					}
					else{
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(19), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(19));
					}
					
					addDelay();
					addDelay();
				}
				break;
				
			default:
				break;
			}
			

		}
		
		private void addDelay() {
			LevelCreator.ActionCounter ++;
		}
		
		private void reduceDelay() {
			LevelCreator.ActionCounter --;
		}

    /**
     * Converts the shortest-path distance into a time with integer division at each step, e.g.
     * distance 300, speed 5 and WAIT_TIME 50 give 300 * 1000 / 5 / 50 = 1200.
     */
    private int getWalkingTime(Node s, Node d, int actorSpeed) {
        return (((graph.getShortestPath(s, d).getDistance() * 1000) / actorSpeed) / GameThread.WAIT_TIME);
    }

    private void setColiisionDimention() {

    }

    // Advances the simulated customer to its next state once its remaining time has run out.
    public void simulateCustmer(long fpsTime) {

        // fpsTime is subtracted first in every state, so availableTime can go negative. Each
        // branch resets it to 0 before setTimeOnCustmerChangeTask loads the next state's time.
        availableTime -= fpsTime;

        switch (currentState) {

            case 0:
            case 1:
            case 2:
            case 3:
                if (availableTime <= 0) {
                    availableTime = 0;

                    // The last customer skips the meal: its remaining dishes are booked at once,
                    // one action is taken back, the cottage is freed, and it goes to state 9.
                    if (isLastCustomer()) {
                        addLastCustomerPrice();
                        reduceDelay();
                        cottage.setOccupied(false);

                        setCurrentState(9);
                    } else {
                        setCurrentState(4);
                    }
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 4:
                if (availableTime <= 0) {
                    availableTime = 0;

                    setCurrentState(5);
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 5:
                if (availableTime <= 0) {
                    availableTime = 0;

                    setCurrentState(7);
                    setTimeOnCustmerChangeTask();
                }
                break;
            // Simulated rest between courses stays put when no dishes are left; otherwise the next
            // course starts when the generator signals a simulated task or the time runs out.
            case 6:
                if (simulatedOrderCount == 0) {
                    return;
                }
                if (CustomerGenerateion.getInstance().isGenrateSimulatedTask() || availableTime <= 0) {
                    availableTime = 0;
                    CustomerGenerateion.getInstance().incrementTask();
                    setCurrentState(5);
                    setTimeOnCustmerChangeTask();
                }
                break;
            // After eating, a guest with no dishes left goes to payment, otherwise back to state
            // 6.
            case 7:
                if (availableTime <= 0) {
                    availableTime = 0;
                    if (simulatedOrderCount == 0) {
                        setCurrentState(8);
                    } else {
                        setCurrentState(6);
                    }
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 8:
                if (availableTime <= 0) {
                    availableTime = 0;
                    cottage.setOccupied(false);
                    setCurrentState(9);
                    setTimeOnCustmerChangeTask();
                }
                break;
        }
    }

    /**
     * Books the price and one XP amount for every dish still in simulatedReceipeVector, without
     * changing simulatedOrderCount.
     */
    private void addLastCustomerPrice() {

        for (int i = 0; i < simulatedReceipeVector.size(); i++) {
            int id = (Integer) simulatedReceipeVector.elementAt(i);
            LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice(id);
            LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
        }

    }

    public void doPayment() {

    }

    public int getAvailableTime() {
        return availableTime;
    }

    /**
     * Returns 1 for states 0 to 5 and 8, and 0 for 6, 7, 9 or any other value; these are exactly
     * the states whose estimates in setTimeOnCustmerChangeTask call addDelay.
     */
    public int getCurrentRunningTask() {
        int task = 0;
        if (currentState == 0
                || currentState == 1
                || currentState == 2
                || currentState == 3
                || currentState == 4
                || currentState == 5
                || currentState == 8) {
            task = 1;
        }
        return task;
    }

    public void setLastCustomer(boolean lastCustomer) {
        this.lastCustomer = lastCustomer;
    }

    public boolean isLastCustomer() {
        return lastCustomer;
    }

    public void setFirstCustomer(boolean firstCustomer) {
        this.firstCustomer = firstCustomer;
    }

    public boolean isFirstCustomer() {
        return this.firstCustomer;
    }

    @Override
    public void load() {

    }

    public void showKey() {

    }

    @Override
    public int getObjectTileID() {
        return 0;
    }

    @Override
    public void reachedTodestion() {

    }

}
