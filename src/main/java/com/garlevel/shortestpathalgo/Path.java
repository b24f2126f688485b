package com.garlevel.shortestpathalgo;

import java.util.Vector;

/**
 * A walk through the graph: the nodes in walking order (start node first) and the summed length
 * of the edges taken. Graphs builds them while searching and picks the one with the smallest
 * distance; the walkers then step through getNodes().
 */
public class Path {

	private Vector nodes = new Vector();
	private int distance;

	public Path() {
	}

	/** Appends a node reached over an edge of length dist. */
	public void addNode(Node node, int dist) {
		nodes.addElement(node);
		distance += dist;
	}

	/** The live node list; Graphs.makeClone fills a new path through it. */
	public Vector getNodes() {
		return nodes;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
