package camera;

import android.net.Uri;

import com.google.android.gms.internal.measurement.s3_2;

/**
 * Flag settings are fixed once built; the with methods return a new builder rather than changing
 * this one, and that builder starts with empty flagOverrides.
 */
public final class ConfigFlagsBuilder {
  public final Object uri;
  public final Object prefix;
  public Object flagOverrides;
  public boolean skipGServices;
  public boolean bypassCache;

  public ConfigFlagsBuilder(Uri uri, boolean skipGServices, boolean bypassCache) {
    this.uri = uri;
    this.prefix = "";
    this.flagOverrides = "";
    this.skipGServices = skipGServices;
    this.bypassCache = bypassCache;
  }

  /**
   * Creates a long-valued flag for the given key.
   */
  public final s3_2 longFlag(String key, long value) {
    // The last argument differs per value type and must stay paired with the matching method.
    return new s3_2(this, key, value, 0);
  }

  /**
   * Creates a string-valued flag for the given key.
   *
   * @param key name of the flag
   * @param value value of the flag
   */
  public final s3_2 stringFlag(String key, String value) {
    return new s3_2(this, key, value, 3);
  }

  /**
   * Creates a boolean-valued flag for the given key.
   *
   * @param key name of the flag
   * @param value value of the flag
   */
  public final s3_2 booleanFlag(String key, boolean value) {
    return new s3_2(this, key, value, 1);
  }

  public final ConfigFlagsBuilder withSkipGServices() {
    if (!((String) this.prefix).isEmpty()) {
      throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
    return new ConfigFlagsBuilder((Uri) this.uri, true, this.bypassCache);
  }

  public final ConfigFlagsBuilder withBypassCache() {
    return new ConfigFlagsBuilder((Uri) this.uri, this.skipGServices, true);
  }

}
