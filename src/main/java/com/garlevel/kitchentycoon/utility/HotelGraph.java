/*
 * Builds two walkable graphs for the hotel chosen by Constants.HOTEL_INDEX, one for the hero and
 * one for customers, from hand-written node connections. createGraph clears both Graphs and both
 * node vectors, creates one Node per id for each with positions from NodeIds, wires the hero edges
 * and then the customer edges for that hotel's layout, adds every node to its Graphs, and finally
 * has the Hero singleton load its graph. Some hero edges depend on how many cottages the current
 * XP level has unlocked, so the edges reflect the XP level at the moment createGraph is called.
 */
package com.garlevel.kitchentycoon.utility;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.movableentity.Hero;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;

import java.util.Vector;

/**
 * All state is static, so there is a single hero graph and a single customer graph per process,
 * shared by every caller.
 */
public class HotelGraph {

	/**
	 * Keeps the same instance for the life of the class: createGraph empties it with resetNodes
	 * instead of replacing it, so a reference taken earlier from getCustumerPath still points at
	 * the current graph.
	 */
	private static Graphs custumerPath = new Graphs();
	/**
	 * Same lifecycle as custumerPath, and filled only by loadHeroGraph.
	 */
	private static Graphs heroPath = new Graphs();

	/**
	 * Position i holds the hero node with id i, which lets the loaders address nodes by index. The
	 * same Node objects are later added to heroPath, so connections set on them here are the
	 * graph's connections.
	 */
	public static Vector<Node> heroPathNodes = new Vector<Node>();
	/**
	 * Holds Node objects separate from heroPathNodes even for the same id, so customer edges never
	 * appear on hero nodes and the reverse.
	 */
	public static Vector<Node> custumerPathnNodes = new Vector<Node>();

	/**
	 * Order matters here: nodes must exist in both vectors before any loader calls elementAt, and
	 * the Hero loads only after both graphs are populated. A second call discards the previous
	 * nodes and edges instead of adding to them.
	 */
	public static void createGraph(int startIndex, int previousIndex) {
		// resetNodes clears the Graphs in place and removeAllElements drops the old Node objects
		// along with their connections, so no edge survives from a previous hotel or XP level.
		custumerPath.resetNodes();
		heroPath.resetNodes();
		heroPathNodes.removeAllElements();
		custumerPathnNodes.removeAllElements();

		// getTotalNodes bounds every index the loaders may use; for hotel 1 it creates ids 0 to
		// 89, and 89 is the highest endpoint wired there. An unknown HOTEL_INDEX creates no nodes,
		// and no loader branch runs, so both graphs stay empty.
		for (int i = 0; i < getTotalNodes(); i++) {
			// The id equals the vector position, coordinates come from NodeIds by that same id,
			// and both copies get identical arguments.
			custumerPathnNodes.addElement(new Node(i, NodeIds.getNodeX(i), NodeIds.getNodeY(i), 0));
			heroPathNodes.addElement((new Node(i, NodeIds.getNodeX(i), NodeIds.getNodeY(i), 0)));
		}
		// Hero edges are wired before customer edges, but the two steps touch different Node
		// objects and do not affect each other.
		loadHeroGraph();
		loadCustumerGraph();
		Hero.getInstance().loadGraph();
	}

