// Stand-in for Google Mobile Ads' AdSize: o is the banner size.
package F0;

public final class h_2 {
    public static final h_2 o = new h_2();
}
