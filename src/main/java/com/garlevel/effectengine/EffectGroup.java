package com.garlevel.effectengine;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The content of one effect file (Util.loadEffect): its effects, by index in file order, and its
 * shapes (ERect, EPolygon, EArc), by id.
 */
public class EffectGroup {

	Vector<Effect> effects = new Vector<Effect>();
	Hashtable<Integer, Object> shapes = new Hashtable<Integer, Object>();

	public Effect getEffect(int index) {
		return effects.elementAt(index);
	}
}
