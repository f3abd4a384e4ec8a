package ui.shadow;

/**
 * Which edge ShadowView draws its shadow on. ShadowView reads the ordinal: TOP (0) gives
 * shadow_top, BOTTOM (1) shadow_bottom.
 */
public enum ShadowSide {
    TOP,
    BOTTOM
}
