// Stand-in for the game's SoundType: names only, as nothing here plays a sound.
package net.minecraft.world.level.block;

public enum SoundType {
    IRON, COPPER, METAL, NETHERITE_BLOCK, AMETHYST, FUNGUS
}
