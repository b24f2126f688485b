/*
 * Maps the walkable and tappable spots of three hotel maps, chosen by Constants.HOTEL_INDEX (0, 1
 * or 2), to shapes in the background map and to screen positions. Each spot is an int node id that
 * indexes the per-hotel table from getNodeRect, whose entries are shape ids; getNodeX and getNodeY
 * look that shape up as an ERect and shift it by half the screen size. Taps go the other way:
 * getClickedNodeId hit-tests the hotel's polygons from getEPoly, and a per-hotel switch turns the
 * hit polygon into a node id, which getCounterX and getCounterY can turn into a counter position.
 * Every lookup reads the shared HOTEL_INDEX, and the chef ids must be refreshed with
 * SetLastNodeEachLoad whenever that index changes.
 */
package com.garlevel.kitchentycoon.utility;

import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;

/**
 * Holds only static members. Node ids are plain ints, so the same value can name different spots
 * depending on the active hotel.
 */
public class NodeIds {

	// total nodes of each resort
	public static final int FIRST_RESORT_TOTAL_NODES = 55;
	public static final int SECOND_RESORT_TOTAL_NODES = 90;
	public static final int THIRD_RESORT_TOTAL_NODES = 81;

	// Nodes
	public static final int NODE_1 = 0;
	public static final int NODE_2 = 1;
	public static final int NODE_3 = 2;
	public static final int NODE_4 = 3;
	public static final int NODE_5 = 4;
	public static final int NODE_6_RECEPTION = 5;
	public static final int NODE_7 = 6;
	public static final int NODE_8 = 7;
	public static final int NODE_9 = 8;
	public static final int NODE_10 = 9;

	public static final int NODE_11_TABLE_1 = 10;
	public static final int NODE_12_TABLE_2 = 11;
	public static final int NODE_13 = 12;
	public static final int NODE_14_TABLE_3 = 13;
	public static final int NODE_15_TABLE_4 = 14;

	public static final int NODE_16_CAKE_STAND = 15;
	public static final int NODE_17_TABLE_5 = 16;
	public static final int NODE_18_TABLE_6 = 17;
	public static final int NODE_19_Cofee_Dispensaries = 18;
	public static final int NODE_20_GARBAGE = 19;

	public static final int NODE_21_PIZZA_MAKER_1 = 20;
	public static final int NODE_22_PIZZA_MAKER_2 = 21;
	public static final int NODE_23_PIZZA_MAKER_3 = 22;
	public static final int NODE_24_DF1 = 23;
	public static final int NODE_25_DF2 = 24;
	public static final int NODE_26_DF3 = 25;
	public static final int NODE_27 = 26;

	public static final int NODE_28_WB_1 = 27;
	public static final int NODE_29_WB_2 = 28;
	public static final int NODE_30_WB_3 = 29;

	public static final int NODE_31_PASTA_MAKER_1 = 30;
	public static final int NODE_32_PASTA_MAKER_2 = 31;
	public static final int NODE_33_PASTA_MAKER_3 = 32;
	public static final int NODE_34_CORNER = 33;
	public static final int NODE_HERO_TABLE_1_STOP = 34;
	public static final int NODE_HERO_TABLE_2_STOP = 35;
	public static final int NODE_HERO_TABLE_3_STOP = 36;
	public static final int NODE_HERO_TABLE_4_STOP = 37;
	public static final int NODE_HERO_TABLE_5_STOP = 38;
	public static final int NODE_HERO_TABLE_6_STOP = 39;

	public static final int NODE_EXIT_NODE_TABLE = 40;
	public static final int NODE_EXIT_NODE_1 = 41;
	public static final int NODE_EXIT_NODE_2 = 42;
	public static final int NODE_EXIT_NODE_3 = 43;

	public static final int NODE_CUS_TABLE12_ENTRY = 44;
	public static final int NODE_CUS_TABLE34_ENTRY = 45;
	public static final int NODE_CUS_TABLE56_ENTRY = 46;

	public static final int NODE_CUS_TABLE1 = 47;
	public static final int NODE_CUS_TABLE2 = 48;
	public static final int NODE_CUS_TABLE3 = 49;
	public static final int NODE_CUS_TABLE4 = 50;
	public static final int NODE_CUS_TABLE5 = 51;
	public static final int NODE_CUS_TABLE6 = 52;

	public static final int NODE_HERO_SHORT_CUT1 = 53;
	public static final int NODE_HERO_SHORT_CUT2 = 54;

