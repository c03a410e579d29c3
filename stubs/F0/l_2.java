// Stand-in for Google Mobile Ads' LoadAdError: c() is its message.
package F0;

public final class l_2 {
    private final String message;
    public l_2(String message) {
        this.message = message;
    }
    public String c() {
        return message;
    }
}