	/**
	 * Node counts are 55, 90 and 81 for HOTEL_INDEX 0, 1 and 2. Each count must exceed the largest
	 * id wired for that hotel (54, 89 and 80 in the hero graphs), or elementAt throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static int getTotalNodes(){
		if (Constants.HOTEL_INDEX == 0)
			return 55;
		else if (Constants.HOTEL_INDEX == 1)
			return 90;
		else if (Constants.HOTEL_INDEX == 2)
			return 81;
		
		// Any other hotel index gives an empty node set.
		return 0 ;
	}
	// indexes of nodes of hero
	private static void loadHeroGraph() {
		// Connections are attached to the Node objects before the nodes are added to heroPath.
		if (Constants.HOTEL_INDEX == 0) {
			loadHeroGraphOfFirstResort();
		} else if (Constants.HOTEL_INDEX == 1) {
			loadHeroGraphOfSecondResort();
		} else if (Constants.HOTEL_INDEX == 2) {
			loadHeroGraphOfThirdResort();
		}
		// Adds every node in id order, including ids that no edge touches; for hotel 0 that covers
		// ids 0 to 8 and 40 to 52.
		for (int i = 0; i < heroPathNodes.size(); i++) {
			heroPath.addNode(heroPathNodes.elementAt(i));
		}
	}

	/**
	 * Third layout: a corridor chain 55 to 67, junctions 70, 72, 75 and 78 that join it, and two
	 * rows of side nodes running between the junctions.
	 */
	private static void loadHeroGraphOfThirdResort() {
		getTableCount();
		// One two-way edge per consecutive pair from 55 up to 67.
		heroPathNodes.elementAt(55).addTwoWayConnectedNode(heroPathNodes.elementAt(56));
		heroPathNodes.elementAt(56).addTwoWayConnectedNode(heroPathNodes.elementAt(57));
		heroPathNodes.elementAt(57).addTwoWayConnectedNode(heroPathNodes.elementAt(58));
		heroPathNodes.elementAt(58).addTwoWayConnectedNode(heroPathNodes.elementAt(59));
		heroPathNodes.elementAt(59).addTwoWayConnectedNode(heroPathNodes.elementAt(60));
		heroPathNodes.elementAt(60).addTwoWayConnectedNode(heroPathNodes.elementAt(61));
		heroPathNodes.elementAt(61).addTwoWayConnectedNode(heroPathNodes.elementAt(62));
		heroPathNodes.elementAt(62).addTwoWayConnectedNode(heroPathNodes.elementAt(63));
		heroPathNodes.elementAt(63).addTwoWayConnectedNode(heroPathNodes.elementAt(64));
		heroPathNodes.elementAt(64).addTwoWayConnectedNode(heroPathNodes.elementAt(65));
		heroPathNodes.elementAt(65).addTwoWayConnectedNode(heroPathNodes.elementAt(66));
		heroPathNodes.elementAt(66).addTwoWayConnectedNode(heroPathNodes.elementAt(67));

		// table 2
		heroPathNodes.elementAt(70).addTwoWayConnectedNode(heroPathNodes.elementAt(55));
		// Junction 70 meets the corridor at 55 and leads on to 71 and to junction 72. Junctions
		// 72, 75 and 78 repeat this shape, so the junctions form their own chain 70-72-75-78.
		heroPathNodes.elementAt(70).addTwoWayConnectedNode(heroPathNodes.elementAt(71));
		heroPathNodes.elementAt(70).addTwoWayConnectedNode(heroPathNodes.elementAt(72));

		// table 3
		heroPathNodes.elementAt(72).addTwoWayConnectedNode(heroPathNodes.elementAt(57));
		heroPathNodes.elementAt(72).addTwoWayConnectedNode(heroPathNodes.elementAt(73));
		heroPathNodes.elementAt(72).addTwoWayConnectedNode(heroPathNodes.elementAt(75));

		// table 4
		heroPathNodes.elementAt(75).addTwoWayConnectedNode(heroPathNodes.elementAt(60));
		heroPathNodes.elementAt(75).addTwoWayConnectedNode(heroPathNodes.elementAt(76));
		heroPathNodes.elementAt(75).addTwoWayConnectedNode(heroPathNodes.elementAt(78));

		// table 5
		heroPathNodes.elementAt(78).addTwoWayConnectedNode(heroPathNodes.elementAt(62));
		heroPathNodes.elementAt(78).addTwoWayConnectedNode(heroPathNodes.elementAt(79));
		// Junction 78 reaches the corridor twice, at 62 and at 65.
		heroPathNodes.elementAt(78).addTwoWayConnectedNode(heroPathNodes.elementAt(65));

		// table 1
		heroPathNodes.elementAt(71).addTwoWayConnectedNode(heroPathNodes.elementAt(68));

		// table 6
		heroPathNodes.elementAt(71).addTwoWayConnectedNode(heroPathNodes.elementAt(34));
		// First side row: 71-34-73-36-76-38-79, ending at 80 and, through the later 79-67 edge,
		// back at the corridor end.
		heroPathNodes.elementAt(34).addTwoWayConnectedNode(heroPathNodes.elementAt(73));
		heroPathNodes.elementAt(73).addTwoWayConnectedNode(heroPathNodes.elementAt(74));
		// parallel path of table 6
		heroPathNodes.elementAt(73).addTwoWayConnectedNode(heroPathNodes.elementAt(36));

		heroPathNodes.elementAt(36).addTwoWayConnectedNode(heroPathNodes.elementAt(76));

		// table 8
		heroPathNodes.elementAt(76).addTwoWayConnectedNode(heroPathNodes.elementAt(77));
		heroPathNodes.elementAt(76).addTwoWayConnectedNode(heroPathNodes.elementAt(38));

		heroPathNodes.elementAt(38).addTwoWayConnectedNode(heroPathNodes.elementAt(79));
		heroPathNodes.elementAt(79).addTwoWayConnectedNode(heroPathNodes.elementAt(80));

		// parallel path of table 8
		heroPathNodes.elementAt(79).addTwoWayConnectedNode(heroPathNodes.elementAt(67));

		// Second side row: 68-35-74-37-77-39-80, parallel to the first, with 71-68, 73-74 and
		// 76-77 as rungs between the rows.
		heroPathNodes.elementAt(68).addTwoWayConnectedNode(heroPathNodes.elementAt(35));
		heroPathNodes.elementAt(35).addTwoWayConnectedNode(heroPathNodes.elementAt(74));
		heroPathNodes.elementAt(74).addTwoWayConnectedNode(heroPathNodes.elementAt(37));
		heroPathNodes.elementAt(37).addTwoWayConnectedNode(heroPathNodes.elementAt(77));

		heroPathNodes.elementAt(77).addTwoWayConnectedNode(heroPathNodes.elementAt(39));
		heroPathNodes.elementAt(77).addTwoWayConnectedNode(heroPathNodes.elementAt(69));
		// Node 80 can be reached from both rows, through 79 and through 39.
		heroPathNodes.elementAt(39).addTwoWayConnectedNode(heroPathNodes.elementAt(80));

	}

