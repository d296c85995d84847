// Stands in for Lottie's LottieComposition: its start and end frames and the warnings it collects.
package unnamed;

import java.util.ArrayList;

public class LottieComposition {
    public float startFrame;
    public float endFrame;
    public final ArrayList<String> warnings = new ArrayList<>();

    public void addWarning(String warning) {
        // Duplicate warnings are kept and nothing is logged here; Lottie keeps a set and logs each
        // warning.
        warnings.add(warning);
    }
}
