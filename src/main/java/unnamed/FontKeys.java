package unnamed;

/** Names read from a font JSON object. */
public final class FontKeys {
  /**
   * Option order is fixed; a reader matching these names gets their positions in this list.
   */
  public static final JsonStreamReader.JsonOptions KEYS =
      JsonStreamReader.JsonOptions.of("fFamily", "fName", "fStyle", "ascent");

}
