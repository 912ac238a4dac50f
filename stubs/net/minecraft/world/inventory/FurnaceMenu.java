// Stand-in for the game's FurnaceMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class FurnaceMenu extends AbstractContainerMenu {
    private final ContainerData data;

    public FurnaceMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(containerId);
        this.data = data;
    }

    /** Cooking progress over cooking total time, 0 when either is 0. */
    public float getBurnProgress() {
        int progress = data.get(2);
        int total = data.get(3);
        return progress == 0 || total == 0 ? 0 : (float) progress / total;
    }
}
