package com.garlevel.kitchentycoon.view.movableentity;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.effects.SmileyObject;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Util;
import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar {

	private static final int DIRECTION_FRONT_LEFT = 2;

	private static final int DIRECTION_FRONT_RIGHT = 3;

	private static final int DIRECTION_BACK_RIGHT = 1;

	private static final int DIRECTION_BACK_LEFT = 0;

	private int height;
	private int width;

	private int Customerdirection;

	private int customerX, customerY;

	private boolean firstCustomer;

	private int[] arcRect = new int[4];
	public static final int SINGLE = 0;
	public static final int PAIR = 1;
	private int customerType =SINGLE;

	private ENAnimation[] walkFrontAnimRight = new ENAnimation[2];
	private ENAnimation[] walkFrontAnimLeft = new ENAnimation[2];
	private ENAnimation[] walkBackAnimRight = new ENAnimation[2];
	private ENAnimation[] walkBackAnimLeft = new ENAnimation[2];
	private ENAnimation[] standFrontAnimRight = new ENAnimation[2];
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
	
	
	private ENAnimationGroup[] customerAnimGroup = new ENAnimationGroup[2];

	private boolean isRemovable = false;

	private boolean isPathOver;
	private int OrderDeliveredCount = 0;

	private Vector tempReceipeCheckerVector = new Vector();

	private Vector receipeCheckerVector = new Vector();
	private Vector receipeVector = new Vector();
	private Vector simulatedReceipeVector = new Vector();
	
	/**
	 * Two-slot arrays like this hold index 0 for the first customer of a pair and index 1 for the
	 * second.
	 */
	boolean[] isReadytoGo = {false, false};
	private int wavingHandId = 0;
	private int MaxEatTime = 50;
	private int earnCoin = 0;
	private final int angryPer = 40;
	private Vector happynessVector = new Vector();

	private boolean lastCustomer = false;

	private final int MaxAngryTime = 50;

	private int currentAngryTime = 0;

	private final int MaxReceptionTime = 250;
	/**
	 * Derived from the 250-tick reception time when the customer is created.
	 */
	private final int MaxReceptionAngryTime = ReceipeTimePrice.getReceptionAngryTime(MaxReceptionTime);

	private int currentReceptionTime = 0;

	private int MaxPaymentTime = 250;
	private int MaxPaymentPaicentTime = 170;

	private int currentPaymentTime = 0;
	private int currentPaymentPaicentTime = 0;
	private int currentPaymentHappyness = 100;

	private boolean isRedFaceWalk = false;

	private boolean[] isEattingPestry = {false, false};

	boolean orderSimultaneos = false;
	int orderCount = 1;
	int totalOrderCount = 1;
	int simulatedOrderCount = 1;
	int currentOrder[] = new int[2];
	int[] eatOrderId = new int[2];

	private int currentBufferTime = 0;
	private int maxBufferTime;
	private int waitingTimeForReceipe;
	int currentWaitingTime;
	int waitingTimePer = 100;
	int currentBarWidth = 0;
	int maxBarWidth = 0;
	int[] currentPestryEatTime = new int[2]; 
	int[] currentEatTime = new int[2];
	int currentSitTime = 0;  

	int[] leftCustmerBarRect = new int[4];
	int[] rightCustmerBarRect = new int[4];

	int[] leftCustmerIconRect = new int[4];
	int[] rightCustmerIconRect = new int[4];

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


	boolean isVipCustomer = false;


	int popX;
	int popY;

	int[] popRect = new int[4];

	int[] happynessTextRect = new int[4];
	int[] happynessRect = new int[4];

	Vector<SmileyObject> tempSmileyVector = new Vector<SmileyObject>();
	Vector<SmileyObject> smileyVector = new Vector<SmileyObject>();

	private Node destNode;

	int leftIconPosX;
	int leftIconPosY;

	int rightIconPosX;
	int rightIconPosY;
	int arrowX, arrowY;

	private Cottage cottage;

	private static final int HAPPY_FRAME = 37;
	private static final int SATISFY_FRAME = 38;
	private static final int SAD_FRAME = 39;

	private int previousState;
	boolean isAvailbleNextNodeforWalk = false;

	boolean timerStarted = false;

	int availableTime = 0;
	int availableSitTime = 0;

	int rightCustmerDisX;
	int rightCustmerDisY;
	int leftCustmerDisX;
	int leftCustmerDisY;

	private int customerID;
	private final int tipTime = 0;
	int currentTipTime;
	
	/**
	 * Read from the XP level once at construction, so the wave time stays fixed for this
	 * customer's lifetime.
	 */
	final int nonAngryHandWaveTime = ReceipeTimePrice.Max_HandWaveTime[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];

	/**
	 * The total wave time is the calm time plus the extra angry time for the same XP level.
	 */
	final int handWaveTime = nonAngryHandWaveTime + ReceipeTimePrice.AnGry_Max_HandWaveTime[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];

	int currentHandWaveTime = 0;

	private ENAnimation orderFocus;
	
	ENAnimation arrowAnimation;
	/**
	 * Sets up one customer or a pair: both icon types 10 make a VIP, and the second animation
	 * group is used only for a PAIR.
	 */
	public Customer(int customerId, int maxReceipe, Node currentNode, int adjDirection, int cIndex, ENAnimationGroup customerAnimGroup1, ENAnimationGroup customerAnimGroup2, int rate, Graphs graphs, int customertype, boolean oSimultaneos, int customerAnim1, int customerAnim2, int customertype1, int customertype2) {
		// both icon types 10 mark a VIP customer
		if(customertype1 == 10 && customertype2 == 10){
			isVipCustomer = true;
		}
		customerAnimGroup[0] = customerAnimGroup1;
		customerAnimGroup[1] = customerAnimGroup2;

		setCusIconPosXY(0, customertype1);
		setCusIconPosXY(1, customertype2);

		Constants.IngameHudGtantra.getCollisionRect(rightCustmerIconFrameId, rightCustmerBarRect, 1);
		Constants.IngameHudGtantra.getCollisionRect(leftCustmerIconFrameId, leftCustmerBarRect, 1);

		// The full bar width is taken from the right bar rect and also used for the left customer.
		maxBarWidth = rightCustmerBarRect[2];

		Constants.IngameHudGtantra.getCollisionRect(rightCustmerIconFrameId, rightCustmerIconRect, 2);
		Constants.IngameHudGtantra.getCollisionRect(leftCustmerIconFrameId, leftCustmerIconRect, 2);
		// One scratch rect is reused, and each getCollisionRect call overwrites it before it is
		// read.
		int[] rect = new int[4];

		Constants.IngameHudGtantra.getCollisionRect(rightCustmerIconFrameId, rect, 0);
		// The centre of the icon rect: x plus half the width, floored by the shift; x 10 and width
		// 31 give 25.
		rightCustmerDisX = rect[0] + (rect[2] >> 1);
		rightCustmerDisY = rect[1] + (rect[3] >> 1);

		Constants.IngameHudGtantra.getCollisionRect(leftCustmerIconFrameId, rect, 0);
		leftCustmerDisX = rect[0] + (rect[2] >> 1);
		leftCustmerDisY = rect[1] + (rect[3] >> 1);

		generateReceipes(maxReceipe);

		this.orderSimultaneos = oSimultaneos;
		this.customerType = customertype;
		// All three counters start at the number of recipes generated above, matching the three
		// parallel recipe vectors.
		this.orderCount = maxReceipe;
		this.totalOrderCount = maxReceipe;
		this.simulatedOrderCount = maxReceipe;

		this.graph = graphs;
		this.customerID = customerId;
		this.currentNode = currentNode;

		currentAngryTime = 0;
		currentPaymentTime = 0;
		currentPaymentPaicentTime = 0;
		// -1 marks no current order and nothing being eaten, for each of the two slots.
		currentOrder[0] = -1;
		currentOrder[1] = -1;
		eatOrderId[0] = -1;
		eatOrderId[1] = -1;

		currentHandWaveTime = 0;

		orderFocus=Constants.DishPopUpEnAnimationGroup.getAnimation(18).clone();
		
		loadCustmerAnim(0, customerAnim1);
		// The second customer's animation loads only when a second group was given and the type is
		// PAIR, so a single customer leaves slot 1 unset.
		if (customerAnimGroup[1] != null) {
			if (this.customerType == PAIR) {
				loadCustmerAnim(1, customerAnim2);
			}
		}
		arrowAnimation=Constants.StarEnAnimationGroup.getAnimation(11).clone();
		Constants.IngameHudGtantra.getCollisionRect(rightCustmerCoinIconFrameId, arcRect, 0);
		// Runs last, after the animations and HUD rects above are loaded.
		resetCustmer();

	}


	private static Vector<Node> lobbyNode = new Vector<Node>();

	/**
	 * Clears first so repeated calls don't add duplicates, then keeps the reception queue order;
	 * the list is static and shared by all customers.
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
		for (int i = 0; i < maxOrderCount; i++) {
			// The checker starts empty, so the first recipe of a new customer takes this branch
			// unless a help generator has already filled it.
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
				
				// The demand list must not be empty here, since elementAt on an empty Vector
				// throws whatever index is drawn.
				int recepieIds = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());

				// The pastry order (recipe 14) goes to one customer at most per activation,
				// because the flag is cleared right after, and never while loading.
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
				// A demand entry is consumed even when the pastry was chosen instead, so the
				// demand list shrinks by one on both paths.
				CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(recepieIds);
			}
			} else {
				// Candidates are the demand entries that checkIspresent rejects, rebuilt from
				// scratch for every recipe picked.
				tempReceipeCheckerVector.removeAllElements();
				for (int j = 0; j < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); j++) {
					if (!checkIspresent((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(j))) {
						tempReceipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(j));
					}
				}

				// When every demand entry is already present, the checker restarts with only this
				// pick and a repeat recipe is allowed.
				if (tempReceipeCheckerVector.isEmpty()) {
					receipeCheckerVector.removeAllElements();

					int recepieIds = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());

					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(recepieIds));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(recepieIds);
				} else {
					int recepieIds = Util.getRandomNumber(0, tempReceipeCheckerVector.size());

					receipeCheckerVector.add(tempReceipeCheckerVector.elementAt(recepieIds));
					receipeVector.add(tempReceipeCheckerVector.elementAt(recepieIds));
					simulatedReceipeVector.add(tempReceipeCheckerVector.elementAt(recepieIds));
					// removeElement drops the first entry equal to the picked Integer, which need
					// not be at the same position as in the candidate list.
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElement(tempReceipeCheckerVector.elementAt(recepieIds));
				}
			}
		}

	}

}
