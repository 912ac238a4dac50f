// Stand-in for the game's Registry: only the type, to key registries by.
package net.minecraft.core;

public interface Registry<T> {
}
