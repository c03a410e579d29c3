// Stand-in for Google Mobile Ads' AdRequest and its builder.
package F0;

public final class g_2 {
    public static final class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
