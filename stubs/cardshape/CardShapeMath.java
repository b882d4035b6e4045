// Stands in for cardview's shadow geometry (package-private there): cos 45 degrees for the corner inset, and the
// padding mode AdsHelper reads.
package cardshape;

public final class CardShapeMath {
    public static final double COS_45 = Math.cos(Math.toRadians(45));
    public static int paddingMode;
}
