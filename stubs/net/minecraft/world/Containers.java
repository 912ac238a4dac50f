// Stand-in for the game's Containers.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            ItemStack stack = container.getItem(slot);
            if (!stack.isEmpty()) {
                // Kept in a list here; the game spawns item entities.
                level.getDroppedItems().add(stack);
                container.setItem(slot, ItemStack.EMPTY);
            }
        }
    }
}
