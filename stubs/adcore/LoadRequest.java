// Stand-in for the ads SDK's AdRequest: built from a request Builder.
package adcore;

import support.Builder;

public final class LoadRequest {

    public final Builder builder;

    public LoadRequest(Builder builder) {
        this.builder = builder;
    }
}
