package androidx.recyclerview.widget;

// Placed in the RecyclerView package to reach SnapHelper's package-private snapping method.
public class SnapHelperUtils {
    /**
     * Lets code outside this package trigger snapping to an existing view.
     */
    public static void snapToTargetExistingView(final SnapHelper helper) {
        helper.snapToTargetExistingView();
    }
}
