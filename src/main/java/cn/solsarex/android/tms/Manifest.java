/*
 * Exposes the JPush message permission name as a compile-time string constant.
 */
package cn.solsarex.android.tms;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="cn.solsarex.android.tms.permission.JPUSH_MESSAGE";
  }
}
