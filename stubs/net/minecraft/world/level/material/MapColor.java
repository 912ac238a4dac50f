// Stand-in for the game's MapColor: names only, as nothing here draws a map.
package net.minecraft.world.level.material;

public enum MapColor {
    METAL, COLOR_ORANGE, GOLD, DIAMOND, EMERALD, COLOR_BLACK, COLOR_PURPLE
}
