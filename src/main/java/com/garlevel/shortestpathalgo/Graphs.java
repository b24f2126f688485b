/*
 * Keeps a list of graph nodes and finds routes between two of them by depth-first recursion over
 * each node's edge list. Each route that reaches the destination is stored as its own cloned Path,
 * and the one with the smallest distance is picked. The fields availablePaths and path are reused
 * scratch state, so each findPath call clears them and the Vector it returns is overwritten by the
 * next call. paint draws every edge as a line, then each node as a small red square with its
 * label.
 */
package com.garlevel.shortestpathalgo;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;

import java.util.Vector;

public class Graphs {

    private Vector nodes = new Vector();
    Vector availablePaths = new Vector();
    Path path = new Path();

    public Vector getNodes() {
        return nodes;
    }
    
        public void resetNodes() {
        nodes.removeAllElements();
    }

    public void addNode(Node n) {
        nodes.addElement(n);
    }

    /**
     * Linear scan that returns the first node with a matching id, or null if none matches.
     */
    public Node getNodeWithID(int id) {
        for (int i = 0; i < nodes.size(); i++) {
            Node n = (Node) nodes.elementAt(i);
            if (n.getNodeId() == id) {
                return n;
            }
        }
        return null;
    }

    public Node getNodeAt(int i) {
        // Indexes at or past the end give null, but a negative index still reaches
        // Vector.elementAt, which throws.
        if (i >= nodes.size()) {
            return null;
        }
        return (Node) nodes.elementAt(i);
    }

    public Vector findPath(Node src, Node dest) {
        // The working route is reset and seeded with src before the recursion, because the visited
        // check in the recursive findPath reads this list.
        availablePaths.removeAllElements();
        path.getNodes().removeAllElements();
        path.setDistance(0);
        path.addNode(src, 0);
        findPath(src, dest, availablePaths, path);
        return availablePaths;
    }

    public Path getShortestPath(Node src, Node dest) {
        // Nodes are compared by id here, and a one-node route is returned without searching.
        if (src.getNodeId() == dest.getNodeId()) {
            Path path = new Path();
            path.addNode(src, 0);
            return path;
        }
        Vector tempPath = findPath(src, dest);
        if (tempPath.size() == 0) {
            return null;
        }
        // A strict less-than keeps the first of equal routes: for distances 30, 12, 12 the loop
        // picks index 1.
        int dist = Integer.MAX_VALUE;
        int index = 0;
        for (int i = 0; i < tempPath.size(); i++) {
            Path temp = ((Path) tempPath.elementAt(i));
            if (temp.getDistance() < dist) {
                dist = temp.getDistance();
                index = i;
            }
        }
        if (tempPath.size() == 0) {
            return null;
        }
        return ((Path) tempPath.elementAt(index));
    }

    /**
     * Depth-first enumeration of every route that does not repeat a node, so its cost grows
     * quickly with the number of connections. Each branch works on a clone, so sibling edges never
     * see each other's additions.
     */
    public void findPath(Node src, Node dest, Vector availablePaths, Path path) {
        for (int i = 0; i < src.getEdges().size(); i++) {
            Edge e = ((Edge) src.getEdges().elementAt(i));
            // Both endpoints of each edge are tested, so the search does not depend on which end
            // the current node is stored at. A route that reaches dest is recorded and not
            // extended further.
            if (e.getNode1().equals(dest)) {
                Path pp = makeClone(path);
                pp.addNode(e.getNode1(), e.getDist());
                availablePaths.addElement(pp);
            } else if (!path.getNodes().contains(e.getNode1())) {
                Path pp = makeClone(path);
                pp.addNode(e.getNode1(), e.getDist());
                findPath(e.getNode1(), dest, availablePaths, pp);
            }

            if (e.getNode2().equals(dest)) {
                Path pp = makeClone(path);
                pp.addNode(e.getNode2(), e.getDist());
                availablePaths.addElement(pp);
            } else if (!path.getNodes().contains(e.getNode2())) {
                Path pp = makeClone(path);
                pp.addNode(e.getNode2(), e.getDist());
                findPath(e.getNode2(), dest, availablePaths, pp);
            }
        }
    }

    /**
     * Copies the node references and the running distance into a new Path, so the original's node
     * list is not shared with the copy.
     */
    public Path makeClone(Path path) {
        Path p = new Path();
        for (int i = 0; i < path.getNodes().size(); i++) {
            p.getNodes().addElement(path.getNodes().elementAt(i));
        }
        p.setDistance(path.getDistance());
        return p;
    }

    public void addNodeRunTime(Node node) {
    }

    public void paint(Canvas canvas, Paint g) {
        for (int i = 0; i < nodes.size(); i++) {
            Node n = (Node) nodes.elementAt(i);
            Vector edges = n.getEdges();
            // A two-way connection is stored as one edge in each node's list, so its line is drawn
            // twice.
            for (int j = 0; j < edges.size(); j++) {
                Edge e = (Edge) edges.elementAt(j);
                GraphicsUtil.drawLine(e.getNode1().getX(), e.getNode1().getY(), e.getNode2().getX(), e.getNode2().getY(), canvas, g);
            }
        }
  
        // Opaque red in ARGB; the color is set once more inside the loop before each label.
        g.setColor(0xffff0000);
        for (int i = 0; i < nodes.size(); i++) {
            Node n = (Node) nodes.elementAt(i);
            GraphicsUtil.fillRect(n.getX(), n.getY(), 2, 2, canvas, g);
             g.setColor(0xffff0000);
             g.setStrokeWidth(2);
             // The label is the node's toString text, drawn at the same point as its 2×2 square.
             canvas.drawText(n.toString(), n.getX(),n.getY(), g);
        }

    }

}
