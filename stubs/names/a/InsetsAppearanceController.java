package a;

/**
 * androidx.core.view.WindowInsetsControllerCompat.Impl (not public; R8 pruned its constructors to a Window). Not bound:
 * the project builds and holds it; its subclasses serve it through the public WindowInsetsControllerCompat.
 */
public abstract class InsetsAppearanceController {
    /** setAppearanceLightStatusBars(boolean) */
    public abstract void setLightStatusBars(boolean isLight);

    /** setAppearanceLightNavigationBars(boolean) */
    public abstract void setLightNavigationBars(boolean isLight);
}
