/*
 * Holds a walk target for the hero as a destination Node and an XYPosition, set together by
 * addObject(); update() does nothing.
 */
package com.garlevel.kitchentycoon.utility;

import com.garlevel.shortestpathalgo.Node;

public class HeroOverAllWalk {

    private Node destinationNode;
    private XYPosition xyPosition;

    public void update() {
    }

    public void addObject(Node destinationNode, XYPosition xyPosition) {
        setDestinationNode(destinationNode);
        setXyPosition(xyPosition);
    }

    public Node getDestinationNode() {
        return destinationNode;
    }

    public void setDestinationNode(Node destinationNode) {
        this.destinationNode = destinationNode;
    }

    public XYPosition getXyPosition() {
        return xyPosition;
    }

    public void setXyPosition(XYPosition xyPosition) {
        this.xyPosition = xyPosition;
    }
}