	/**
	 * Second layout. cottageCount decides which of two links joins row 76-77-78-79-80 to row
	 * 81-82-83-84-85.
	 */
	private static void loadHeroGraphOfSecondResort() {
		int cottageCount = getTableCount();
		// table 2
		heroPathNodes.elementAt(73).addTwoWayConnectedNode(heroPathNodes.elementAt(74));
		heroPathNodes.elementAt(73).addTwoWayConnectedNode(heroPathNodes.elementAt(76));

		// table 1
		heroPathNodes.elementAt(74).addTwoWayConnectedNode(heroPathNodes.elementAt(75));
		heroPathNodes.elementAt(74).addTwoWayConnectedNode(heroPathNodes.elementAt(34));
		// table 1 sub nodes
		heroPathNodes.elementAt(34).addTwoWayConnectedNode(heroPathNodes.elementAt(77));


		// table 3
		heroPathNodes.elementAt(75).addTwoWayConnectedNode(heroPathNodes.elementAt(35));
		// table 3 sub nodes
		heroPathNodes.elementAt(35).addTwoWayConnectedNode(heroPathNodes.elementAt(79));


		// table 4
		heroPathNodes.elementAt(76).addTwoWayConnectedNode(heroPathNodes.elementAt(77));
		heroPathNodes.elementAt(77).addTwoWayConnectedNode(heroPathNodes.elementAt(78));
		heroPathNodes.elementAt(78).addTwoWayConnectedNode(heroPathNodes.elementAt(79));
		heroPathNodes.elementAt(79).addTwoWayConnectedNode(heroPathNodes.elementAt(80));
		// table 4 sub nodes
		heroPathNodes.elementAt(76).addTwoWayConnectedNode(heroPathNodes.elementAt(36));
		// Node 36 connects row 76-80 to node 81, the start of the second row.
		heroPathNodes.elementAt(36).addTwoWayConnectedNode(heroPathNodes.elementAt(81));


		// table 6
		heroPathNodes.elementAt(77).addTwoWayConnectedNode(heroPathNodes.elementAt(89));
		// table 5
		heroPathNodes.elementAt(80).addTwoWayConnectedNode(heroPathNodes.elementAt(37));
		// table 5 sub nodes
		heroPathNodes.elementAt(37).addTwoWayConnectedNode(heroPathNodes.elementAt(85));


		// getTableCount returns 2 to 6. With five or fewer unlocked tables the link runs 79-84,
		// and at six it runs 78-83, so exactly one of the two edges exists. Example: cottages 3 to
		// 6 all unlocked give 2 + 4 = 6, so the graph gets 78-83.
		if (cottageCount <= 5) {
			heroPathNodes.elementAt(79).addTwoWayConnectedNode(heroPathNodes.elementAt(84));
		} else {
			heroPathNodes.elementAt(78).addTwoWayConnectedNode(heroPathNodes.elementAt(83));
		}
		// table 7
		heroPathNodes.elementAt(81).addTwoWayConnectedNode(heroPathNodes.elementAt(60));
		// table 7 sub nodes
		heroPathNodes.elementAt(81).addTwoWayConnectedNode(heroPathNodes.elementAt(87));

		heroPathNodes.elementAt(87).addTwoWayConnectedNode(heroPathNodes.elementAt(55));
		heroPathNodes.elementAt(87).addTwoWayConnectedNode(heroPathNodes.elementAt(66));
		// table 8
		heroPathNodes.elementAt(55).addTwoWayConnectedNode(heroPathNodes.elementAt(65));

		// table 0
		heroPathNodes.elementAt(81).addTwoWayConnectedNode(heroPathNodes.elementAt(82));
		// Second row 81-82-83-84-85. Its ends also connect back to row 76-80 through 36-81 and
		// 37-85.
		heroPathNodes.elementAt(82).addTwoWayConnectedNode(heroPathNodes.elementAt(83));
		heroPathNodes.elementAt(83).addTwoWayConnectedNode(heroPathNodes.elementAt(84));
		heroPathNodes.elementAt(84).addTwoWayConnectedNode(heroPathNodes.elementAt(85));
		// table 0 sub nodes
		heroPathNodes.elementAt(82).addTwoWayConnectedNode(heroPathNodes.elementAt(38));
		// Node 82 leads through 38 to 68, and node 84 leads through 39 to 88.
		heroPathNodes.elementAt(38).addTwoWayConnectedNode(heroPathNodes.elementAt(68));

		heroPathNodes.elementAt(84).addTwoWayConnectedNode(heroPathNodes.elementAt(39));
		heroPathNodes.elementAt(39).addTwoWayConnectedNode(heroPathNodes.elementAt(88));

		// table 9
		heroPathNodes.elementAt(56).addTwoWayConnectedNode(heroPathNodes.elementAt(57));
		heroPathNodes.elementAt(57).addTwoWayConnectedNode(heroPathNodes.elementAt(58));
		heroPathNodes.elementAt(58).addTwoWayConnectedNode(heroPathNodes.elementAt(59));
		heroPathNodes.elementAt(58).addTwoWayConnectedNode(heroPathNodes.elementAt(86));
		heroPathNodes.elementAt(86).addTwoWayConnectedNode(heroPathNodes.elementAt(76));

		heroPathNodes.elementAt(59).addTwoWayConnectedNode(heroPathNodes.elementAt(60));
		heroPathNodes.elementAt(60).addTwoWayConnectedNode(heroPathNodes.elementAt(61));
		heroPathNodes.elementAt(61).addTwoWayConnectedNode(heroPathNodes.elementAt(62));
		heroPathNodes.elementAt(62).addTwoWayConnectedNode(heroPathNodes.elementAt(63));
		heroPathNodes.elementAt(63).addTwoWayConnectedNode(heroPathNodes.elementAt(64));
		heroPathNodes.elementAt(64).addTwoWayConnectedNode(heroPathNodes.elementAt(65));
		heroPathNodes.elementAt(65).addTwoWayConnectedNode(heroPathNodes.elementAt(66));
		heroPathNodes.elementAt(66).addTwoWayConnectedNode(heroPathNodes.elementAt(67));
		heroPathNodes.elementAt(67).addTwoWayConnectedNode(heroPathNodes.elementAt(68));
		// table 9 sub nodes
		heroPathNodes.elementAt(68).addTwoWayConnectedNode(heroPathNodes.elementAt(69));
		// Node 88 is reached both from the corridor end through 68-69 and from the second row
		// through 84-39.
		heroPathNodes.elementAt(69).addTwoWayConnectedNode(heroPathNodes.elementAt(88));

	}

