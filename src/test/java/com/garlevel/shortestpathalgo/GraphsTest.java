/*
 * Checks the shortest-path search on a small Graphs. node() registers each node with the shared
 * graph before any links are made. Each test then asks getShortestPath for routes and checks the
 * nodes, the distance, or a null result.
 */
package com.garlevel.shortestpathalgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GraphsTest {

	private final Graphs graph = new Graphs();

	private Node node(int id, int x, int y) {
		Node n = new Node(id, x, y, 0);
		graph.addNode(n);
		return n;
	}

	@Test
	public void theShortestOfAllWalksIsTaken() {
		// The route through far is 300 plus the diagonal to b, but the route through near is two
		// steps of 100, so near must win.
		Node a = node(0, 0, 0), far = node(1, 0, 300), near = node(2, 100, 0), b = node(3, 200, 0);
		a.addTwoWayConnectedNode(far); // found first, but the longer way round
		far.addTwoWayConnectedNode(b);
		a.addTwoWayConnectedNode(near);
		near.addTwoWayConnectedNode(b);
		Path path = graph.getShortestPath(a, b);
		assertEquals("[N: 0, N: 2, N: 3]", path.getNodes().toString());
		assertEquals(2 * Node.approx_distance(100, 0), path.getDistance());
		// A path from a node to itself holds that node alone.
		assertEquals(1, graph.getShortestPath(b, b).getNodes().size());
	}

	@Test
	public void oneWayLinksAndLooseNodesCannotBeReached() {
		Node entry = node(0, 0, 0), table = node(1, 50, 0), loose = node(2, 90, 90);
		entry.addConnectedNode(table);
		assertEquals(2, graph.getShortestPath(entry, table).getNodes().size());
		// addConnectedNode links one way only, so the reverse search finds nothing and gives null,
		// as does a search for a node with no links.
		assertNull(graph.getShortestPath(table, entry));
		assertNull(graph.getShortestPath(entry, loose));
	}
}
