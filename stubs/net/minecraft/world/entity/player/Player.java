// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory(this);
    private int containerCounter;

    public Player(String name) {
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void openMenu(MenuProvider provider) {
        // Ids count up here without the game's wrap after 100.
        containerMenu = provider.createMenu(++containerCounter, inventory, this);
    }
}