	// second resort
	public static final int NODE_HOTEL2_GARBAGE = 55;
	public static final int NODE_GRILL_MAKER_1 = 56;
	public static final int NODE_GRILL_MAKER_2 = 57;
	public static final int NODE_GRILL_MAKER_3 = 58;
	public static final int NODE_WB2_1 = 59;
	public static final int NODE_WB2_2 = 60;
	public static final int NODE_WB2_3 = 61;
	public static final int NODE_WB_SIDE = 62;
	public static final int NODE_HOTEL2_CORNER = 63;
	public static final int NODE_JUICER_1 = 64;
	public static final int NODE_JUICER_2 = 65;
	public static final int NODE_JUICER_3 = 66;
	public static final int NODE_HOTEL2_CAKE_STAND = 86;
	public static final int NODE_HOTEL2_GARBAGE_ENTRY = 87;
	public static final int NODE_HOTEL2_DF_CORNER = 88;
	public static final int NODE_COKE_COUNTER = 89;

	// third resort
	public static final int NODE_HYDRABADI_COUNTER_1 = 55;
	public static final int NODE_HYDRABADI_COUNTER_2 = 56;
	public static final int NODE_HYDRABADI_COUNTER_3 = 57;
	public static final int NODE_SOUTH_INDIA_COUNTER_1 = 58;
	public static final int NODE_SOUTH_INDIA_COUNTER_2 = 59;
	public static final int NODE_SOUTH_INDIA_COUNTER_3 = 60;
	public static final int NODE_NORTH_INDIA_COUNTER_1 = 61;
	public static final int NODE_NORTH_INDIA_COUNTER_2 = 62;
	public static final int NODE_NORTH_INDIA_COUNTER_3 = 63;
	public static final int NODE_MIX_INDIA_DISH_COUNTER_1 = 64;
	public static final int NODE_MIX_INDIA_DISH_COUNTER_2 = 65;
	public static final int NODE_MIX_INDIA_DISH_COUNTER_3 = 66;
	public static final int NODE_DF2_1 = 67;
	public static final int NODE_DF2_2 = 68;
	public static final int NODE_DF2_3 = 69;

	/**
	 * These entry ids are not in declaration order, and they share the values 70 to 72 with
	 * HOTEL3_ROW1_NODE1, HOTEL3_ROW1_NODE2 and HOTEL3_ROW2_NODE1.
	 */
	public static final int NODE_CUS_TABLE3_ENTRY = 72;
	public static final int NODE_CUS_TABLE4_ENTRY1 = 70;
	public static final int NODE_CUS_TABLE4_ENTRY2 = 71;

	/**
	 * These three reuse 67 to 69, the same values as NODE_DF2_1 to NODE_DF2_3.
	 */
	public static final int NODE_COCONUT_HOTEL3_COUNTER = 68;
	public static final int NODE_GARBAGE_HOTEL3_COUNTER = 67;
	public static final int NODE_PESTRY_HOTEL3_COUNTER = 69;

	// hotel 2 nodes
	public static final int ROW2_NODE3 = 78;
	public static final int ROW2_NODE2 = 77;
	public static final int ROW2_NODE1 = 76;
	public static final int ROW3_NODE4 = 84;
	public static final int ROW3_NODE3 = 83;
	public static final int ROW3_NODE2 = 82;
	public static final int ROW3_NODE1 = 81;
	public static final int ROW1_NODE2 = 74;
	public static final int ROW1_NODE1 = 73;
	public static final int ROW3_NODE5 = 85;
	public static final int ROW2_NODE4 = 79;
	public static final int ROW1_NODE3 = 75;
	public static final int ROW2_NODE5 = 80;

	// hotel 3 nodes
	public static final int HOTEL3_ROW4_NODE1 = 78;
	public static final int HOTEL3_ROW3_NODE2 = 76;

	public static final int HOTEL3_ROW3_NODE1 = 75;
	public static final int HOTEL3_ROW2_NODE2 = 73;
	public static final int HOTEL3_ROW2_NODE1 = 72;
	public static final int HOTEL3_ROW1_NODE2 = 71;
	public static final int HOTEL3_ROW1_NODE1 = 70;

	public static final int HOTEL3_ROW4_NODE2 = 79;
	public static final int HOTEL3_ROW3_NODE3 = 77;
	public static final int HOTEL3_ROW2_NODE3 = 74;
	public static final int HOTEL3_ROW4_NODE3 = 80;

