// Stand-in for the consent SDK's ConsentRequestParameters (defaults only).
package com.google.android.ump;

public final class ConsentRequestParameters {
}
