// Stand-in for the game's PushReaction: names only, as nothing here moves blocks.
package net.minecraft.world.level.material;

public enum PushReaction {
    BLOCK
}