	// nodes of chef
	public static int NODE_CHEF_PASTA_MAKER = getLastNodeIndex() + 1;
	public static int NODE_CHEF_PIZZA_MAKER = getLastNodeIndex() + 2;
	public static int NODE_CHEF_WORKBOARD = getLastNodeIndex() + 3;
	public static int NODE_CHEF_DEEP_FRYER = getLastNodeIndex() + 4;
	public static int NODE_CHEF_GRILL_MASTER = getLastNodeIndex() + 5;
	public static int NODE_CHEF_JUICE_MAKER = getLastNodeIndex() + 6;
	public static int NODE_CHEF_WORKBOARD_2 = getLastNodeIndex() + 7;
	public static int NODE_CHEF_DEEP_FRYER_2 = getLastNodeIndex() + 8;
	public static int NODE_CHEF_HYDRABADI_MASTER = getLastNodeIndex() + 9;
	public static int NODE_CHEF_SOUTH_INDIAN_MASTER = getLastNodeIndex() + 10;
	public static int NODE_CHEF_NORTH_INDIAN_MASTER = getLastNodeIndex() + 11;
	public static int NODE_CHEF_MIX_DISH_MASTER = getLastNodeIndex() + 12;

	// Reception
	public static int[] NODE_FOR_RECEPTION_QUEUE = { NODE_1, NODE_2, NODE_3, NODE_4, NODE_5, NODE_6_RECEPTION };

	// Node Power up Box
	public static final int[][] NODE_FOR_POWER_UP_BOX = { { NODE_10, NODE_13, NODE_14_TABLE_3, NODE_15_TABLE_4, NODE_34_CORNER, NODE_17_TABLE_5 },
			{ NODE_HOTEL2_CORNER, ROW1_NODE1, ROW1_NODE2, ROW1_NODE3, ROW2_NODE1, ROW2_NODE4, ROW3_NODE1, ROW3_NODE2 }, { HOTEL3_ROW1_NODE1, HOTEL3_ROW1_NODE2, HOTEL3_ROW2_NODE1, HOTEL3_ROW3_NODE1, HOTEL3_ROW3_NODE2 } };

	/**
	 * Returns the node count of the active hotel: 90 for index 1, 81 for index 2, and 55 for any
	 * other value, including 0. It is a count, not an index, so the count itself (for example 55)
	 * is skipped and the first chef id is one above it.
	 */
	public static int getLastNodeIndex() {

		return Constants.HOTEL_INDEX == 1 ? SECOND_RESORT_TOTAL_NODES : (Constants.HOTEL_INDEX == 2 ? THIRD_RESORT_TOTAL_NODES : FIRST_RESORT_TOTAL_NODES);
	}

	/**
	 * Must run whenever Constants.HOTEL_INDEX changes. Otherwise the chef ids, and the polygon
	 * switches that return them, keep the previous hotel's values. Example: switching to index 2
	 * gives si = 81, so NODE_CHEF_HYDRABADI_MASTER becomes 90.
	 */
	public static void SetLastNodeEachLoad() {
		int si = getLastNodeIndex();
		NODE_CHEF_PASTA_MAKER = si + 1;
		NODE_CHEF_PIZZA_MAKER = si + 2;
		NODE_CHEF_WORKBOARD = si + 3;
		NODE_CHEF_DEEP_FRYER = si + 4;
		NODE_CHEF_GRILL_MASTER = si + 5;
		NODE_CHEF_JUICE_MAKER = si + 6;
		NODE_CHEF_WORKBOARD_2 = si + 7;
		NODE_CHEF_DEEP_FRYER_2 = si + 8;
		NODE_CHEF_HYDRABADI_MASTER = si + 9;
		NODE_CHEF_SOUTH_INDIAN_MASTER = si + 10;
		NODE_CHEF_NORTH_INDIAN_MASTER = si + 11;
		NODE_CHEF_MIX_DISH_MASTER = si + 12;

	}

	/**
	 * Looks up the node's shape id in the active hotel's table, finds that shape in the background
	 * map as an ERect, and adds half the screen width, so map x values are relative to the screen
	 * centre. Example: node 5 in hotel 0 is shape 8; if its x is -100 on an 800-wide screen, the
	 * result is 300. nodeID must be below the active hotel's node count.
	 */
	public static int getNodeX(int nodeID) {
		return (Constants.SCREEN_WIDTH >> 1) + ((ERect) Util.findShape(BackGround.getInstance().getMap(), getNodeRect(Constants.HOTEL_INDEX)[nodeID])).getX();
	}

