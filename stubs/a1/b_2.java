// Stand-in for Google Mobile Ads' RewardItem: a() is the amount.
package a1;

public final class b_2 {
    public int a() {
        return 1;
    }
    public String getType() {
        return "reward";
    }
}
