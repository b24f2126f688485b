/*
 * Graph vertex holding an id, screen coordinates, a floor id, an occupancy flag and a list of
 * outgoing edges. Connecting two nodes creates Edge objects weighted by an integer approximation
 * of their straight-line distance, computed with shifts and adds only. serialize writes id, x and
 * y with widths 2, 4 and 4, then the edge list, and deserialize reads id, x and y back in that
 * order and with those widths.
 */
package com.garlevel.shortestpathalgo;

import com.garlevel.miniframework.Util;
import com.garlevel.util.ExtraSerlizable;
import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class Node implements Serilizable , ExtraSerlizable {

    private int id;
    private int x;
    private int y;
    private int floorID = 0;
    private boolean isOccupy = false;
    private Vector edges = new Vector();

    public Node() {
    }

    public Node(int id, int x, int y, int floorId) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.setFloorID(floorId);
        isOccupy = false;
    }

    public Vector getEdges() {
        return edges;
    }

    public String toString() {
        return "N: " + getNodeId();
    }

    public int getNodeId() {
        return id;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Adds one edge from this node to the other, and the other node's list is left unchanged.
     */
    public void addConnectedNode(Node node) {
        Edge edge = new Edge();
        edge.setNode1(this);
        edge.setNode2(node);
        edge.setDist(approx_distance(this.getX() - node.getX(), this.getY() - node.getY()));
        edges.addElement(edge);
    }
    
    
    /**
     * Adds an edge to each node's list with the same distance, so either node can start a search.
     * Nothing checks for an existing link, so calling this twice duplicates both edges.
     */
    public void addTwoWayConnectedNode(Node node) {
        Edge edge = new Edge();
        edge.setNode1(this);
        edge.setNode2(node);
        int approxDist = approx_distance(this.getX() - node.getX(), this.getY() - node.getY());
        edge.setDist(approxDist);
        edges.addElement(edge);
        
        Edge edge2 = new Edge();
        edge2.setNode1(node);
        edge2.setNode2(this);
        edge2.setDist(approxDist);

        node.getEdges().addElement(edge2);
    }

    public byte[] serialize() {
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        try {
            Util.writeInt(bais, this.id, 2);
            Util.writeInt(bais, this.x, 4);
            Util.writeInt(bais, this.y, 4);
            // Any exception here is swallowed, and whatever bytes were written before it are still
            // returned.
            Serilize.serialize(edges, bais);
        } catch (Exception e) {
        }
        return bais.toByteArray();
    }

    public int getClassCode() {
        return 0;
    }

    public ByteArrayInputStream deserialize(ByteArrayInputStream bais) throws Exception {
        this.id = Util.readInt(bais, 2);
        this.x = Util.readInt(bais, 4);
        this.y = Util.readInt(bais, 4);
        return bais;
    }

    public int getID() {
        return 0;
    }

    /**
     * Writes no bytes, and deserializeInfo likewise consumes nothing from the stream.
     */
    public byte[] serializeInfo() {
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        return bais.toByteArray();
    }

    public ByteArrayInputStream deserializeInfo(ByteArrayInputStream bais) {
        return bais;
    }

    public int getFloorID() {
        return floorID;
    }

    public void setFloorID(int floorID) {
        this.floorID = floorID;
    }

    public boolean isOccupy() {
        return isOccupy;
    }

    public void setOccupy(boolean isOccupy) {
        this.isOccupy = isOccupy;
    }
    
    /* Approximates the length of the vector (xx, yy) using shifts only:
       roughly max * 246 / 256 + min * 102 / 256. */
    public static int approx_distance(int xx, int yy) {
        int temp;

        // Only magnitudes matter, so both components are made non-negative and then ordered so
        // that xx holds the larger one.
        if (xx < 0) {
            xx = -xx;
        }
        if (yy < 0) {
            yy = -yy;
        }

        if (xx < yy) {
            temp = xx;
            xx = yy;
            yy = temp;
        }

        // Example: (3, 4) is swapped to xx=4, yy=3, giving 1024+32−64−8 = 984 and 384−96+24−6 =
        // 306, and 1290 >> 8 = 5. The shifted sum stays within int only while the larger component
        // is below roughly 2^23.
        return ((xx << 8) + (xx << 3) - (xx << 4) - (xx << 1) + (yy << 7) - (yy << 5) + (yy << 3)
                - (yy << 1)) >> 8;
    }
}