	/**
	 * Same lookup as getNodeX, with the shape's y offset by half the screen height.
	 */
	public static int getNodeY(int nodeID) {

		return (Constants.SCREEN_HEIGHT >> 1) + ((ERect) Util.findShape(BackGround.getInstance().getMap(), getNodeRect(Constants.HOTEL_INDEX)[nodeID])).getY();
	}

	/**
	 * Finds the node whose touch polygon contains the given point.
	 * 
	 * @param screenX
	 * @param screenY
	 * @return node id, or -1 if no polygon was hit
	 */
	public static int getClickedNodeId(int screenX, int screenY) {

		int node = -1;
		int[] ePoly = getEPoly(Constants.HOTEL_INDEX);
		int polyId = -1;
		// Polygons are tested in getEPoly order and the first hit wins, so where two polygons
		// overlap, the one listed earlier takes the tap. HOTEL_INDEX must be 0, 1 or 2 here, since
		// getEPoly returns null for any other value.
		for (int i = 0; i < ePoly.length; i++) {
			EPolygon polygon = (EPolygon) Util.findShape(BackGround.getInstance().getMap(), ePoly[i]);
			if (Util.isInPoly(polygon, screenX, screenY)) {
				polyId = ePoly[i];
				break;
			}
		}
		// Every polygon id that getEPoly lists has a case in the matching switch, so a hit always
		// yields a node id; -1 means only that no polygon contained the point.
		if (polyId != -1) {

			node = getNodeIdForPoly(polyId);
		}

		return node;
	}

	/**
	 * 
	 * @param polyId
	 * @return node id for the polygon of the current hotel, or -1
	 */
	private static int getNodeIdForPoly(int polyId) {

		// Dispatches on HOTEL_INDEX; any other index yields -1.
		if (Constants.HOTEL_INDEX == 0) {
			return getNodeIdForPolyOfFirstResort(polyId);
		} else if (Constants.HOTEL_INDEX == 1) {
			return getNodeIdForPolyOfSecondResort(polyId);
		} else if (Constants.HOTEL_INDEX == 2) {
			return getNodeIdForPolyOfThirdResort(polyId);
		}

		return -1;
	}

	/**
	 * Polygon ids here are shape ids from hotel 0's map. The first four cases return chef ids,
	 * which are read at call time and so follow the last SetLastNodeEachLoad. Example: a tap in
	 * polygon 138 returns NODE_31_PASTA_MAKER_1, node 30.
	 */
	private static int getNodeIdForPolyOfFirstResort(int polyId) {
		switch (polyId) {
		case 113:
			return NODE_CHEF_PASTA_MAKER;
		case 115:
			return NODE_CHEF_WORKBOARD;
		case 117:
			return NODE_CHEF_PIZZA_MAKER;
		case 119:
			return NODE_CHEF_DEEP_FRYER;
		case 122:
			return NODE_19_Cofee_Dispensaries;
		case 124:
			return NODE_HERO_TABLE_1_STOP;
		case 128:
			return NODE_HERO_TABLE_2_STOP;
		case 130:
			return NODE_HERO_TABLE_3_STOP;
		case 131:
			return NODE_HERO_TABLE_4_STOP;
		case 133:
			return NODE_HERO_TABLE_5_STOP;
		case 134:
			return NODE_HERO_TABLE_6_STOP;
		case 136:
			return NODE_6_RECEPTION;
		case 138:
			return NODE_31_PASTA_MAKER_1;
		case 142:
			return NODE_32_PASTA_MAKER_2;
		case 145:
			return NODE_33_PASTA_MAKER_3;
		case 147:
			return NODE_28_WB_1;
		case 149:
			return NODE_29_WB_2;
		case 151:
			return NODE_30_WB_3;
		case 154:
			return NODE_21_PIZZA_MAKER_1;
		case 156:
			return NODE_22_PIZZA_MAKER_2;
		case 158:
			return NODE_25_DF2;
		case 160:
			return NODE_23_PIZZA_MAKER_3;
		case 162:
			return NODE_24_DF1;
		case 164:
			return NODE_26_DF3;
		case 245:
			return NODE_20_GARBAGE;
		case 326:
			return NODE_16_CAKE_STAND;
		default:
			return -1;
		}

	}

