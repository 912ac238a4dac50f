// Stand-in for the game's BlockPos: a position with value equality.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
