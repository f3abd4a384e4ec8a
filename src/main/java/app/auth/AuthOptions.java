/*
 * Immutable options value that copies an enabled flag and an account name from an OptionsBuilder
 * at construction. Equality and hashing both work over the same fields, plus a fixed null slot, so
 * equal instances hash alike.
 */
package app.auth;

import options.OptionsBuilder;

import java.util.Arrays;

import common.DeviceTypeResolver;

public final class AuthOptions implements api.ApiOptions {

    public final boolean enabled;
    public final String accountName;

    public AuthOptions(OptionsBuilder builder) {
        // Casting builder.enabled to Boolean and unboxing it throws NullPointerException if the
        // builder holds null there.
        this.enabled = (Boolean) builder.enabled;
        this.accountName = (String) builder.accountName;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check is a short cut. After it, any argument that is not an AuthOptions,
        // including null, is unequal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthOptions)) {
            return false;
        }
        AuthOptions that = (AuthOptions) o;
        return DeviceTypeResolver.equal(null, null)
                && this.enabled == that.enabled &&
                DeviceTypeResolver.equal(this.accountName, that.accountName);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                null,
                this.enabled,
                this.accountName
        });
    }

    /**
     * Shared default instance, built once when the class loads from a new OptionsBuilder.
     */
    public static final AuthOptions DEFAULT_OPTIONS = new AuthOptions(
            new OptionsBuilder(26, (Object) null)
    );

}
