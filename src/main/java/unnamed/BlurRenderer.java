package unnamed;

/**
 * Held by EntityEsp2 and EntityOutlineEsp, which call none of its members, so it has none.
 */
public class BlurRenderer {
}