	/**
	 * First layout. Only ids 9 to 39 plus 53 and 54 receive edges, and cottageCount picks one of
	 * two sets of links in the middle of the map.
	 */
	private static void loadHeroGraphOfFirstResort() {
		int cottageCount = getTableCount();
		// table 0
		heroPathNodes.elementAt(9).addTwoWayConnectedNode(heroPathNodes.elementAt(10));
		// Node 9 branches to 10 and 12. Nodes 10 to 14 and 34 to 37 form a small grid, linked
		// through 10-34-13 and 11-35-14.
		heroPathNodes.elementAt(9).addTwoWayConnectedNode(heroPathNodes.elementAt(12));
		// table 0 sub nodes
		heroPathNodes.elementAt(10).addTwoWayConnectedNode(heroPathNodes.elementAt(34));
		heroPathNodes.elementAt(10).addTwoWayConnectedNode(heroPathNodes.elementAt(11));
		heroPathNodes.elementAt(34).addTwoWayConnectedNode(heroPathNodes.elementAt(13));
		heroPathNodes.elementAt(11).addTwoWayConnectedNode(heroPathNodes.elementAt(35));
		// table 0 subnodes
		heroPathNodes.elementAt(35).addTwoWayConnectedNode(heroPathNodes.elementAt(14));

		// table 3
		heroPathNodes.elementAt(12).addTwoWayConnectedNode(heroPathNodes.elementAt(13));
		// Node 12 fans out to 13, 15 and 32. The edge to 32 leads to the far part of the map,
		// reached otherwise only through 27.
		heroPathNodes.elementAt(12).addTwoWayConnectedNode(heroPathNodes.elementAt(15));
		// parallel path of table 3
		heroPathNodes.elementAt(12).addTwoWayConnectedNode(heroPathNodes.elementAt(32));
		// table 3 sub nodes
		heroPathNodes.elementAt(13).addTwoWayConnectedNode(heroPathNodes.elementAt(36));
		heroPathNodes.elementAt(13).addTwoWayConnectedNode(heroPathNodes.elementAt(14));
		heroPathNodes.elementAt(36).addTwoWayConnectedNode(heroPathNodes.elementAt(16));
		// table3 subnode path

		heroPathNodes.elementAt(14).addTwoWayConnectedNode(heroPathNodes.elementAt(37));
		heroPathNodes.elementAt(37).addTwoWayConnectedNode(heroPathNodes.elementAt(17));

		// table 5
		heroPathNodes.elementAt(15).addTwoWayConnectedNode(heroPathNodes.elementAt(18));
		// table 5 sub nodes
		heroPathNodes.elementAt(15).addTwoWayConnectedNode(heroPathNodes.elementAt(16));
		// With four or fewer unlocked tables the route goes through 53 and 54, and nodes 38 and 39
		// get no edges. With five or six, 53 and 54 stay unconnected and 16-38-24 and 16-17-39 are
		// added instead. Example: cottages 3 and 4 unlocked with 5 and 6 locked gives 4, so this
		// first branch runs.
		if (cottageCount <= 4) {
			// for table 2
			heroPathNodes.elementAt(18).addTwoWayConnectedNode(heroPathNodes.elementAt(53));
			heroPathNodes.elementAt(53).addTwoWayConnectedNode(heroPathNodes.elementAt(24));
			// parallel path of table2
			heroPathNodes.elementAt(53).addTwoWayConnectedNode(heroPathNodes.elementAt(36));
			heroPathNodes.elementAt(53).addTwoWayConnectedNode(heroPathNodes.elementAt(54));
			heroPathNodes.elementAt(54).addTwoWayConnectedNode(heroPathNodes.elementAt(37));
		} else {
			// for table 4
			heroPathNodes.elementAt(16).addTwoWayConnectedNode(heroPathNodes.elementAt(38));
			heroPathNodes.elementAt(16).addTwoWayConnectedNode(heroPathNodes.elementAt(17));
			heroPathNodes.elementAt(38).addTwoWayConnectedNode(heroPathNodes.elementAt(24));
			heroPathNodes.elementAt(17).addTwoWayConnectedNode(heroPathNodes.elementAt(39));
		}

		// table 2
		heroPathNodes.elementAt(18).addTwoWayConnectedNode(heroPathNodes.elementAt(19));
		// table 2 sub nodes

		heroPathNodes.elementAt(20).addTwoWayConnectedNode(heroPathNodes.elementAt(33));
		// Chain 20-21-22-23-24-25. Node 24 is also where either cottage branch lands, so it links
		// this chain to the rest of the map.
		heroPathNodes.elementAt(20).addTwoWayConnectedNode(heroPathNodes.elementAt(21));

		heroPathNodes.elementAt(21).addTwoWayConnectedNode(heroPathNodes.elementAt(22));
		heroPathNodes.elementAt(22).addTwoWayConnectedNode(heroPathNodes.elementAt(23));

		heroPathNodes.elementAt(23).addTwoWayConnectedNode(heroPathNodes.elementAt(24));

		heroPathNodes.elementAt(24).addTwoWayConnectedNode(heroPathNodes.elementAt(25));

		// table 6
		heroPathNodes.elementAt(26).addTwoWayConnectedNode(heroPathNodes.elementAt(33));

		// table 4
		heroPathNodes.elementAt(26).addTwoWayConnectedNode(heroPathNodes.elementAt(29));

		// Chain 26-29-28-27-32, which then continues 32-31-30 and meets node 12 at 32.
		heroPathNodes.elementAt(29).addTwoWayConnectedNode(heroPathNodes.elementAt(28));
		heroPathNodes.elementAt(28).addTwoWayConnectedNode(heroPathNodes.elementAt(27));
		heroPathNodes.elementAt(27).addTwoWayConnectedNode(heroPathNodes.elementAt(32));


		heroPathNodes.elementAt(32).addTwoWayConnectedNode(heroPathNodes.elementAt(31));
		heroPathNodes.elementAt(31).addTwoWayConnectedNode(heroPathNodes.elementAt(30));

	}

