package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Names read from a font JSON object. */
public final class FontKeys {
  /**
   * Option order is fixed; a reader matching these names gets their positions in this list.
   */
  public static final JsonReader.Options KEYS =
      JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

}
