/*
 * Groups several small helpers behind one int field, level, that selects behaviour. The helpers
 * are level-gated logging to Android Log, index and range checks, an array-capacity growth formula
 * and log tag shortening. The rest are ad loading, a status comparison that produces a Decision,
 * and an executor chooser. getInstance keeps a lazily created shared instance at level 3. The
 * RewardItem and StatusSource methods return fixed values or delegate to StatusLookup.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import common.StateBase;
import consent.BackgroundExecutor;
import consent.MainThread;
import consent.SimpleExecutor;
import consent.ValueProvider;
import modules.Decision;
import modules.StatusLookup;
import modules.StatusSource;
import support.Builder;
import text.Texts;

public final class DefaultLogger implements RewardItem, StatusSource, ValueProvider {

    /**
     * Shared instance, created on the first getInstance call, which is synchronized on the class.
     */
    public static DefaultLogger instance;

    /**
     * Serves as the minimum Android log priority for the logging methods and as the policy code in
     * compareVersions and getExecutor.
     */
    public int level = 3;

    public DefaultLogger() {
    }

    /**
     * Valid indices are 0 to size-1; for example, index 5 with size 5 throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Texts.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkIndex, this allows index equal to size, so index 5 with size 5 passes, as for a
     * position just past the end.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            String invalid = Texts.concat("index: ", index, ", size: ", size);
            throw new IndexOutOfBoundsException(invalid);
        }
    }

    /**
     * Bounds are checked before order. fromIndex 3, toIndex 2, size 5 passes the first test and
     * throws IllegalArgumentException, while toIndex 6 with size 5 throws
     * IndexOutOfBoundsException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(Texts.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static synchronized DefaultLogger getInstance() {
        if (instance == null) {
            // Level 3 equals Log.DEBUG, so debug messages and everything above them are logged.
            instance = new DefaultLogger(3);
        }
        return instance;
    }

    // Grows by half, never below minCapacity and capped just under Integer.MAX_VALUE.
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // Trace: old 10 and min 11 gives 15, while old 10 and min 20 gives 20. A result above
        // 2147483639 is lowered to that value, unless minCapacity itself exceeds it, in which case
        // Integer.MAX_VALUE is returned.
        int prefLength = oldCapacity + (oldCapacity >> 1);
        int ret;
        if (prefLength - minCapacity < 0) {
            ret = minCapacity;
        } else {
            ret = prefLength;
        }

        // Largest size returned unless minCapacity is larger.
        int maxCapacity = 2147483639;
        if (ret - maxCapacity > 0) {
            if (minCapacity > maxCapacity) {
                ret = Integer.MAX_VALUE;
            } else {
                ret = maxCapacity;
            }
        }

        return ret;
    }

    public static void loadAd(AdView adView) {
        Builder builder = new Builder(19);
        adView.loadAd(new AdRequest(builder));
    }

    // Log tags are limited to 23 characters, so the name is cut to fit after the prefix.
    public static String logTag(String str) {
        String prefix = "WM-";
        // With the "WM-" prefix, 20 characters of the name remain. A 25-character name keeps its
        // first 20, giving a 23-character tag.
        int maxLength = 23 - prefix.length();
        int tagLength = str.length();
        if (tagLength >= maxLength) {
            str = str.substring(0, maxLength);
        }

        return prefix.concat(str);
    }

    public void debug(String tag, String message, Throwable... throwables) {
        // A message passes when level is at or below the Log priority. Only the first throwable is
        // logged and any others are ignored.
        if (level <= Log.DEBUG) {
            if (throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    public void error(String tag, String message, Throwable... throwables) {
        // Same gating as debug, at Log.ERROR.
        if (level <= Log.ERROR) {
            if (throwables.length >= 1) {
                Log.e(tag, message, throwables[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    @Override
    public final int getAmount() {
        // Fixed reward amount of 1; the reward type is the empty string.
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }

    public void info(String tag, String message, Throwable... throwables) {
        // Same gating as debug, at Log.INFO.
        if (level <= Log.INFO) {
            if (throwables.length >= 1) {
                Log.i(tag, message, throwables[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    @Override
    public final int resolveStatus(Context context, String str) {
        return StatusLookup.lookup(context, str);
    }

    /**
     * Policy is chosen by level. Levels 1 to 5 and any unlisted value take the first branch. It
     * resolves the local status, then the remote status, with flag false if the local status is
     * nonzero and true otherwise. The outcome is 0 if both are zero, 1 if remote >= local, and -1
     * otherwise. For example, local 2 and remote 3 give 1, while local 3 and remote 2 give -1.
     */
    public final Decision compareVersions(Context context, String str, StatusSource dependency) {
        Decision decision;
        int compatibilityPolicy = this.level;

        switch (compatibilityPolicy) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                decision = new Decision();
                int incompatibleVersion;
                if ((decision.localStatus = dependency.resolveStatus(context, str)) != 0) {
                    incompatibleVersion = dependency.resolveStatusWithFlag(context, str, false);
                } else {
                    incompatibleVersion = dependency.resolveStatusWithFlag(context, str, true);
                }

                decision.remoteStatus = incompatibleVersion;
                int appVersion = decision.localStatus;

                if (appVersion == 0 && incompatibleVersion == 0) {
                    decision.outcome = 0;
                } else {
                    if (incompatibleVersion >= appVersion) {
                        decision.outcome = 1;
                    } else {
                        decision.outcome = -1;
                    }
                }

                return decision;
            // Case 6 checks remote first. A nonzero remote gives 1 without resolving local;
            // otherwise a nonzero local gives -1, and both zero leaves outcome unset.
            case 6:
                decision = new Decision();
                decision.remoteStatus = dependency.resolveStatusWithFlag(context, str, true);
                if (decision.remoteStatus != 0) {
                    decision.outcome = 1;
                } else {
                    decision.localStatus = dependency.resolveStatus(context, str);
                    if (decision.localStatus != 0) {
                        decision.outcome = -1;
                    }
                }

                return decision;
            // Case 7 is the mirror of case 6: a nonzero local gives -1 without resolving remote.
            case 7:
                decision = new Decision();
                decision.localStatus = dependency.resolveStatus(context, str);
                if (decision.localStatus != 0) {
                    decision.outcome = -1;
                } else {
                    decision.remoteStatus = dependency.resolveStatusWithFlag(context, str, true);
                    if (decision.remoteStatus != 0) {
                        decision.outcome = 1;
                    }
                }

                return decision;
            // Case 8 uses only the remote status, resolved with flag false.
            case 8:
                decision = new Decision();
                decision.remoteStatus = dependency.resolveStatusWithFlag(context, str, false);
                if (decision.remoteStatus == 0) {
                    decision.outcome = 0;
                } else {
                    decision.outcome = 1;
                }

                return decision;
            // Case 9 resolves both with remote flag true, and ties go to local. For example, local
            // 3 and remote 3 give -1, whereas the first branch and case 11 give 1 on a tie.
            case 9:
                decision = new Decision();
                decision.localStatus = dependency.resolveStatus(context, str);
                decision.remoteStatus = dependency.resolveStatusWithFlag(context, str, true);
                if (decision.localStatus == 0 && decision.remoteStatus == 0) {
                    decision.outcome = 0;
                } else {
                    appVersion = decision.localStatus;
                    if (appVersion >= decision.remoteStatus) {
                        decision.outcome = -1;
                    } else {
                        decision.outcome = 1;
                    }
                }

                return decision;
            // Case 10 resolves remote as the first branch does, with flag false only when local is
            // nonzero, but breaks ties toward -1 as case 9 does.
            case 10:
                decision = new Decision();
                if ((decision.localStatus = dependency.resolveStatus(context, str)) != 0) {
                    decision.remoteStatus = dependency.resolveStatusWithFlag(context, str, false);
                } else {
                    decision.remoteStatus = dependency.resolveStatusWithFlag(context, str, true);
                }

                if (decision.localStatus == 0 && decision.remoteStatus == 0) {
                    decision.outcome = 0;
                } else {
                    appVersion = decision.localStatus;
                    if (appVersion >= decision.remoteStatus) {
                        decision.outcome = -1;
                    } else {
                        decision.outcome = 1;
                    }
                }

                return decision;
            // Case 11 resolves both as case 9 does, but ties go to remote and give 1.
            case 11:
                decision = new Decision();
                decision.localStatus = dependency.resolveStatus(context, str);
                decision.remoteStatus = dependency.resolveStatusWithFlag(context, str, true);
                if (decision.localStatus == 0 && decision.remoteStatus == 0) {
                    decision.outcome = 0;
                } else {
                    appVersion = decision.localStatus;
                    if (decision.remoteStatus >= appVersion) {
                        decision.outcome = 1;
                    } else {
                        decision.outcome = -1;
                    }
                }

                return decision;
        }
    }

    @Override
    public final int resolveStatusWithFlag(Context context, String str, boolean flag) {
        return StatusLookup.lookupWithFlag(context, str, flag);
    }

    public void warning(String tag, String message, Throwable... throwables) {
        // Same gating as debug, at Log.WARN.
        if (level <= Log.WARN) {
            if (throwables.length >= 1) {
                Log.w(tag, message, throwables[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    @Override
    public final Object getExecutor() {
        Object result;
        // Level 14 returns a new SimpleExecutor on each call and 15 returns the main-thread
        // handler. Every other level returns the shared background executor, and each shared
        // object is null-checked before it is returned.
        switch (this.level) {
            case 14:
                result = new SimpleExecutor();
                break;
            case 15:
                Handler handler = MainThread.handler;
                StateBase.checkNotNull(handler);
                result = handler;
                break;
            default:
                BackgroundExecutor executor = MainThread.executor;
                StateBase.checkNotNull(executor);
                result = executor;
        }

        return result;
    }

    // Levels 19 to 29 are kept as given, anything else falls back to 18.
    public DefaultLogger(int kind, int extra) {
        this(kind >= 19 && kind <= 29 ? kind : 18);
    }

    /**
     * Sets the level with no range check.
     */
    public DefaultLogger(int level) {
        this.level = level;
    }
}