	private static void loadCustumerGraph() {

		// Same pattern as loadHeroGraph: wire the chosen layout, then add every customer node to
		// custumerPath.
		if (Constants.HOTEL_INDEX == 0) {
			loadCustumerGraphOfFirstResort();
		} else if (Constants.HOTEL_INDEX == 1) {
			loadCustumerGraphOfSecondResort();
		} else if (Constants.HOTEL_INDEX == 2) {
			loadCustumerGraphOfThirdResort();
		}

		for (int i = 0; i < custumerPathnNodes.size(); i++) {
			custumerPath.addNode(custumerPathnNodes.elementAt(i));
		}

	}

	/**
	 * The block up to the 40-44 edge is identical in all three customer layouts. Only the branches
	 * beyond node 44 differ.
	 */
	private static void loadCustumerGraphOfThirdResort() {

		// The loops give chains 0-1-2-3-4-5 and 6-7-8, continued as 8-41-42-43. Cross links then
		// pair 0 with 43, 1 with 42, 2 with 41, 3 with 8, 4 with 7 and 5 with 6. These edges use
		// addConnectedNode, while every edge beyond 44 uses addTwoWayConnectedNode.
		for (int i = 0; i < 5; i++) {
			custumerPathnNodes.elementAt(i).addConnectedNode(custumerPathnNodes.elementAt(i + 1));
		}
		// The 44-to-40 call is made here and the 40-to-44 call at the end of the block, so that
		// pair is connected from each side.
		custumerPathnNodes.elementAt(44).addConnectedNode(custumerPathnNodes.elementAt(40));
		custumerPathnNodes.elementAt(40).addConnectedNode(custumerPathnNodes.elementAt(6));
		// i takes only 6 and 7, adding 6-7 and 7-8. Node 8 continues to 41 on the next line.
		for (int i = 6; i < 8; i++) {
			custumerPathnNodes.elementAt(i).addConnectedNode(custumerPathnNodes.elementAt(i + 1));
		}
		custumerPathnNodes.elementAt(8).addConnectedNode(custumerPathnNodes.elementAt(41));
		custumerPathnNodes.elementAt(41).addConnectedNode(custumerPathnNodes.elementAt(42));
		custumerPathnNodes.elementAt(42).addConnectedNode(custumerPathnNodes.elementAt(43));
		custumerPathnNodes.elementAt(5).addConnectedNode(custumerPathnNodes.elementAt(6));
		custumerPathnNodes.elementAt(4).addConnectedNode(custumerPathnNodes.elementAt(7));
		custumerPathnNodes.elementAt(3).addConnectedNode(custumerPathnNodes.elementAt(8));
		custumerPathnNodes.elementAt(2).addConnectedNode(custumerPathnNodes.elementAt(41));
		custumerPathnNodes.elementAt(1).addConnectedNode(custumerPathnNodes.elementAt(42));
		custumerPathnNodes.elementAt(0).addConnectedNode(custumerPathnNodes.elementAt(43));
		custumerPathnNodes.elementAt(5).addConnectedNode(custumerPathnNodes.elementAt(40));
		custumerPathnNodes.elementAt(40).addConnectedNode(custumerPathnNodes.elementAt(44));

		// first table path
		custumerPathnNodes.elementAt(44).addTwoWayConnectedNode(custumerPathnNodes.elementAt(47));
		custumerPathnNodes.elementAt(47).addTwoWayConnectedNode(custumerPathnNodes.elementAt(48));

		custumerPathnNodes.elementAt(44).addTwoWayConnectedNode(custumerPathnNodes.elementAt(45));
		custumerPathnNodes.elementAt(45).addTwoWayConnectedNode(custumerPathnNodes.elementAt(49));
		custumerPathnNodes.elementAt(49).addTwoWayConnectedNode(custumerPathnNodes.elementAt(50));

		custumerPathnNodes.elementAt(45).addTwoWayConnectedNode(custumerPathnNodes.elementAt(46));

		custumerPathnNodes.elementAt(46).addTwoWayConnectedNode(custumerPathnNodes.elementAt(51));
		custumerPathnNodes.elementAt(51).addTwoWayConnectedNode(custumerPathnNodes.elementAt(52));
	}

