/*
 * Four shared DirectionHeuristic constants: two with no algorithm and a fixed flag, and two
 * pairing AdsHelper.FIRST_INSTANCE with false or true.
 */
package app.misc;

public abstract class TextDirectionHeuristics {
	
	public static final DirectionHeuristic LTR = new DirectionHeuristic(null, false);
	public static final DirectionHeuristic RTL = new DirectionHeuristic(null, true);
	public static final DirectionHeuristic FIRST_STRONG_LTR = new DirectionHeuristic(AdsHelper.FIRST_INSTANCE, false);
	public static final DirectionHeuristic FIRST_STRONG_RTL = new DirectionHeuristic(AdsHelper.FIRST_INSTANCE, true);
	
}
