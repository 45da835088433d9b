// Stand-in for the consent SDK's ConsentRequestParameters (defaults only).
package privacy;

public final class RequestParams {
}
