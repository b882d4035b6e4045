/*
 * Contract for estimating the direction of a text's first length characters.
 */
package app.misc;

public interface TextDirectionAlgorithm {
	
	int estimateDirection(CharSequence charSequence, int length);

}
