/*
 * Declares one public static int constant and has no other members.
 */
package androidx.startup;

public final class c_2 {
    public static final int a = 2131427348;
}
