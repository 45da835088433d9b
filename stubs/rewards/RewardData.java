// Stand-in for the ads SDK's RewardItem.
package rewards;

public interface RewardData {

    int getAmount();

    String getType();
}