	/**
	 * Shares the entry block with the other layouts. Beyond 44 it uses three branches, the first
	 * passing through node 72.
	 */
	private static void loadCustumerGraphOfSecondResort() {

		for (int i = 0; i < 5; i++) {
			custumerPathnNodes.elementAt(i).addConnectedNode(custumerPathnNodes.elementAt(i + 1));
		}
		custumerPathnNodes.elementAt(44).addConnectedNode(custumerPathnNodes.elementAt(40));
		custumerPathnNodes.elementAt(40).addConnectedNode(custumerPathnNodes.elementAt(6));
		for (int i = 6; i < 8; i++) {
			custumerPathnNodes.elementAt(i).addConnectedNode(custumerPathnNodes.elementAt(i + 1));
		}
		custumerPathnNodes.elementAt(8).addConnectedNode(custumerPathnNodes.elementAt(41));
		custumerPathnNodes.elementAt(41).addConnectedNode(custumerPathnNodes.elementAt(42));
		custumerPathnNodes.elementAt(42).addConnectedNode(custumerPathnNodes.elementAt(43));
		custumerPathnNodes.elementAt(5).addConnectedNode(custumerPathnNodes.elementAt(6));
		custumerPathnNodes.elementAt(4).addConnectedNode(custumerPathnNodes.elementAt(7));
		custumerPathnNodes.elementAt(3).addConnectedNode(custumerPathnNodes.elementAt(8));
		custumerPathnNodes.elementAt(2).addConnectedNode(custumerPathnNodes.elementAt(41));
		custumerPathnNodes.elementAt(1).addConnectedNode(custumerPathnNodes.elementAt(42));
		custumerPathnNodes.elementAt(0).addConnectedNode(custumerPathnNodes.elementAt(43));
		custumerPathnNodes.elementAt(5).addConnectedNode(custumerPathnNodes.elementAt(40));
		custumerPathnNodes.elementAt(40).addConnectedNode(custumerPathnNodes.elementAt(44));

		// 1st table parallel 1 path
		custumerPathnNodes.elementAt(44).addTwoWayConnectedNode(custumerPathnNodes.elementAt(72));

		// 1st table parallel 2 path
		custumerPathnNodes.elementAt(44).addTwoWayConnectedNode(custumerPathnNodes.elementAt(46));

		// 1st table first path
		custumerPathnNodes.elementAt(72).addTwoWayConnectedNode(custumerPathnNodes.elementAt(45));
		custumerPathnNodes.elementAt(45).addTwoWayConnectedNode(custumerPathnNodes.elementAt(49));

		// 1st table second path
		custumerPathnNodes.elementAt(46).addTwoWayConnectedNode(custumerPathnNodes.elementAt(51));
		custumerPathnNodes.elementAt(51).addTwoWayConnectedNode(custumerPathnNodes.elementAt(52));

		// 2nd table third path
		custumerPathnNodes.elementAt(44).addTwoWayConnectedNode(custumerPathnNodes.elementAt(47));
		custumerPathnNodes.elementAt(47).addTwoWayConnectedNode(custumerPathnNodes.elementAt(48));

		// Extends the 44-47-48 branch through 70 and 71 to 50. Node 50 has no other edge in this
		// layout.
		custumerPathnNodes.elementAt(48).addTwoWayConnectedNode(custumerPathnNodes.elementAt(70));
		custumerPathnNodes.elementAt(70).addTwoWayConnectedNode(custumerPathnNodes.elementAt(71));

		custumerPathnNodes.elementAt(71).addTwoWayConnectedNode(custumerPathnNodes.elementAt(50));

	}

