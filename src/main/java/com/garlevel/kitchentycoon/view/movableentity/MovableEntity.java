/*
 * Base class for things that walk over a Graphs of Node objects. It keeps the current and previous
 * node, a Vector walk path, a LineWalkerWithtFloat for the segment being walked and a state code.
 * Subclasses supply load, paint and the arrival callback reachedTodestion.
 */
package com.garlevel.kitchentycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.LineWalkerWithtFloat;

import java.util.Vector;

public abstract class MovableEntity {

    /**
     * -1 is the state both at creation and after reset.
     */
    protected int currentState = -1;
    protected Node currentNode;
    protected Node previousNode;
    protected Vector walkPathVect = new Vector();
    protected LineWalkerWithtFloat walkLine = new LineWalkerWithtFloat();
    protected Graphs graph = null;

    public abstract void load();

    public abstract void paint(Canvas canvas, Paint paint);

    public abstract void reachedTodestion();

    /**
     * Empties the walk path in place, so a Vector obtained earlier from getWalkPathVect also
     * becomes empty; the current node and the graph are kept.
     */
    public void reset() {
        currentState = -1;
        walkPathVect.removeAllElements();
    }

    public void update()
    {

    }


    public Node getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(Node currentNode) {
        this.currentNode = currentNode;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public Vector getWalkPathVect() {
        return walkPathVect;


    }

    public Graphs getGraph() {
        return graph;
    }

    int x, y;


}
