/*
 * Holds a small abstract session contract plus unrelated static helpers. Subclasses report a
 * session id, its packets and whether it is active, and isReady forwards to isActive. The static
 * helpers build a SharedFlowImpl from defaulted arguments, work out a display file name from a
 * uri, name cache files, test a code for 401, forward log calls to Logging, map HMAC hash types,
 * check list indexes and read the google_app_id string resource. Apart from checkFromToIndex
 * taking its messages from badPositionIndex, the helpers do not call each other, and the only
 * shared state is the final constants built in the static block.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import coroutines.w_2;

import kotlinx.coroutines.flow.SharedFlowImpl;

import g5.t_2;

import gd.v_2;

import h5.p_2;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.UUID;

import app.dispatch.v0_2;

import com.google.crypto.tink.proto.HashType;

public abstract class SessionHelper {
  public static final p_2 noValueSentinel;
  public static final v0_2 sharedLock;
  public static final p4.m_2 pool;
  /**
   * Zero-length arrays hold no elements, so one instance of each can be handed out wherever an
   * empty array is needed.
   */
  public static final Object[] EMPTY_OBJECTS;
  public static final String[] EMPTY_STRINGS;

  static {
    noValueSentinel = new p_2("NO_VALUE", 4);
    sharedLock = new v0_2();
    pool = new p4.m_2(2);
    EMPTY_OBJECTS = new Object[0];
    EMPTY_STRINGS = new String[0];
  }

  /**
   * Implementations supply the session's id, its packet list and its active state; isReady below
   * depends on isActive.
   */
  public abstract UUID getSessionId();

  public abstract ArrayList getPackets();

  public abstract boolean isActive();

  /** isActive under the name BleService asks it by: the profile is set up and can take commands. */
  public boolean isReady() {
    return isActive();
  }

  /**
   * Applies defaults chosen by mask bits before any check: bit 1 forces replay to 0, bit 2 forces
   * extraBufferCapacity to 0 and bit 4 forces SUSPEND, whatever was passed. For example mask 5
   * with replay 3 and DROP_OLDEST becomes replay 0 with SUSPEND, and extraBufferCapacity stays as
   * passed.
   */
  public static SharedFlowImpl createSharedFlow(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
    if ((mask & 1) != 0) {
      replay = 0;
    }

    if ((mask & 2) != 0) {
      extraBufferCapacity = 0;
    }

    if ((mask & 4) != 0) {
      onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
    }

    if (replay < 0) {
      String message = t_2.d("replay cannot be negative, but was ", replay);
      throw new IllegalArgumentException(message);
    }

    if (extraBufferCapacity < 0) {
      String message = t_2.d("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity);
      throw new IllegalArgumentException(message);
    }

    // A policy other than SUSPEND needs some buffer: replay 0 and extraBufferCapacity 0 with
    // DROP_OLDEST throw here, while the same zeros with SUSPEND pass.
    if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
      String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow;
      throw new IllegalArgumentException(message);
    }

    // Both parts are non-negative by now, so a negative sum can only come from int overflow, e.g.
    // Integer.MAX_VALUE plus 1.
    int capacity = replay + extraBufferCapacity;
    // overflowed sums are clamped
    if (capacity < 0) {
      capacity = Integer.MAX_VALUE;
    }

    return new SharedFlowImpl(replay, capacity, onBufferOverflow);
  }

  /**
   * For content uris it first tries the provider's _display_name column. If that gives nothing, or
   * the scheme is not content, it falls back to the uri path, and to an empty string when there is
   * no path either, so callers never get null.
   */
  public static final String getFileNameFromUri(Application context, Uri uri) {
    v_2.l("<this>", uri);
    v_2.l("context", context);
    String result = null;
    boolean isContent = ae.j_2.f0(uri.getScheme(), "content", false);
    if (isContent) {
      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      if (cursor != null) {
        try {
          // Only the first row is read; an empty cursor, a missing column or a null cell leaves
          // result null, so the path fallback below runs.
          if (cursor.moveToFirst()) {
            int index = cursor.getColumnIndex("_display_name");
            if (index >= 0) {
              result = cursor.getString(index);
            }
          }
        } catch (Throwable error) {
          try {
            throw error;
          } finally {
            com.bumptech.glide.d_2.m(cursor, error);
          }
        }
      }

      com.bumptech.glide.d_2.m(cursor, null);
    }

    // fall back to the last segment of the uri's path
    if (result == null) {
      result = uri.getPath();
      if (result != null) {
        Integer slashIndex = ae.j_2.n0(result, '/', 0, 6);
        // A -1 search result becomes null, so the substring is skipped and the whole path is
        // returned.
        if (slashIndex == -1) {
          slashIndex = null;
        }

        if (slashIndex != null) {
          result = result.substring(slashIndex + 1);
          v_2.k("substring(...)", result);
        }
      }
    }

    return result == null ? "" : result;
  }

  // Returns the file in the "SessionData" cache directory named after the url's last path segment.
  public static final File getSessionFile(Context context, String url) {
    v_2.l("<this>", context);
    v_2.l("url", url);

    try {
      File dir = new File(context.getCacheDir() + File.separator + "SessionData");
      // Only the directory is created here; the returned File just names a path inside it and is
      // not created on disk.
      if (!dir.exists()) {
        dir.mkdirs();
      }

      String path = Uri.parse(url).getPath();
      String name = null;
      if (path != null) {
        int index = ae.j_2.n0(path, '/', 0, 6) + 1;
        // An index at or past the end of the path, as when the slash that was found is the path's
        // last character, leaves name unset.
        if (index < path.length()) {
          name = path.substring(index);
          v_2.k("substring(...)", name);
        }
      }

      String fileName = "session_" + name;
      return new File(dir, fileName);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The boxed code is unboxed, so a null code throws NullPointerException instead of returning
   * false.
   */
  public static final boolean isUnauthorized(Integer code) {
    return code.intValue() == 401;
  }

  // The following logging methods only validate their arguments.
  public static final void debugLog(Context context, String message) {
    v_2.l("<this>", context);
    v_2.l("message", message);
  }

  public static final void debugLog(String message) {
    v_2.l("message", message);
  }

  public static final void debugLog(String tag, String message) {
    v_2.l("tag", tag);
    v_2.l("message", message);
  }

  /**
   * Only message is checked; source is not used.
   */
  public static final void printLog(String source, String message) {
    v_2.l("message", message);
  }

  // The app's debug log (Logging.assertTagMessage, android.util.Log).
  public static final void assertTagMessage(String tag, String message) {
    Logging.assertTagMessage(tag, message);
  }

  public static final void log(String tag, String message) {
    Logging.assertTagMessage(tag, message);
  }

  public static final void assertMessageOnly(String tag, String message) {
    Logging.assertTagMessage(tag, message);
  }

  public static final void assertMessage(String message) {
    Logging.assertTagMessage("SessionHelper", message);
  }

  // Logs under the simple class name of the object that reports.
  public static final void assertNotNullContext(Object source, String message) {
    // An anonymous class has an empty simple name, so its messages go out with an empty tag.
    Logging.assertTagMessage(source.getClass().getSimpleName(), message);
  }

  // The backend answers 401 for a deactivated account.
  public static final boolean isDeactivatedCode(Integer code) {
    return code.intValue() == 401;
  }

  /**
   * Primitive form of the 401 check, so it has no null case.
   */
  public static final boolean isDeactivatedError(int code) {
    return code == 401;
  }

  /**
   * Maps by enum ordinal rather than by constant, so the result depends on HashType's declaration
   * order. Ordinals 1, 3 and 4 give the three Hmac names, and every other ordinal, such as 0 or 2,
   * throws NoSuchAlgorithmException.
   */
  public static String hmacAlgorithmName(HashType hash) throws NoSuchAlgorithmException {
    String name;
    switch (hash.ordinal()) {
      case 1:
        name = "HmacSha1";
        break;
      case 3:
        name = "HmacSha256";
        break;
      case 4:
        name = "HmacSha512";
        break;
      default:
        throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hash);
    }

    return name;
  }

  /**
   * Accepts 0 <= index < size. A negative index is reported first, even when size is also
   * negative. A non-negative index with a negative size throws IllegalArgumentException. Index 5
   * with size 3 throws IndexOutOfBoundsException using the "must be less than size" template
   * filled with 5 and 3.
   */
  public static void checkElementIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return;
    }

    String message;
    if (index >= 0) {
      if (size < 0) {
        String sizeMessage = t_2.d("negative size: ", size);
        throw new IllegalArgumentException(sizeMessage);
      }

      message = x.g_2.V("%s (%s) must be less than size (%s)", "index", index, size);
    } else {
      message = x.g_2.V("%s (%s) must not be negative", "index", index);
    }

    throw new IndexOutOfBoundsException(message);
  }

  /**
   * Walks keys and values as parallel arrays up to the shorter length and returns the value at the
   * first matching key. A null target matches only a null key, and no match gives null. For
   * example, keys {"a","b"} with values {"1"} find "a", but return null for "b" because index 1
   * lies past the values.
   */
  public static String findMappedValue(String target, String[] keys, String[] values) {
    int count = Math.min(keys.length, values.length);
    for (int i = 0; i < count; i++) {
      String key = keys[i];
      if (target == null && key == null || target != null && target.equals(key)) {
        return values[i];
      }
    }

    return null;
  }

  public static String getGoogleAppId(Context context, String packageName) {
    x.g_2.l(context);
    Resources resources = context.getResources();
    // getIdentifier returns 0 when no such resource exists. A null or empty packageName is
    // replaced by w_2.z(context).
    int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? w_2.z(context) : packageName);
    if (identifier != 0) {
      try {
        return resources.getString(identifier);
      } catch (Resources.NotFoundException e) {
        // resource missing: treated as no app id
      }
    }

    return null;
  }

  /**
   * Accepts 0 <= fromIndex <= toIndex <= size and reports the first broken rule: the start index,
   * then the end index, then their order. From 2, to 1, size 5 fails only the order check. From 0,
   * to 7, size 5 gets the end index message from badPositionIndex.
   */
  public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
    if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
      String message;
      if (fromIndex < 0 || fromIndex > size) {
        message = badPositionIndex("start index", fromIndex, size);
      } else if (toIndex < 0 || toIndex > size) {
        message = badPositionIndex("end index", toIndex, size);
      } else {
        message = x.g_2.V("end index (%s) must not be less than start index (%s)", Integer.valueOf(toIndex),
            Integer.valueOf(fromIndex));
      }

      throw new IndexOutOfBoundsException(message);
    }
  }

  /**
   * Treats size itself as a valid position, unlike checkElementIndex. A negative size only throws
   * once the index is known to be non-negative.
   */
  public static String badPositionIndex(String name, int index, int size) {
    if (index < 0) {
      return x.g_2.V("%s (%s) must not be negative", name, index);
    }

    if (size < 0) {
      throw new IllegalArgumentException(t_2.d("negative size: ", size));
    }

    return x.g_2.V("%s (%s) must not be greater than size (%s)", name, index, size);
  }
}