	/**
	 * Beyond 44 this adds the same eight two-way edges as the third layout, only in a different
	 * order.
	 */
	private static void loadCustumerGraphOfFirstResort() {

		for (int i = 0; i < 5; i++) {
			custumerPathnNodes.elementAt(i).addConnectedNode(custumerPathnNodes.elementAt(i + 1));
		}
		custumerPathnNodes.elementAt(44).addConnectedNode(custumerPathnNodes.elementAt(40));
		custumerPathnNodes.elementAt(40).addConnectedNode(custumerPathnNodes.elementAt(6));
		for (int i = 6; i < 8; i++) {
			custumerPathnNodes.elementAt(i).addConnectedNode(custumerPathnNodes.elementAt(i + 1));
		}
		custumerPathnNodes.elementAt(8).addConnectedNode(custumerPathnNodes.elementAt(41));
		custumerPathnNodes.elementAt(41).addConnectedNode(custumerPathnNodes.elementAt(42));
		custumerPathnNodes.elementAt(42).addConnectedNode(custumerPathnNodes.elementAt(43));
		custumerPathnNodes.elementAt(5).addConnectedNode(custumerPathnNodes.elementAt(6));
		custumerPathnNodes.elementAt(4).addConnectedNode(custumerPathnNodes.elementAt(7));
		custumerPathnNodes.elementAt(3).addConnectedNode(custumerPathnNodes.elementAt(8));
		custumerPathnNodes.elementAt(2).addConnectedNode(custumerPathnNodes.elementAt(41));
		custumerPathnNodes.elementAt(1).addConnectedNode(custumerPathnNodes.elementAt(42));
		custumerPathnNodes.elementAt(0).addConnectedNode(custumerPathnNodes.elementAt(43));
		custumerPathnNodes.elementAt(5).addConnectedNode(custumerPathnNodes.elementAt(40));
		custumerPathnNodes.elementAt(40).addConnectedNode(custumerPathnNodes.elementAt(44));

		// first table path
		custumerPathnNodes.elementAt(44).addTwoWayConnectedNode(custumerPathnNodes.elementAt(45));
		custumerPathnNodes.elementAt(45).addTwoWayConnectedNode(custumerPathnNodes.elementAt(46));

		// second table path
		custumerPathnNodes.elementAt(44).addTwoWayConnectedNode(custumerPathnNodes.elementAt(47));
		custumerPathnNodes.elementAt(47).addTwoWayConnectedNode(custumerPathnNodes.elementAt(48));


		custumerPathnNodes.elementAt(45).addTwoWayConnectedNode(custumerPathnNodes.elementAt(49));
		custumerPathnNodes.elementAt(49).addTwoWayConnectedNode(custumerPathnNodes.elementAt(50));

		custumerPathnNodes.elementAt(46).addTwoWayConnectedNode(custumerPathnNodes.elementAt(51));
		custumerPathnNodes.elementAt(51).addTwoWayConnectedNode(custumerPathnNodes.elementAt(52));

	}
	
