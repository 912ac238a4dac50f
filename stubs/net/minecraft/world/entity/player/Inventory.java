// Stand-in for the game's Inventory: only its player; the mod hands it on to menus.
package net.minecraft.world.entity.player;

public class Inventory {
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }
}