	/**
	 * Same scheme for hotel index 1. Its deep-fryer cases return NODE_DF2_1 to NODE_DF2_3 (67 to
	 * 69), ids that fall inside this hotel's 90-entry table. Example: polygon 796 returns
	 * NODE_CHEF_GRILL_MASTER, which is 95 after SetLastNodeEachLoad with HOTEL_INDEX 1.
	 */
	private static int  getNodeIdForPolyOfSecondResort(int polyId) {
		switch (polyId) {
		case 796:
			return NODE_CHEF_GRILL_MASTER;

		case 797:
			return NODE_CHEF_WORKBOARD_2;
			
		case 798:
			return NODE_CHEF_JUICE_MAKER;
			
		case 799:
			return NODE_CHEF_DEEP_FRYER_2;
			
		case 801:
			return NODE_HERO_TABLE_1_STOP;
			
		case 802:
			return NODE_HERO_TABLE_2_STOP;
			
		case 803:
			return NODE_HERO_TABLE_3_STOP;
			
		case 804:
			return NODE_HERO_TABLE_4_STOP;
			
		case 805:
			return NODE_HERO_TABLE_5_STOP;
			
		case 806:
			return NODE_HERO_TABLE_6_STOP;
			
		case 807:
			return NODE_6_RECEPTION;
			
		case 808:
			return NODE_GRILL_MAKER_1;
			
		case 809:
			return NODE_GRILL_MAKER_2;
			
		case 810:
			return NODE_GRILL_MAKER_3;
			
		case 811:
			return NODE_WB2_1;
			
		case 812:
			return NODE_WB2_2;
			
		case 813:
			return NODE_WB2_3;
			
		case 814:
			return NODE_JUICER_1;
			
		case 815:
			return NODE_JUICER_2;
			
		case 816:
			return NODE_JUICER_3;
			
		case 817:
			return NODE_DF2_1;
			
		case 818:
			return NODE_DF2_2;
			
		case 819:
			return NODE_DF2_3;
			
		case 834:
			return NODE_HOTEL2_GARBAGE;
			
		case 1075:
			return NODE_COKE_COUNTER;
			
		case 1187:
			return NODE_HOTEL2_CAKE_STAND;

		default:
			return -1;
		}
	}
	
	/**
	 * Same scheme for hotel index 2. Within each counter group the polygons run in reverse; for
	 * example, 1303 is NORTH_INDIA counter 3 and 1305 is counter 1. Polygons 1315, 1316 and 1317
	 * return 67, 68 and 69.
	 */
	private static int getNodeIdForPolyOfThirdResort(int polyId) {
		switch (polyId) {
			case 1292:
				return NODE_CHEF_NORTH_INDIAN_MASTER;
				
			case 1293:
				return NODE_CHEF_SOUTH_INDIAN_MASTER;
				
			case 1294:
				return NODE_CHEF_HYDRABADI_MASTER;
				
			case 1295:
				return NODE_CHEF_MIX_DISH_MASTER;
				
			case 1296:
				return NODE_HERO_TABLE_5_STOP;
				
			case 1297:
				return NODE_HERO_TABLE_6_STOP;
				
			case 1298:
				return NODE_HERO_TABLE_3_STOP;
				
			case 1299:
				return NODE_HERO_TABLE_4_STOP;
				
			case 1300:
				return NODE_HERO_TABLE_1_STOP;
				
			case 1301:
				return NODE_HERO_TABLE_2_STOP;
				
			case 1302:
				return NODE_6_RECEPTION;
				
			case 1303:
				return NODE_NORTH_INDIA_COUNTER_3;
				
			case 1304:
				return NODE_NORTH_INDIA_COUNTER_2;
				
			case 1305:
				return NODE_NORTH_INDIA_COUNTER_1;
				
			case 1306:
				return NODE_SOUTH_INDIA_COUNTER_3;
				
			case 1307:
				return NODE_SOUTH_INDIA_COUNTER_2;
				
			case 1308:
				return NODE_SOUTH_INDIA_COUNTER_1;
				
			case 1309:
				return NODE_HYDRABADI_COUNTER_3;
				
			case 1310:
				return NODE_HYDRABADI_COUNTER_2;
				
			case 1311:
				return NODE_HYDRABADI_COUNTER_1;
				
			case 1312:
				return NODE_MIX_INDIA_DISH_COUNTER_1;
				
			case 1313:
				return NODE_MIX_INDIA_DISH_COUNTER_2;
				
			case 1314:
				return NODE_MIX_INDIA_DISH_COUNTER_3;
				
			case 1315:
				return NODE_GARBAGE_HOTEL3_COUNTER;
				
			case 1316:
				return NODE_COCONUT_HOTEL3_COUNTER;
				
			case 1317:
				return NODE_PESTRY_HOTEL3_COUNTER;

		default:
			return -1;
		}

	}
	

