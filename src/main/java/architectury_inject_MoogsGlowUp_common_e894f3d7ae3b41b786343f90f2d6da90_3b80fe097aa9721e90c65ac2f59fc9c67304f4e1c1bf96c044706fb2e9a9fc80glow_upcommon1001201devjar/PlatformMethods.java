/*
 * Reports the loader this build targets: getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_MoogsGlowUp_common_e894f3d7ae3b41b786343f90f2d6da90_3b80fe097aa9721e90c65ac2f59fc9c67304f4e1c1bf96c044706fb2e9a9fc80glow_upcommon1001201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
