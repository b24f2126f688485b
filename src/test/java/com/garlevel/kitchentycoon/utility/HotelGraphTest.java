package com.garlevel.kitchentycoon.utility;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Path;

/** The first restaurant's walking graphs, built on its map as the restaurant load builds them. */
@RunWith(RobolectricTestRunner.class)
public class HotelGraphTest {

	private static Path walk(Graphs graph, int from, int to) {
		return graph.getShortestPath(graph.getNodeWithID(from), graph.getNodeWithID(to));
	}

	@Test
	public void walksFollowTheOpenTables() {
		RulesSteps.loaded();
		Constants.HOTEL_INDEX = 0;
		BackGround.getInstance().load();

		// tables 1 and 3 open: the route past table 2 runs through nodes 53 and 54
		ShopConstants.setCurrentXpLevel(0, 1);
		HotelGraph.createGraph(0, 0);
		Graphs hero = HotelGraph.getHeroPath();
		assertNotNull(walk(hero, 9, 53));
		assertNull(walk(hero, 9, 38));

		// more than four open: it runs through 38 and 39 instead
		ShopConstants.setCurrentXpLevel(0, 15);
		HotelGraph.createGraph(0, 0);
		hero = HotelGraph.getHeroPath();
		assertNotNull(walk(hero, 9, 38));
		assertNull(walk(hero, 9, 53));

		Graphs guests = HotelGraph.getCustumerPath();
		// guests come in and leave by one-way links
		assertNotNull(walk(guests, 0, 50));
		assertNull(walk(guests, 43, 0));
	}
}