	/**
	 * Turns a node id into the shape id of the rectangle used as that node's counter position. The
	 * argument is compared with node constants, so it must be a node id, such as a result of
	 * getClickedNodeId. An unmatched id, or a HOTEL_INDEX outside 0 to 2, gives -1.
	 */
	private static int getEventCounterId(int polyId) {

		return Constants.HOTEL_INDEX == 0 ? getEventCounterIdOfFirstResort(polyId) : (Constants.HOTEL_INDEX == 1 ? getEventCounterIdOfSecondResort(polyId) : (Constants.HOTEL_INDEX == 2) ? getEventCounterIdOfThirdResort(polyId) : -1);
	}

	/**
	 * A chain of equality tests against hotel 0 node ids, each returning a fixed shape id; the
	 * first match wins. Example: NODE_31_PASTA_MAKER_1 (30) gives 339.
	 */
	private static int getEventCounterIdOfFirstResort(int polyId) {
		if (polyId == NodeIds.NODE_31_PASTA_MAKER_1) {

			return 339;
		} else if (polyId == NodeIds.NODE_32_PASTA_MAKER_2) {

			return 341;
		} else if (polyId == NodeIds.NODE_33_PASTA_MAKER_3) {

			return 342;
		} else if (polyId == NodeIds.NODE_28_WB_1) {

			return 343;
		} else if (polyId == NodeIds.NODE_29_WB_2) {

			return 344;
		} else if (polyId == NodeIds.NODE_30_WB_3) {

			return 345;
		} else if (polyId == NodeIds.NODE_21_PIZZA_MAKER_1) {

			return 347;
		} else if (polyId == NodeIds.NODE_22_PIZZA_MAKER_2) {

			return 348;
		} else if (polyId == NodeIds.NODE_23_PIZZA_MAKER_3) {

			return 349;
		} else if (polyId == NodeIds.NODE_24_DF1) {

			return 350;
		} else if (polyId == NodeIds.NODE_25_DF2) {

			return 351;
		} else if (polyId == NodeIds.NODE_26_DF3) {

			return 352;
		} else if (polyId == NodeIds.NODE_19_Cofee_Dispensaries) {

			return 357;
		} else if (polyId == NodeIds.NODE_16_CAKE_STAND) {

			return 358;
		} else if (polyId == NodeIds.NODE_20_GARBAGE) {

			return 359;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_1_STOP) {

			return 362;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_2_STOP) {

			return 364;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_3_STOP) {

			return 365;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_4_STOP) {

			return 366;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_5_STOP) {

			return 367;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_6_STOP) {

			return 368;
		} else if (polyId == NodeIds.NODE_10 || polyId == NodeIds.NODE_11_TABLE_1 || polyId == NodeIds.NODE_13 || polyId == NodeIds.NODE_14_TABLE_3 || polyId == NodeIds.NODE_15_TABLE_4 || polyId == NodeIds.NODE_17_TABLE_5 || polyId == NodeIds.NODE_18_TABLE_6 || polyId == NodeIds.NODE_34_CORNER) {

			// Power-up box spots have no separate counter shape, so their own node rectangle is
			// returned. For example, NODE_10 (9) gives getNodeRect(0)[9], which is 97.
			return getNodeRect(Constants.HOTEL_INDEX)[polyId];
		}

		return -1;

	}
	/**
	 * Same chain for hotel index 1. Its ids overlap those of hotel index 2, so it is reached only
	 * with HOTEL_INDEX 1; here 67 means NODE_DF2_1 and gives 949.
	 */
	private static int getEventCounterIdOfSecondResort(int polyId) {
		if (polyId == NodeIds.NODE_GRILL_MAKER_1) {

			return 940;
		} else if (polyId == NodeIds.NODE_GRILL_MAKER_2) {

			return 941;
		} else if (polyId == NodeIds.NODE_GRILL_MAKER_3) {

			return 942;
		} else if (polyId == NodeIds.NODE_COKE_COUNTER) {

			return 1093;
		} else if (polyId == NodeIds.NODE_WB2_1) {

			return 943;
		} else if (polyId == NodeIds.NODE_WB2_2) {

			return 944;
		} else if (polyId == NodeIds.NODE_WB2_3) {

			return 945;
		} else if (polyId == NodeIds.NODE_JUICER_1) {

			return 946;
		} else if (polyId == NodeIds.NODE_JUICER_2) {

			return 947;
		} else if (polyId == NodeIds.NODE_JUICER_3) {

			return 948;
		} else if (polyId == NodeIds.NODE_DF2_1) {

			return 949;
		} else if (polyId == NodeIds.NODE_DF2_2) {

			return 950;
		} else if (polyId == NodeIds.NODE_DF2_3) {

			return 951;
		} else if (polyId == NodeIds.NODE_HOTEL2_GARBAGE) {

			return 954;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_1_STOP) {

			return 955;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_2_STOP) {

			return 956;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_3_STOP) {

			return 957;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_4_STOP) {

			return 958;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_5_STOP) {

			return 959;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_6_STOP) {

			return 960;
		} else if (polyId == NodeIds.NODE_HOTEL2_CAKE_STAND) {

			return 1198;
		} else if (polyId == NodeIds.NODE_HOTEL2_CORNER || polyId == NodeIds.ROW1_NODE1 || polyId == NodeIds.ROW1_NODE2 || polyId == NodeIds.ROW1_NODE3 || polyId == NodeIds.ROW2_NODE1 || polyId == NodeIds.ROW2_NODE4 || polyId == NodeIds.ROW3_NODE1 || polyId == NodeIds.ROW3_NODE2) {

			// Row and corner spots fall back to their node rectangle. For example,
			// NODE_HOTEL2_CORNER (63) gives getNodeRect(1)[63], which is 778.
			return getNodeRect(Constants.HOTEL_INDEX)[polyId];
		}
		return -1;

	}
	/**
	 * Same chain for hotel index 2. Here 67 to 69 are matched as the garbage, coconut and pestry
	 * counters, giving 1416, 1423 and 1424.
	 */
	private static int getEventCounterIdOfThirdResort(int polyId) {

		if (polyId == NodeIds.NODE_HYDRABADI_COUNTER_1) {

			return 1412;
		} else if (polyId == NodeIds.NODE_HYDRABADI_COUNTER_2) {

			return 1411;
		} else if (polyId == NodeIds.NODE_HYDRABADI_COUNTER_3) {

			return 1410;
		} else if (polyId == NodeIds.NODE_PESTRY_HOTEL3_COUNTER) {

			return 1424;
		} else if (polyId == NodeIds.NODE_SOUTH_INDIA_COUNTER_1) {

			return 1409;
		} else if (polyId == NodeIds.NODE_SOUTH_INDIA_COUNTER_2) {

			return 1408;
		} else if (polyId == NodeIds.NODE_SOUTH_INDIA_COUNTER_3) {

			return 1407;
		} else if (polyId == NodeIds.NODE_NORTH_INDIA_COUNTER_1) {

			return 1406;
		} else if (polyId == NodeIds.NODE_NORTH_INDIA_COUNTER_2) {

			return 1405;
		} else if (polyId == NodeIds.NODE_NORTH_INDIA_COUNTER_3) {

			return 1404;
		} else if (polyId == NodeIds.NODE_MIX_INDIA_DISH_COUNTER_1) {

			return 1413;
		} else if (polyId == NodeIds.NODE_MIX_INDIA_DISH_COUNTER_2) {

			return 1414;
		} else if (polyId == NodeIds.NODE_MIX_INDIA_DISH_COUNTER_3) {

			return 1415;
		} else if (polyId == NodeIds.NODE_GARBAGE_HOTEL3_COUNTER) {

			return 1416;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_1_STOP) {

			return 1421;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_2_STOP) {

			return 1422;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_3_STOP) {

			return 1419;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_4_STOP) {

			return 1420;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_5_STOP) {

			return 1417;
		} else if (polyId == NodeIds.NODE_HERO_TABLE_6_STOP) {

			return 1418;
		} else if (polyId == NodeIds.NODE_COCONUT_HOTEL3_COUNTER) {

			return 1423;
		} else if (polyId == NodeIds.HOTEL3_ROW1_NODE1 || polyId == NodeIds.HOTEL3_ROW1_NODE2 || polyId == NodeIds.HOTEL3_ROW2_NODE1 || polyId == NodeIds.HOTEL3_ROW3_NODE1 || polyId == NodeIds.HOTEL3_ROW3_NODE2) {

			// Row spots fall back to their node rectangle. For example, HOTEL3_ROW1_NODE1 (70)
			// gives getNodeRect(2)[70], which is 1277.
			return getNodeRect(Constants.HOTEL_INDEX)[polyId];
		}
		return -1;
		
	}

