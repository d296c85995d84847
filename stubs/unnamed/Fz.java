// Stands in for Lottie's LottieComposition (R8 name Fz): its start (k) and end (l) frames and the warnings it collects (a).
package unnamed;

import java.util.ArrayList;

public class Fz {
    public float k;
    public float l;
    public final ArrayList<String> warnings = new ArrayList<>();

    public void a(String warning) {
        warnings.add(warning);
    }
}
