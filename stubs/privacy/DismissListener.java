// Stand-in for the consent SDK's OnConsentFormDismissedListener.
package privacy;

public interface DismissListener {

    void onConsentFormDismissed();
}
