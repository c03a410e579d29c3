// Stand-in for Google Mobile Ads' InitializationStatus.
package L0;

public final class b_2 {
}
