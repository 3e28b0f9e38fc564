/*
 * Plain holder pairing a distance with a wall string.
 */
package com.melvolin.commotion.model;

public class StationRecommendation {
    public int distance;
    public String wall;
}
