// Stand-in for the game's ValueOutput: named values written to a save.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putInt(String key, int value);
}