	/**
	 * Counter position for a node id: the counter shape's x plus half the screen width, as in
	 * getNodeX. The argument is a node id, not a polygon id.
	 */
	public static int getCounterX(int polyId) {
		return (Constants.SCREEN_WIDTH >> 1) + ((ERect) Util.findShape(BackGround.getInstance().getMap(), getEventCounterId(polyId))).getX();
	}

	/**
	 * Vertical counterpart of getCounterX, offset by half the screen height.
	 */
	public static int getCounterY(int polyId) {
		return (Constants.SCREEN_HEIGHT >> 1) + ((ERect) Util.findShape(BackGround.getInstance().getMap(), getEventCounterId(polyId))).getY();
	}

	/**
	 * Builds a new array on every call, indexed by node id, whose entries are shape ids in the
	 * background map. Its length equals the hotel's node total (55, 90 or 81), and any other hotel
	 * index gives null.
	 */
	public static int[] getNodeRect(int hotelIndex) {

		switch (hotelIndex) {
		case 0:
			// Exactly 55 entries, one for each id 0 to 54. A new node needs its shape id at the
			// position equal to its id, plus a matching rise in FIRST_RESORT_TOTAL_NODES, since
			// the chef ids are derived from that total.
			return new int[] { 1, 2, 5, 6, 7, 8, 9, 10, 26, 97, 64, 87, 99, 95, 89, 101, 93, 91, 103, 107, 44, 46, 50, 48, 52, 54, 66, 38, 40, 42, 33, 34, 36, 236, 256, 257, 258, 259, 260, 261, 403, 397, 398, 399, 425, 430, 431, 434, 435, 436, 437, 438, 439, 442, 446

			};

		case 1:
			// 90 entries: the first line follows the 0 to 54 layout, the second holds ids 55 to
			// 72, and the third holds ids 73 to 89.
			return new int[] {

			751, 752, 753, 754, 755, 756, 757, 758, 759, 97, 64, 87, 99, 95, 89, 101, 93, 91, 103, 107, 44, 46, 50, 48, 52, 54, 66, 38, 40, 42, 33, 34, 36, 236, 983, 984, 985, 986, 987, 988, 763, 760, 761, 762, 822, 823, 824, 825, 826, 827, 828, 829, 830, 442, 446

			, 1042, 765, 766, 767, 768, 769, 770, 777, 778, 771, 772, 774, 773, 775, 776, 839, 831, 1035

			, 1054, 1055, 1056, 1057, 1058, 1059, 1060, 1061, 1062, 1063, 1064, 1065, 1066, 980, 1067, 1068, 1069

			};

		case 2:

			// 81 entries: ids 0 to 54, then ids 55 onward for the third-resort counters and rows,
			// with the last entry at id 80 (HOTEL3_ROW4_NODE3).
			return new int[] { 1240, 1241, 1242, 1243, 1244, 1245, 1246, 1247, 1248, 97, 64, 87, 99, 95, 89, 101, 93, 91, 103, 107, 44, 46, 50, 48, 52, 54, 66, 38, 40, 42, 33, 34, 36, 236, 1282, 1283, 1284, 1285, 1286, 1288, 1252, 1249, 1250, 1251, 1318, 1319, 1321, 1322, 1323, 1324, 1325, 1326, 1327, 442, 446, 1254, 1255, 1256, 1257, 1258, 1259, 1260, 1261, 1262, 1263, 1264, 1265, 1266, 1270, 1268, 1277, 1269, 1278, 1274, 1271, 1280, 1273, 1272, 1281, 1289, 1515 };

		default:
			break;
		}
		return null;

	}

	/**
	 * Lists a hotel's tappable polygon shape ids, 26 per hotel, in the order getClickedNodeId
	 * tests them. Each id has a case in the matching getNodeIdForPolyOf...Resort switch.
	 */
	private static int[] getEPoly(int hotelIndex) {

		switch (hotelIndex) {
		case 0:
			return new int[] { 113, 115, 117, 119, 122, 124, 128, 130, 131, 133, 134, 136, 138, 142, 145, 147, 149, 151, 154, 156, 160, 162, 158, 164, 245, 326

			};

		case 1:
			return new int[] { 796, 797, 798, 799, 1075, 801, 802, 803, 804, 805, 806, 807, 808, 809, 810, 811, 812, 813, 814, 815, 816, 817, 818, 819, 834, 1187 };
		case 2:

			return new int[] { 1292, 1293, 1294, 1295, 1316, 1300, 1301, 1298, 1299, 1296, 1297, 1302, 1309, 1310, 1311, 1306, 1307, 1308, 1303, 1304, 1305, 1312, 1313, 1314, 1315, 1317 };

		}
		// Any hotel index other than 0, 1 or 2 falls through to null.
		return null;

	}

}