	private static int getTableCount(){
		// The result starts at 2 and adds one for each of cottages 3 to 6 that isLockedCottage
		// reports unlocked, so it always falls between 2 and 6. Cottages 1 and 2 are never
		// checked. Example: only cottage 5 locked gives 2 + 3 = 5.
		int cottageCount = 2;
		for (int i = 3; i < 7; i++) {
			if (!isLockedCottage(i)) {
				cottageCount++;
			}
		}
		return cottageCount;
		
	}

	/**
	 * A cottage is locked while the current XP level is below its threshold from
	 * LevelCreator.getTableUnlockedXp for this hotel; reaching the threshold exactly unlocks it.
	 * The array must hold at least six values, because indices up to 5 are read.
	 */
	public static boolean isLockedCottage(int cottageIndex) {
		int[] xps = LevelCreator.getTableUnlockedXp(Constants.HOTEL_INDEX);
		// Hotel 0 maps cottages 1 to 6 to xps[0], xps[3], xps[1], xps[2], xps[5] and xps[4]. For
		// example, if xps[1] is 10, cottage 3 stays locked at XP level 9 and unlocks at 10.
		if (Constants.HOTEL_INDEX == 0) {
			switch (cottageIndex) {
			case 1:
				return ShopConstants.getCurrentXpLevel() < xps[0] ? true : false;

			case 2:
				return ShopConstants.getCurrentXpLevel() < xps[3] ? true : false;

			case 3:
				return ShopConstants.getCurrentXpLevel() < xps[1] ? true : false;

			case 4:
				return ShopConstants.getCurrentXpLevel() < xps[2] ? true : false;

			case 5:
				return ShopConstants.getCurrentXpLevel() < xps[5] ? true : false;

			case 6:
				return ShopConstants.getCurrentXpLevel() < xps[4] ? true : false;

			}
		} else if (Constants.HOTEL_INDEX == 1) {
			// Hotel 1 maps cottages 1 to 6 to xps[0], xps[3], xps[4], xps[5], xps[1] and xps[2].
			switch (cottageIndex) {
			case 1:
				return ShopConstants.getCurrentXpLevel() < xps[0] ? true : false;

			case 2:
				return ShopConstants.getCurrentXpLevel() < xps[3] ? true : false;

			case 3:
				return ShopConstants.getCurrentXpLevel() < xps[4] ? true : false;

			case 4:
				return ShopConstants.getCurrentXpLevel() < xps[5] ? true : false;

			case 5:
				return ShopConstants.getCurrentXpLevel() < xps[1] ? true : false;

			case 6:
				return ShopConstants.getCurrentXpLevel() < xps[2] ? true : false;

			}
		}
		// Reached only when no earlier case returned. Hotel 2 reads its thresholds in order,
		// xps[cottageIndex - 1].
		if (Constants.HOTEL_INDEX == 2) {
			switch (cottageIndex) {
			case 1:
				return ShopConstants.getCurrentXpLevel() < xps[0] ? true : false;

			case 2:
				return ShopConstants.getCurrentXpLevel() < xps[1] ? true : false;

			case 3:
				return ShopConstants.getCurrentXpLevel() < xps[2] ? true : false;

			case 4:
				return ShopConstants.getCurrentXpLevel() < xps[3] ? true : false;

			case 5:
				return ShopConstants.getCurrentXpLevel() < xps[4] ? true : false;

			case 6:
				return ShopConstants.getCurrentXpLevel() < xps[5] ? true : false;

			}
		}
		// A cottage index outside 1 to 6, or any other hotel, counts as locked, so getTableCount
		// leaves it out.
		return true;
	}
	
	

	/**
	 * Returns the shared instance that each createGraph call rebuilds in place.
	 */
	public static Graphs getCustumerPath() {
		return custumerPath;
	}

	/**
	 * The hero graph is likewise rebuilt in place, and it is already complete by the time
	 * Hero.loadGraph runs inside createGraph.
	 */
	public static Graphs getHeroPath() {
		return heroPath;
	}


}
