// Stand-in for the ads SDK's AdRequest: built from a request Builder.
package com.google.android.gms.ads;

import support.Builder;

public final class AdRequest {

    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }
}
