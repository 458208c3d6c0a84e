/*
 * The two actions a privacy prompt hands back: skip, or open the policy.
 */
package unnamed;

public abstract class PrivacyCallback {
    public abstract void skip();

    public abstract void openPrivacyPolicy();
}
