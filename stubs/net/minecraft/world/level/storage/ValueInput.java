// Stand-in for the game's ValueInput: named values read back from a save.
package net.minecraft.world.level.storage;

public interface ValueInput {
    int getIntOr(String key, int defaultValue);
}
