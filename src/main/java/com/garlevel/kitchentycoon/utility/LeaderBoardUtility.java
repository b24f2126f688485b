/*
 * Declares an empty class with no fields or methods.
 */
package com.garlevel.kitchentycoon.utility;

public class LeaderBoardUtility {
}
