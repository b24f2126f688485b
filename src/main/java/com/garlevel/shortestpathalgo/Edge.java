package com.garlevel.shortestpathalgo;

/**
 * A walkable link owned by node1 and leading to node2, with its length (Node.approx_distance of
 * the two positions). A two-way link is two Edges, one in each node's list.
 */
public class Edge {

	private Node node1;
	private Node node2;
	private int dist;

	public Edge() {
	}

	public Node getNode1() {
		return node1;
	}

	public void setNode1(Node node1) {
		this.node1 = node1;
	}

	public Node getNode2() {
		return node2;
	}

	public void setNode2(Node node2) {
		this.node2 = node2;
	}

	public int getDist() {
		return dist;
	}

	public void setDist(int dist) {
		this.dist = dist;
	}
}
