// Stand-in for the ads SDK's LoadAdError: why an ad did not load.
package adcore;

public final class LoadError {

    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
