// Stand-in for the consent SDK's PrivacyOptionsRequirementStatus.
package privacy;

public enum RequirementStatus {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED
}
