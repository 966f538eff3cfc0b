/*
 * A mutable pair of an integer weight and a float ratio.
 */
package app.core;

public class Weighted {
    public int weight;
    public float ratio;
}
